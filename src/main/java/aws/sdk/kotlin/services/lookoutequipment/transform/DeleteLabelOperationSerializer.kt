/*
 * Turns a DeleteLabelRequest into an HTTP request. serialize sets the method and path, then calls
 * serializeDeleteLabelOperationBody for the JSON body, and sets the content type only once that
 * body is in place. The body function can also be called on its own and returns just the bytes,
 * with no request around them.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.DeleteLabelRequest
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

internal class DeleteLabelOperationSerializer : HttpSerialize<DeleteLabelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteLabelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always the root, so the label group name and the label id reach the
            // service only through the body.
            path.encoded = "/"
        }
        val payload = serializeDeleteLabelOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeDeleteLabelOperationBody(context: ExecutionContext, input: DeleteLabelRequest): ByteArray {
    val serializer = JsonSerializer()
    val LABELGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupName"))
    val LABELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELGROUPNAME_DESCRIPTOR)
        field(LABELID_DESCRIPTOR)
    }
    // Members left null are skipped, not written as JSON null. A request with only labelId set
    // gives {"LabelId":"..."}, and one with neither member set gives an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.labelGroupName?.let { field(LABELGROUPNAME_DESCRIPTOR, it) }
        input.labelId?.let { field(LABELID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
