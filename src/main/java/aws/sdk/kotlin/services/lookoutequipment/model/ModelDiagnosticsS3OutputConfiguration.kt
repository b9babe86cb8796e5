/*
 * Holds an optional bucket name and key prefix. Instances are created only through the companion
 * invoke, which runs the DSL block on a new Builder and passes it to the private constructor.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** The bucket and prefix model diagnostics are written to. */
public class ModelDiagnosticsS3OutputConfiguration private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    public val prefix: kotlin.String? = builder.prefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModelDiagnosticsS3OutputConfiguration =
            Builder().apply(block).build()
    }

    /**
     * Prints as ModelDiagnosticsS3OutputConfiguration(bucket=b,prefix=p), and an unset field
     * prints as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ModelDiagnosticsS3OutputConfiguration(")
        append("bucket=$bucket,")
        append("prefix=$prefix")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var prefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ModelDiagnosticsS3OutputConfiguration = ModelDiagnosticsS3OutputConfiguration(this)

        /**
         * Returns the builder as it is, without filling any missing field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
