/*
 * Reports large gaps between a sensor's timestamps: the largest gap in days, how many such gaps
 * exist, and a status value. All three are nullable and are read from the Builder when the
 * companion invoke builds the object, and the counts are not range checked here. Equality falls
 * back to identity, since equals is not overridden.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Large gaps between timestamps of a sensor. */
public class LargeTimestampGaps private constructor(builder: Builder) {
    /**
     * Kept as a whole number of days in an Int, so a fraction of a day cannot be held.
     */
    public val maxTimestampGapInDays: kotlin.Int? = builder.maxTimestampGapInDays
    public val numberOfLargeTimestampGaps: kotlin.Int? = builder.numberOfLargeTimestampGaps
    public val status: aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LargeTimestampGaps =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LargeTimestampGaps(")
        append("maxTimestampGapInDays=$maxTimestampGapInDays,")
        append("numberOfLargeTimestampGaps=$numberOfLargeTimestampGaps,")
        append("status=$status")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var maxTimestampGapInDays: kotlin.Int? = null
        public var numberOfLargeTimestampGaps: kotlin.Int? = null
        public var status: aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LargeTimestampGaps = LargeTimestampGaps(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
