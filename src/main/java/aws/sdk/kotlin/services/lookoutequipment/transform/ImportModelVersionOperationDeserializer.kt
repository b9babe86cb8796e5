/*
 * Turns the HTTP response of an ImportModelVersion call into either an ImportModelVersionResponse
 * or a thrown exception. deserialize checks the status first. A non-success status goes to
 * throwImportModelVersionError, which reads the body, gets the error code from the headers and
 * payload, and throws the matching typed exception. On success, the body bytes go to
 * deserializeImportModelVersionOperationBody, which fills the shared builder from the JSON fields
 * before deserialize builds the result.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ImportModelVersionResponse
import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.sdk.kotlin.services.lookoutequipment.model.ModelVersionStatus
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

class ImportModelVersionOperationDeserializer : HttpDeserialize<ImportModelVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall) : ImportModelVersionResponse {
        // throwImportModelVersionError returns Nothing, so control never reaches the builder code
        // for a failed status.
        if (!call.response.status.isSuccess()) {
            throwImportModelVersionError(context, call)
        }

        val builder = ImportModelVersionResponse.Builder()

        val payload = call.response.body.readAll()
        // With no payload, the builder is built with every field left unset instead of failing.
        if (payload != null) {
            deserializeImportModelVersionOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwImportModelVersionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once. The call is then rebuilt around those bytes, so the typed
    // error deserializers below can read the payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message come from both the response headers and the payload bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error shape can't be parsed, a generic exception is thrown with the cause kept
        // and no error details attached.
        val e = LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Known codes map to their own exception deserializers. Any other code becomes a generic
    // LookoutEquipmentException that carries only the parsed message.
    val e = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LookoutEquipmentException(errorDetails.message)
    }
    // Every thrown error, typed or generic, gets the response and parsed details attached as
    // metadata.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeImportModelVersionOperationBody(builder: ImportModelVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelArn"))
    val MODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelName"))
    val MODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ModelVersion"))
    val MODELVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelVersionArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // Each field's index comes from its position in this object descriptor, and the when branches
    // below match on those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELARN_DESCRIPTOR)
        field(MODELNAME_DESCRIPTOR)
        field(MODELVERSION_DESCRIPTOR)
        field(MODELVERSIONARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Keys not
        // listed in the descriptor are skipped, so extra JSON fields don't cause a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MODELARN_DESCRIPTOR.index -> builder.modelArn = deserializeString()
                MODELNAME_DESCRIPTOR.index -> builder.modelName = deserializeString()
                MODELVERSION_DESCRIPTOR.index -> builder.modelVersion = deserializeLong()
                MODELVERSIONARN_DESCRIPTOR.index -> builder.modelVersionArn = deserializeString()
                // Status arrives as a plain string and is converted through
                // ModelVersionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ModelVersionStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
