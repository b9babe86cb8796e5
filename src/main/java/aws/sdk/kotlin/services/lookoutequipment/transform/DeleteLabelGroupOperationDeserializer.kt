/*
 * Turns the HTTP reply to a label-group delete into a response object: a non-success status goes
 * to throwDeleteLabelGroupError, which always throws, and a success yields an empty
 * DeleteLabelGroupResponse without reading the body.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.DeleteLabelGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLabelGroupOperationDeserializer : HttpDeserialize<DeleteLabelGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteLabelGroupResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwDeleteLabelGroupError(context, call)
        }

        val builder = DeleteLabelGroupResponse.Builder()
        return builder.build()
    }
}
