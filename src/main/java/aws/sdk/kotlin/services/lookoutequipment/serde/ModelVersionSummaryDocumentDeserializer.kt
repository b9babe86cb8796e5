/*
 * Reads one model version summary object from JSON into a ModelVersionSummary. Six named members
 * are registered in an object descriptor. A loop over findNextFieldIndex hands each member to the
 * matching typed read, and any other member is skipped before the builder is finalized.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.ModelVersionStatus
import aws.sdk.kotlin.services.lookoutequipment.model.ModelVersionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeModelVersionSummaryDocument(deserializer: Deserializer): ModelVersionSummary {
    val builder = ModelVersionSummary.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val MODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelArn"))
    val MODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelName"))
    val MODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ModelVersion"))
    val MODELVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelVersionArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(MODELARN_DESCRIPTOR)
        field(MODELNAME_DESCRIPTOR)
        field(MODELVERSION_DESCRIPTOR)
        field(MODELVERSIONARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedAt is parsed as epoch seconds, so a value of 60 becomes an instant one
                // minute after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MODELARN_DESCRIPTOR.index -> builder.modelArn = deserializeString()
                MODELNAME_DESCRIPTOR.index -> builder.modelName = deserializeString()
                // ModelVersion is read as a Long, matching the Long kind in its descriptor.
                MODELVERSION_DESCRIPTOR.index -> builder.modelVersion = deserializeLong()
                MODELVERSIONARN_DESCRIPTOR.index -> builder.modelVersionArn = deserializeString()
                // Status is read as a plain string and then converted with
                // ModelVersionStatus.fromValue, so that call decides the enum mapping, not the
                // JSON reader.
                STATUS_DESCRIPTOR.index -> builder.status = ModelVersionStatus.fromValue(deserializeString())
                // A null index means no members remain. A member not in the descriptor, for
                // example a field added by the service, is skipped so parsing can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
