/*
 * Names the dataset to delete in a single nullable field, built by applying the caller's block to
 * a Builder through invoke.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the DeleteDataset operation. */
public class DeleteDatasetRequest private constructor(builder: Builder) {
    /**
     * Null when the block leaves it unset; build does not reject that.
     */
    public val datasetName: kotlin.String? = builder.datasetName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDatasetRequest =
            Builder().apply(block).build()
    }

    /**
     * Output has the form DeleteDatasetRequest(datasetName=...).
     */
    override fun toString(): kotlin.String = buildString {
        append("DeleteDatasetRequest(")
        append("datasetName=$datasetName")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var datasetName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDatasetRequest = DeleteDatasetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
