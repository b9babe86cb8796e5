/*
 * Empty result of a dataset deletion: it has no fields, so invoke with any block, even an empty
 * one, yields an instance whose toString is always DeleteDatasetResponse().
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the DeleteDataset operation. */
public class DeleteDatasetResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDatasetResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDatasetResponse(")
        append(")")
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Each call makes a new instance, and instances compare by identity.
         */
        @PublishedApi
        internal fun build(): DeleteDatasetResponse = DeleteDatasetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
