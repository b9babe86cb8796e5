/*
 * Writes an IngestionInputConfiguration as a JSON object into the caller's serializer. Its single
 * member, S3InputConfiguration, is itself a nested object.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.IngestionInputConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIngestionInputConfigurationDocument(serializer: Serializer, input: IngestionInputConfiguration) {
    val S3INPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3InputConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3INPUTCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested object is written by passing serializeIngestionS3InputConfigurationDocument
        // as the field's serializer. A null s3InputConfiguration omits the member entirely, which
        // gives {}.
        input.s3InputConfiguration?.let { field(S3INPUTCONFIGURATION_DESCRIPTOR, it, ::serializeIngestionS3InputConfigurationDocument) }
    }
}
