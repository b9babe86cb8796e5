/*
 * Maps a label rating string to one of three singleton cases, keeping any other string in
 * SdkUnknown so unrecognized ratings are not lost.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

/** What a label says about its time range. */
public sealed class LabelRating {
    public abstract val value: kotlin.String

    public object Anomaly : LabelRating() {
        override val value: kotlin.String = "ANOMALY"
        override fun toString(): kotlin.String = "Anomaly"
    }

    public object NoAnomaly : LabelRating() {
        override val value: kotlin.String = "NO_ANOMALY"
        override fun toString(): kotlin.String = "NoAnomaly"
    }

    public object Neutral : LabelRating() {
        override val value: kotlin.String = "NEUTRAL"
        override fun toString(): kotlin.String = "Neutral"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LabelRating() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case sensitive: "NEUTRAL" gives Neutral, while "neutral" gives
         * SdkUnknown("neutral").
         */
        public fun fromValue(value: kotlin.String): LabelRating = when (value) {
            "ANOMALY" -> Anomaly
            "NO_ANOMALY" -> NoAnomaly
            "NEUTRAL" -> Neutral
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known cases, so SdkUnknown values never appear here.
         */
        public fun values(): kotlin.collections.List<LabelRating> = listOf(
            Anomaly,
            NoAnomaly,
            Neutral,
        )
    }
}
