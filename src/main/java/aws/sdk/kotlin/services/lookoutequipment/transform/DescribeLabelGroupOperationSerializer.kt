/*
 * Builds the HTTP request for DescribeLabelGroup: a POST to the root path whose JSON body carries
 * only the label group name. The serializer class sets the method and path first. It then takes
 * the body bytes from serializeDescribeLabelGroupOperationBody and sets a JSON content type if
 * none is present.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.DescribeLabelGroupRequest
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

internal class DescribeLabelGroupOperationSerializer : HttpSerialize<DescribeLabelGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeLabelGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDescribeLabelGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // A ByteArrayContent is never HttpBody.Empty, so this branch always runs. setMissing keeps
        // any Content-Type that is already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

private fun serializeDescribeLabelGroupOperationBody(context: ExecutionContext, input: DescribeLabelGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val LABELGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name omits the key entirely, leaving an empty object. A name of "x" produces
        // {"LabelGroupName":"x"}.
        input.labelGroupName?.let { field(LABELGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
