/*
 * Exposes one suspend method per service operation and funnels all of them through the private
 * send routine. Each public method supplies the operation name, a lambda that runs that
 * operation's serializer on the input, and a deserializer that turns the raw call into the typed
 * response. Send builds a JDK HttpRequest from the serialized smithy request builder, awaits the
 * JDK client, rewraps the reply as a smithy HttpResponse, and hands it to the deserializer with
 * the same ExecutionContext the serializer used. The only state kept between calls is the endpoint
 * string and one shared JDK HttpClient.
 */
package aws.sdk.kotlin.services.lookoutequipment

import aws.sdk.kotlin.services.lookoutequipment.model.CreateLabelRequest
import aws.sdk.kotlin.services.lookoutequipment.model.CreateLabelResponse
import aws.sdk.kotlin.services.lookoutequipment.model.CreateModelRequest
import aws.sdk.kotlin.services.lookoutequipment.model.CreateModelResponse
import aws.sdk.kotlin.services.lookoutequipment.model.DeleteDatasetRequest
import aws.sdk.kotlin.services.lookoutequipment.model.DeleteDatasetResponse
import aws.sdk.kotlin.services.lookoutequipment.model.DeleteLabelGroupRequest
import aws.sdk.kotlin.services.lookoutequipment.model.DeleteLabelGroupResponse
import aws.sdk.kotlin.services.lookoutequipment.model.DeleteLabelRequest
import aws.sdk.kotlin.services.lookoutequipment.model.DeleteLabelResponse
import aws.sdk.kotlin.services.lookoutequipment.model.DescribeDataIngestionJobRequest
import aws.sdk.kotlin.services.lookoutequipment.model.DescribeDataIngestionJobResponse
import aws.sdk.kotlin.services.lookoutequipment.model.DescribeLabelGroupRequest
import aws.sdk.kotlin.services.lookoutequipment.model.DescribeLabelGroupResponse
import aws.sdk.kotlin.services.lookoutequipment.model.ImportDatasetRequest
import aws.sdk.kotlin.services.lookoutequipment.model.ImportDatasetResponse
import aws.sdk.kotlin.services.lookoutequipment.model.ImportModelVersionRequest
import aws.sdk.kotlin.services.lookoutequipment.model.ImportModelVersionResponse
import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelGroupsRequest
import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelGroupsResponse
import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelsRequest
import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelsResponse
import aws.sdk.kotlin.services.lookoutequipment.model.ListModelVersionsRequest
import aws.sdk.kotlin.services.lookoutequipment.model.ListModelVersionsResponse
import aws.sdk.kotlin.services.lookoutequipment.model.ListSensorStatisticsRequest
import aws.sdk.kotlin.services.lookoutequipment.model.ListSensorStatisticsResponse
import aws.sdk.kotlin.services.lookoutequipment.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.lookoutequipment.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.lookoutequipment.model.StartDataIngestionJobRequest
import aws.sdk.kotlin.services.lookoutequipment.model.StartDataIngestionJobResponse
import aws.sdk.kotlin.services.lookoutequipment.model.UntagResourceRequest
import aws.sdk.kotlin.services.lookoutequipment.model.UntagResourceResponse
import aws.sdk.kotlin.services.lookoutequipment.model.UpdateActiveModelVersionRequest
import aws.sdk.kotlin.services.lookoutequipment.model.UpdateActiveModelVersionResponse
import aws.sdk.kotlin.services.lookoutequipment.model.UpdateLabelGroupRequest
import aws.sdk.kotlin.services.lookoutequipment.model.UpdateLabelGroupResponse
import aws.sdk.kotlin.services.lookoutequipment.serde.DeleteDatasetOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.serde.DeleteDatasetOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.serde.DescribeDataIngestionJobOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.serde.DescribeDataIngestionJobOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.serde.ListLabelsOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.serde.ListModelVersionsOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.serde.StartDataIngestionJobOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.serde.StartDataIngestionJobOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.serde.UpdateActiveModelVersionOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.serde.UpdateActiveModelVersionOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.transform.CreateLabelOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.transform.CreateLabelOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.transform.CreateModelOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.transform.CreateModelOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.transform.DeleteLabelGroupOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.transform.DeleteLabelGroupOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.transform.DeleteLabelOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.transform.DeleteLabelOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.transform.DescribeLabelGroupOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.transform.DescribeLabelGroupOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.transform.ImportDatasetOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.transform.ImportDatasetOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.transform.ImportModelVersionOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.transform.ImportModelVersionOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.transform.ListLabelGroupsOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.transform.ListLabelGroupsOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.transform.ListLabelsOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.transform.ListModelVersionsOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.transform.ListSensorStatisticsOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.transform.ListSensorStatisticsOperationSerializer
import aws.sdk.kotlin.services.lookoutequipment.transform.UpdateLabelGroupOperationDeserializer
import aws.sdk.kotlin.services.lookoutequipment.transform.UpdateLabelGroupOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse as JdkHttpResponse
import kotlinx.coroutines.future.await

