/*
 * Holds everything reported about one data ingestion job, including its timing, input
 * configuration, status, data size, and file and quality summaries. An instance is made only by
 * the companion invoke, which applies a block to a new Builder and copies each of its fourteen
 * fields into read-only properties. The class overrides neither equals nor hashCode, so two
 * responses with the same values compare unequal unless they are the same object.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the DescribeDataIngestionJob operation. */
public class DescribeDataIngestionJobResponse private constructor(builder: Builder) {
    /**
     * Each property takes the builder's value once, at construction, so a later change to a
     * builder does not reach an instance already built from it.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val dataEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.dataEndTime
    public val dataQualitySummary: aws.sdk.kotlin.services.lookoutequipment.model.DataQualitySummary? =
        builder.dataQualitySummary
    public val dataStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.dataStartTime
    public val datasetArn: kotlin.String? = builder.datasetArn
    /**
     * failedReason and statusDetail are free text held apart from status, and nothing here ties
     * them to any particular status value.
     */
    public val failedReason: kotlin.String? = builder.failedReason
    public val ingestedDataSize: kotlin.Long? = builder.ingestedDataSize
    public val ingestedFilesSummary: aws.sdk.kotlin.services.lookoutequipment.model.IngestedFilesSummary? =
        builder.ingestedFilesSummary
    public val ingestionInputConfiguration: aws.sdk.kotlin.services.lookoutequipment.model.IngestionInputConfiguration? =
        builder.ingestionInputConfiguration
    public val jobId: kotlin.String? = builder.jobId
    public val roleArn: kotlin.String? = builder.roleArn
    public val sourceDatasetArn: kotlin.String? = builder.sourceDatasetArn
    /**
     * May hold an IngestionJobStatus.SdkUnknown carrying some other string, so a when over status
     * needs that branch as well as the four named cases.
     */
    public val status: aws.sdk.kotlin.services.lookoutequipment.model.IngestionJobStatus? = builder.status
    public val statusDetail: kotlin.String? = builder.statusDetail

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDataIngestionJobResponse =
            Builder().apply(block).build()
    }

    /**
     * Prints fields in declaration order, separated by commas with none after the last; a null
     * field prints as null, and status prints its Kotlin name, for example "status=InProgress"
     * rather than the wire value IN_PROGRESS.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeDataIngestionJobResponse(")
        append("createdAt=$createdAt,")
        append("dataEndTime=$dataEndTime,")
        append("dataQualitySummary=$dataQualitySummary,")
        append("dataStartTime=$dataStartTime,")
        append("datasetArn=$datasetArn,")
        append("failedReason=$failedReason,")
        append("ingestedDataSize=$ingestedDataSize,")
        append("ingestedFilesSummary=$ingestedFilesSummary,")
        append("ingestionInputConfiguration=$ingestionInputConfiguration,")
        append("jobId=$jobId,")
        append("roleArn=$roleArn,")
        append("sourceDatasetArn=$sourceDatasetArn,")
        append("status=$status,")
        append("statusDetail=$statusDetail")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var dataEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var dataQualitySummary: aws.sdk.kotlin.services.lookoutequipment.model.DataQualitySummary? = null
        public var dataStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var datasetArn: kotlin.String? = null
        public var failedReason: kotlin.String? = null
        public var ingestedDataSize: kotlin.Long? = null
        public var ingestedFilesSummary: aws.sdk.kotlin.services.lookoutequipment.model.IngestedFilesSummary? = null
        public var ingestionInputConfiguration:
            aws.sdk.kotlin.services.lookoutequipment.model.IngestionInputConfiguration? = null
        public var jobId: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var sourceDatasetArn: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.lookoutequipment.model.IngestionJobStatus? = null
        public var statusDetail: kotlin.String? = null

        /**
         * Internal, so code outside the module gets a Builder only as the receiver of the invoke
         * block.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeDataIngestionJobResponse = DescribeDataIngestionJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
