/*
 * Summarizes one inference scheduler in eight nullable values, among them inferenceSchedulerName,
 * modelName, dataUploadFrequency, dataDelayOffsetInMinutes, latestInferenceResult and an
 * InferenceSchedulerStatus. It is built only through the companion invoke, which applies a block
 * to a new Builder and copies each field once. Comparison is by identity, since equals is not
 * overridden.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Summary of one inference scheduler. */
public class InferenceSchedulerSummary private constructor(builder: Builder) {
    /**
     * A Long count of minutes that is null when unset; nothing here checks its range or sign.
     */
    public val dataDelayOffsetInMinutes: kotlin.Long? = builder.dataDelayOffsetInMinutes
    public val dataUploadFrequency: aws.sdk.kotlin.services.lookoutequipment.model.DataUploadFrequency? =
        builder.dataUploadFrequency
    public val inferenceSchedulerArn: kotlin.String? = builder.inferenceSchedulerArn
    public val inferenceSchedulerName: kotlin.String? = builder.inferenceSchedulerName
    public val latestInferenceResult: aws.sdk.kotlin.services.lookoutequipment.model.LatestInferenceResult? =
        builder.latestInferenceResult
    public val modelArn: kotlin.String? = builder.modelArn
    public val modelName: kotlin.String? = builder.modelName
    /**
     * Can hold InferenceSchedulerStatus.SdkUnknown, so a when over status should cover that case
     * as well as Pending, Running, Stopping and Stopped.
     */
    public val status: aws.sdk.kotlin.services.lookoutequipment.model.InferenceSchedulerStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InferenceSchedulerSummary =
            Builder().apply(block).build()
    }

    /**
     * Prints nested values through their own toString, for example "status=Running" for the
     * Running object.
     */
    override fun toString(): kotlin.String = buildString {
        append("InferenceSchedulerSummary(")
        append("dataDelayOffsetInMinutes=$dataDelayOffsetInMinutes,")
        append("dataUploadFrequency=$dataUploadFrequency,")
        append("inferenceSchedulerArn=$inferenceSchedulerArn,")
        append("inferenceSchedulerName=$inferenceSchedulerName,")
        append("latestInferenceResult=$latestInferenceResult,")
        append("modelArn=$modelArn,")
        append("modelName=$modelName,")
        append("status=$status")
        append(")")
    }

    /**
     * Every Builder property starts null, and build passes the builder to the private constructor,
     * which copies all eight values.
     */
    @SdkDsl
    public class Builder {
        public var dataDelayOffsetInMinutes: kotlin.Long? = null
        public var dataUploadFrequency: aws.sdk.kotlin.services.lookoutequipment.model.DataUploadFrequency? = null
        public var inferenceSchedulerArn: kotlin.String? = null
        public var inferenceSchedulerName: kotlin.String? = null
        public var latestInferenceResult: aws.sdk.kotlin.services.lookoutequipment.model.LatestInferenceResult? = null
        public var modelArn: kotlin.String? = null
        public var modelName: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.lookoutequipment.model.InferenceSchedulerStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InferenceSchedulerSummary = InferenceSchedulerSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
