/*
 * Carries the inputs of a ListModelVersions call: a model name, a page size and a paging token.
 * All are optional in this class and are read from the Builder when the companion invoke builds
 * the request.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the ListModelVersions operation. */
public class ListModelVersionsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Nullable here, so a request without a model name can still be built, and nothing in this
     * class requires one.
     */
    public val modelName: kotlin.String? = builder.modelName
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListModelVersionsRequest =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListModelVersionsRequest(")
        append("maxResults=$maxResults,")
        append("modelName=$modelName,")
        append("nextToken=$nextToken")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var modelName: kotlin.String? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListModelVersionsRequest = ListModelVersionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
