/*
 * Reports a label group's name, labelGroupArn, faultCodes, and creation and update times.
 * Instances come only from the companion invoke, which configures a new Builder and copies its
 * five fields; because equals and hashCode are not overridden, two responses holding equal values
 * still compare unequal.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the DescribeLabelGroup operation. */
public class DescribeLabelGroupResponse private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * Stores the same list reference the builder held, so a mutable list that is changed later
     * through another reference shows the change here too.
     */
    public val faultCodes: kotlin.collections.List<kotlin.String>? = builder.faultCodes
    public val labelGroupArn: kotlin.String? = builder.labelGroupArn
    public val labelGroupName: kotlin.String? = builder.labelGroupName
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeLabelGroupResponse =
            Builder().apply(block).build()
    }

    /**
     * Separates fields with commas and prints the list through its own toString, for example
     * "faultCodes=[A, B]" for a two-element list.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeLabelGroupResponse(")
        append("createdAt=$createdAt,")
        append("faultCodes=$faultCodes,")
        append("labelGroupArn=$labelGroupArn,")
        append("labelGroupName=$labelGroupName,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var faultCodes: kotlin.collections.List<kotlin.String>? = null
        public var labelGroupArn: kotlin.String? = null
        public var labelGroupName: kotlin.String? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeLabelGroupResponse = DescribeLabelGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
