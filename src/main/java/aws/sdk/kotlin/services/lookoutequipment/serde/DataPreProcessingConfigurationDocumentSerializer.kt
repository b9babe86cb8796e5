/*
 * Writes a DataPreProcessingConfiguration as a JSON object into a serializer that the caller
 * supplies, with TargetSamplingRate as its only member. The caller owns that serializer and
 * collects the written output afterwards.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.DataPreProcessingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataPreProcessingConfigurationDocument(serializer: Serializer, input: DataPreProcessingConfiguration) {
    val TARGETSAMPLINGRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TargetSamplingRate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETSAMPLINGRATE_DESCRIPTOR)
    }
    // When targetSamplingRate is null, no field is written, so the object comes out as {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum goes out as its wire string, such as "PT1M".
        input.targetSamplingRate?.let { field(TARGETSAMPLINGRATE_DESCRIPTOR, it.value) }
    }
}
