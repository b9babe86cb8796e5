/*
 * Reads a dataset summary JSON object into a DatasetSummary holding a creation time, ARN, name and
 * status. A descriptor-index loop drives the read: each field is read directly as a scalar,
 * unknown keys are skipped, and the loop ends when no field index remains.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.DatasetStatus
import aws.sdk.kotlin.services.lookoutequipment.model.DatasetSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDatasetSummaryDocument(deserializer: Deserializer): DatasetSummary {
    val builder = DatasetSummary.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetArn"))
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DATASETARN_DESCRIPTOR)
        field(DATASETNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedAt is expected as a number of seconds, possibly fractional, and is
                // converted to an Instant.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATASETARN_DESCRIPTOR.index -> builder.datasetArn = deserializeString()
                DATASETNAME_DESCRIPTOR.index -> builder.datasetName = deserializeString()
                // Status is read as a plain string and then mapped by DatasetStatus.fromValue, so
                // that enum type decides how an unrecognized value is represented.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { DatasetStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has finished, so it works on exactly the fields the payload
    // supplied.
    builder.correctErrors()
    return builder.build()
}
