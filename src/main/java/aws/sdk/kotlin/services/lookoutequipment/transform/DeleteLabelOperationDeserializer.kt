/*
 * Handles the HTTP reply to a label delete. A success status yields an empty DeleteLabelResponse
 * without touching the body. Any other status goes to throwDeleteLabelError, which reads the body,
 * parses an error code, maps it to a typed exception, attaches response metadata and throws.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.DeleteLabelResponse
import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLabelOperationDeserializer : HttpDeserialize<DeleteLabelResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteLabelResponse {
        val response = call.response

        // throwDeleteLabelError returns Nothing, so on failure control never reaches the builder.
        if (!response.status.isSuccess()) {
            throwDeleteLabelError(context, call)
        }

        val builder = DeleteLabelResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDeleteLabelError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body can be read only once, so the error deserializers get it through wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Parsing pairs the original headers with the buffered payload, and a parse failure becomes a
    // generic exception whose cause is the parse error.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Each known code has its own deserializer that reads from wrappedCall, and any other code
    // yields a generic exception that carries only the message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LookoutEquipmentException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so every branch carries the same response
    // and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
