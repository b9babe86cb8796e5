/*
 * Builds the HTTP request for the sensor-statistics listing call: a POST to the root path whose
 * JSON body carries the request's fields. The serializer class sets the method and path, gets the
 * body bytes from serializeListSensorStatisticsOperationBody, and adds a Content-Type only when
 * one is absent.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ListSensorStatisticsRequest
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

internal class ListSensorStatisticsOperationSerializer : HttpSerialize<ListSensorStatisticsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListSensorStatisticsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val content = serializeListSensorStatisticsOperationBody(context, input)
        builder.body = ByteArrayContent(content)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already present untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeListSensorStatisticsOperationBody(context: ExecutionContext, input: ListSensorStatisticsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each JSON name must match the wire name. MaxResults is written as an integer and the other
    // three as strings.
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetName"))
    val INGESTIONJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IngestionJobId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETNAME_DESCRIPTOR)
        field(INGESTIONJOBID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Only non-null request fields are written, so unset fields are absent from the JSON rather
    // than sent as null. With all four null, the body is an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.datasetName?.let { field(DATASETNAME_DESCRIPTOR, it) }
        input.ingestionJobId?.let { field(INGESTIONJOBID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
