/*
 * Turns the HTTP response of the CreateModel call into a CreateModelResponse, or throws a
 * LookoutEquipmentException. On a success status, deserialize reads the whole body and fills a
 * builder through deserializeCreateModelOperationBody. On any other status, control passes to
 * throwCreateModelError, which never returns. That function parses the error code, picks a
 * deserializer by that code, and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.CreateModelResponse
import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.sdk.kotlin.services.lookoutequipment.model.ModelStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class CreateModelOperationDeserializer : HttpDeserialize<CreateModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateModelResponse {
        val response = call.response
        // throwCreateModelError has return type Nothing, so a non-success status never reaches the
        // body parsing below.
        if (!response.status.isSuccess()) throwCreateModelError(context, call)

        val builder = CreateModelResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the builder is built as it is, and ModelArn and Status stay unset.
        if (payload != null) {
            deserializeCreateModelOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwCreateModelError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body can be read only once, so the error deserializers get it through wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, no code is known, so a generic exception is thrown
        // with the response attached and null error details.
        throw LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // The parsed code picks the deserializer. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while a code not listed here yields a plain
    // LookoutEquipmentException that carries only the parsed message.
    val ex: LookoutEquipmentException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LookoutEquipmentException(errorDetails.message)
    }
    // Metadata is set after the when, so every branch, the fallback included, carries the wrapped
    // response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the ModelArn and Status keys of a JSON object into builder. Keys matching neither
 * descriptor leave the builder untouched.
 */
internal fun deserializeCreateModelOperationBody(builder: CreateModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more keys, which ends the loop. A
        // key such as "Extra", matching neither descriptor, is consumed by skipValue so the reader
        // stays in step with the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MODELARN_DESCRIPTOR.index -> builder.modelArn = deserializeString()
                // Status arrives as a plain JSON string and is mapped to the enum through
                // ModelStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ModelStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
