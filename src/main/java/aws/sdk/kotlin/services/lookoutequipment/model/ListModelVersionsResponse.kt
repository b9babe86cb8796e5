/*
 * Holds a page of model version summaries and its token, both nullable and fixed when the
 * companion invoke builds the Builder's values into this object.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the ListModelVersions operation. */
public class ListModelVersionsResponse private constructor(builder: Builder) {
    /**
     * Elements print through ModelVersionSummary's toString, while unset and empty lists print as
     * null and [] respectively.
     */
    public val modelVersionSummaries: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.ModelVersionSummary>? =
        builder.modelVersionSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListModelVersionsResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListModelVersionsResponse(")
        append("modelVersionSummaries=$modelVersionSummaries,")
        append("nextToken=$nextToken")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var modelVersionSummaries:
            kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.ModelVersionSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListModelVersionsResponse = ListModelVersionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
