/*
 * Turns a ListLabels HTTP response into either a thrown exception or a filled response builder.
 * throwListLabelsError reads an error code from the response headers and payload, sends four known
 * codes to their own exception deserializers, and uses a generic LookoutEquipmentException for
 * anything else; every exception it throws gets error metadata from the wrapped response.
 * deserializeListLabelsOperationBody walks the JSON object field by field, sets labelSummaries and
 * nextToken, and skips any other field.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.LabelSummary
import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelsResponse
import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type is Nothing because every path ends in a throw; payload may be null.
 */
internal fun throwListLabelsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response, and the copied call is what the
    // member deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic exception is thrown instead, with the parse
    // failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Codes are matched exactly. Any other code, including a null one, falls through to the
    // generic exception below, so "ResourceNotFoundException" would surface as a plain
    // LookoutEquipmentException.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val err = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
            throw err
        }
        "AccessDeniedException" -> {
            val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
            throw err
        }
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
            throw err
        }
    }

    // The message comes from the parsed error details and may be null.
    val err = LookoutEquipmentException(errorDetails.message)
    err.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
    throw err
}

internal fun deserializeListLabelsOperationBody(builder: ListLabelsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Field indexes follow the order the fields are registered in OBJ_DESCRIPTOR, which is what
    // the when branches below compare against.
    val LABELSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LabelSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LABELSUMMARIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<LabelSummary>()
                    deserializer.deserializeList(LABELSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries are consumed and then dropped, so [a, null, b] yields a
                            // list of two summaries.
                            val el0 = if (nextHasValue()) {
                                deserializeLabelSummaryDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                    }
                    // A new list replaces any earlier value, and an empty JSON array sets an empty
                    // list rather than null.
                    builder.labelSummaries = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                // unknown fields are skipped
                else -> skipValue()
            }
        }
    }
}
