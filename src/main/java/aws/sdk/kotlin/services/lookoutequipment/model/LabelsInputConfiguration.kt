/*
 * Holds a label group name and an S3 input configuration for labels, both nullable and set through
 * a Builder that the companion invoke builds. This class does not require either one and does not
 * stop both from being set.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Where a model reads its labels. */
public class LabelsInputConfiguration private constructor(builder: Builder) {
    public val labelGroupName: kotlin.String? = builder.labelGroupName
    public val s3InputConfiguration: aws.sdk.kotlin.services.lookoutequipment.model.LabelsS3InputConfiguration? =
        builder.s3InputConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LabelsInputConfiguration =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LabelsInputConfiguration(")
        append("labelGroupName=$labelGroupName,")
        // The nested configuration prints through its own toString, so a bucket b with prefix p
        // reads s3InputConfiguration=LabelsS3InputConfiguration(bucket=b,prefix=p).
        append("s3InputConfiguration=$s3InputConfiguration")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var labelGroupName: kotlin.String? = null
        public var s3InputConfiguration:
            aws.sdk.kotlin.services.lookoutequipment.model.LabelsS3InputConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LabelsInputConfiguration = LabelsInputConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
