/*
 * Parses a DuplicateTimestamps object from a deserializer that the caller has positioned on it.
 * Its only member is TotalNumberOfDuplicateTimestamps, read as an Int. Other keys are skipped, and
 * once the loop ends, correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.DuplicateTimestamps
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDuplicateTimestampsDocument(deserializer: Deserializer): DuplicateTimestamps {
    val builder = DuplicateTimestamps.Builder()
    val TOTALNUMBEROFDUPLICATETIMESTAMPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalNumberOfDuplicateTimestamps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOTALNUMBEROFDUPLICATETIMESTAMPS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"TotalNumberOfDuplicateTimestamps": 4}, the field becomes 4; an object
                // without that key leaves it null, not 0.
                TOTALNUMBEROFDUPLICATETIMESTAMPS_DESCRIPTOR.index -> builder.totalNumberOfDuplicateTimestamps = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
