/*
 * Holds the two body-level steps behind the sensor-statistics deserializer: mapping an error
 * response to a typed exception, and reading a success body's JSON into the response builder. The
 * error path reads the body once, then wraps it back into a copy of the call so the per-code
 * deserializers can read it again. Error metadata is attached before throwing. The success path
 * walks the JSON object field by field and matches each field by its descriptor index.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ListSensorStatisticsResponse
import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.sdk.kotlin.services.lookoutequipment.model.SensorStatisticsSummary
import aws.sdk.kotlin.services.lookoutequipment.serde.deserializeSensorStatisticsSummaryDocument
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

internal suspend fun throwListSensorStatisticsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll consumed the body, so the copied call carries the buffered payload for the later
    // readers, such as the per-code deserializers and setAseErrorMetadata.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error headers or body can't be parsed, a generic service exception wraps the
        // cause, and metadata is set with null details because no code or message was recovered.
        val e = LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The parsed error code selects a dedicated deserializer. Any code not listed here falls back
    // to a generic exception that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LookoutEquipmentException(errorDetails.message)
    }

    // Metadata goes on whichever exception was chosen, so typed and fallback errors both carry the
    // response and the parsed details.
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}

internal fun deserializeListSensorStatisticsOperationBody(builder: ListSensorStatisticsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call. Their JSON names must match the wire field names
    // exactly, and the index each one gets inside OBJ_DESCRIPTOR is what findNextFieldIndex
    // returns.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SENSORSTATISTICSSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SensorStatisticsSummaries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SENSORSTATISTICSSUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null at the end of the object, which ends the loop.
            // Unrecognised fields are skipped, so extra fields in the body don't stop parsing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SENSORSTATISTICSSUMMARIES_DESCRIPTOR.index -> builder.sensorStatisticsSummaries =
                    deserializer.deserializeList(SENSORSTATISTICSSUMMARIES_DESCRIPTOR) {
                        // A present list always replaces the builder's value with a fresh list. An
                        // empty JSON array gives an empty list, not null.
                        val col0 = ArrayList<SensorStatisticsSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeSensorStatisticsSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
