/*
 * Pairs a count with the percentage it represents; invoke applies a block to a new Builder, and
 * the constructor copies both values, so later builder changes never reach a built instance.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** A count and the percentage it makes of the whole. */
public class CountPercent private constructor(builder: Builder) {
    public val count: kotlin.Int? = builder.count
    /**
     * Nothing ties this to count; the two are stored independently and either may be null.
     */
    public val percentage: kotlin.Double? = builder.percentage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CountPercent =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CountPercent(")
        append("count=$count,")
        append("percentage=$percentage")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var count: kotlin.Int? = null
        public var percentage: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CountPercent = CountPercent(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
