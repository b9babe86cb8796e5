package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ListSensorStatisticsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSensorStatisticsOperationSerializer : HttpSerialize<ListSensorStatisticsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListSensorStatisticsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request is a POST to the root path, whatever the input.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is always the JSON serialization of the input, even when all its fields are
        // unset.
        val content = serializeListSensorStatisticsOperationBody(context, input)
        builder.body = ByteArrayContent(content)
        if (builder.body !is HttpBody.Empty) {
            // A Content-Type that is already set is kept. Otherwise the JSON 1.0 media type is
            // used.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
