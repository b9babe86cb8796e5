/*
 * Parses a CountPercent object, made of a count and a percentage, from a deserializer that the
 * caller has positioned on it. Count is read as an Int and Percentage as a Double. Keys that match
 * neither are skipped, and the loop ends when no field remains, after which correctErrors and
 * build run.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.CountPercent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCountPercentDocument(deserializer: Deserializer): CountPercent {
    val builder = CountPercent.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Count"))
    val PERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Percentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(PERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"Count": 12, "Percentage": 7.5}, count becomes 12 and percentage becomes
                // 7.5; a missing key leaves its field null.
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                PERCENTAGE_DESCRIPTOR.index -> builder.percentage = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
