/*
 * Turns the HTTP response of the UpdateLabelGroup call into either an empty response object or a
 * thrown exception. deserialize checks the status first and sends any non-success status to
 * throwUpdateLabelGroupError. That function returns Nothing, so the build line runs only on
 * success. The error path buffers the body once, parses the error code from the headers and
 * payload, picks an exception deserializer by that code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.sdk.kotlin.services.lookoutequipment.model.UpdateLabelGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLabelGroupOperationDeserializer : HttpDeserialize<UpdateLabelGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateLabelGroupResponse {
        // Because throwUpdateLabelGroupError always throws, a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwUpdateLabelGroupError(context, call)

        // The response has no members, so the body is not read.
        return UpdateLabelGroupResponse.Builder().build()
    }
}

suspend fun throwUpdateLabelGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once here, and wrappedResponse serves these same bytes to the
    // exception deserializers that read the body again.
    val payload = call.response.body.readAll() 
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the buffered response, and each exception deserializer gets this
    // call rather than the original.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers or payload cannot be parsed, a generic service exception is thrown with the
    // parse failure as its cause, and its metadata is set without error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex).also { 
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Maps the parsed code to its typed exception. For example, code "ValidationException" goes to
    // ValidationExceptionDeserializer, which reads Message from the buffered body, while any
    // unlisted code falls back to a generic exception holding only the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LookoutEquipmentException(errorDetails.message)
        
    }
    // Metadata is attached after the exception is built, so every branch, typed or generic,
    // carries the response and parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
