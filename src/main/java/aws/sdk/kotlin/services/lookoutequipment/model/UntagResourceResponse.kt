/*
 * Models a reply that carries no data. The Builder declares no fields, so build always yields an
 * empty object whose toString prints UntagResourceResponse(). The companion invoke still takes a
 * configuration block, which keeps creation in the same shape as the types that do hold fields.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the UntagResource operation. */
public class UntagResourceResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
