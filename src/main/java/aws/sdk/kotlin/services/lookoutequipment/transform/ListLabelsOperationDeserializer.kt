/*
 * Turns the HTTP reply to a list-labels call into a ListLabelsResponse, sending any non-success
 * status to the error path before the body is read as a result.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLabelsOperationDeserializer : HttpDeserialize<ListLabelsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListLabelsResponse {
        // throwListLabelsError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwListLabelsError(context, call)

        val builder = ListLabelsResponse.Builder()
        val payload = call.response.body.readAll()
        // With no body bytes the builder is left untouched and the response is built with every
        // field unset.
        if (payload != null) {
            builder.deserializeListLabelsOperationBody(payload)
        }

        return builder.build()
    }
}
