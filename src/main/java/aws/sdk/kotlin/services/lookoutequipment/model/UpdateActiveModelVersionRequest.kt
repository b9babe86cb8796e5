/*
 * Carries the inputs of the UpdateActiveModelVersion operation, a model name and a model version
 * number. Values are set on a Builder inside the companion invoke block, and build copies them
 * into read-only vals. Either value may be null when left unset, and toString then prints it as
 * null.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the UpdateActiveModelVersion operation. */
public class UpdateActiveModelVersionRequest private constructor(builder: Builder) {
    public val modelName: kotlin.String? = builder.modelName
    /**
     * The type is Long? rather than Long, so an unset version is null instead of a default of 0.
     */
    public val modelVersion: kotlin.Long? = builder.modelVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateActiveModelVersionRequest =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateActiveModelVersionRequest(")
        append("modelName=$modelName,")
        append("modelVersion=$modelVersion")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var modelName: kotlin.String? = null
        public var modelVersion: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateActiveModelVersionRequest = UpdateActiveModelVersionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
