/*
 * Builds the JSON request body for listing label groups by describing the three request fields as
 * JSON keys and writing only the ones that are set. The descriptors are built fresh on each call,
 * and the struct is written in one pass before the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelGroupsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Fields left null are omitted, so a request with only maxResults = 10 gives {"MaxResults":10},
 * and a request with no fields set gives an empty JSON object.
 */
internal fun serializeListLabelGroupsOperationBody(context: ExecutionContext, input: ListLabelGroupsRequest): ByteArray {
    val serializer = JsonSerializer()
    
    run {
        // The JsonSerialName values are the exact keys written into the body.
        val LABELGROUPNAMEBEGINSWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupNameBeginsWith"))
        val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(LABELGROUPNAMEBEGINSWITH_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            
        }
        // Keys are written in the order of these three calls, each one only when its value is
        // non-null.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.labelGroupNameBeginsWith?.also { field(LABELGROUPNAMEBEGINSWITH_DESCRIPTOR, it) }
            input.maxResults?.also { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.also { field(NEXTTOKEN_DESCRIPTOR, it) }
        }
    }

    return serializer.toByteArray()
}
