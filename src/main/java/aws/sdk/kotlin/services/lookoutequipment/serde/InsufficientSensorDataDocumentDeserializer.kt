/*
 * Parses an InsufficientSensorData object whose two members are themselves objects, and each
 * member is handed to its own document deserializer. The caller positions the deserializer on the
 * object. Unknown keys are skipped, and the loop ends when findNextFieldIndex returns null, after
 * which correctErrors and build run.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.InsufficientSensorData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInsufficientSensorDataDocument(deserializer: Deserializer): InsufficientSensorData {
    val builder = InsufficientSensorData.Builder()
    // The Struct kind marks both members as nested objects rather than scalar values, so their
    // contents are read by the nested deserializers, not here.
    val MISSINGCOMPLETESENSORDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MissingCompleteSensorData"))
    val SENSORSWITHSHORTDATERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SensorsWithShortDateRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MISSINGCOMPLETESENSORDATA_DESCRIPTOR)
        field(SENSORSWITHSHORTDATERANGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both members are nested objects, read from the same deserializer.
                MISSINGCOMPLETESENSORDATA_DESCRIPTOR.index -> builder.missingCompleteSensorData = deserializeMissingCompleteSensorDataDocument(deserializer)
                SENSORSWITHSHORTDATERANGE_DESCRIPTOR.index -> builder.sensorsWithShortDateRange = deserializeSensorsWithShortDateRangeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A member absent from the body leaves its builder field null, so either nested object may be
    // missing from the result.
    builder.correctErrors()
    return builder.build()
}
