/*
 * Gathers the parameters of a model-creation call into one immutable object: the invoke block
 * assigns fields on a Builder, build passes the builder to the private constructor, and each
 * property is read from it once at construction. Nested settings such as preprocessing, schema and
 * label input are themselves built objects, and tags is a list. Nothing here validates the
 * presence or consistency of any of the fourteen fields.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the CreateModel operation. */
public class CreateModelRequest private constructor(builder: Builder) {
    /**
     * Unset unless the caller assigns it; nothing here generates a token.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    public val dataPreProcessingConfiguration: aws.sdk.kotlin.services.lookoutequipment.model.DataPreProcessingConfiguration? =
        builder.dataPreProcessingConfiguration
    public val datasetName: kotlin.String? = builder.datasetName
    public val datasetSchema: aws.sdk.kotlin.services.lookoutequipment.model.DatasetSchema? = builder.datasetSchema
    /**
     * The evaluation and training windows are four separate nullable instants; no ordering between
     * start and end, or between training and evaluation, is checked.
     */
    public val evaluationDataEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.evaluationDataEndTime
    public val evaluationDataStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.evaluationDataStartTime
    public val labelsInputConfiguration: aws.sdk.kotlin.services.lookoutequipment.model.LabelsInputConfiguration? =
        builder.labelsInputConfiguration
    public val modelName: kotlin.String? = builder.modelName
    /**
     * A free-form string passed through untouched; its syntax is not checked here.
     */
    public val offCondition: kotlin.String? = builder.offCondition
    public val roleArn: kotlin.String? = builder.roleArn
    public val serverSideKmsKeyId: kotlin.String? = builder.serverSideKmsKeyId
    /**
     * Keeps the same list reference the builder held, without copying it, so the caller keeps
     * ownership of its contents.
     */
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.Tag>? = builder.tags
    public val trainingDataEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.trainingDataEndTime
    public val trainingDataStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.trainingDataStartTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateModelRequest =
            Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order; nested objects and each tag in the list use their
     * own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateModelRequest(")
        append("clientToken=$clientToken,")
        append("dataPreProcessingConfiguration=$dataPreProcessingConfiguration,")
        append("datasetName=$datasetName,")
        append("datasetSchema=$datasetSchema,")
        append("evaluationDataEndTime=$evaluationDataEndTime,")
        append("evaluationDataStartTime=$evaluationDataStartTime,")
        append("labelsInputConfiguration=$labelsInputConfiguration,")
        append("modelName=$modelName,")
        append("offCondition=$offCondition,")
        append("roleArn=$roleArn,")
        append("serverSideKmsKeyId=$serverSideKmsKeyId,")
        append("tags=$tags,")
        append("trainingDataEndTime=$trainingDataEndTime,")
        append("trainingDataStartTime=$trainingDataStartTime")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var dataPreProcessingConfiguration:
            aws.sdk.kotlin.services.lookoutequipment.model.DataPreProcessingConfiguration? = null
        public var datasetName: kotlin.String? = null
        public var datasetSchema: aws.sdk.kotlin.services.lookoutequipment.model.DatasetSchema? = null
        public var evaluationDataEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var evaluationDataStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var labelsInputConfiguration:
            aws.sdk.kotlin.services.lookoutequipment.model.LabelsInputConfiguration? = null
        public var modelName: kotlin.String? = null
        public var offCondition: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var serverSideKmsKeyId: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.Tag>? = null
        public var trainingDataEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var trainingDataStartTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        /**
         * Runs once per invoke call after the block, so the block's last assignment to a field is
         * the one kept.
         */
        @PublishedApi
        internal fun build(): CreateModelRequest = CreateModelRequest(this)

        /**
         * Returns this builder as it stands, without filling in or checking fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
