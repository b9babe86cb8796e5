/*
 * Holds a sensor's category count and issue status; invoke applies the caller's block to a fresh
 * Builder, and construction copies both fields into read-only properties.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Whether a sensor's values are categorical, and how many categories. */
public class CategoricalValues private constructor(builder: Builder) {
    /**
     * Null when the block never set it; build performs no checks on either field.
     */
    public val numberOfCategory: kotlin.Int? = builder.numberOfCategory
    public val status: aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CategoricalValues =
            Builder().apply(block).build()
    }

    /**
     * Prints both fields in declaration order with null shown as null, e.g.
     * CategoricalValues(numberOfCategory=3,status=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("CategoricalValues(")
        append("numberOfCategory=$numberOfCategory,")
        append("status=$status")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var numberOfCategory: kotlin.Int? = null
        public var status: aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CategoricalValues = CategoricalValues(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
