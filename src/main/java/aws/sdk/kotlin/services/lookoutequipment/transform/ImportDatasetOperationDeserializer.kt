/*
 * Turns the HTTP response of an ImportDataset call into either an ImportDatasetResponse or a
 * thrown exception. `deserialize` checks the status first and hands any non-success response to
 * `throwImportDatasetError`. That function reads the body once, re-attaches it to a copy of the
 * call, and picks a typed exception from the error code. Success bodies are parsed field by field
 * into a builder by `deserializeImportDatasetOperationBody`, and `deserialize` then builds the
 * result.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.DatasetStatus
import aws.sdk.kotlin.services.lookoutequipment.model.ImportDatasetResponse
import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ImportDatasetOperationDeserializer : HttpDeserialize<ImportDatasetResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ImportDatasetResponse {
        val response = call.response
        // `throwImportDatasetError` returns Nothing, so a failed status never reaches the body
        // parsing below.
        if (!response.status.isSuccess()) throwImportDatasetError(context, call)

        val builder = ImportDatasetResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the builder is built with every field left unset.
        if (payload != null) {
            deserializeImportDatasetOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwImportDatasetError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    val payload = call.response.body.readAll()
    // The body is read into bytes and re-attached to the response, then to a copied call, so each
    // error-specific deserializer can read the same payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error code and message cannot be parsed, a generic service exception is thrown
        // instead. The parse failure is kept as its cause, and the metadata is attached with null
        // error details.
        throw LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex)
        .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Codes must match exactly: "ThrottlingException" selects ThrottlingExceptionDeserializer. Any
    // other code yields a generic exception carrying the parsed message.
    val exception = when (errorDetails.code) {
            "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
            "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
            else -> LookoutEquipmentException(errorDetails.message)
        }

    // Every branch, including the generic fallback, gets the raw response and error details
    // attached before it is thrown.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeImportDatasetOperationBody(builder: ImportDatasetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on each call. Registering them in OBJ_DESCRIPTOR gives each
    // one the index that `findNextFieldIndex` reports.
    val DATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetArn"))
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetName"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETARN_DESCRIPTOR)
        field(DATASETNAME_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the JSON object has ended and stops the loop. Keys not among the
            // four descriptors are skipped, so extra response fields do not break parsing.
            when (findNextFieldIndex()) {
                DATASETARN_DESCRIPTOR.index -> builder.datasetArn = deserializeString()
                DATASETNAME_DESCRIPTOR.index -> builder.datasetName = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // Status arrives as a JSON string and is converted with `DatasetStatus.fromValue`.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { DatasetStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
