/*
 * Encodes an UntagResourceRequest as a JSON object with ResourceArn and TagKeys members, using
 * field descriptors that map each request property to its JSON name. The descriptors are rebuilt
 * on every call and registered in an object descriptor that drives serializeStruct.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val UntagResourceOperationSerializerResourceArnDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val UntagResourceOperationSerializerTagKeysDesc = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagKeys"))
    val UntagResourceOperationSerializerOpDescriptor = SdkObjectDescriptor.build {
        field(UntagResourceOperationSerializerResourceArnDesc)
        field(UntagResourceOperationSerializerTagKeysDesc)
    }

    serializer.serializeStruct(UntagResourceOperationSerializerOpDescriptor) {
        // Null properties are left out of the object rather than written as JSON null, so a
        // request with only resourceArn set yields just {"ResourceArn":"..."}.
        input.resourceArn?.let { field(UntagResourceOperationSerializerResourceArnDesc, it) }
        if (input.tagKeys != null) {
            listField(UntagResourceOperationSerializerTagKeysDesc) {
                // Each key is written as a JSON string in list order, and an empty list still
                // produces "TagKeys": [].
                for (el0 in input.tagKeys) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
