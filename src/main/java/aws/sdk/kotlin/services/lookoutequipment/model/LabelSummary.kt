/*
 * Describes one label: its group name and ARN, id, equipment, fault code, rating, and its start,
 * end and creation instants. Every field is nullable and is read once from the Builder when the
 * companion invoke builds the object after running the caller's block. Instances compare by
 * identity, because the class overrides neither equals nor hashCode.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Summary of one label. */
public class LabelSummary private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    public val equipment: kotlin.String? = builder.equipment
    public val faultCode: kotlin.String? = builder.faultCode
    public val labelGroupArn: kotlin.String? = builder.labelGroupArn
    public val labelGroupName: kotlin.String? = builder.labelGroupName
    public val labelId: kotlin.String? = builder.labelId
    /**
     * May hold any LabelRating case, including SdkUnknown, which prints in toString as
     * SdkUnknown(value).
     */
    public val rating: aws.sdk.kotlin.services.lookoutequipment.model.LabelRating? = builder.rating
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LabelSummary =
            Builder().apply(block).build()
    }

    /**
     * A summary with only the rating set prints as
     * LabelSummary(createdAt=null,…,rating=Anomaly,startTime=null). The rating appears through its
     * case's toString, not its wire value.
     */
    override fun toString(): kotlin.String = buildString {
        append("LabelSummary(")
        append("createdAt=$createdAt,")
        append("endTime=$endTime,")
        append("equipment=$equipment,")
        append("faultCode=$faultCode,")
        append("labelGroupArn=$labelGroupArn,")
        append("labelGroupName=$labelGroupName,")
        append("labelId=$labelId,")
        append("rating=$rating,")
        append("startTime=$startTime")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var equipment: kotlin.String? = null
        public var faultCode: kotlin.String? = null
        public var labelGroupArn: kotlin.String? = null
        public var labelGroupName: kotlin.String? = null
        public var labelId: kotlin.String? = null
        public var rating: aws.sdk.kotlin.services.lookoutequipment.model.LabelRating? = null
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LabelSummary = LabelSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
