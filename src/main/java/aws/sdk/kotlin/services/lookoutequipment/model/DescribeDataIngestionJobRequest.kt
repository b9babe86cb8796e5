/*
 * Carries the single job identifier that a caller sets when asking for an ingestion job's details.
 * An instance can be built only through the companion invoke, which runs a configuration block on
 * a fresh Builder and then copies the builder's value into the read-only property.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the DescribeDataIngestionJob operation. */
public class DescribeDataIngestionJobRequest private constructor(builder: Builder) {
    /**
     * Null when the block never set it; nothing here checks that it is present or non-empty.
     */
    public val jobId: kotlin.String? = builder.jobId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDataIngestionJobRequest =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeDataIngestionJobRequest(")
        append("jobId=$jobId")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var jobId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeDataIngestionJobRequest = DescribeDataIngestionJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
