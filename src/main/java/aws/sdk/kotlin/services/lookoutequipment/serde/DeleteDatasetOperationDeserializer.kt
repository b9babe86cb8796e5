/*
 * Turns a DeleteDataset HTTP response into a DeleteDatasetResponse, throwing a service exception
 * when the status is not a success.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.DeleteDatasetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDatasetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDatasetResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDatasetResponse {
        // throwDeleteDatasetError returns Nothing, so a failed status never reaches the builder. A
        // success produces an empty response, and the payload is not read.
        if (!call.response.status.isSuccess()) throwDeleteDatasetError(context, call, payload)

        val builder = DeleteDatasetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
