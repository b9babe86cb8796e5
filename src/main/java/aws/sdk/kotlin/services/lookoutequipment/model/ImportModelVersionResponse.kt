/*
 * Reports the result of an ImportModelVersion call: modelArn, modelName, the numeric modelVersion,
 * modelVersionArn and a ModelVersionStatus. Instances are built only through the companion invoke
 * and compare by identity, since equals and hashCode are not overridden.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the ImportModelVersion operation. */
public class ImportModelVersionResponse private constructor(builder: Builder) {
    public val modelArn: kotlin.String? = builder.modelArn
    public val modelName: kotlin.String? = builder.modelName
    /**
     * A Long that prints as a bare number, for example "modelVersion=3". It is null when unset
     * rather than 0.
     */
    public val modelVersion: kotlin.Long? = builder.modelVersion
    public val modelVersionArn: kotlin.String? = builder.modelVersionArn
    public val status: aws.sdk.kotlin.services.lookoutequipment.model.ModelVersionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImportModelVersionResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ImportModelVersionResponse(")
        append("modelArn=$modelArn,")
        append("modelName=$modelName,")
        append("modelVersion=$modelVersion,")
        append("modelVersionArn=$modelVersionArn,")
        append("status=$status")
        append(")")
    }

    /**
     * The Builder copies nothing itself: build hands this builder to the private constructor,
     * which reads each field once.
     */
    @SdkDsl
    public class Builder {
        public var modelArn: kotlin.String? = null
        public var modelName: kotlin.String? = null
        public var modelVersion: kotlin.Long? = null
        public var modelVersionArn: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.lookoutequipment.model.ModelVersionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportModelVersionResponse = ImportModelVersionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
