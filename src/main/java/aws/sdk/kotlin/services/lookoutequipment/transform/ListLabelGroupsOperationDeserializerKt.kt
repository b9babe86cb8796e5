/*
 * Holds the two body-level helpers for ListLabelGroups: one turns an error reply into a thrown
 * exception, and the other reads a successful JSON body into the response builder. The error path
 * reads the body once. It then wraps the response and call with those bytes so the per-code
 * deserializers can read them again, and picks an exception by error code. The success path
 * matches top-level JSON fields, in any order, against a small descriptor table.
 */
@file:JvmName("ListLabelGroupsOperationDeserializerKt")

package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.LabelGroupSummary
import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelGroupsResponse
import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.sdk.kotlin.services.lookoutequipment.serde.deserializeLabelGroupSummaryDocument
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

internal suspend fun throwListLabelGroupsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body stream has already been read, so the wrapped response and call carry the same bytes
    // for every later reader.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic service exception is thrown with
        // the parse failure as its cause and metadata from the raw response, but without error
        // details.
        throw LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Only these four codes get a typed exception; any other code becomes a plain
    // LookoutEquipmentException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LookoutEquipmentException(errorDetails.message)
    }

    // Metadata from the parsed error details is attached to whichever exception was chosen, just
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListLabelGroupsOperationBody(builder: ListLabelGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LABELGROUPSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LabelGroupSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    // findNextFieldIndex matches the next JSON key against the fields registered here and returns
    // that descriptor's index, or null when the object ends.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELGROUPSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LABELGROUPSUMMARIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<LabelGroupSummary>()
                    deserializer.deserializeList(LABELGROUPSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries are consumed and then dropped by the continue, so a
                            // JSON list [a, null, b] yields a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeLabelGroupSummaryDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }

                            col0.add(el0)
                        }
                    }
                    // The list is assigned even when the array is empty, so an empty JSON array
                    // gives an empty list rather than an unset field.
                    builder.labelGroupSummaries = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // null means no fields remain; keys not in the descriptor table are skipped, so
                // extra fields in the reply are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
