/*
 * Reads a JSON object with a single integer key, AffectedSensorCount, into a
 * SensorsWithShortDateRange, using the same descriptor-driven field loop as the other struct
 * deserializers.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.SensorsWithShortDateRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSensorsWithShortDateRangeDocument(deserializer: Deserializer): SensorsWithShortDateRange {
    val builder = SensorsWithShortDateRange.Builder()
    val AFFECTEDSENSORCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AffectedSensorCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AFFECTEDSENSORCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Any other key is skipped, and null ends the loop when the object closes. If the
            // count never appears, it stays unset on the builder.
            when (findNextFieldIndex()) {
                AFFECTEDSENSORCOUNT_DESCRIPTOR.index -> builder.affectedSensorCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
