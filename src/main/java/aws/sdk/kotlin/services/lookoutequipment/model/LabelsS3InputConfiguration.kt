/*
 * Holds a bucket name and key prefix as plain nullable strings, set in a Builder through the
 * companion invoke and fixed once built. No format or emptiness checks happen here.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** The bucket and prefix labels are read from. */
public class LabelsS3InputConfiguration private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    public val prefix: kotlin.String? = builder.prefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LabelsS3InputConfiguration =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LabelsS3InputConfiguration(")
        append("bucket=$bucket,")
        // With bucket "b" and no prefix the text is
        // LabelsS3InputConfiguration(bucket=b,prefix=null).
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
        internal fun build(): LabelsS3InputConfiguration = LabelsS3InputConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
