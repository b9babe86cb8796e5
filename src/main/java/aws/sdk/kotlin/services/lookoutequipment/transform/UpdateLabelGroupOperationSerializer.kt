/*
 * Builds the HTTP request for the UpdateLabelGroup call. serialize sets a POST to the root path
 * and uses the JSON bytes from serializeUpdateLabelGroupOperationBody as the body. The body
 * function writes one JSON object that holds only those of FaultCodes and LabelGroupName that are
 * non-null on the input.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.UpdateLabelGroupRequest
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

internal class UpdateLabelGroupOperationSerializer : HttpSerialize<UpdateLabelGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateLabelGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Nothing from the input goes into the URL; all request data travels in the JSON body.
            path.encoded = "/" 
        }
        
        val payload = serializeUpdateLabelGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
           // setMissing leaves any Content-Type that is already on the builder in place.
           builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        
        return builder
    }
}

private fun serializeUpdateLabelGroupOperationBody(context: ExecutionContext, input: UpdateLabelGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and their JSON names are the keys written to the
    // body.
    val FAULTCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FaultCodes"))
    val LABELGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAULTCODES_DESCRIPTOR)
        field(LABELGROUPNAME_DESCRIPTOR)
    }

    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null list leaves the key out entirely, while an empty list still writes FaultCodes as [].
    input.faultCodes?.let{ it1 ->
        struct.listField(FAULTCODES_DESCRIPTOR) {
        for(item1 in it1) {
            serializeString(item1)
        }
        }
    }
    // For example, labelGroupName "g1" with faultCodes null gives {"LabelGroupName":"g1"}.
    input.labelGroupName?.let { it1 ->     
        struct.field(LABELGROUPNAME_DESCRIPTOR, it1)
    }
    struct.endStruct()
    return serializer.toByteArray()
}
