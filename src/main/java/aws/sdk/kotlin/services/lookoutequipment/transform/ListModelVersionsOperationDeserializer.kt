/*
 * Turns a ListModelVersions HTTP response into either a thrown exception or a filled response
 * builder. On failure, the body is read once into memory and attached to a copy of the call so the
 * per-code deserializers can read it again. The error code then selects the exception type, and
 * unknown codes fall back to the base service exception. On success, the JSON object is walked
 * field by field, and the model version summaries and paging token are set on the builder.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ListModelVersionsResponse
import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.sdk.kotlin.services.lookoutequipment.model.ModelVersionSummary
import aws.sdk.kotlin.services.lookoutequipment.serde.deserializeModelVersionSummaryDocument
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListModelVersionsError(context: ExecutionContext, call: HttpCall) {
    // Reading here consumes the body, so the bytes are re-wrapped as the payload of a copied
    // response, and that copy is what each per-code deserializer reads.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as an error document, a base service exception is thrown
    // carrying the raw response, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Matching is by exact string. For example, "ThrottlingException" picks the throttling
    // deserializer, while any other or absent code yields the base exception with the parsed
    // message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LookoutEquipmentException(errorDetails.message)
    }
    // Metadata is attached after the branch is chosen, so every exception, including the fallback,
    // carries the response and the parsed details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}


internal fun deserializeListModelVersionsOperationBody(builder: ListModelVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MODELVERSIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ModelVersionSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELVERSIONSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Runs until findNextFieldIndex returns null at the end of the object. Unrecognised keys are
    // skipped, not rejected.
    loop@ while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            MODELVERSIONSUMMARIES_DESCRIPTOR.index -> {
                // A present but empty array gives an empty list, while an absent key leaves the
                // builder's field unset. For example, [{...}, null, {...}] yields two summaries.
                val col0 = mutableListOf<ModelVersionSummary>()
                val elementIterator = deserializer.deserializeList(MODELVERSIONSUMMARIES_DESCRIPTOR)
                while (elementIterator.hasNextElement()) {
                    // null elements are consumed but not added to the list
                    val el0 = if (elementIterator.nextHasValue()) {
                        deserializeModelVersionSummaryDocument(deserializer)
                    } else {
                        elementIterator.deserializeNull()
                        continue
                    }
                    col0.add(el0)
                }
                builder.modelVersionSummaries = col0
                continue@loop
            }
            NEXTTOKEN_DESCRIPTOR.index -> {
                // Assigned only when the key appears, so a response without NextToken leaves it
                // unset.
                builder.nextToken = fieldIterator.deserializeString()
                continue@loop
            }
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
}