internal const val ServiceApiVersion: String = "2020-12-15"

/**
 * Runs the service's operations over its JSON 1.0 protocol: each call is a POST to [endpointUrl]
 * that names the operation in the X-Amz-Target header and carries the request as a JSON body.
 * A service error is thrown as its modelled exception, or as LookoutEquipmentException.
 */
public class DefaultLookoutEquipmentClient(private val endpointUrl: String) {
    /**
     * Built once per client and shared by every call, so concurrent coroutines send through the
     * same JDK client, which can serve many requests at once. Pinning HTTP/1.1 stops the JDK
     * client from attempting an HTTP/2 upgrade on its connections.
     */
    private val httpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * Each operation method creates a fresh serializer and deserializer on every call. The string
     * passed first must be the exact operation name, because send appends it to the target header,
     * so this call goes out with LookoutEquipment.CreateLabel.
     */
    public suspend fun createLabel(input: CreateLabelRequest): CreateLabelResponse =
        send("CreateLabel", { CreateLabelOperationSerializer().serialize(it, input) }, CreateLabelOperationDeserializer()::deserialize)

    public suspend fun createModel(input: CreateModelRequest): CreateModelResponse =
        send("CreateModel", { CreateModelOperationSerializer().serialize(it, input) }, CreateModelOperationDeserializer()::deserialize)

    /**
     * Deserializers of the NonStreaming kind are adapted with withPayload to fit send's
     * two-argument signature. The others are passed as a method reference to their own
     * two-argument deserialize. Which form an operation uses depends only on which deserializer
     * interface its deserializer implements.
     */
    public suspend fun deleteDataset(input: DeleteDatasetRequest): DeleteDatasetResponse =
        send("DeleteDataset", { DeleteDatasetOperationSerializer().serialize(it, input) }, DeleteDatasetOperationDeserializer().withPayload())

    public suspend fun deleteLabel(input: DeleteLabelRequest): DeleteLabelResponse =
        send("DeleteLabel", { DeleteLabelOperationSerializer().serialize(it, input) }, DeleteLabelOperationDeserializer()::deserialize)

    public suspend fun deleteLabelGroup(input: DeleteLabelGroupRequest): DeleteLabelGroupResponse =
        send("DeleteLabelGroup", { DeleteLabelGroupOperationSerializer().serialize(it, input) }, DeleteLabelGroupOperationDeserializer()::deserialize)

    public suspend fun describeDataIngestionJob(input: DescribeDataIngestionJobRequest): DescribeDataIngestionJobResponse =
        send("DescribeDataIngestionJob", { DescribeDataIngestionJobOperationSerializer().serialize(it, input) }, DescribeDataIngestionJobOperationDeserializer().withPayload())

    public suspend fun describeLabelGroup(input: DescribeLabelGroupRequest): DescribeLabelGroupResponse =
        send("DescribeLabelGroup", { DescribeLabelGroupOperationSerializer().serialize(it, input) }, DescribeLabelGroupOperationDeserializer()::deserialize)

    public suspend fun importDataset(input: ImportDatasetRequest): ImportDatasetResponse =
        send("ImportDataset", { ImportDatasetOperationSerializer().serialize(it, input) }, ImportDatasetOperationDeserializer()::deserialize)

    public suspend fun importModelVersion(input: ImportModelVersionRequest): ImportModelVersionResponse =
        send("ImportModelVersion", { ImportModelVersionOperationSerializer().serialize(it, input) }, ImportModelVersionOperationDeserializer()::deserialize)

    public suspend fun listLabelGroups(input: ListLabelGroupsRequest): ListLabelGroupsResponse =
        send("ListLabelGroups", { ListLabelGroupsOperationSerializer().serialize(it, input) }, ListLabelGroupsOperationDeserializer()::deserialize)

