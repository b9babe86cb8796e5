/*
 * Encodes a label-group delete request as a JSON object that holds one LabelGroupName string
 * field.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.DeleteLabelGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteLabelGroupOperationBody(context: ExecutionContext, input: DeleteLabelGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the serial name fixes the JSON key.
    val LABELGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(LABELGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name leaves the key out, so the body is the empty object {} and not a null value;
        // for example, the name "pumps" gives {"LabelGroupName":"pumps"}.
        input.labelGroupName?.let { field(LABELGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
