/*
 * Handles both outcomes of an UpdateActiveModelVersion call. One function maps a failed response's
 * error code to a typed exception and throws it, and the other reads a successful JSON body into
 * the response builder. The operation deserializer calls the error path for non-success statuses
 * and the body reader when a payload is present. Both functions rebuild their descriptors or error
 * handling on every call and share no state.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.sdk.kotlin.services.lookoutequipment.model.UpdateActiveModelVersionResponse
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

internal fun throwUpdateActiveModelVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the response with the already-read payload bytes so that the typed deserializers and
    // the error metadata work from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error document itself cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause and no error details, so callers still get the response metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw e
    }
    // Unlike the UntagResource error path, this list also accepts ConflictException; any other
    // code, or none at all, yields a generic LookoutEquipmentException with the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LookoutEquipmentException(errorDetails.message)
    }
    // Metadata is set after construction for both typed and generic exceptions, so each exception
    // thrown here carries the response and the parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills only the builder fields whose JSON members appear in the payload; absent members leave
 * their builder fields untouched.
 */
internal fun deserializeUpdateActiveModelVersionOperationBody(builder: UpdateActiveModelVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val UpdateActiveModelVersionOperationDeserializerCurrentActiveVersionDesc = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CurrentActiveVersion"))
    val UpdateActiveModelVersionOperationDeserializerCurrentActiveVersionArnDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentActiveVersionArn"))
    val UpdateActiveModelVersionOperationDeserializerModelArnDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelArn"))
    val UpdateActiveModelVersionOperationDeserializerModelNameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelName"))
    val UpdateActiveModelVersionOperationDeserializerPreviousActiveVersionDesc = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("PreviousActiveVersion"))
    val UpdateActiveModelVersionOperationDeserializerPreviousActiveVersionArnDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreviousActiveVersionArn"))
    // Registering the six descriptors gives each one a distinct index, which findNextFieldIndex
    // returns to say which member was read next.
    val UpdateActiveModelVersionOperationDeserializerOpDescriptor = SdkObjectDescriptor.build {
        field(UpdateActiveModelVersionOperationDeserializerCurrentActiveVersionDesc)
        field(UpdateActiveModelVersionOperationDeserializerCurrentActiveVersionArnDesc)
        field(UpdateActiveModelVersionOperationDeserializerModelArnDesc)
        field(UpdateActiveModelVersionOperationDeserializerModelNameDesc)
        field(UpdateActiveModelVersionOperationDeserializerPreviousActiveVersionDesc)
        field(UpdateActiveModelVersionOperationDeserializerPreviousActiveVersionArnDesc)
    }

    deserializer.deserializeStruct(UpdateActiveModelVersionOperationDeserializerOpDescriptor) {
        // Members may arrive in any order; for example, {"ModelName":"m","CurrentActiveVersion":3}
        // sets modelName and then currentActiveVersion to 3L, leaving the other four fields unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                UpdateActiveModelVersionOperationDeserializerCurrentActiveVersionDesc.index -> builder.currentActiveVersion = deserializeLong()
                UpdateActiveModelVersionOperationDeserializerCurrentActiveVersionArnDesc.index -> builder.currentActiveVersionArn = deserializeString()
                UpdateActiveModelVersionOperationDeserializerModelArnDesc.index -> builder.modelArn = deserializeString()
                UpdateActiveModelVersionOperationDeserializerModelNameDesc.index -> builder.modelName = deserializeString()
                UpdateActiveModelVersionOperationDeserializerPreviousActiveVersionDesc.index -> builder.previousActiveVersion = deserializeLong()
                UpdateActiveModelVersionOperationDeserializerPreviousActiveVersionArnDesc.index -> builder.previousActiveVersionArn = deserializeString()
                // A null index means the object has no more members. Unknown members fall through
                // to skipValue, so extra fields in the response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
