/*
 * Reads one JSON object into ModelDiagnosticsOutputConfiguration: KmsKeyId as a string and
 * S3OutputConfiguration as a nested object. Unknown keys are skipped, and the loop ends when
 * findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.ModelDiagnosticsOutputConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeModelDiagnosticsOutputConfigurationDocument(deserializer: Deserializer): ModelDiagnosticsOutputConfiguration {
    val builder = ModelDiagnosticsOutputConfiguration.Builder()
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyId"))
    val S3OUTPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3OutputConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYID_DESCRIPTOR)
        field(S3OUTPUTCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                // The nested object is read by
                // deserializeModelDiagnosticsS3OutputConfigurationDocument on the same
                // deserializer. It consumes the whole inner object, so this loop then continues
                // with the next outer field.
                S3OUTPUTCONFIGURATION_DESCRIPTOR.index -> builder.s3OutputConfiguration = deserializeModelDiagnosticsS3OutputConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
