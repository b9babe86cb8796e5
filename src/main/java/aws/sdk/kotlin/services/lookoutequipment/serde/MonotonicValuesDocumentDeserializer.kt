/*
 * Reads a MonotonicValues object whose two members, Monotonicity and Status, are both enum
 * strings. Each is converted with its own enum's fromValue: Monotonicity for the first member and
 * StatisticalIssueStatus for the second.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.MonotonicValues
import aws.sdk.kotlin.services.lookoutequipment.model.Monotonicity
import aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMonotonicValuesDocument(deserializer: Deserializer): MonotonicValues {
    val builder = MonotonicValues.Builder()
    val MONOTONICITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Monotonicity"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONOTONICITY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Member order in the JSON does not matter, because each pass asks for the next
            // member's index and dispatches on it. Unknown members are skipped.
            when (findNextFieldIndex()) {
                MONOTONICITY_DESCRIPTOR.index -> builder.monotonicity = Monotonicity.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = StatisticalIssueStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected and built only once the object has been fully consumed.
    builder.correctErrors()
    return builder.build()
}
