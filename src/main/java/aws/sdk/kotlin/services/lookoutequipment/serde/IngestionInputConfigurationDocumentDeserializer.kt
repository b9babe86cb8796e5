/*
 * Reads an IngestionInputConfiguration JSON object whose only recognized key is
 * S3InputConfiguration, skipping every other key.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.IngestionInputConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIngestionInputConfigurationDocument(deserializer: Deserializer): IngestionInputConfiguration {
    val builder = IngestionInputConfiguration.Builder()
    val S3INPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3InputConfiguration"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3INPUTCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested object is read in place by
                // deserializeIngestionS3InputConfigurationDocument on the same deserializer,
                // before this loop looks for the next key.
                S3INPUTCONFIGURATION_DESCRIPTOR.index -> builder.s3InputConfiguration = deserializeIngestionS3InputConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If S3InputConfiguration never appears, the property is still unset when correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
