/*
 * Wraps the single resource ARN whose tags are requested. The companion invoke runs the caller's
 * block on a new Builder and builds the request from it.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the ListTagsForResource operation. */
public class ListTagsForResourceRequest private constructor(builder: Builder) {
    /**
     * Nullable here, and no format check is made on the string.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceRequest =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
