/*
 * Encodes a ListTagsForResourceRequest as a JSON object with a single possible key, ResourceArn,
 * and returns the bytes for the request serializer to wrap as the HTTP body.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListTagsForResourceOperationBody(context: ExecutionContext, input: ListTagsForResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceArn leaves the key out, so the object is written with no fields rather
        // than with a null value.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
