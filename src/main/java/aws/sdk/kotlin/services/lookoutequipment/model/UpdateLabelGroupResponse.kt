/*
 * Models the reply to UpdateLabelGroup, which holds no data. The Builder declares no fields, so
 * build always produces an empty object and toString always prints UpdateLabelGroupResponse(). The
 * companion invoke keeps the same block-based creation as the types that do hold fields.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the UpdateLabelGroup operation. */
public class UpdateLabelGroupResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLabelGroupResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateLabelGroupResponse(")
        append(")")
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateLabelGroupResponse = UpdateLabelGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
