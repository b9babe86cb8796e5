/*
 * Reads one JSON object into MissingCompleteSensorData. AffectedSensorCount is taken as an Int,
 * every other key is skipped, and reading stops when the object has no more fields. The builder
 * then passes through correctErrors before it is built.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.MissingCompleteSensorData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMissingCompleteSensorDataDocument(deserializer: Deserializer): MissingCompleteSensorData {
    val builder = MissingCompleteSensorData.Builder()
    val AFFECTEDSENSORCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AffectedSensorCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AFFECTEDSENSORCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, the later value overwrites the earlier one. If it is
                // absent, the property stays unset.
                AFFECTEDSENSORCOUNT_DESCRIPTOR.index -> builder.affectedSensorCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
