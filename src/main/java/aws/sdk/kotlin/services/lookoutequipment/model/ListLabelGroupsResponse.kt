/*
 * Holds one page of label group summaries together with the token returned alongside them, built
 * from a Builder through the companion invoke.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the ListLabelGroups operation. */
public class ListLabelGroupsResponse private constructor(builder: Builder) {
    /**
     * Null and empty print differently: null gives labelGroupSummaries=null, while an empty list
     * gives labelGroupSummaries=[]. The list reference is taken from the builder as is.
     */
    public val labelGroupSummaries: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.LabelGroupSummary>? =
        builder.labelGroupSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListLabelGroupsResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLabelGroupsResponse(")
        append("labelGroupSummaries=$labelGroupSummaries,")
        append("nextToken=$nextToken")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var labelGroupSummaries:
            kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.LabelGroupSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListLabelGroupsResponse = ListLabelGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
