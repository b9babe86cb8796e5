/*
 * Describes one dataset by creation time, ARN, name and status; instances come from invoke, which
 * applies a block to a new Builder and copies the four fields into read-only properties.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Summary of one dataset. */
public class DatasetSummary private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val datasetArn: kotlin.String? = builder.datasetArn
    public val datasetName: kotlin.String? = builder.datasetName
    /**
     * A DatasetStatus, which may be SdkUnknown for strings the client does not recognise, or null
     * when unset.
     */
    public val status: aws.sdk.kotlin.services.lookoutequipment.model.DatasetStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DatasetSummary =
            Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order; equality is by identity since equals is not overridden.
     */
    override fun toString(): kotlin.String = buildString {
        append("DatasetSummary(")
        append("createdAt=$createdAt,")
        append("datasetArn=$datasetArn,")
        append("datasetName=$datasetName,")
        append("status=$status")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var datasetArn: kotlin.String? = null
        public var datasetName: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.lookoutequipment.model.DatasetStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatasetSummary = DatasetSummary(this)

        /**
         * Returns this builder with all four fields as set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
