/*
 * Turns an HTTP response into a DescribeDataIngestionJobResponse. A non-success status is first
 * handed to throwDescribeDataIngestionJobError. Otherwise the body, if present, is parsed into a
 * fresh Builder, and then correctErrors and build run.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.DescribeDataIngestionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDataIngestionJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDataIngestionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDataIngestionJobResponse {
        // The throw function takes a non-null payload, so a missing body is passed as empty.
        if (!call.response.status.isSuccess()) throwDescribeDataIngestionJobError(context, call, payload ?: ByteArray(0))

        // With a null payload, every response field stays null.
        val builder = DescribeDataIngestionJobResponse.Builder()
        if (payload != null) {
            deserializeDescribeDataIngestionJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
