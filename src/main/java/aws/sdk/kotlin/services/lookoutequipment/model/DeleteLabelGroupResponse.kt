/*
 * Carries no data: the deletion result is an empty object, built through invoke and printed as
 * DeleteLabelGroupResponse() however it was built.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the DeleteLabelGroup operation. */
public class DeleteLabelGroupResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteLabelGroupResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteLabelGroupResponse(")
        append(")")
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Creates a fresh instance each time; without an equals override two of them are never
         * equal.
         */
        @PublishedApi
        internal fun build(): DeleteLabelGroupResponse = DeleteLabelGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
