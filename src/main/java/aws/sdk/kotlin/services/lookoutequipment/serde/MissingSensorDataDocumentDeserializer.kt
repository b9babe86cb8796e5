/*
 * Reads one JSON object into MissingSensorData, matching two integer keys by descriptor index, so
 * their order in the JSON does not matter. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.MissingSensorData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMissingSensorDataDocument(deserializer: Deserializer): MissingSensorData {
    val builder = MissingSensorData.Builder()
    val AFFECTEDSENSORCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AffectedSensorCount"))
    val TOTALNUMBEROFMISSINGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalNumberOfMissingValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AFFECTEDSENSORCOUNT_DESCRIPTOR)
        field(TOTALNUMBEROFMISSINGVALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A key missing from the JSON leaves its builder property unset, and a repeated
                // key keeps its last value.
                AFFECTEDSENSORCOUNT_DESCRIPTOR.index -> builder.affectedSensorCount = deserializeInt()
                TOTALNUMBEROFMISSINGVALUES_DESCRIPTOR.index -> builder.totalNumberOfMissingValues = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build, whichever fields were present.
    builder.correctErrors()
    return builder.build()
}
