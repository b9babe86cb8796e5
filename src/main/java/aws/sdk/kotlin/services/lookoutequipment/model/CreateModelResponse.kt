/*
 * Returns the created model's ARN and status as two nullable, read-only fields, filled by running
 * a block against a Builder through invoke.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the CreateModel operation. */
public class CreateModelResponse private constructor(builder: Builder) {
    public val modelArn: kotlin.String? = builder.modelArn
    /**
     * Null when not set; no default status is assumed.
     */
    public val status: aws.sdk.kotlin.services.lookoutequipment.model.ModelStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateModelResponse =
            Builder().apply(block).build()
    }

    /**
     * Prints both fields in order, e.g. CreateModelResponse(modelArn=null,status=null) when
     * neither was set.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateModelResponse(")
        append("modelArn=$modelArn,")
        append("status=$status")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var modelArn: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.lookoutequipment.model.ModelStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateModelResponse = CreateModelResponse(this)

        /**
         * Leaves both fields as set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
