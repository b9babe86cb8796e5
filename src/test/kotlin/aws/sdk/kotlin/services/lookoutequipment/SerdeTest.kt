/*
 * Calls the model, serde and transform functions directly, with no HTTP. The tests cover
 * builder-made responses with their equality and copy, JSON readers for summaries and operation
 * bodies, error mapping in operation deserializers, and client-token filling in request
 * serializers. Each test builds its input in memory, either through the json helper or as raw
 * bytes, and checks what the functions produce.
 */
package aws.sdk.kotlin.services.lookoutequipment

import aws.sdk.kotlin.services.lookoutequipment.model.*
import aws.sdk.kotlin.services.lookoutequipment.serde.*
import aws.sdk.kotlin.services.lookoutequipment.transform.*
import aws.sdk.kotlin.services.lookoutequipment.serde.serializeImportModelVersionOperationBody
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import kotlin.test.*
import aws.sdk.kotlin.services.lookoutequipment.serde.deserializeInferenceEventSummaryDocument as readEventSerde
import aws.sdk.kotlin.services.lookoutequipment.transform.deserializeInferenceEventSummaryDocument as readEventTransform

// Models, document readers, and the rules that the stand-in can't show: called directly, no server.
class SerdeTest {
    /**
     * Wraps JSON text in the deserializer that the document readers take.
     */
    private fun json(text: String) = JsonDeserializer(text.toByteArray())

    @Test
    fun describeDatasetResponseBuiltComparedCopied() {
        // Builds a fresh response on each call, so two instances with the same content can be
        // compared through equals and hashCode.
        fun build() = DescribeDatasetResponse {
            createdAt = Instant(1704067200, 500_000_000)
            dataStartTime = Instant(1704067300)
            dataEndTime = Instant(1704067400)
            lastUpdatedAt = Instant(1704067500)
            datasetArn = "arn:d"
            datasetName = "d"
            roleArn = "arn:role"
            schema = "{}"
            serverSideKmsKeyId = "key"
            sourceDatasetArn = "arn:src"
            status = DatasetStatus.Active
            // Nested members are set through builder blocks instead of assigned objects.
            dataQualitySummary { duplicateTimestamps = DuplicateTimestamps { totalNumberOfDuplicateTimestamps = 2 } }
            ingestedFilesSummary { totalNumberOfFiles = 3; discardedFiles = listOf(S3Object { bucket = "b"; key = "k" }) }
            ingestionInputConfiguration { s3InputConfiguration = IngestionS3InputConfiguration { bucket = "b"; prefix = "p/" } }
        }
        val a = build()
        assertEquals(2, a.dataQualitySummary?.duplicateTimestamps?.totalNumberOfDuplicateTimestamps)
        assertEquals(IngestedFilesSummary { totalNumberOfFiles = 3; discardedFiles = listOf(S3Object { bucket = "b"; key = "k" }) }, a.ingestedFilesSummary)
        assertEquals("p/", a.ingestionInputConfiguration?.s3InputConfiguration?.prefix)
        assertEquals(build(), a)
        assertEquals(build().hashCode(), a.hashCode())
        // copy leaves its source alone: a keeps "d" while the copy has "e", and renaming back
        // gives an equal object.
        val renamed = a.copy { datasetName = "e" }
        assertEquals("e", renamed.datasetName)
        assertEquals("d", a.datasetName)
        assertEquals(a, renamed.copy { datasetName = "d" })
        // An empty ingestionInputConfiguration is not equal to one that holds an
        // s3InputConfiguration.
        assertNotEquals(a, a.copy { ingestionInputConfiguration { } })
        // Clearing any one member must make a difference: equals and copy cover every member.
        val clearOne = listOf<DescribeDatasetResponse.Builder.() -> Unit>(
            { createdAt = null }, { dataEndTime = null }, { dataQualitySummary = null }, { dataStartTime = null },
            { datasetArn = null }, { datasetName = null }, { ingestedFilesSummary = null }, { ingestionInputConfiguration = null },
            { lastUpdatedAt = null }, { roleArn = null }, { schema = null }, { serverSideKmsKeyId = null },
            { sourceDatasetArn = null }, { status = null },
        )
        for (clear in clearOne) assertNotEquals(a, a.copy(clear))
    }

    @Test
    fun publicSummaryReaders() {
        // CreatedAt is epoch seconds with a fraction, so .5 becomes 500_000_000 nanoseconds. The
        // string INGESTION_IN_PROGRESS maps to its enum value.
        val dataset = deserializeDatasetSummaryDocument(
            json("""{"DatasetName":"d","DatasetArn":"arn:d","Status":"INGESTION_IN_PROGRESS","CreatedAt":1704067200.5}"""),
        )
        assertEquals(listOf("d", "arn:d", DatasetStatus.IngestionInProgress, Instant(1704067200, 500_000_000)),
            with(dataset) { listOf(datasetName, datasetArn, status, createdAt) })
        val scheduler = deserializeInferenceSchedulerSummaryDocument(json(
            """{"ModelName":"m","ModelArn":"arn:m","InferenceSchedulerName":"s","InferenceSchedulerArn":"arn:s","Status":"RUNNING",
               "DataDelayOffsetInMinutes":5,"DataUploadFrequency":"PT1H","LatestInferenceResult":"ANOMALOUS"}""",
        ))
        assertEquals(listOf("m", "arn:m", "s", "arn:s"), with(scheduler) { listOf(modelName, modelArn, inferenceSchedulerName, inferenceSchedulerArn) })
        // DataDelayOffsetInMinutes reads into a Long, so 5 compares as 5L. PT1H and ANOMALOUS map
        // to enum values.
        assertEquals(listOf(InferenceSchedulerStatus.Running, 5L, DataUploadFrequency.Pt1H, LatestInferenceResult.Anomalous),
            with(scheduler) { listOf(status, dataDelayOffsetInMinutes, dataUploadFrequency, latestInferenceResult) })
        // The serde reader takes timestamps through deserializeInstant, the transform one as text.
        val event = """{"InferenceSchedulerName":"s","InferenceSchedulerArn":"arn:s","EventStartTime":1704067200.125,
            "EventEndTime":1704067260,"EventDurationInSeconds":60,"Diagnostics":"[]"}"""
        for (read in listOf(::readEventSerde, ::readEventTransform)) {
            val e = read(json(event))
            // For both readers .125 s becomes 125_000_000 nanoseconds, and the whole-second end
            // time has no fraction.
            assertEquals(listOf(Instant(1704067200, 125_000_000), Instant(1704067260)), listOf(e.eventStartTime, e.eventEndTime))
            assertEquals(60L, e.eventDurationInSeconds)
            assertEquals(listOf("s", "arn:s", "[]"), listOf(e.inferenceSchedulerName, e.inferenceSchedulerArn, e.diagnostics))
        }
    }

