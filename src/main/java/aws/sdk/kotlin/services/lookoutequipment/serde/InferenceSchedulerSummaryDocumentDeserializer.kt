/*
 * Reads one InferenceSchedulerSummary JSON object into the model by filling a builder one key at a
 * time. Eight descriptors pair each JSON key with its serial kind and are registered in
 * OBJ_DESCRIPTOR. The struct loop then maps each key it finds back to a descriptor index to pick
 * the builder property to set. Keys may arrive in any order, and unlisted keys are skipped.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.DataUploadFrequency
import aws.sdk.kotlin.services.lookoutequipment.model.InferenceSchedulerStatus
import aws.sdk.kotlin.services.lookoutequipment.model.InferenceSchedulerSummary
import aws.sdk.kotlin.services.lookoutequipment.model.LatestInferenceResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInferenceSchedulerSummaryDocument(deserializer: Deserializer): InferenceSchedulerSummary {
    val builder = InferenceSchedulerSummary.Builder()
    // Each descriptor must match the JSON key exactly, so a key spelled any other way falls to the
    // skip branch.
    val DATADELAYOFFSETINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("DataDelayOffsetInMinutes"))
    val DATAUPLOADFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataUploadFrequency"))
    val INFERENCESCHEDULERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InferenceSchedulerArn"))
    val INFERENCESCHEDULERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InferenceSchedulerName"))
    val LATESTINFERENCERESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LatestInferenceResult"))
    val MODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelArn"))
    val MODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))

    // Registering the fields here gives each descriptor the index that findNextFieldIndex reports,
    // and the when below compares against those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATADELAYOFFSETINMINUTES_DESCRIPTOR)
        field(DATAUPLOADFREQUENCY_DESCRIPTOR)
        field(INFERENCESCHEDULERARN_DESCRIPTOR)
        field(INFERENCESCHEDULERNAME_DESCRIPTOR)
        field(LATESTINFERENCERESULT_DESCRIPTOR)
        field(MODELARN_DESCRIPTOR)
        field(MODELNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null result means the object has no more keys and ends the loop. A key matching no
            // branch has its value skipped.
            when (findNextFieldIndex()) {
                DATADELAYOFFSETINMINUTES_DESCRIPTOR.index -> builder.dataDelayOffsetInMinutes = deserializeLong()
                // Enum fields arrive as JSON strings and go through the enum's fromValue, as
                // LatestInferenceResult and Status do below.
                DATAUPLOADFREQUENCY_DESCRIPTOR.index -> builder.dataUploadFrequency = DataUploadFrequency.fromValue(deserializeString())
                INFERENCESCHEDULERARN_DESCRIPTOR.index -> builder.inferenceSchedulerArn = deserializeString()
                INFERENCESCHEDULERNAME_DESCRIPTOR.index -> builder.inferenceSchedulerName = deserializeString()
                LATESTINFERENCERESULT_DESCRIPTOR.index -> builder.latestInferenceResult = LatestInferenceResult.fromValue(deserializeString())
                MODELARN_DESCRIPTOR.index -> builder.modelArn = deserializeString()
                MODELNAME_DESCRIPTOR.index -> builder.modelName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = InferenceSchedulerStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole object is consumed, so keys absent from the input are still unset
    // on the builder at this point.
    builder.correctErrors()
    return builder.build()
}
