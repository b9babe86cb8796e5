/*
 * Encodes a ListLabelsRequest as a JSON object and returns its bytes, which
 * ListLabelsOperationSerializer uses as the request body. Descriptors map each of the seven
 * request properties to its JSON name and kind and are built afresh on every call. Each property
 * is written only when it is non-null, so a request with no properties set produces an empty
 * object. The two interval timestamps are written as epoch seconds.
 */
@file:JvmName("ListLabelsOperationSerializerKt")

package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeListLabelsOperationBody(context: ExecutionContext, input: ListLabelsRequest): ByteArray {
    val serializer = JsonSerializer()
    val EQUIPMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Equipment"))
    val FAULTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FaultCode"))
    val INTERVALENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("IntervalEndTime"))
    val INTERVALSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("IntervalStartTime"))
    val LABELGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupName"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EQUIPMENT_DESCRIPTOR)
        field(FAULTCODE_DESCRIPTOR)
        field(INTERVALENDTIME_DESCRIPTOR)
        field(INTERVALSTARTTIME_DESCRIPTOR)
        field(LABELGROUPNAME_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Null properties are left out entirely rather than written as JSON null. Fields appear in the
    // order of the calls below.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.equipment?.also { field(EQUIPMENT_DESCRIPTOR, it) }
        input.faultCode?.also { field(FAULTCODE_DESCRIPTOR, it) }
        // With EPOCH_SECONDS the timestamp is written as a number of seconds since the Unix epoch,
        // not as a date string.
        input.intervalEndTime?.also { field(INTERVALENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.intervalStartTime?.also { field(INTERVALSTARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.labelGroupName?.also { field(LABELGROUPNAME_DESCRIPTOR, it) }
        input.maxResults?.also { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.also { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
