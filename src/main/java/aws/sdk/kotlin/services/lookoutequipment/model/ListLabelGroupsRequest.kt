/*
 * Carries the inputs of a ListLabelGroups call: a name prefix filter, a page size and a paging
 * token, all optional. The request is built by running the caller's block on a new Builder through
 * the companion invoke.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the ListLabelGroups operation. */
public class ListLabelGroupsRequest private constructor(builder: Builder) {
    public val labelGroupNameBeginsWith: kotlin.String? = builder.labelGroupNameBeginsWith
    /**
     * Stored as given, so zero or negative values are not rejected by this class.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListLabelGroupsRequest =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLabelGroupsRequest(")
        append("labelGroupNameBeginsWith=$labelGroupNameBeginsWith,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var labelGroupNameBeginsWith: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListLabelGroupsRequest = ListLabelGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
