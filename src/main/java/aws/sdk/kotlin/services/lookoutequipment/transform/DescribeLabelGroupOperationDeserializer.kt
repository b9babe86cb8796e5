/*
 * Turns the HTTP response of a DescribeLabelGroup call into either a DescribeLabelGroupResponse or
 * a thrown exception. The deserializer class checks the status first. On a non-success status it
 * hands off to throwDescribeLabelGroupError, which never returns. Otherwise it reads the whole
 * body and passes it to deserializeDescribeLabelGroupOperationBody, which fills a builder field by
 * field before build is called. The error path reads the body once and wraps it, so that the
 * deserializer chosen by the error code can read the same bytes again.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.DescribeLabelGroupResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal class DescribeLabelGroupOperationDeserializer : HttpDeserialize<DescribeLabelGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeLabelGroupResponse {
        val response = call.response
        // throwDescribeLabelGroupError returns Nothing, so none of the success-path code below
        // runs for an error status.
        if (!response.status.isSuccess()) throwDescribeLabelGroupError(context, call)

        val builder = DescribeLabelGroupResponse.Builder()
        val payload = response.body.readAll()
        // With a null body nothing is parsed, and build is called on a builder whose fields were
        // never assigned.
        if (payload != null) {
            deserializeDescribeLabelGroupOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribeLabelGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once and re-wrapped so the error-specific deserializers can read it again
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic service exception wrapping the parse
    // failure is thrown instead, with response metadata attached but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // A recognized code gets its typed exception, read from the wrapped call. Any other code falls
    // back to the generic service exception, which carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LookoutEquipmentException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so typed and generic exceptions both
    // receive the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeLabelGroupOperationBody(builder: DescribeLabelGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val FAULTCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FaultCodes"))
    val LABELGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupArn"))
    val LABELGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupName"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    // Only these five names are matched below. Any other key in the JSON object reaches the else
    // branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(FAULTCODES_DESCRIPTOR)
        field(LABELGROUPARN_DESCRIPTOR)
        field(LABELGROUPNAME_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the object has no more keys, and that is the only
        // way this loop ends.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp arrives as a string and is converted through
                // Instant.fromEpochSeconds. updatedAt below is handled the same way.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeString().let { Instant.fromEpochSeconds(it) }
                FAULTCODES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(FAULTCODES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON nulls inside the list are consumed and dropped, so ["a", null,
                            // "b"] yields [a, b].
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned even when no elements were added, so an empty JSON
                    // array gives an empty list rather than leaving faultCodes unset.
                    builder.faultCodes = col0
                }
                LABELGROUPARN_DESCRIPTOR.index -> builder.labelGroupArn = deserializeString()
                LABELGROUPNAME_DESCRIPTOR.index -> builder.labelGroupName = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeString().let { Instant.fromEpochSeconds(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
