/*
 * Runs the client over real HTTP against a service that start launches once for the whole class,
 * which PER_CLASS allows. start also writes two CSV files and a text file under a temp directory
 * for the service to read, and stop shuts the server down after all tests. The ingest helper
 * imports a dataset and then starts a job over those files, so every count and time in the
 * ingestion and statistics tests traces back to the rows written in start.
 */
package aws.sdk.kotlin.services.lookoutequipment

import aws.sdk.kotlin.services.lookoutequipment.model.*
import aws.smithy.kotlin.runtime.time.Instant
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import lookoutequipment.service.startLookoutEquipmentService
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path
import kotlin.io.path.createDirectories
import kotlin.io.path.writeText
import kotlin.test.*

// Jobs and rules through the client, against the stand-in service. Each test uses its own
// dataset, model or label group, so the tests don't depend on one another's order.
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ClientTest {
    private lateinit var server: HttpServer
    private lateinit var client: DefaultLookoutEquipmentClient

    @BeforeAll
    fun start(@TempDir data: Path) {
        val dir = data.resolve("bucket/prefix").createDirectories()
        // a.csv: S1 has one missing and two invalid values; the 02:00 timestamp is repeated.
        dir.resolve("a.csv").writeText(
            """
            Timestamp,S1,S2
            2024-01-01T00:00:00Z,1.0,2.0
            2024-01-01T01:00:00Z,,2.5
            2024-01-01T02:00:00Z,abc,3.0
            2024-01-01T02:00:00Z,NaN,4.0
            2024-01-01T03:00:00Z,5.0,5.0
            """.trimIndent(),
        )
        // b.csv: one unsupported timestamp; S4 has no value at all.
        dir.resolve("b.csv").writeText("Timestamp,S3,S4\nnot-a-time,1,\n2024-01-01 04:00:00,7,\n2024-01-01 05:00:00,8,\n")
        dir.resolve("notes.txt").writeText("not sensor data")
        // Label groups are seeded here: pumps with F1 and F2, fans with none, and valves with V1.
        // The service is given port 0, and the port it really took is read back from
        // server.address to build the client URL.
        server = startLookoutEquipmentService(0, data, mapOf("pumps" to listOf("F1", "F2"), "fans" to emptyList(), "valves" to listOf("V1")))
        client = DefaultLookoutEquipmentClient("http://127.0.0.1:${server.address.port}")
    }

    @AfterAll
    fun stop() = server.stop(0)

    // Returns the job id. The dataset is imported first so the job has one to load into. Bucket
    // "bucket" and prefix "prefix/" name the directory start wrote into, so each job sees a.csv,
    // b.csv and notes.txt.
    private suspend fun ingest(dataset: String): String {
        client.importDataset(ImportDatasetRequest { sourceDatasetArn = "arn:x:dataset/elsewhere"; datasetName = dataset })
        return client.startDataIngestionJob(StartDataIngestionJobRequest {
            datasetName = dataset
            roleArn = "arn:x:role/ingest"
            ingestionInputConfiguration = IngestionInputConfiguration {
                s3InputConfiguration = IngestionS3InputConfiguration { bucket = "bucket"; prefix = "prefix/" }
            }
        }).jobId!!
    }

    @Test
    fun importThenDeleteDataset() = runBlocking<Unit> {
        val ds = client.importDataset(ImportDatasetRequest { sourceDatasetArn = "arn:x:dataset/elsewhere"; datasetName = "d1" })
        assertEquals(listOf("d1", "arn:service:dataset/d1"), listOf(ds.datasetName, ds.datasetArn))
        assertEquals(DatasetStatus.Created, ds.status)
        assertFalse(ds.jobId.isNullOrBlank())
        client.deleteDataset(DeleteDatasetRequest { datasetName = "d1" })
        // Deleting the same name again shows the first delete removed it.
        assertFailsWith<ResourceNotFoundException> { client.deleteDataset(DeleteDatasetRequest { datasetName = "d1" }) }
    }

    @Test
    fun ingestTwoFilesAndDescribeJob() = runBlocking<Unit> {
        val jobId = ingest("d2")
        val job = client.describeDataIngestionJob(DescribeDataIngestionJobRequest { this.jobId = jobId })
        assertEquals(listOf(jobId, "arn:x:role/ingest"), listOf(job.jobId, job.roleArn))
        assertEquals(IngestionJobStatus.Success, job.status)
        assertEquals("prefix/", job.ingestionInputConfiguration?.s3InputConfiguration?.prefix)
        // The data spans both files. 1704067200 is a.csv's first row at 00:00, and 1704085200 is
        // 18000 s later, b.csv's last row at 05:00.
        assertEquals(listOf(Instant(1704067200), Instant(1704085200)), listOf(job.dataStartTime, job.dataEndTime))
        assertEquals(IngestedFilesSummary {
            // Three objects sit under the prefix. notes.txt is the one discarded, which leaves two
            // ingested.
            totalNumberOfFiles = 3
            ingestedNumberOfFiles = 2
            discardedFiles = listOf(S3Object { bucket = "bucket"; key = "prefix/notes.txt" })
        }, job.ingestedFilesSummary)
        // The one duplicate is a.csv's repeated 02:00 row, and the one unsupported timestamp is
        // b.csv's not-a-time row. S1's abc and NaN make two invalid values in one sensor. The
        // three missing values are S1's empty cell plus two of S4's, across two sensors. S4 is the
        // sensor with no data at all.
        assertEquals(DataQualitySummary {
            duplicateTimestamps = DuplicateTimestamps { totalNumberOfDuplicateTimestamps = 1 }
            insufficientSensorData = InsufficientSensorData {
                missingCompleteSensorData = MissingCompleteSensorData { affectedSensorCount = 1 }
                sensorsWithShortDateRange = SensorsWithShortDateRange { affectedSensorCount = 3 }
            }
            invalidSensorData = InvalidSensorData { affectedSensorCount = 1; totalNumberOfInvalidValues = 2 }
            missingSensorData = MissingSensorData { affectedSensorCount = 2; totalNumberOfMissingValues = 3 }
            unsupportedTimestamps = UnsupportedTimestamps { totalNumberOfUnsupportedTimestamps = 1 }
        }, job.dataQualitySummary)
    }

    @Test
    fun sensorStatisticsOfJob() = runBlocking<Unit> {
        val jobId = ingest("d3")
        val stats = client.listSensorStatistics(ListSensorStatisticsRequest { datasetName = "d3"; ingestionJobId = jobId })
            .sensorStatisticsSummaries!!
        // Component names are the file names without .csv.
        assertEquals(listOf("a/S1", "a/S2", "b/S3", "b/S4"), stats.map { "${it.componentName}/${it.sensorName}" })
        val s1 = stats[0]
        val counts = listOf(s1.missingValues, s1.invalidValues, s1.duplicateTimestamps, s1.invalidDateEntries)
        // S1 has five rows, so each percentage is a count over five: 1 missing gives 20.0, 2
        // invalid give 40.0, and 1 duplicate gives 20.0.
        assertEquals(listOf(1, 2, 1, 0), counts.map { it?.count })
        assertEquals(listOf(20.0, 40.0, 20.0, 0.0), counts.map { it?.percentage })
        assertEquals(true, s1.dataExists)
        // S1's last row is at 03:00, which is 1704067200 + 10800.
        assertEquals(listOf(Instant(1704067200), Instant(1704078000)), listOf(s1.dataStartTime, s1.dataEndTime))
        val s4 = stats[3]
        // S4 has no value in any row. One of b.csv's three rows is an invalid date, so the
        // percentage is 100/3, compared within 1e-9 because it is not exact in floating point.
        assertEquals(false, s4.dataExists)
        assertEquals(2, s4.missingValues?.count)
        assertEquals(100.0 / 3, s4.invalidDateEntries?.percentage!!, 1e-9)
    }

    @Test
    fun modelVersions() = runBlocking<Unit> {
        ingest("d4")
        val model = client.createModel(CreateModelRequest { modelName = "m4"; datasetName = "d4"; roleArn = "arn:x:role/train" })
        assertEquals("arn:service:model/m4", model.modelArn)
        assertEquals(ModelStatus.Success, model.status)
        // List(2) runs the import twice in order. createModel already made version 1, so the
        // imports become versions 2 and 3.
        val imported = List(2) {
            client.importModelVersion(ImportModelVersionRequest {
                sourceModelVersionArn = "arn:x:model/src/version/1"; datasetName = "d4"; modelName = "m4"
            })
        }
        assertEquals(listOf(2L, 3L), imported.map { it.modelVersion })
        assertEquals("arn:service:model/m4/version/3", imported[1].modelVersionArn)
        val listed = client.listModelVersions(ListModelVersionsRequest { modelName = "m4" })
        assertEquals(listOf(1L, 2L, 3L), listed.modelVersionSummaries?.map { it.modelVersion })
        assertNull(listed.nextToken)
        val active = client.updateActiveModelVersion(UpdateActiveModelVersionRequest { modelName = "m4"; modelVersion = 3 })
        // Version 1 from createModel stays active through both imports, so it is the version the
        // switch to 3 replaces.
        assertEquals(listOf(3L, 1L), listOf(active.currentActiveVersion, active.previousActiveVersion))
        assertEquals("arn:service:model/m4/version/1", active.previousActiveVersionArn)
    }

    @Test
    fun labelGroupLifecycle() = runBlocking<Unit> {
        // valves is used only here and is deleted at the end; the label tests work on pumps and
        // fans.
        val describe = DescribeLabelGroupRequest { labelGroupName = "valves" }
        val before = client.describeLabelGroup(describe)
        assertEquals("arn:service:label-group/valves", before.labelGroupArn)
        assertEquals(listOf("V1"), before.faultCodes)
        client.updateLabelGroup(UpdateLabelGroupRequest { labelGroupName = "valves"; faultCodes = listOf("V1", "V2") })
        val after = client.describeLabelGroup(describe)
        assertEquals(listOf("V1", "V2"), after.faultCodes)
        // An update replaces the fault codes but keeps the creation time.
        assertEquals(before.createdAt, after.createdAt)
        // The prefix "va" matches valves alone among the seeded groups.
        val listed = client.listLabelGroups(ListLabelGroupsRequest { labelGroupNameBeginsWith = "va" })
        assertEquals(listOf("valves"), listed.labelGroupSummaries?.map { it.labelGroupName })
        client.deleteLabelGroup(DeleteLabelGroupRequest { labelGroupName = "valves" })
        assertFailsWith<ResourceNotFoundException> { client.describeLabelGroup(describe) }
    }

    @Test
    fun labels() = runBlocking<Unit> {
        val first = client.createLabel(CreateLabelRequest {
            // The first label covers one hour from 1704067200. The second starts 86400 s later, a
            // day on, and has no fault code.
            labelGroupName = "pumps"; startTime = Instant(1704067200); endTime = Instant(1704070800)
            rating = LabelRating.Anomaly; faultCode = "F1"; equipment = "pump-1"
        }).labelId!!
        val second = client.createLabel(CreateLabelRequest {
            labelGroupName = "pumps"; startTime = Instant(1704153600); endTime = Instant(1704157200); rating = LabelRating.NoAnomaly
        }).labelId!!
        // Filtering by F1 leaves out the second label, which has no fault code.
        val f1 = client.listLabels(ListLabelsRequest { labelGroupName = "pumps"; faultCode = "F1" }).labelSummaries!!
        assertEquals(listOf(first), f1.map { it.labelId })
        assertEquals(listOf(LabelRating.Anomaly, "pump-1", Instant(1704070800)), with(f1[0]) { listOf(rating, equipment, endTime) })
        // 1704150000 is one hour before the second label starts and long after the first ends at
        // 1704070800, so only the second is listed.
        val late = client.listLabels(ListLabelsRequest { labelGroupName = "pumps"; intervalStartTime = Instant(1704150000) })
        assertEquals(listOf(second), late.labelSummaries?.map { it.labelId })
        client.deleteLabel(DeleteLabelRequest { labelGroupName = "pumps"; labelId = first })
        assertEquals(listOf(second), client.listLabels(ListLabelsRequest { labelGroupName = "pumps" }).labelSummaries?.map { it.labelId })
    }

    @Test
    fun tagsOfImportedDataset() = runBlocking<Unit> {
        val arn = client.importDataset(ImportDatasetRequest {
            sourceDatasetArn = "arn:x:dataset/elsewhere"; datasetName = "d7"
            tags = listOf(Tag { key = "team"; value = "ops" }, Tag { key = "site"; value = "north" })
        }).datasetArn!!
        // This is a local function so the listing can be repeated after untagging. The tags come
        // back in the order they were given.
        suspend fun tags() = client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags?.map { it.key to it.value }
        assertEquals(listOf("team" to "ops", "site" to "north"), tags())
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("team") })
        assertEquals(listOf("site" to "north"), tags())
    }

    @Test
    fun serviceErrorsBecomeModelledExceptions() = runBlocking<Unit> {
        val missing = assertFailsWith<ResourceNotFoundException> {
            client.describeDataIngestionJob(DescribeDataIngestionJobRequest { jobId = "nope" })
        }
        // The service's message, the error code and status 400 all land on the exception, along
        // with a request id from the response.
        assertEquals(listOf("ingestion job nope not found", "ResourceNotFoundException", 400), with(missing) { listOf(message, errorCode, statusCode) })
        assertFalse(missing.requestId.isNullOrBlank())
        val again = ImportDatasetRequest { sourceDatasetArn = "arn:x:dataset/elsewhere"; datasetName = "dc" }
        client.importDataset(again)
        // Importing the same dataset name a second time is the conflict case.
        val conflict = assertFailsWith<ConflictException> { client.importDataset(again) }
        assertEquals(listOf("dataset dc already exists", "ConflictException", 400), with(conflict) { listOf(message, errorCode, statusCode) })
    }

    @Test
    fun missingRequiredMemberIsValidationException() = runBlocking<Unit> {
        // A missing DatasetName is rejected with a message that names the member. createLabel
        // without StartTime fails the same way and also carries the ValidationException code.
        val serde = assertFailsWith<ValidationException> { client.deleteDataset(DeleteDatasetRequest { }) }
        assertEquals("DatasetName is required", serde.message)
        val transform = assertFailsWith<ValidationException> {
            client.createLabel(CreateLabelRequest { labelGroupName = "pumps"; endTime = Instant(1704067200); rating = LabelRating.Neutral })
        }
        assertEquals("StartTime is required", transform.message)
        assertEquals("ValidationException", transform.errorCode)
    }

    @Test
    fun fractionalEpochSecondsRoundTrip() = runBlocking<Unit> {
        // The end has nanoseconds: the client writes all nine digits, and they must come back.
        val start = Instant(1704067200, 250_000_000)
        // 123_456_789 fills all nine fraction digits, so any loss below the millisecond would
        // show.
        val end = Instant(1704067261, 123_456_789)
        val id = client.createLabel(CreateLabelRequest { labelGroupName = "fans"; startTime = start; endTime = end; rating = LabelRating.Neutral }).labelId
        val label = client.listLabels(ListLabelsRequest { labelGroupName = "fans" }).labelSummaries!!.single { it.labelId == id }
        assertEquals(start, label.startTime)
        assertEquals(end, label.endTime)
    }

    @Test
    fun nextTokenPagesToTheEnd() = runBlocking<Unit> {
        ingest("d9")
        val pages = mutableListOf<List<String?>>()
        var token: String? = null
        do {
            // maxResults = 1 puts one summary on each page. Each page's token is sent back until
            // the service returns none.
            val page = client.listSensorStatistics(ListSensorStatisticsRequest { datasetName = "d9"; maxResults = 1; nextToken = token })
            pages.add(page.sensorStatisticsSummaries!!.map { it.sensorName })
            token = page.nextToken
        } while (token != null && pages.size < 10)
        assertEquals(listOf("S1", "S2", "S3", "S4").map { listOf<String?>(it) }, pages)
    }
}
