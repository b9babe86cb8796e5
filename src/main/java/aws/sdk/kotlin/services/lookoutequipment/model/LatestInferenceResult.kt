/*
 * Turns an inference result string into Anomalous or Normal, and keeps any other string inside
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

/** Result of the latest inference. */
public sealed class LatestInferenceResult {
    public abstract val value: kotlin.String

    public object Anomalous : LatestInferenceResult() {
        override val value: kotlin.String = "ANOMALOUS"
        override fun toString(): kotlin.String = "Anomalous"
    }

    public object Normal : LatestInferenceResult() {
        override val value: kotlin.String = "NORMAL"
        override fun toString(): kotlin.String = "Normal"
    }

    /**
     * Two SdkUnknown values with the same text are equal because this is a data class, but they
     * never equal the named objects.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LatestInferenceResult() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * "NORMAL" maps to Normal, while "Normal" maps to SdkUnknown("Normal") because matching is
         * case sensitive.
         */
        public fun fromValue(value: kotlin.String): LatestInferenceResult = when (value) {
            "ANOMALOUS" -> Anomalous
            "NORMAL" -> Normal
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LatestInferenceResult> = listOf(
            Anomalous,
            Normal,
        )
    }
}
