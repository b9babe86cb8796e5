/*
 * Holds a page of sensor statistics summaries and its token, and here the token is declared and
 * printed first.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the ListSensorStatistics operation. */
public class ListSensorStatisticsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The list reference is taken from the builder as is. An empty list prints as [] and an unset
     * one prints as null.
     */
    public val sensorStatisticsSummaries: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.SensorStatisticsSummary>? =
        builder.sensorStatisticsSummaries

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSensorStatisticsResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListSensorStatisticsResponse(")
        append("nextToken=$nextToken,")
        append("sensorStatisticsSummaries=$sensorStatisticsSummaries")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var sensorStatisticsSummaries:
            kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.SensorStatisticsSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSensorStatisticsResponse = ListSensorStatisticsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
