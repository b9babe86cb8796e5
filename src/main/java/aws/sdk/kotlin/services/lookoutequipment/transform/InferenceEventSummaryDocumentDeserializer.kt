/*
 * Reads one InferenceEventSummary JSON object from a Deserializer and returns it. Each field
 * descriptor pairs a JSON member name with the kind of value it holds, and all of them are
 * registered in one object descriptor. A loop then asks the deserializer for the index of the next
 * member, decodes that member's value into the matching builder property, and stops once no
 * members remain.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.InferenceEventSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeInferenceEventSummaryDocument(deserializer: Deserializer): InferenceEventSummary {
    val builder = InferenceEventSummary.Builder()
    val DIAGNOSTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Diagnostics"))
    val EVENTDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("EventDurationInSeconds"))
    val EVENTENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EventEndTime"))
    val EVENTSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EventStartTime"))
    val INFERENCESCHEDULERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InferenceSchedulerArn"))
    val INFERENCESCHEDULERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InferenceSchedulerName"))
    // The loop below identifies a member by comparing the index it reads against each descriptor's
    // index, so every field it handles must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIAGNOSTICS_DESCRIPTOR)
        field(EVENTDURATIONINSECONDS_DESCRIPTOR)
        field(EVENTENDTIME_DESCRIPTOR)
        field(EVENTSTARTTIME_DESCRIPTOR)
        field(INFERENCESCHEDULERARN_DESCRIPTOR)
        field(INFERENCESCHEDULERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DIAGNOSTICS_DESCRIPTOR.index -> builder.diagnostics = deserializeString()
                EVENTDURATIONINSECONDS_DESCRIPTOR.index -> builder.eventDurationInSeconds = deserializeLong()
                // The timestamp arrives as a string of epoch seconds and is converted to an
                // Instant. The start time below is read the same way.
                EVENTENDTIME_DESCRIPTOR.index -> builder.eventEndTime = Instant.fromEpochSeconds(deserializeString())
                EVENTSTARTTIME_DESCRIPTOR.index -> builder.eventStartTime = Instant.fromEpochSeconds(deserializeString())
                INFERENCESCHEDULERARN_DESCRIPTOR.index -> builder.inferenceSchedulerArn = deserializeString()
                INFERENCESCHEDULERNAME_DESCRIPTOR.index -> builder.inferenceSchedulerName = deserializeString()
                // A null index means the object has ended. Any other index that matches no
                // descriptor is an unknown member, and its value is skipped so the next member can
                // be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members missing from the input leave their builder properties unset.
    return builder.build()
}
