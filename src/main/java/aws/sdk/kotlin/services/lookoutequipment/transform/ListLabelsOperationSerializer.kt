/*
 * Builds the HTTP request for a list-labels call as a POST to the root path with a JSON body
 * produced from the request. The Content-Type header is added only when the body is not empty and
 * no such header is already present.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelsRequest
import aws.sdk.kotlin.services.lookoutequipment.serde.serializeListLabelsOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLabelsOperationSerializer : HttpSerialize<ListLabelsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListLabelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always the root; which operation is called is not carried in the path.
            path.encoded = "/"
        }
        // The whole request body is encoded into a byte array up front and sent as fixed-length
        // content.
        val payload = serializeListLabelsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that was already set on the builder rather than
            // replacing it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
