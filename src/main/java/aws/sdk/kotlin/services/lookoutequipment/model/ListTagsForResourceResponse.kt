/*
 * Holds the tags of a resource as a nullable list of Tag values, set through the Builder and fixed
 * when the companion invoke builds the response.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the ListTagsForResource operation. */
public class ListTagsForResourceResponse private constructor(builder: Builder) {
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceResponse(")
        // Prints in Kotlin's list format using Tag's own toString for each element, so two tags
        // read tags=[x, y].
        append("tags=$tags")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
