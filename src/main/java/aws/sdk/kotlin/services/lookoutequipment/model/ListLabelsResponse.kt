/*
 * Holds a page of label summaries and the accompanying token. Both are nullable and are fixed when
 * the companion invoke builds the Builder.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the ListLabels operation. */
public class ListLabelsResponse private constructor(builder: Builder) {
    public val labelSummaries: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.LabelSummary>? =
        builder.labelSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListLabelsResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLabelsResponse(")
        // Each summary prints through LabelSummary's toString inside list brackets, so two entries
        // read [LabelSummary(…), LabelSummary(…)] with a comma and space between them.
        append("labelSummaries=$labelSummaries,")
        append("nextToken=$nextToken")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var labelSummaries:
            kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.LabelSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListLabelsResponse = ListLabelsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
