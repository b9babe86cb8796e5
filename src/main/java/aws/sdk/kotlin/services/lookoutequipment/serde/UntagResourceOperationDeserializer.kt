/*
 * Turns an UntagResource HTTP response into an empty UntagResourceResponse, or hands it to
 * throwUntagResourceError when the status is not a success.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        // The status check comes first, so a failing status reaches throwUntagResourceError before
        // any response is built.
        if (!call.response.status.isSuccess()) throwUntagResourceError(context, call, payload)

        // The response has no members, so the payload is not parsed.
        val builder = UntagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
