/*
 * Pairs the direction of a sensor's values with whether a statistical issue was flagged. Both
 * fields are nullable and set through the Builder, which the companion invoke runs and build()
 * turns into an instance.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Whether a sensor's values only rise, only fall, or stay put. */
public class MonotonicValues private constructor(builder: Builder) {
    public val monotonicity: aws.sdk.kotlin.services.lookoutequipment.model.Monotonicity? = builder.monotonicity
    public val status: aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MonotonicValues =
            Builder().apply(block).build()
    }

    /**
     * Nested values print through their own toString, for example
     * MonotonicValues(monotonicity=Increasing,status=NoIssueDetected). There is no equals
     * override, so instances compare by identity.
     */
    override fun toString(): kotlin.String = buildString {
        append("MonotonicValues(")
        append("monotonicity=$monotonicity,")
        append("status=$status")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var monotonicity: aws.sdk.kotlin.services.lookoutequipment.model.Monotonicity? = null
        public var status: aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MonotonicValues = MonotonicValues(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
