/*
 * Pairs an optional key id with an optional nested bucket-and-prefix configuration, built through
 * the Builder. The companion invoke applies the block to a fresh Builder, and build() hands it to
 * the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Where model diagnostics are written, and the key that encrypts them. */
public class ModelDiagnosticsOutputConfiguration private constructor(builder: Builder) {
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    /**
     * The nested configuration is assigned by reference, so the built object and the builder point
     * to the same instance.
     */
    public val s3OutputConfiguration: aws.sdk.kotlin.services.lookoutequipment.model.ModelDiagnosticsS3OutputConfiguration? =
        builder.s3OutputConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModelDiagnosticsOutputConfiguration =
            Builder().apply(block).build()
    }

    /**
     * There is no equals or hashCode override, so two instances with the same fields are equal
     * only when they are the same object.
     */
    override fun toString(): kotlin.String = buildString {
        append("ModelDiagnosticsOutputConfiguration(")
        append("kmsKeyId=$kmsKeyId,")
        append("s3OutputConfiguration=$s3OutputConfiguration")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var kmsKeyId: kotlin.String? = null
        public var s3OutputConfiguration:
            aws.sdk.kotlin.services.lookoutequipment.model.ModelDiagnosticsS3OutputConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ModelDiagnosticsOutputConfiguration = ModelDiagnosticsOutputConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
