/*
 * Reads a JSON object into a LabelGroupSummary. The struct deserializer yields known field indices
 * one at a time, each branch copies its value into a builder, and the loop ends when no field
 * remains. The branch taken decides how the value is parsed, so each descriptor's SerialKind and
 * its read call below go together.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.LabelGroupSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLabelGroupSummaryDocument(deserializer: Deserializer): LabelGroupSummary {
    val builder = LabelGroupSummary.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val LABELGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupArn"))
    val LABELGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupName"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(LABELGROUPARN_DESCRIPTOR)
        field(LABELGROUPNAME_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedAt is read as a number of seconds since the Unix epoch, so 1.5 means one
                // and a half seconds past it; UpdatedAt below is read the same way.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LABELGROUPARN_DESCRIPTOR.index -> builder.labelGroupArn = deserializeString()
                LABELGROUPNAME_DESCRIPTOR.index -> builder.labelGroupName = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index ends the loop; keys not listed in OBJ_DESCRIPTOR are skipped rather
                // than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
