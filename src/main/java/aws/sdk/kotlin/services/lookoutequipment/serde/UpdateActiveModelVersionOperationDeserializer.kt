/*
 * Turns an UpdateActiveModelVersion HTTP response into a response object. Non-success statuses go
 * to throwUpdateActiveModelVersionError, which always throws; otherwise the JSON body fills a
 * builder that is then built.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.UpdateActiveModelVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateActiveModelVersionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateActiveModelVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateActiveModelVersionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateActiveModelVersionError(context, call, payload)
        val builder = UpdateActiveModelVersionResponse.Builder()
        // A null payload leaves every field of the builder unset.
        if (payload != null) deserializeUpdateActiveModelVersionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
