/*
 * Reads a JSON object into a LabelsInputConfiguration, taking LabelGroupName as a string and
 * handing S3InputConfiguration to its own nested deserializer.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.LabelsInputConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLabelsInputConfigurationDocument(deserializer: Deserializer): LabelsInputConfiguration {
    val builder = LabelsInputConfiguration.Builder()
    val LABELGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupName"))
    val S3INPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3InputConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELGROUPNAME_DESCRIPTOR)
        field(S3INPUTCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LABELGROUPNAME_DESCRIPTOR.index -> builder.labelGroupName = deserializeString()
                // The nested struct is read from the same deserializer at its current position, so
                // when that call returns, the outer loop continues with the key that follows it.
                S3INPUTCONFIGURATION_DESCRIPTOR.index -> builder.s3InputConfiguration = deserializeLabelsS3InputConfigurationDocument(deserializer)
                // The end of the object exits the loop; unrecognised keys are skipped so extra
                // fields do not break the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied only after both fields, where present, have been read.
    builder.correctErrors()
    return builder.build()
}
