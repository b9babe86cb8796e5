// Runs a dataset through the client against the endpoint given as the first argument: import,
// ingestion of the files under s3://<bucket>/<prefix> (second and third arguments), the job's
// description and sensor statistics, then labels in a label group (fourth argument).
package lookoutequipment.example

import aws.sdk.kotlin.services.lookoutequipment.DefaultLookoutEquipmentClient
import aws.sdk.kotlin.services.lookoutequipment.model.CreateLabelRequest
import aws.sdk.kotlin.services.lookoutequipment.model.DescribeDataIngestionJobRequest
import aws.sdk.kotlin.services.lookoutequipment.model.ImportDatasetRequest
import aws.sdk.kotlin.services.lookoutequipment.model.IngestionInputConfiguration
import aws.sdk.kotlin.services.lookoutequipment.model.IngestionS3InputConfiguration
import aws.sdk.kotlin.services.lookoutequipment.model.LabelRating
import aws.sdk.kotlin.services.lookoutequipment.model.ListLabelsRequest
import aws.sdk.kotlin.services.lookoutequipment.model.ListSensorStatisticsRequest
import aws.sdk.kotlin.services.lookoutequipment.model.StartDataIngestionJobRequest
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking

/**
 * Every client call runs inside runBlocking, so main waits for each step in turn and returns only
 * after the label listing has printed.
 */
fun main(args: Array<String>): Unit = runBlocking {
    // Array destructuring takes the first four arguments in order; with fewer than four it throws
    // ArrayIndexOutOfBoundsException before any request is made, and extra arguments are ignored.
    val (endpoint, bucket, prefix, labelGroup) = args
    val client = DefaultLookoutEquipmentClient(endpoint)

    // The dataset name in this response is reused by the ingestion and sensor-statistics requests
    // below, so import has to run first; a null name is passed into those requests as is.
    val dataset = client.importDataset(ImportDatasetRequest { sourceDatasetArn = "arn:example:dataset/pumps" })
    println("Imported ${dataset.datasetName} (${dataset.datasetArn}): ${dataset.status}")

    val job = client.startDataIngestionJob(StartDataIngestionJobRequest {
        datasetName = dataset.datasetName
        roleArn = "arn:example:role/ingestion"
        ingestionInputConfiguration = IngestionInputConfiguration {
            s3InputConfiguration = IngestionS3InputConfiguration {
                // this. is needed here because the bare name resolves to the local taken from
                // args, not to the builder property.
                this.bucket = bucket
                this.prefix = prefix
            }
        }
    })
    println("Ingestion job ${job.jobId}: ${job.status}")

    // Uses the job id from the start response and is read once right after starting, so it reports
    // the job as it stands at that moment.
    val described = client.describeDataIngestionJob(DescribeDataIngestionJobRequest { jobId = job.jobId })
    println("Files: ${described.ingestedFilesSummary}")
    println("Data from ${described.dataStartTime} to ${described.dataEndTime}, ${described.ingestedDataSize} bytes")
    println("Quality: ${described.dataQualitySummary}")

    val statistics = client.listSensorStatistics(ListSensorStatisticsRequest { datasetName = dataset.datasetName })
    // A null summary list prints nothing, and a missing CountPercent prints null for its count.
    statistics.sensorStatisticsSummaries?.forEach {
        println("${it.componentName}/${it.sensorName}: missing ${it.missingValues?.count}, invalid ${it.invalidValues?.count}, " +
            "duplicate timestamps ${it.duplicateTimestamps?.count}, from ${it.dataStartTime} to ${it.dataEndTime}")
    }

    // Each pair gives a start and a rating; the label ends 3600 later, so a start of 1704067200
    // yields an end of 1704070800.
    for ((start, rating) in listOf(1704067200L to LabelRating.Anomaly, 1704153600L to LabelRating.NoAnomaly)) {
        val label = client.createLabel(CreateLabelRequest {
            labelGroupName = labelGroup
            startTime = Instant(start)
            endTime = Instant(start + 3600)
            // this. again separates the builder property from the loop variable of the same name.
            this.rating = rating
            equipment = "pump"
        })
        println("Created label ${label.labelId}")
    }
    val labels = client.listLabels(ListLabelsRequest { labelGroupName = labelGroup })
    // rating?.value prints the rating's value string rather than its toString, and null when the
    // summary has no rating.
    labels.labelSummaries?.forEach { println("Label ${it.labelId}: ${it.rating?.value} from ${it.startTime} to ${it.endTime}") }
}
