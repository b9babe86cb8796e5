/*
 * Turns a DescribeDataIngestionJob HTTP response into either a thrown service exception or
 * populated fields on a response builder. The error path parses the error code and message from
 * the headers and body, picks a deserializer for that code, attaches error metadata and throws.
 * The body path declares one descriptor per JSON member and walks the object's members in whatever
 * order they arrive, writing each recognised one into the builder. Nested structures go to their
 * own document readers, which share the same JsonDeserializer so reading carries on from the same
 * position. Members absent from the payload leave their builder properties untouched.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.DescribeDataIngestionJobResponse
import aws.sdk.kotlin.services.lookoutequipment.model.IngestionJobStatus
import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Never returns normally, as its return type is Nothing. The response is wrapped with the given
 * bytes so the per-code deserializers and the metadata step both receive a response that carries
 * this payload.
 */
internal fun throwDescribeDataIngestionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
        // If the error envelope cannot be parsed, a generic service exception that keeps the parse
        // failure as its cause is thrown instead. Its metadata comes from the response alone, with
        // null error details.
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            throw LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex).also {
                setAseErrorMetadata(it, wrappedCall.response, null)
            }
        }
    // Codes are matched exactly. An unrecognised or null code falls to the generic exception built
    // from the parsed message, so an unlisted service error still surfaces as a
    // LookoutEquipmentException.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LookoutEquipmentException(errorDetails.message)
    }
    // Metadata is attached after the branch is chosen, so every exception thrown here carries it,
    // including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

/**
 * Only fills the caller's builder and does not build the response. The descriptors are created on
 * each call and matched by their index in the loop below.
 */
internal fun deserializeDescribeDataIngestionJobOperationBody(builder: DescribeDataIngestionJobResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
    // Timestamp members are read below as epoch seconds. For example, a JSON value of 1.5 becomes
    // an instant 1.5 seconds after the epoch.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
val DATAENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DataEndTime"))
val DATAQUALITYSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataQualitySummary"))
val DATASTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DataStartTime"))
val DATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetArn"))
val FAILEDREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailedReason"))
val INGESTEDDATASIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("IngestedDataSize"))
val INGESTEDFILESSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IngestedFilesSummary"))
val INGESTIONINPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IngestionInputConfiguration"))
val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
val SOURCEDATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceDatasetArn"))
val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
val STATUSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusDetail"))

// A member whose descriptor is not registered here cannot be matched by index, so its value would
// be skipped rather than stored.
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATEDAT_DESCRIPTOR)
    field(DATAENDTIME_DESCRIPTOR)
    field(DATAQUALITYSUMMARY_DESCRIPTOR)
    field(DATASTARTTIME_DESCRIPTOR)
    field(DATASETARN_DESCRIPTOR)
    field(FAILEDREASON_DESCRIPTOR)
    field(INGESTEDDATASIZE_DESCRIPTOR)
    field(INGESTEDFILESSUMMARY_DESCRIPTOR)
    field(INGESTIONINPUTCONFIGURATION_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(SOURCEDATASETARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSDETAIL_DESCRIPTOR)
}

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATAENDTIME_DESCRIPTOR.index -> builder.dataEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The shared deserializer is passed in so the nested reader consumes the whole
                // sub-object before the next member is looked up.
                DATAQUALITYSUMMARY_DESCRIPTOR.index -> builder.dataQualitySummary = deserializeDataQualitySummaryDocument(deserializer)
                DATASTARTTIME_DESCRIPTOR.index -> builder.dataStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATASETARN_DESCRIPTOR.index -> builder.datasetArn = deserializeString()
                FAILEDREASON_DESCRIPTOR.index -> builder.failedReason = deserializeString()
                INGESTEDDATASIZE_DESCRIPTOR.index -> builder.ingestedDataSize = deserializeLong()
                INGESTEDFILESSUMMARY_DESCRIPTOR.index -> builder.ingestedFilesSummary = deserializeIngestedFilesSummaryDocument(deserializer)
                INGESTIONINPUTCONFIGURATION_DESCRIPTOR.index -> builder.ingestionInputConfiguration = deserializeIngestionInputConfigurationDocument(deserializer)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SOURCEDATASETARN_DESCRIPTOR.index -> builder.sourceDatasetArn = deserializeString()
                // The status is read as plain text first and then mapped to IngestionJobStatus
                // through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = IngestionJobStatus.fromValue(deserializeString())
                STATUSDETAIL_DESCRIPTOR.index -> builder.statusDetail = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
