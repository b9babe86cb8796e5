/*
 * Collects the inputs of an ImportModelVersion call: sourceModelVersionArn and modelName, along
 * with dataset, labels, role, key, tag and token settings and an InferenceDataImportStrategy. Each
 * is nullable and is copied once from the Builder that the companion invoke configures and builds,
 * and no other path creates an instance. Two requests with the same values compare unequal,
 * because equals is left as identity.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the ImportModelVersion operation. */
public class ImportModelVersionRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val datasetName: kotlin.String? = builder.datasetName
    /**
     * Null means none of NoImport, AddWhenEmpty or Overwrite was chosen, and nothing here
     * substitutes a default.
     */
    public val inferenceDataImportStrategy: aws.sdk.kotlin.services.lookoutequipment.model.InferenceDataImportStrategy? =
        builder.inferenceDataImportStrategy
    public val labelsInputConfiguration: aws.sdk.kotlin.services.lookoutequipment.model.LabelsInputConfiguration? =
        builder.labelsInputConfiguration
    public val modelName: kotlin.String? = builder.modelName
    public val roleArn: kotlin.String? = builder.roleArn
    public val serverSideKmsKeyId: kotlin.String? = builder.serverSideKmsKeyId
    public val sourceModelVersionArn: kotlin.String? = builder.sourceModelVersionArn
    /**
     * Holds the builder's list reference, so later changes made through a mutable reference are
     * visible here.
     */
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImportModelVersionRequest =
            Builder().apply(block).build()
    }

    /**
     * Prints the strategy by its Kotlin name, for example
     * "inferenceDataImportStrategy=AddWhenEmpty", not by its wire value ADD_WHEN_EMPTY.
     */
    override fun toString(): kotlin.String = buildString {
        append("ImportModelVersionRequest(")
        append("clientToken=$clientToken,")
        append("datasetName=$datasetName,")
        append("inferenceDataImportStrategy=$inferenceDataImportStrategy,")
        append("labelsInputConfiguration=$labelsInputConfiguration,")
        append("modelName=$modelName,")
        append("roleArn=$roleArn,")
        append("serverSideKmsKeyId=$serverSideKmsKeyId,")
        append("sourceModelVersionArn=$sourceModelVersionArn,")
        append("tags=$tags")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var datasetName: kotlin.String? = null
        /**
         * Builder fields start null and may be set in any order and reassigned; build reads only
         * their final values.
         */
        public var inferenceDataImportStrategy:
            aws.sdk.kotlin.services.lookoutequipment.model.InferenceDataImportStrategy? = null
        public var labelsInputConfiguration:
            aws.sdk.kotlin.services.lookoutequipment.model.LabelsInputConfiguration? = null
        public var modelName: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var serverSideKmsKeyId: kotlin.String? = null
        public var sourceModelVersionArn: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportModelVersionRequest = ImportModelVersionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
