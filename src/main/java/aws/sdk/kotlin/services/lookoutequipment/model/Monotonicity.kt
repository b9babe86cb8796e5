/*
 * Names the direction of a sensor's values as one of three singletons, each with its wire string
 * in value. SdkUnknown wraps any other string, so a new value from the service still parses.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

/** Direction in which a sensor's values move. */
public sealed class Monotonicity {
    public abstract val value: kotlin.String

    public object Decreasing : Monotonicity() {
        override val value: kotlin.String = "DECREASING"
        override fun toString(): kotlin.String = "Decreasing"
    }

    public object Increasing : Monotonicity() {
        override val value: kotlin.String = "INCREASING"
        override fun toString(): kotlin.String = "Increasing"
    }

    public object Static : Monotonicity() {
        override val value: kotlin.String = "STATIC"
        override fun toString(): kotlin.String = "Static"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Monotonicity() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only exact matches count: "STATIC" maps to Static, but "Static" (the toString form) maps
         * to SdkUnknown("Static"), so toString output must not be fed back in.
         */
        public fun fromValue(value: kotlin.String): Monotonicity = when (value) {
            "DECREASING" -> Decreasing
            "INCREASING" -> Increasing
            "STATIC" -> Static
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<Monotonicity> = listOf(
            Decreasing,
            Increasing,
            Static,
        )
    }
}
