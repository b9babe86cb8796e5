// Stand-in for the runtime library the generated code was written against: a point in time as
// whole seconds since the Unix epoch plus the nanoseconds within that second.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

public data class Instant(val epochSeconds: Long, val nanosecondsOfSecond: Int = 0) {
    /** The same instant as epoch seconds with the fraction, e.g. "1700000000.25"; no fraction when whole. */
    public fun toEpochSecondsText(): String =
        BigDecimal.valueOf(epochSeconds).add(BigDecimal.valueOf(nanosecondsOfSecond.toLong(), 9))
            .stripTrailingZeros().toPlainString()

    override fun toString(): String = java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong()).toString()

    public companion object {
        /** Reads epoch seconds written as text, with a fraction or an exponent allowed: "1.5" is 1.5 s after the epoch. */
        public fun fromEpochSeconds(text: String): Instant {
            val value = BigDecimal(text.trim())
            val seconds = value.setScale(0, RoundingMode.FLOOR)
            val nanos = value.subtract(seconds).movePointRight(9).setScale(0, RoundingMode.DOWN).toInt()
            return Instant(seconds.longValueExact(), nanos)
        }
    }
}

/** How a timestamp is written on the wire; the JSON protocol here uses epoch seconds. */
public enum class TimestampFormat {
    /**
     * Only epoch seconds here; the library's enum also has ISO_8601 and RFC_5322.
     */
    EPOCH_SECONDS,
}
