/*
 * Turns a ListModelVersions HTTP call into a response. A non-success status is passed to
 * throwListModelVersionsError. Otherwise the body, when present, is parsed into a builder before
 * building.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.ListModelVersionsResponse
import aws.sdk.kotlin.services.lookoutequipment.transform.deserializeListModelVersionsOperationBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListModelVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListModelVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListModelVersionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListModelVersionsError(context, call, payload)

        val builder = ListModelVersionsResponse.Builder()
        // A null payload leaves every builder field unset. correctErrors still runs before build
        // on both paths.
        payload?.also { deserializeListModelVersionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
