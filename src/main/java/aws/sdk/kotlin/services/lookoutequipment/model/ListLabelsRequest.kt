/*
 * Carries the filters of a ListLabels call: label group name, equipment, fault code and a time
 * interval, plus a page size and paging token. Each is optional and is taken from the Builder when
 * the companion invoke builds the request.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the ListLabels operation. */
public class ListLabelsRequest private constructor(builder: Builder) {
    public val equipment: kotlin.String? = builder.equipment
    public val faultCode: kotlin.String? = builder.faultCode
    /**
     * The two interval ends are independent fields, and this class does not check that both are
     * set or that the start comes before the end.
     */
    public val intervalEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.intervalEndTime
    public val intervalStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.intervalStartTime
    public val labelGroupName: kotlin.String? = builder.labelGroupName
    /**
     * Kept as given, with no range check here.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListLabelsRequest =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        // Fields print in declaration order, so the interval end time appears before the start
        // time.
        append("ListLabelsRequest(")
        append("equipment=$equipment,")
        append("faultCode=$faultCode,")
        append("intervalEndTime=$intervalEndTime,")
        append("intervalStartTime=$intervalStartTime,")
        append("labelGroupName=$labelGroupName,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var equipment: kotlin.String? = null
        public var faultCode: kotlin.String? = null
        public var intervalEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var intervalStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var labelGroupName: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListLabelsRequest = ListLabelsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
