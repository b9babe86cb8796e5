/*
 * Reads a JSON object into an InvalidSensorData, copying its two integer counts into a builder and
 * skipping any other key.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.InvalidSensorData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidSensorDataDocument(deserializer: Deserializer): InvalidSensorData {
    val builder = InvalidSensorData.Builder()
    val AFFECTEDSENSORCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AffectedSensorCount"))
    val TOTALNUMBEROFINVALIDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalNumberOfInvalidValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AFFECTEDSENSORCOUNT_DESCRIPTOR)
        field(TOTALNUMBEROFINVALIDVALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The result is matched against the index each descriptor received in OBJ_DESCRIPTOR,
            // so a new field must be declared and also registered there before it can be read.
            when (findNextFieldIndex()) {
                AFFECTEDSENSORCOUNT_DESCRIPTOR.index -> builder.affectedSensorCount = deserializeInt()
                TOTALNUMBEROFINVALIDVALUES_DESCRIPTOR.index -> builder.totalNumberOfInvalidValues = deserializeInt()
                // Null means the object has ended; unrecognised keys go to skipValue so the next
                // key is read cleanly.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop, once every field present in the input has been copied into the
    // builder.
    builder.correctErrors()
    return builder.build()
}
