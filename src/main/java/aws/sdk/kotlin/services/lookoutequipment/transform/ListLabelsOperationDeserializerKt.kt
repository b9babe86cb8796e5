/*
 * Decodes list-labels replies: one function turns an error reply into a typed exception and throws
 * it, and the other fills a response builder from a JSON success body. The error path reads the
 * body once, decodes the error code from the headers and bytes, then picks a specific exception
 * deserializer by that code. The success path walks the top-level JSON object field by field and
 * fills labelSummaries and nextToken.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.LabelSummary
import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelsResponse
import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.sdk.kotlin.services.lookoutequipment.serde.deserializeLabelSummaryDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListLabelsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body has already been read into payload, so this copy carries those bytes and lets the
    // per-code deserializers below read the body again.
    val payloadCall = call.copy(response = call.response.withPayload(payload))

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape itself cannot be decoded, a generic exception wrapping the cause is
        // thrown, with response metadata but no error details.
        val exception = LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex)
        exception.setAseErrorMetadata(payloadCall.response, null)
        throw exception
    }

    // Codes other than the four listed fall back to a generic LookoutEquipmentException carrying
    // only the decoded message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadCall)
        else -> LookoutEquipmentException(errorDetails.message)
    }

    // Every exception chosen above gets the response and decoded error details attached before it
    // is thrown.
    exception.setAseErrorMetadata(payloadCall.response, errorDetails)
    throw exception
}

/**
 * Sets only the builder fields whose keys appear in the payload, so a field missing from the JSON
 * stays unset rather than being cleared.
 */
internal fun ListLabelsResponse.Builder.deserializeListLabelsOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LABELSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LabelSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object ends, which stops the loop; keys not
            // in OBJ_DESCRIPTOR are skipped.
            when (findNextFieldIndex()) {
                LABELSUMMARIES_DESCRIPTOR.index -> labelSummaries =
                    deserializer.deserializeList(LABELSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<LabelSummary>()
                        while (hasNextElement()) {
                            // null list entries are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeLabelSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // NextToken is copied as given; the builder keeps whatever value it carried when
                // the key is absent.
                NEXTTOKEN_DESCRIPTOR.index -> nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
