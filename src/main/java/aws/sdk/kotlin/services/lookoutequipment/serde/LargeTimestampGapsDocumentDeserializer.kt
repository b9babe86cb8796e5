/*
 * Parses a LargeTimestampGaps object from a deserializer that the caller has positioned on it.
 * Three members are recognised: MaxTimestampGapInDays and NumberOfLargeTimestampGaps as integers,
 * and Status as an enum string mapped through StatisticalIssueStatus.fromValue. Other keys are
 * skipped, and the loop ends when findNextFieldIndex returns null; correctErrors and build then
 * produce the result.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.LargeTimestampGaps
import aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLargeTimestampGapsDocument(deserializer: Deserializer): LargeTimestampGaps {
    val builder = LargeTimestampGaps.Builder()
    val MAXTIMESTAMPGAPINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxTimestampGapInDays"))
    val NUMBEROFLARGETIMESTAMPGAPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfLargeTimestampGaps"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXTIMESTAMPGAPINDAYS_DESCRIPTOR)
        field(NUMBEROFLARGETIMESTAMPGAPS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"MaxTimestampGapInDays": 9, "NumberOfLargeTimestampGaps": 2}, the two
                // counts become 9 and 2 and status stays null.
                MAXTIMESTAMPGAPINDAYS_DESCRIPTOR.index -> builder.maxTimestampGapInDays = deserializeInt()
                NUMBEROFLARGETIMESTAMPGAPS_DESCRIPTOR.index -> builder.numberOfLargeTimestampGaps = deserializeInt()
                // Status is read as a raw string first, because fromValue maps from the wire
                // value.
                STATUS_DESCRIPTOR.index -> builder.status = StatisticalIssueStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
