/*
 * Builds the HTTP request for ListModelVersions: a POST to the root path whose JSON body holds
 * only the request fields that are set. The serializer class calls the body function, wraps the
 * bytes as the request body and adds the content type.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ListModelVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListModelVersionsOperationSerializer : HttpSerialize<ListModelVersionsRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: ListModelVersionsRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Method and path are fixed regardless of input, so only the body distinguishes this
        // request.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeListModelVersionsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps a Content-Type already present and otherwise adds the JSON 1.0 media
        // type.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        return builder
    }
}

internal fun serializeListModelVersionsOperationBody(context: ExecutionContext, input: ListModelVersionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val MODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelName"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(MODELNAME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Null properties are omitted rather than written as JSON null. For example, a request with
    // only modelName "m" produces {"ModelName":"m"}, and an all-null request produces {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.modelName?.let { field(MODELNAME_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The completed JSON is returned as raw bytes for the request body.
    return serializer.toByteArray()
}
