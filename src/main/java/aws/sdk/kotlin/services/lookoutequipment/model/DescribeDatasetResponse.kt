package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * Immutable result of describing a dataset. Every field is nullable and stays null when the
 * builder never set it.
 */
public class DescribeDatasetResponse private constructor(builder: Builder) {
    /**
     * The time the dataset was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The end time of the ingested data.
     */
    public val dataEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.dataEndTime

    /**
     * Summarizes the counted data quality metrics of the dataset.
     */
    public val dataQualitySummary: aws.sdk.kotlin.services.lookoutequipment.model.DataQualitySummary? =
        builder.dataQualitySummary

    /**
     * The start time of the ingested data.
     */
    public val dataStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.dataStartTime

    /**
     * The Amazon Resource Name (ARN) of the dataset.
     */
    public val datasetArn: kotlin.String? = builder.datasetArn

    /**
     * The name of the dataset being described.
     */
    public val datasetName: kotlin.String? = builder.datasetName

    /**
     * Summary of the files ingested for the dataset.
     */
    public val ingestedFilesSummary: aws.sdk.kotlin.services.lookoutequipment.model.IngestedFilesSummary? =
        builder.ingestedFilesSummary

    /**
     * Specifies information about the dataset source files or folders used when ingesting
     * data.
     */
    public val ingestionInputConfiguration: aws.sdk.kotlin.services.lookoutequipment.model.IngestionInputConfiguration? =
        builder.ingestionInputConfiguration

    /**
     * The last time the dataset was updated.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt

    /**
     * The Amazon Resource Name (ARN) of the role associated with the dataset.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * The schema of the dataset.
     */
    public val schema: kotlin.String? = builder.schema

    /**
     * The KMS key identifier used for server-side encryption.
     */
    public val serverSideKmsKeyId: kotlin.String? = builder.serverSideKmsKeyId

    /**
     * The Amazon Resource Name (ARN) of the source dataset.
     */
    public val sourceDatasetArn: kotlin.String? = builder.sourceDatasetArn

    /**
     * The status of the dataset.
     */
    public val status: aws.sdk.kotlin.services.lookoutequipment.model.DatasetStatus? = builder.status

