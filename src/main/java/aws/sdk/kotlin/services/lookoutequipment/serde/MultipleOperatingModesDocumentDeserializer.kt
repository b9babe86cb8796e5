/*
 * Reads a MultipleOperatingModes object that carries a single Status enum member, mapped through
 * StatisticalIssueStatus.fromValue.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.MultipleOperatingModes
import aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMultipleOperatingModesDocument(deserializer: Deserializer): MultipleOperatingModes {
    val builder = MultipleOperatingModes.Builder()
    // The descriptor declares the Enum kind, but the value is read with deserializeString and
    // converted afterwards.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // With only one known member, every other member goes to skipValue. An empty object {}
            // leaves status unset when correctErrors and build run.
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = StatisticalIssueStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