    @Test
    fun unknownCodeAndUnparsableErrorBody() {
        // Builds a 400 response with request id req-1 and the given body.
        fun call(body: String) = HttpCall(HttpResponse(
            HttpStatusCode(400),
            Headers().apply { this["X-Amzn-RequestId"] = "req-1" },
            HttpBody.fromBytes(body.toByteArray()),
        ))
        // The first deserializer is not suspending and gets the payload bytes as an argument. The
        // second is suspending, so it runs inside runBlocking and reads the body from the call.
        val generations = listOf<(String) -> Unit>(
            { DeleteDatasetOperationDeserializer().deserialize(ExecutionContext(), call(it), it.toByteArray()) },
            { runBlocking { CreateLabelOperationDeserializer().deserialize(ExecutionContext(), call(it)) } },
        )
        for (run in generations) {
            // An unknown code yields the base LookoutEquipmentException itself, not a subclass.
            // TeapotException is what remains after the ns# prefix is dropped.
            val unknown = assertFailsWith<LookoutEquipmentException> { run("""{"__type":"ns#TeapotException","Message":"short and stout"}""") }
            assertEquals(LookoutEquipmentException::class, unknown::class)
            assertEquals(listOf("short and stout", "TeapotException", "req-1", 400), with(unknown) { listOf(message, errorCode, requestId, statusCode) })
            // A non-JSON body still raises the base exception. Its message reports the parse
            // failure, no code is set, and the request id is still taken from the header.
            val garbled = assertFailsWith<LookoutEquipmentException> { run("<html>Bad Gateway</html>") }
            assertTrue(garbled.message!!.startsWith("Failed to parse response"), garbled.message)
            assertNull(garbled.errorCode)
            assertEquals("req-1", garbled.requestId)
        }
    }

    @Test
    fun nullListElementsDroppedAndUnknownKeysSkipped() {
        val groups = ListLabelGroupsResponse.Builder()
        // Unknown keys are skipped whatever they hold: nested objects, arrays or nulls. Null
        // entries in the list are dropped, which leaves one summary. CreatedAt 1.5 is one second
        // plus 500_000_000 nanoseconds.
        deserializeListLabelGroupsOperationBody(groups, """{"Extra":{"a":[1,{"b":null}]},
            "LabelGroupSummaries":[null,{"LabelGroupName":"g","More":[{}],"CreatedAt":1.5},null],"NextToken":"t"}""".toByteArray())
        val g = groups.build()
        assertEquals(listOf("g"), g.labelGroupSummaries?.map { it.labelGroupName })
        assertEquals(Instant(1, 500_000_000), g.labelGroupSummaries?.single()?.createdAt)
        assertEquals("t", g.nextToken)
        val tags = ListTagsForResourceResponse.Builder()
        // A tag with no Value keeps its key and gets a null value.
        deserializeListTagsForResourceOperationBody(tags, """{"Tags":[{"Key":"k","Odd":{"x":[1]},"Value":"v"},null,{"Key":"k2"}],"Junk":null}""".toByteArray())
        assertEquals(listOf("k" to "v", "k2" to null), tags.build().tags?.map { it.key to it.value })
    }

    @Test
    fun clientTokenGeneratedWhenAbsentKeptWhenGiven() {
        val ctx = ExecutionContext()
        // Five request serializers, each given either a token or null.
        val bodies = listOf<(String?) -> ByteArray>(
            { serializeStartDataIngestionJobOperationBody(ctx, StartDataIngestionJobRequest { clientToken = it }) },
            { serializeImportModelVersionOperationBody(ctx, ImportModelVersionRequest { clientToken = it }) },
            { serializeCreateLabelOperationBody(ctx, CreateLabelRequest { clientToken = it }) },
            { serializeImportDatasetOperationBody(ctx, ImportDatasetRequest { clientToken = it }) },
            { serializeCreateModelOperationBody(ctx, CreateModelRequest { clientToken = it }) },
        )
        for (body in bodies) {
            // Parses the body with Jackson and reads ClientToken as text, or null when the key is
            // absent.
            fun token(given: String?) = ObjectMapper().readTree(body(given))["ClientToken"]?.asText()
            assertEquals("given-token", token("given-token"))
            // When no token is given, one is generated. Two such calls give different values, so a
            // token is made for each serialization.
            val first = token(null)
            assertFalse(first.isNullOrBlank())
            assertNotEquals(first, token(null))
        }
    }
}
