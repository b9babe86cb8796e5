package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.DeleteLabelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLabelOperationDeserializer : HttpDeserialize<DeleteLabelResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteLabelResponse {
        val response = call.response

        // A non-success status goes to throwDeleteLabelError before any response is built.
        if (!response.status.isSuccess()) {
            throwDeleteLabelError(context, call)
        }

        // No body fields are read, so a successful delete yields an empty DeleteLabelResponse.
        val builder = DeleteLabelResponse.Builder()
        return builder.build()
    }
}
