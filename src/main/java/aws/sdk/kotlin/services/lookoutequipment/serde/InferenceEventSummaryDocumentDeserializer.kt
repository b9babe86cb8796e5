/*
 * Reads one InferenceEventSummary from a JSON object. Descriptors tie each JSON key to an index.
 * The struct loop asks the deserializer for the next matching field index and stores the decoded
 * value on a builder, and the builder is finished only after the loop ends. Fields missing from
 * the input stay unset on the builder.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.InferenceEventSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeInferenceEventSummaryDocument(deserializer: Deserializer): InferenceEventSummary {
    val builder = InferenceEventSummary.Builder()
    // Each descriptor's kind matches the read call used for it below: String, Long or Timestamp.
    val DIAGNOSTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Diagnostics"))
    val EVENTDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("EventDurationInSeconds"))
    val EVENTENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EventEndTime"))
    val EVENTSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EventStartTime"))
    val INFERENCESCHEDULERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InferenceSchedulerArn"))
    val INFERENCESCHEDULERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InferenceSchedulerName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIAGNOSTICS_DESCRIPTOR)
        field(EVENTDURATIONINSECONDS_DESCRIPTOR)
        field(EVENTENDTIME_DESCRIPTOR)
        field(EVENTSTARTTIME_DESCRIPTOR)
        field(INFERENCESCHEDULERARN_DESCRIPTOR)
        field(INFERENCESCHEDULERNAME_DESCRIPTOR)

    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The loop runs until findNextFieldIndex returns null, which ends the object.
            when (findNextFieldIndex()) {
                DIAGNOSTICS_DESCRIPTOR.index -> builder.diagnostics = deserializeString()
                EVENTDURATIONINSECONDS_DESCRIPTOR.index -> builder.eventDurationInSeconds = deserializeLong()
                // Both timestamps are read as epoch seconds, so a JSON value of 90 becomes an
                // Instant 90 seconds after the Unix epoch.
                EVENTENDTIME_DESCRIPTOR.index -> builder.eventEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EVENTSTARTTIME_DESCRIPTOR.index -> builder.eventStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INFERENCESCHEDULERARN_DESCRIPTOR.index -> builder.inferenceSchedulerArn = deserializeString()
                INFERENCESCHEDULERNAME_DESCRIPTOR.index -> builder.inferenceSchedulerName = deserializeString()

                // Keys that match no descriptor fall to else and are consumed by skipValue, so
                // unknown fields are passed over without stopping the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder before build, once every field found in the input has
    // been set.
    builder.correctErrors()
    return builder.build()
}
