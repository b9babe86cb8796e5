/*
 * Writes a DatasetSchema as a JSON object whose only possible member is InlineDataSchema, a
 * string.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.DatasetSchema
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDatasetSchemaDocument(serializer: Serializer, input: DatasetSchema) {
    val INLINEDATASCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InlineDataSchema"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INLINEDATASCHEMA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When inlineDataSchema is null, no field is written, so the object comes out empty rather
        // than carrying a null value.
        input.inlineDataSchema?.let { field(INLINEDATASCHEMA_DESCRIPTOR, it) }
    }
}
