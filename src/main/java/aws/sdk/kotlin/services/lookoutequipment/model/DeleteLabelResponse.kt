/*
 * Empty result of a label deletion with no fields; invoke still runs the caller's block on a
 * Builder before building, and toString always prints DeleteLabelResponse().
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the DeleteLabel operation. */
public class DeleteLabelResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteLabelResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteLabelResponse(")
        append(")")
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteLabelResponse = DeleteLabelResponse(this)

        /**
         * Returns this builder; it has no fields to adjust.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
