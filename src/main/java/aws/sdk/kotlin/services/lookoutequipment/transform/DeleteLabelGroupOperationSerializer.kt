/*
 * Builds the HTTP request for a label-group delete as a POST to the root path whose body is the
 * JSON produced by serializeDeleteLabelGroupOperationBody.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.DeleteLabelGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for DeleteLabelGroupRequest
 */
class DeleteLabelGroupOperationSerializer : HttpSerialize<DeleteLabelGroupRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: DeleteLabelGroupRequest
    ): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is fixed, and the label group name travels in the body rather than the
                // URL.
                path.encoded = "/"
            }
            body = ByteArrayContent(serializeDeleteLabelGroupOperationBody(context, input))
        }.apply {
            // setMissing keeps a Content-Type already placed on the builder and fills it in only
            // when none is present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            }
        }
    }
}
