/*
 * Builds the HTTP request for ListLabelGroups: a POST to the root path whose body comes from
 * serializeListLabelGroupsOperationBody, marked with the JSON 1.0 content type.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLabelGroupsOperationSerializer : HttpSerialize<ListLabelGroupsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListLabelGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // The entire request content travels in this body, since the path is fixed and no query or
        // operation-specific headers are added here.
        val payload = serializeListLabelGroupsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder and adds this one
            // only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
