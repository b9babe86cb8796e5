/*
 * Reports the result of an ImportDataset call as four read-only values: datasetArn, datasetName,
 * jobId and a DatasetStatus. It is built only through the companion invoke, and because equals is
 * not overridden, comparison is by identity.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the ImportDataset operation. */
public class ImportDatasetResponse private constructor(builder: Builder) {
    public val datasetArn: kotlin.String? = builder.datasetArn
    public val datasetName: kotlin.String? = builder.datasetName
    public val jobId: kotlin.String? = builder.jobId
    /**
     * Typed as DatasetStatus, not the IngestionJobStatus used by DescribeDataIngestionJobResponse,
     * so the two status values cannot be compared directly.
     */
    public val status: aws.sdk.kotlin.services.lookoutequipment.model.DatasetStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImportDatasetResponse =
            Builder().apply(block).build()
    }

    /**
     * Fields print in the order datasetArn, datasetName, jobId, status, with null shown as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ImportDatasetResponse(")
        append("datasetArn=$datasetArn,")
        append("datasetName=$datasetName,")
        append("jobId=$jobId,")
        append("status=$status")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var datasetArn: kotlin.String? = null
        public var datasetName: kotlin.String? = null
        public var jobId: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.lookoutequipment.model.DatasetStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportDatasetResponse = ImportDatasetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
