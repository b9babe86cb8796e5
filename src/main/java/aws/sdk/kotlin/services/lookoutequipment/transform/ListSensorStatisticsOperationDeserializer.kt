/*
 * Turns the HTTP response of a sensor-statistics listing call into a ListSensorStatisticsResponse.
 * A non-success status goes to throwListSensorStatisticsError, which never returns. Otherwise the
 * whole body is read and its JSON fields are copied into a builder.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ListSensorStatisticsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSensorStatisticsOperationDeserializer : HttpDeserialize<ListSensorStatisticsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListSensorStatisticsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListSensorStatisticsError(context, call)

        val builder = ListSensorStatisticsResponse.Builder()

        val payload = response.body.readAll()
        // A null payload leaves every builder field unset, but build() still returns a response.
        if (payload != null) {
            deserializeListSensorStatisticsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
