/*
 * Builds the HTTP request for CreateLabel: a POST to "/" whose body is a JSON object built from
 * the request's fields. serialize creates the request builder, gets the body bytes from
 * serializeCreateLabelOperationBody and then adds a Content-Type. The body function declares one
 * descriptor per JSON key. It writes only the non-null inputs, except ClientToken, which is always
 * written.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.CreateLabelRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class CreateLabelOperationSerializer : HttpSerialize<CreateLabelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateLabelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, and nothing from the input goes into the URL.
            path.encoded = "/"
        }
        
        builder.body = ByteArrayContent(serializeCreateLabelOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the headers untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        
        return builder
    }
}

/**
 * Each descriptor pairs a JSON key with its kind, and the object descriptor registers all seven
 * before any value is written.
 */
internal fun serializeCreateLabelOperationBody(context: ExecutionContext, input: CreateLabelRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val EQUIPMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Equipment"))
    val FAULTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FaultCode"))
    val LABELGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupName"))
    val RATING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Rating"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(EQUIPMENT_DESCRIPTOR)
        field(FAULTCODE_DESCRIPTOR)
        field(LABELGROUPNAME_DESCRIPTOR)
        field(RATING_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ClientToken is always sent: a new one comes from the idempotency token provider when
        // the input has none.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // Timestamps go out as epoch seconds, so an instant 90 seconds after the epoch is written
        // as 90. Null inputs are left out of the JSON rather than written as null.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.equipment?.let { field(EQUIPMENT_DESCRIPTOR, it) }
        input.faultCode?.let { field(FAULTCODE_DESCRIPTOR, it) }
        input.labelGroupName?.let { field(LABELGROUPNAME_DESCRIPTOR, it) }
        // The enum is sent as its wire string through value.
        input.rating?.let { field(RATING_DESCRIPTOR, it.value) }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
    // Even when every optional input is null, the returned object still holds ClientToken.
    return serializer.toByteArray()
}
