/*
 * Maps the service's upload-frequency strings to Kotlin objects: fromValue turns a wire string
 * into one of five known objects or an SdkUnknown that keeps the string, and value gives the wire
 * string back.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

/** How often data is uploaded for inference. */
public sealed class DataUploadFrequency {
    public abstract val value: kotlin.String

    public object Pt5M : DataUploadFrequency() {
        override val value: kotlin.String = "PT5M"
        /**
         * toString gives the Kotlin name, Pt5M, while value holds the wire form PT5M, so use value
         * when sending or comparing strings.
         */
        override fun toString(): kotlin.String = "Pt5M"
    }

    public object Pt10M : DataUploadFrequency() {
        override val value: kotlin.String = "PT10M"
        override fun toString(): kotlin.String = "Pt10M"
    }

    public object Pt15M : DataUploadFrequency() {
        override val value: kotlin.String = "PT15M"
        override fun toString(): kotlin.String = "Pt15M"
    }

    public object Pt30M : DataUploadFrequency() {
        override val value: kotlin.String = "PT30M"
        override fun toString(): kotlin.String = "Pt30M"
    }

    public object Pt1H : DataUploadFrequency() {
        override val value: kotlin.String = "PT1H"
        override fun toString(): kotlin.String = "Pt1H"
    }

    /**
     * A data class, so two SdkUnknown with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DataUploadFrequency() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: PT1H gives Pt1H, but pt1h gives SdkUnknown(pt1h).
         */
        public fun fromValue(value: kotlin.String): DataUploadFrequency = when (value) {
            "PT5M" -> Pt5M
            "PT10M" -> Pt10M
            "PT15M" -> Pt15M
            "PT30M" -> Pt30M
            "PT1H" -> Pt1H
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the five known objects, never SdkUnknown.
         */
        public fun values(): kotlin.collections.List<DataUploadFrequency> = listOf(
            Pt5M,
            Pt10M,
            Pt15M,
            Pt30M,
            Pt1H,
        )
    }
}
