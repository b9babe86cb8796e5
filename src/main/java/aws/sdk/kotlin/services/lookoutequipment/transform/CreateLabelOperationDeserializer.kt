/*
 * Turns the HTTP response of a CreateLabel call into a CreateLabelResponse, or throws a
 * LookoutEquipmentException. deserialize checks the status first, and a failing status goes to
 * throwCreateLabelError, which never returns. On success the whole body is read and a builder is
 * filled field by field before build(). On failure the body is read once and put back into a
 * copied call, so the deserializer for the matched error code can read it again.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.CreateLabelResponse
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

internal class CreateLabelOperationDeserializer : HttpDeserialize<CreateLabelResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateLabelResponse {
        val response = call.response
        // throwCreateLabelError returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwCreateLabelError(context, call)

        val builder = CreateLabelResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves labelId unset on the builder.
        if (payload != null) {
            deserializeCreateLabelOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwCreateLabelError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The bytes already read are re-attached to a copied response and call, because the per-code
    // deserializers below read the body from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, the code "ThrottlingException" builds that exception type from wrappedCall, and
    // any code not listed here falls to the else branch.
    val error: LookoutEquipmentException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        // Unmodeled or missing error codes fall back to the generic service exception
        else -> LookoutEquipmentException(errorDetails.message)
    }
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeCreateLabelOperationBody(builder: CreateLabelResponse.Builder, payload: ByteArray) {
    // LabelId is the only field mapped, matched by its JSON key.
    val deserializer = JsonDeserializer(payload)
    val LABEL_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelId"))
    
    val objDescriptorBuilder = SdkObjectDescriptor.Builder()
    objDescriptorBuilder.field(LABEL_ID_DESCRIPTOR)
    val OBJ_DESCRIPTOR = objDescriptorBuilder.build()
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop, and
        // unknown keys are skipped instead of failing the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LABEL_ID_DESCRIPTOR.index -> builder.labelId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
