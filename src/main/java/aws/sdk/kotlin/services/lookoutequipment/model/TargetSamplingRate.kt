/*
 * Lists the sampling rates as eleven singletons, each keeping its wire string in value and a
 * Kotlin-style name in toString. SdkUnknown carries any other string, so a rate the SDK does not
 * list still parses.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

/** Rate data is resampled to before training. */
public sealed class TargetSamplingRate {
    public abstract val value: kotlin.String

    /**
     * value is the string that goes on the wire, while toString gives Pt1S, which fromValue would
     * not recognise.
     */
    public object Pt1S : TargetSamplingRate() {
        override val value: kotlin.String = "PT1S"
        override fun toString(): kotlin.String = "Pt1S"
    }

    public object Pt5S : TargetSamplingRate() {
        override val value: kotlin.String = "PT5S"
        override fun toString(): kotlin.String = "Pt5S"
    }

    public object Pt10S : TargetSamplingRate() {
        override val value: kotlin.String = "PT10S"
        override fun toString(): kotlin.String = "Pt10S"
    }

    public object Pt15S : TargetSamplingRate() {
        override val value: kotlin.String = "PT15S"
        override fun toString(): kotlin.String = "Pt15S"
    }

    public object Pt30S : TargetSamplingRate() {
        override val value: kotlin.String = "PT30S"
        override fun toString(): kotlin.String = "Pt30S"
    }

    public object Pt1M : TargetSamplingRate() {
        override val value: kotlin.String = "PT1M"
        override fun toString(): kotlin.String = "Pt1M"
    }

    public object Pt5M : TargetSamplingRate() {
        override val value: kotlin.String = "PT5M"
        override fun toString(): kotlin.String = "Pt5M"
    }

    public object Pt10M : TargetSamplingRate() {
        override val value: kotlin.String = "PT10M"
        override fun toString(): kotlin.String = "Pt10M"
    }

    public object Pt15M : TargetSamplingRate() {
        override val value: kotlin.String = "PT15M"
        override fun toString(): kotlin.String = "Pt15M"
    }

    public object Pt30M : TargetSamplingRate() {
        override val value: kotlin.String = "PT30M"
        override fun toString(): kotlin.String = "Pt30M"
    }

    public object Pt1H : TargetSamplingRate() {
        override val value: kotlin.String = "PT1H"
        override fun toString(): kotlin.String = "Pt1H"
    }

    /**
     * Because this is a data class, SdkUnknown("PT2S") == SdkUnknown("PT2S"), while an SdkUnknown
     * never equals one of the known objects, even with the same string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TargetSamplingRate() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact: "PT1M" gives Pt1M, while "pt1m" or "PT60S" give SdkUnknown, because
         * the duration is never parsed.
         */
        public fun fromValue(value: kotlin.String): TargetSamplingRate = when (value) {
            "PT1S" -> Pt1S
            "PT5S" -> Pt5S
            "PT10S" -> Pt10S
            "PT15S" -> Pt15S
            "PT30S" -> Pt30S
            "PT1M" -> Pt1M
            "PT5M" -> Pt5M
            "PT10M" -> Pt10M
            "PT15M" -> Pt15M
            "PT30M" -> Pt30M
            "PT1H" -> Pt1H
            else -> SdkUnknown(value)
        }

        /**
         * Returns the eleven known rates, from Pt1S to Pt1H, in the same order as fromValue's
         * branches. SdkUnknown is never included, so a rate received as SdkUnknown never appears
         * in this list.
         */
        public fun values(): kotlin.collections.List<TargetSamplingRate> = listOf(
            Pt1S,
            Pt5S,
            Pt10S,
            Pt15S,
            Pt30S,
            Pt1M,
            Pt5M,
            Pt10M,
            Pt15M,
            Pt30M,
            Pt1H,
        )
    }
}
