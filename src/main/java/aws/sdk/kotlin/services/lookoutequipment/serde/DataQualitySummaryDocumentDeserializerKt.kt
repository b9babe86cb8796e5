/*
 * Reads a data quality summary object from a deserializer into a DataQualitySummary, where every
 * field is itself a nested object. The five field descriptors are registered in one object
 * descriptor, which gives each JSON key an index. The loop asks for the next index and passes each
 * nested object to its own document deserializer. It stops when no fields are left, and unknown
 * keys are skipped so that extra members in the payload do not fail the read.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.DataQualitySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataQualitySummaryDocument(deserializer: Deserializer): DataQualitySummary {
    val builder = DataQualitySummary.Builder()
    // Each descriptor is marked Struct because its value is a nested object, read by its own
    // deserialize function rather than as a scalar.
    val DUPLICATETIMESTAMPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DuplicateTimestamps"))
    val INSUFFICIENTSENSORDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InsufficientSensorData"))
    val INVALIDSENSORDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InvalidSensorData"))
    val MISSINGSENSORDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MissingSensorData"))
    val UNSUPPORTEDTIMESTAMPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UnsupportedTimestamps"))
    // Registering the fields here assigns the indexes that the loop below matches against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DUPLICATETIMESTAMPS_DESCRIPTOR)
        field(INSUFFICIENTSENSORDATA_DESCRIPTOR)
        field(INVALIDSENSORDATA_DESCRIPTOR)
        field(MISSINGSENSORDATA_DESCRIPTOR)
        field(UNSUPPORTEDTIMESTAMPS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DUPLICATETIMESTAMPS_DESCRIPTOR.index -> builder.duplicateTimestamps = deserializeDuplicateTimestampsDocument(deserializer)
                INSUFFICIENTSENSORDATA_DESCRIPTOR.index -> builder.insufficientSensorData = deserializeInsufficientSensorDataDocument(deserializer)
                INVALIDSENSORDATA_DESCRIPTOR.index -> builder.invalidSensorData = deserializeInvalidSensorDataDocument(deserializer)
                MISSINGSENSORDATA_DESCRIPTOR.index -> builder.missingSensorData = deserializeMissingSensorDataDocument(deserializer)
                UNSUPPORTEDTIMESTAMPS_DESCRIPTOR.index -> builder.unsupportedTimestamps = deserializeUnsupportedTimestampsDocument(deserializer)
                // A null index means the object has no more fields. Any index not matched above
                // goes to skipValue, which consumes that value so the reader stays aligned on the
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read, so it sees the builder as the payload left it,
    // including any fields the payload omitted.
    builder.correctErrors()
    return builder.build()
}
