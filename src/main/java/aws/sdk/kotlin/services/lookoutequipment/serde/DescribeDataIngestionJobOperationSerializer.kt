/*
 * Builds the HTTP request for DescribeDataIngestionJob as a POST to the root path, with the JSON
 * bytes from serializeDescribeDataIngestionJobOperationBody as the body. A JSON 1.0 content type
 * is added when there is a body.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.DescribeDataIngestionJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDataIngestionJobOperationSerializer : HttpSerializer.NonStreaming<DescribeDataIngestionJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDataIngestionJobRequest) = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            val payload = serializeDescribeDataIngestionJobOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
    // setMissing leaves any Content-Type already on the builder unchanged and only fills it when
    // it is absent.
    if (body !is HttpBody.Empty) {
        headers.setMissing("Content-Type", "application/x-amz-json-1.0")
    }
    }
}