    /**
     * The serializer and deserializer for one operation can come from different packages, serde or
     * transform. Both only need to handle this operation's request and response types.
     */
    public suspend fun listLabels(input: ListLabelsRequest): ListLabelsResponse =
        send("ListLabels", { ListLabelsOperationSerializer().serialize(it, input) }, ListLabelsOperationDeserializer()::deserialize)

    public suspend fun listModelVersions(input: ListModelVersionsRequest): ListModelVersionsResponse =
        send("ListModelVersions", { ListModelVersionsOperationSerializer().serialize(it, input) }, ListModelVersionsOperationDeserializer().withPayload())

    public suspend fun listSensorStatistics(input: ListSensorStatisticsRequest): ListSensorStatisticsResponse =
        send("ListSensorStatistics", { ListSensorStatisticsOperationSerializer().serialize(it, input) }, ListSensorStatisticsOperationDeserializer()::deserialize)

    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        send("ListTagsForResource", { ListTagsForResourceOperationSerializer().serialize(it, input) }, ListTagsForResourceOperationDeserializer().withPayload())

    public suspend fun startDataIngestionJob(input: StartDataIngestionJobRequest): StartDataIngestionJobResponse =
        send("StartDataIngestionJob", { StartDataIngestionJobOperationSerializer().serialize(it, input) }, StartDataIngestionJobOperationDeserializer().withPayload())

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        send("UntagResource", { UntagResourceOperationSerializer().serialize(it, input) }, UntagResourceOperationDeserializer().withPayload())

    public suspend fun updateActiveModelVersion(input: UpdateActiveModelVersionRequest): UpdateActiveModelVersionResponse =
        send("UpdateActiveModelVersion", { UpdateActiveModelVersionOperationSerializer().serialize(it, input) }, UpdateActiveModelVersionOperationDeserializer().withPayload())

    public suspend fun updateLabelGroup(input: UpdateLabelGroupRequest): UpdateLabelGroupResponse =
        send("UpdateLabelGroup", { UpdateLabelGroupOperationSerializer().serialize(it, input) }, UpdateLabelGroupOperationDeserializer()::deserialize)

    /**
     * Generic over the response type T, which only the deserializer determines. The steps run in a
     * fixed order: serialize, send, rebuild the response, then deserialize. Send catches nothing,
     * so an exception from any step reaches the caller unchanged.
     */
    private suspend fun <T> send(
        operation: String,
        serialize: suspend (ExecutionContext) -> HttpRequestBuilder,
        deserialize: suspend (ExecutionContext, HttpCall) -> T,
    ): T {
        // One context per call: its idempotency token provider gives a ClientToken the request lacks.
        val context = ExecutionContext()
        // The serializer fills the builder's method, URL path, headers and body from the input its
        // lambda captured. It has to run first, because the JDK request is built entirely from
        // those builder fields.
        val builder = serialize(context)
        val request = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + builder.url.path.encoded))
            .method(builder.method.name, HttpRequest.BodyPublishers.ofByteArray(builder.body.readAll() ?: ByteArray(0)))
            .header("X-Amz-Target", "LookoutEquipment.$operation")
        // Each header entry the serializer set is copied onto the JDK builder after the target
        // header. The JDK header call appends a value rather than replacing one.
        builder.headers.entries().forEach { request.header(it.key, it.value) }
        // sendAsync returns a CompletableFuture, and await suspends the coroutine until it
        // completes instead of blocking a thread. Cancelling the coroutine cancels the future. The
        // whole reply body is buffered into one byte array, and a connection or I/O failure is
        // thrown from await.
        val answer = httpClient.sendAsync(request.build(), JdkHttpResponse.BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // Only the first value of each header name is kept. A reply with two Set-Cookie lines, for
        // example, gives the deserializer just the first one. Names are stored as the JDK reports
        // them.
        answer.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        // The JDK status becomes a smithy HttpStatusCode and the buffered bytes become a smithy
        // body, so the deserializers read the reply through the smithy runtime's types. Every
        // status, including 4xx and 5xx, reaches the deserializer unchecked, so telling success
        // from error is left entirely to it.
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(answer.body()))
        // Passing the context the serializer used lets the deserializer see anything the
        // serializer stored there. The deserializer either returns the typed response, which send
        // returns directly, or throws to the caller.
        return deserialize(context, HttpCall(response))
    }

    // The newer deserializers take the body as bytes rather than reading it themselves.
    private fun <T> HttpDeserializer.NonStreaming<T>.withPayload(): suspend (ExecutionContext, HttpCall) -> T =
        { context, call -> deserialize(context, call, call.response.body.readAll()) }
}
