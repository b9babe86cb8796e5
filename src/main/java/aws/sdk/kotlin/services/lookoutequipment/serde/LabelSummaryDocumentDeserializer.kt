/*
 * Reads a JSON object into a LabelSummary by letting the struct deserializer report one known
 * field index at a time and copying each value into a builder until the object ends. Its nine
 * fields come in three shapes: epoch-second timestamps, plain strings and the Rating enum, and
 * each shape is read through its own call. The builder is finished with correctErrors and build
 * only after every field has been consumed.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.LabelRating
import aws.sdk.kotlin.services.lookoutequipment.model.LabelSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLabelSummaryDocument(deserializer: Deserializer): LabelSummary {
    val builder = LabelSummary.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val EQUIPMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Equipment"))
    val FAULTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FaultCode"))
    val LABELGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupArn"))
    val LABELGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupName"))
    val LABELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelId"))
    val RATING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Rating"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    // The order of registration here fixes the index each descriptor holds, which the when below
    // compares against; the order of keys in the incoming JSON does not matter.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(EQUIPMENT_DESCRIPTOR)
        field(FAULTCODE_DESCRIPTOR)
        field(LABELGROUPARN_DESCRIPTOR)
        field(LABELGROUPNAME_DESCRIPTOR)
        field(LABELID_DESCRIPTOR)
        field(RATING_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedAt, EndTime and StartTime are all read as seconds since the Unix epoch,
                // so a value of 60 is one minute after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EQUIPMENT_DESCRIPTOR.index -> builder.equipment = deserializeString()
                FAULTCODE_DESCRIPTOR.index -> builder.faultCode = deserializeString()
                LABELGROUPARN_DESCRIPTOR.index -> builder.labelGroupArn = deserializeString()
                LABELGROUPNAME_DESCRIPTOR.index -> builder.labelGroupName = deserializeString()
                LABELID_DESCRIPTOR.index -> builder.labelId = deserializeString()
                // Rating is read as a plain string and then turned into a LabelRating through
                // fromValue.
                RATING_DESCRIPTOR.index -> builder.rating = LabelRating.fromValue(deserializeString())
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Null ends the loop; any other unknown key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
