/*
 * Converts a StartDataIngestionJob HTTP response into its response object. Non-success statuses
 * are handed to the operation's error handler, and otherwise the body is parsed with
 * deserializeStartDataIngestionJobOperationBody.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.StartDataIngestionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartDataIngestionJobOperationDeserializer : HttpDeserializer.NonStreaming<StartDataIngestionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartDataIngestionJobResponse {
        val response = call.response
        // The status is checked first, so an error body is never parsed as a success response.
        if (!response.status.isSuccess()) throwStartDataIngestionJobError(context, call, payload)

        val builder = StartDataIngestionJobResponse.Builder()
        // A null payload produces a response in which no fields were read.
        if (payload != null) {
            deserializeStartDataIngestionJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
