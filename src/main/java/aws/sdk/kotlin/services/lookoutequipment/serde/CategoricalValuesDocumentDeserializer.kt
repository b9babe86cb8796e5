/*
 * Parses a CategoricalValues object from a deserializer that the caller has already positioned on
 * it, and returns the built value. Each key is matched against two descriptors: NumberOfCategory
 * as an integer and Status as an enum string. Any other key is skipped. The loop stops when
 * findNextFieldIndex reports no more fields, after which correctErrors and build run.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.CategoricalValues
import aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCategoricalValuesDocument(deserializer: Deserializer): CategoricalValues {
    val builder = CategoricalValues.Builder()
    val NUMBEROFCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfCategory"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NUMBEROFCATEGORY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NUMBEROFCATEGORY_DESCRIPTOR.index -> builder.numberOfCategory = deserializeInt()
                // Status is read as a plain string first, because fromValue maps from the wire
                // value; if the key is absent, status stays null.
                STATUS_DESCRIPTOR.index -> builder.status = StatisticalIssueStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