    public companion object {
        /**
         * Runs block on a fresh Builder, then builds; the DSL setters below fill nested values.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDatasetResponse =
            Builder().apply(block).build()
    }

    /**
     * Field order here follows the declarations. A new field must be added here, in hashCode,
     * equals and the Builder copy constructor, or copies and comparisons will silently ignore it.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeDatasetResponse(")
        append("createdAt=$createdAt,")
        append("dataEndTime=$dataEndTime,")
        append("dataQualitySummary=$dataQualitySummary,")
        append("dataStartTime=$dataStartTime,")
        append("datasetArn=$datasetArn,")
        append("datasetName=$datasetName,")
        append("ingestedFilesSummary=$ingestedFilesSummary,")
        append("ingestionInputConfiguration=$ingestionInputConfiguration,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("roleArn=$roleArn,")
        append("schema=$schema,")
        append("serverSideKmsKeyId=$serverSideKmsKeyId,")
        append("sourceDatasetArn=$sourceDatasetArn,")
        append("status=$status")
        append(")")
    }

    /**
     * Standard 31-multiplier hash; a null field adds 0 and overflow wraps. If only status is set
     * with hash h, every earlier step stays 0 and the result is h. Must cover the same fields as
     * equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (dataEndTime?.hashCode() ?: 0)
        result = 31 * result + (dataQualitySummary?.hashCode() ?: 0)
        result = 31 * result + (dataStartTime?.hashCode() ?: 0)
        result = 31 * result + (datasetArn?.hashCode() ?: 0)
        result = 31 * result + (datasetName?.hashCode() ?: 0)
        result = 31 * result + (ingestedFilesSummary?.hashCode() ?: 0)
        result = 31 * result + (ingestionInputConfiguration?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (schema?.hashCode() ?: 0)
        result = 31 * result + (serverSideKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (sourceDatasetArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match required, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeDatasetResponse

        // Nested values such as dataQualitySummary compare through their own equals.
        if (createdAt != other.createdAt) return false
        if (dataEndTime != other.dataEndTime) return false
        if (dataQualitySummary != other.dataQualitySummary) return false
        if (dataStartTime != other.dataStartTime) return false
        if (datasetArn != other.datasetArn) return false
        if (datasetName != other.datasetName) return false
        if (ingestedFilesSummary != other.ingestedFilesSummary) return false
        if (ingestionInputConfiguration != other.ingestionInputConfiguration) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (roleArn != other.roleArn) return false
        if (schema != other.schema) return false
        if (serverSideKmsKeyId != other.serverSideKmsKeyId) return false
        if (sourceDatasetArn != other.sourceDatasetArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Copy the current [DescribeDatasetResponse] with fields changed by applying [block].
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeDatasetResponse =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The time the dataset was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The end time of the ingested data.
         */
        public var dataEndTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Summarizes the counted data quality metrics of the dataset.
         */
        public var dataQualitySummary: aws.sdk.kotlin.services.lookoutequipment.model.DataQualitySummary? = null

        /**
         * The start time of the ingested data.
         */
        public var dataStartTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The Amazon Resource Name (ARN) of the dataset.
         */
        public var datasetArn: kotlin.String? = null

        /**
         * The name of the dataset being described.
         */
        public var datasetName: kotlin.String? = null

        /**
         * Summary of the files ingested for the dataset.
         */
        public var ingestedFilesSummary: aws.sdk.kotlin.services.lookoutequipment.model.IngestedFilesSummary? = null

        /**
         * Specifies information about the dataset source files or folders used when ingesting
         * data.
         */
        public var ingestionInputConfiguration:
            aws.sdk.kotlin.services.lookoutequipment.model.IngestionInputConfiguration? = null

        /**
         * The last time the dataset was updated.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The Amazon Resource Name (ARN) of the role associated with the dataset.
         */
        public var roleArn: kotlin.String? = null

        /**
         * The schema of the dataset.
         */
        public var schema: kotlin.String? = null

        /**
         * The KMS key identifier used for server-side encryption.
         */
        public var serverSideKmsKeyId: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the source dataset.
         */
        public var sourceDatasetArn: kotlin.String? = null

        /**
         * The status of the dataset.
         */
        public var status: aws.sdk.kotlin.services.lookoutequipment.model.DatasetStatus? = null

        // Internal, but PublishedApi lets public inline code call it.
        @PublishedApi
        internal constructor()

        // Seeds a builder from an existing response for copy(). References are assigned as they
        // are, so nested objects are shared with the original.
        @PublishedApi
        internal constructor(x: DescribeDatasetResponse) : this() {
            // Every field must be listed; one left out would come back null from copy().
            this.createdAt = x.createdAt
            this.dataEndTime = x.dataEndTime
            this.dataQualitySummary = x.dataQualitySummary
            this.dataStartTime = x.dataStartTime
            this.datasetArn = x.datasetArn
            this.datasetName = x.datasetName
            this.ingestedFilesSummary = x.ingestedFilesSummary
            this.ingestionInputConfiguration = x.ingestionInputConfiguration
            this.lastUpdatedAt = x.lastUpdatedAt
            this.roleArn = x.roleArn
            this.schema = x.schema
            this.serverSideKmsKeyId = x.serverSideKmsKeyId
            this.sourceDatasetArn = x.sourceDatasetArn
            this.status = x.status
        }

        // Each property is read once at construction, so changing the builder afterwards does not
        // alter a response already built.
        @PublishedApi
        internal fun build(): DescribeDatasetResponse = DescribeDatasetResponse(this)

        /**
         * This method sets the [dataQualitySummary] by building it with [block].
         */
        public fun dataQualitySummary(block: aws.sdk.kotlin.services.lookoutequipment.model.DataQualitySummary.Builder.() -> kotlin.Unit) {
            // Replaces any earlier value outright; fields are not merged with a previous summary.
            this.dataQualitySummary =
                awsSdkKotlinServicesLookoutequipmentModelDataQualitySummaryDslBuilderRef.invoke(block)
        }

        /**
         * This method sets the [ingestedFilesSummary] by building it with [block].
         */
        public fun ingestedFilesSummary(block: aws.sdk.kotlin.services.lookoutequipment.model.IngestedFilesSummary.Builder.() -> kotlin.Unit) {
            // Builds a fresh summary from block alone, discarding whatever was set before.
            this.ingestedFilesSummary =
                awsSdkKotlinServicesLookoutequipmentModelIngestedFilesSummaryDslBuilderRef.invoke(block)
        }

        /**
         * This method sets the [ingestionInputConfiguration] by building it with [block].
         */
        public fun ingestionInputConfiguration(block: aws.sdk.kotlin.services.lookoutequipment.model.IngestionInputConfiguration.Builder.() -> kotlin.Unit) {
            // Same replace-not-merge rule as the other nested setters.
            this.ingestionInputConfiguration =
                awsSdkKotlinServicesLookoutequipmentModelIngestionInputConfigurationDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged; no defaults are filled in for null fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
