/*
 * Carries the inputs of a ListSensorStatistics call: dataset name, ingestion job id, page size and
 * paging token. Each is optional in this class and is read from the Builder when the companion
 * invoke builds the request.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the ListSensorStatistics operation. */
public class ListSensorStatisticsRequest private constructor(builder: Builder) {
    public val datasetName: kotlin.String? = builder.datasetName
    /**
     * If left unset, the value stays null and prints as ingestionJobId=null in toString.
     */
    public val ingestionJobId: kotlin.String? = builder.ingestionJobId
    /**
     * No range check happens here, so any Int, including zero, is kept.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSensorStatisticsRequest =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListSensorStatisticsRequest(")
        append("datasetName=$datasetName,")
        append("ingestionJobId=$ingestionJobId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var datasetName: kotlin.String? = null
        public var ingestionJobId: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSensorStatisticsRequest = ListSensorStatisticsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
