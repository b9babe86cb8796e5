/*
 * Turns the HTTP reply of the ListLabelGroups call into a response object. Failure statuses go to
 * the error path, and a successful body fills a builder that is then built.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLabelGroupsOperationDeserializer : HttpDeserialize<ListLabelGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListLabelGroupsResponse {
        val response = call.response
        // throwListLabelGroupsError returns Nothing, so on a non-success status control never
        // reaches the builder.
        if (!response.status.isSuccess()) throwListLabelGroupsError(context, call)

        val builder = ListLabelGroupsResponse.Builder()
        val payload = response.body.readAll()
        // When readAll yields null, build still runs and both response fields stay unset.
        if (payload != null) {
            deserializeListLabelGroupsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
