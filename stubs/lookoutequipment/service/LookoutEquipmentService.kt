// A local stand-in for the service, for tests and the example. The real service can't be had
// here, so this small HTTP server on 127.0.0.1 speaks the same JSON 1.0 protocol (POST "/", the
// operation named in X-Amz-Target) and answers every operation the client has from what it was
// sent and what it holds in memory. Datasets are ingested at once from CSV files under
// <data folder>/<Bucket>/<Prefix>, the folder standing in for the bucket store.
package lookoutequipment.service

import com.fasterxml.jackson.core.StreamWriteFeature
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.databind.node.DoubleNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Path
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.UUID
import kotlin.system.exitProcess

// Timestamps are read and kept as BigDecimal, and written plain: 1704070800.5, not 1.7040708005E9.
private val mapper = JsonMapper.builder().enable(StreamWriteFeature.WRITE_BIGDECIMAL_AS_PLAIN)
    .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS).build()
private const val TWO_WEEKS_MS = 14L * 24 * 3600 * 1000

/** A failure answered with status 400 and the given error code. */
private class ApiError(val code: String, message: String) : Exception(message)

private fun invalid(message: String) = ApiError("ValidationException", message)
private fun notFound(what: String) = ApiError("ResourceNotFoundException", "$what not found")
private fun conflict(what: String) = ApiError("ConflictException", "$what already exists")

private class Dataset(val name: String, val arn: String, var status: String, val jobIds: MutableList<String> = mutableListOf())
private class Job(val datasetName: String, val description: ObjectNode, val stats: List<ObjectNode>)
private class Model(val name: String, val arn: String, val versions: MutableList<ObjectNode> = mutableListOf(), var active: Long? = null)
private class LabelGroup(val name: String, var faultCodes: List<String>, val createdAt: Any, var updatedAt: Any) {
    /**
     * ARNs here are built from the name alone, with no partition, region or account. The real
     * service's ARNs carry all three, so code that takes ARNs apart should not rely on this form.
     */
    val arn = "arn:service:label-group/$name"
    val labels = LinkedHashMap<String, ObjectNode>()
}

/** What one CSV file holds for one sensor: counts over the file's data rows, and the span of its valid values. */
private class SensorCounts(val component: String, val sensor: String, val rows: Int) {
    var missing = 0; var invalid = 0; var badDates = 0; var duplicates = 0
    var first: Long? = null; var last: Long? = null
}
private class CsvFile(val sensors: List<SensorCounts>, val duplicates: Int, val unsupported: Int, val start: Long?, val end: Long?)

/** A JSON object of the non-null members given. */
private fun obj(vararg members: Pair<String, Any?>): ObjectNode = mapper.createObjectNode().apply {
    for ((k, v) in members) if (v != null) set<JsonNode>(k, v as? JsonNode ?: mapper.valueToTree(v))
}

/** Epoch milliseconds as the epoch seconds written on the wire (with a fraction only when there is one). */
private fun secs(ms: Long): Any = if (ms % 1000 == 0L) ms / 1000 else BigDecimal.valueOf(ms, 3)
private fun now(): Any = secs(System.currentTimeMillis())

/** Required and optional members: a missing, null or empty member is absent; a wrong type is a ValidationException. */
private fun ObjectNode.member(name: String, required: Boolean, kind: String, ok: (JsonNode) -> Boolean): JsonNode? {
    val v = get(name)?.takeUnless { it.isNull || it.isTextual && it.asText().isEmpty() }
        ?: if (required) throw invalid("$name is required") else return null
    return if (ok(v)) v else throw invalid("$name must be $kind")
}
private fun ObjectNode.str(name: String) = member(name, true, "a string") { it.isTextual }!!.asText()
private fun ObjectNode.optStr(name: String) = member(name, false, "a string") { it.isTextual }?.asText()
private fun ObjectNode.num(name: String) = member(name, true, "a number") { it.isNumber }!!
private fun ObjectNode.optNum(name: String) = member(name, false, "a number") { it.isNumber }?.asDouble()
private fun ObjectNode.optList(name: String, required: Boolean = false) =
    member(name, required, "a list of strings") { it.isArray && it.all(JsonNode::isTextual) }?.map { it.asText() }

/** One page of items: NextToken is the index of the first item of the next page; the last page has none. */
private fun page(r: ObjectNode, listName: String, items: List<JsonNode>): ObjectNode {
    // NextToken is the index of the next item, written as plain text. The real service gives
    // opaque tokens, so a client should only hand back a token it was given and never build one.
    val from = r.optStr("NextToken")?.let { t -> t.toIntOrNull()?.takeIf { it in 0..items.size } ?: throw invalid("NextToken $t was not given by this service") } ?: 0
    val max = r.optNum("MaxResults")?.toInt() ?: 50
    if (max < 1) throw invalid("MaxResults must be at least 1")
    val end = from + minOf(max, items.size - from)
    return obj(listName to items.subList(from, end), "NextToken" to if (end < items.size) end.toString() else null)
}

/** A CSV timestamp: ISO-8601 with a zone, ISO-8601 without one (taken as UTC), or epoch seconds; null when none of these. */
private fun parseTime(text: String): Long? {
    val iso = text.replaceFirst(' ', 'T')
    return runCatching { Instant.parse(iso).toEpochMilli() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(iso).toInstant(ZoneOffset.UTC).toEpochMilli() }.getOrNull()
        ?: runCatching { BigDecimal(text).movePointRight(3).setScale(0, RoundingMode.HALF_UP).longValueExact() }.getOrNull()
}

/**
 * Reads one CSV file: a header (timestamp column, then one column per sensor, the component being
 * the file's name) and data rows. Null when the file is to be discarded: not .csv, unreadable, or
 * without a header and one row. A row whose timestamp doesn't parse counts as an unsupported
 * timestamp (an invalid date entry for each sensor) and its values are not looked at.
 */
private fun readCsv(file: Path): CsvFile? {
    val fileName = file.fileName.toString()
    if (!fileName.endsWith(".csv")) return null
    val lines = try { Files.readAllLines(file).filter { it.isNotBlank() } } catch (e: IOException) { return null }
    fun cells(line: String) = line.split(',').map { it.trim().removeSurrounding("\"") }
    val header = lines.firstOrNull()?.let(::cells) ?: return null
    if (lines.size < 2 || header.size < 2) return null
    val sensors = header.drop(1).map { SensorCounts(fileName.removeSuffix(".csv"), it, lines.size - 1) }
    val seen = HashSet<Long>()
    var duplicates = 0; var unsupported = 0; var start: Long? = null; var end: Long? = null
    for (row in lines.drop(1).map(::cells)) {
        val t = parseTime(row[0])
        if (t == null) { unsupported++; sensors.forEach { it.badDates++ }; continue }
        if (!seen.add(t)) { duplicates++; sensors.forEach { it.duplicates++ } }
        start = minOf(start ?: t, t); end = maxOf(end ?: t, t)
        sensors.forEachIndexed { i, s ->
            val v = row.getOrElse(i + 1) { "" }
            when {
                v.isEmpty() -> s.missing++
                v.toDoubleOrNull()?.isFinite() != true -> s.invalid++
                else -> { s.first = minOf(s.first ?: t, t); s.last = maxOf(s.last ?: t, t) }
            }
        }
    }
    return CsvFile(sensors, duplicates, unsupported, start, end)
}

private class Service(private val dataFolder: Path, labelGroups: Map<String, List<String>>) {
    val datasets = LinkedHashMap<String, Dataset>()
    val jobs = HashMap<String, Job>()
    val models = LinkedHashMap<String, Model>()
    val groups = LinkedHashMap<String, LabelGroup>()
    /** The tags of every resource held, by ARN; an ARN not here is not held. */
    val tags = HashMap<String, MutableMap<String, String>>()

    init {
        val t = now()
        // Label groups come only from the startup arguments, and this server answers no
        // CreateLabelGroup. The real service creates label groups through that operation.
        for ((name, codes) in labelGroups) LabelGroup(name, codes, t, t).let { groups[name] = it; tags[it.arn] = LinkedHashMap() }
    }

    fun dataset(name: String) = datasets[name] ?: throw notFound("dataset $name")
    fun model(name: String) = models[name] ?: throw notFound("model $name")
    fun group(r: ObjectNode) = r.str("LabelGroupName").let { groups[it] ?: throw notFound("label group $it") }
    fun held(r: ObjectNode) = r.str("ResourceArn").let { tags[it] ?: throw notFound("resource $it") }

    fun keepTags(arn: String, r: ObjectNode) {
        val list = r.member("Tags", false, "a list of tags") { it.isArray && it.all(JsonNode::isObject) }
        tags[arn] = LinkedHashMap<String, String>().apply { list?.forEach { t -> (t as ObjectNode).let { put(it.str("Key"), it.optStr("Value") ?: "") } } }
    }

    /** Trains a model version at once: it succeeds when the dataset holds ingested data; the first success becomes active. */
    fun addVersion(m: Model, ds: Dataset): ObjectNode {
        val n = m.versions.size + 1L
        // Training finishes inside the call, and its result depends only on whether the dataset is
        // ACTIVE, so a new version is already SUCCESS or FAILED. The real service starts training
        // in the background and first reports IN_PROGRESS.
        val status = if (ds.status == "ACTIVE") "SUCCESS" else "FAILED"
        val v = obj("ModelName" to m.name, "ModelArn" to m.arn, "ModelVersion" to n, "ModelVersionArn" to "${m.arn}/version/$n",
            "Status" to status, "CreatedAt" to now())
        m.versions += v
        tags[v["ModelVersionArn"].asText()] = LinkedHashMap()
        if (m.active == null && status == "SUCCESS") m.active = n
        return v
    }

    /** Reads the CSV files under <data folder>/<bucket>/<prefix>: the job's description (less its ids) and its sensor statistics. */
    fun ingest(bucket: String, prefix: String): Pair<ObjectNode, List<ObjectNode>> {
        // The bucket is a folder under the data folder instead of an S3 bucket. Ingestion runs to
        // the end inside StartDataIngestionJob, so the returned status is already SUCCESS or
        // FAILED. The real service returns IN_PROGRESS and ingests later.
        val root = dataFolder.resolve(bucket).normalize()
        if (root == dataFolder || !root.startsWith(dataFolder)) throw invalid("Bucket $bucket is not a bucket name")
        val keys = if (!Files.isDirectory(root)) emptyList() else Files.walk(root).use { w ->
            w.filter { Files.isRegularFile(it) }.map { root.relativize(it).joinToString("/") }.filter { it.startsWith(prefix) }.sorted().toList()
        }
        val files = keys.associateWith { readCsv(root.resolve(it)) }
        val read = files.values.filterNotNull()
        val sensors = read.flatMap { it.sensors }
        fun cp(count: Int, rows: Int) = obj("Count" to count, "Percentage" to DoubleNode.valueOf(count * 100.0 / rows))
        val description = obj(
            "Status" to if (read.isEmpty()) "FAILED" else "SUCCESS",
            "FailedReason" to if (read.isEmpty()) "no CSV file with a header and a row under $bucket/$prefix" else null,
            "IngestedFilesSummary" to obj("TotalNumberOfFiles" to keys.size, "IngestedNumberOfFiles" to read.size,
                "DiscardedFiles" to files.filterValues { it == null }.keys.map { obj("Bucket" to bucket, "Key" to it) }),
            "IngestedDataSize" to files.filterValues { it != null }.keys.sumOf { Files.size(root.resolve(it)) },
            "DataStartTime" to read.mapNotNull { it.start }.minOrNull()?.let(::secs),
            "DataEndTime" to read.mapNotNull { it.end }.maxOrNull()?.let(::secs),
            "DataQualitySummary" to obj(
                "DuplicateTimestamps" to obj("TotalNumberOfDuplicateTimestamps" to read.sumOf { it.duplicates }),
                "InsufficientSensorData" to obj(
                    "MissingCompleteSensorData" to obj("AffectedSensorCount" to sensors.count { it.first == null }),
                    "SensorsWithShortDateRange" to obj("AffectedSensorCount" to sensors.count { s -> s.first?.let { s.last!! - it < TWO_WEEKS_MS } == true })),
                "InvalidSensorData" to obj("AffectedSensorCount" to sensors.count { it.invalid > 0 }, "TotalNumberOfInvalidValues" to sensors.sumOf { it.invalid }),
                "MissingSensorData" to obj("AffectedSensorCount" to sensors.count { it.missing > 0 }, "TotalNumberOfMissingValues" to sensors.sumOf { it.missing }),
                "UnsupportedTimestamps" to obj("TotalNumberOfUnsupportedTimestamps" to read.sumOf { it.unsupported })))
        val stats = sensors.map { s ->
            obj("ComponentName" to s.component, "SensorName" to s.sensor, "DataExists" to (s.first != null),
                "MissingValues" to cp(s.missing, s.rows), "InvalidValues" to cp(s.invalid, s.rows),
                "InvalidDateEntries" to cp(s.badDates, s.rows), "DuplicateTimestamps" to cp(s.duplicates, s.rows),
                "DataStartTime" to s.first?.let(::secs), "DataEndTime" to s.last?.let(::secs))
        }
        return description to stats
    }

    fun call(op: String, r: ObjectNode): ObjectNode = when (op) {
        "ImportDataset" -> {
            val source = r.str("SourceDatasetArn")
            val name = r.optStr("DatasetName") ?: source.substringAfterLast('/').substringAfterLast(':')
            if (name in datasets) throw conflict("dataset $name")
            val ds = Dataset(name, "arn:service:dataset/$name", "CREATED")
            // The data of a source dataset held here is copied; a source elsewhere leaves the new dataset empty.
            val from = datasets.values.firstOrNull { it.arn == source }?.jobIds?.lastOrNull()?.let { jobs[it] }
            // Like ingestion, the import is complete when the call returns, while the real service
            // runs ImportDataset as a job in the background.
            val description = from?.description?.deepCopy() ?: obj("Status" to "FAILED", "FailedReason" to "no dataset $source is held here to import data from")
            val jobId = UUID.randomUUID().toString()
            description.setAll<JsonNode>(obj("JobId" to jobId, "DatasetArn" to ds.arn, "SourceDatasetArn" to source, "CreatedAt" to now()))
            jobs[jobId] = Job(name, description, from?.stats.orEmpty())
            ds.jobIds += jobId
            if (description["Status"].asText() == "SUCCESS") ds.status = "ACTIVE"
            keepTags(ds.arn, r)
            datasets[name] = ds
            obj("DatasetName" to name, "DatasetArn" to ds.arn, "JobId" to jobId, "Status" to ds.status)
        }
        "DeleteDataset" -> {
            val ds = dataset(r.str("DatasetName"))
            datasets.remove(ds.name); ds.jobIds.forEach(jobs::remove); tags.remove(ds.arn)
            obj()
        }
        "StartDataIngestionJob" -> {
            val ds = dataset(r.str("DatasetName"))
            val s3 = r.member("IngestionInputConfiguration", true, "an object") { it.isObject }!!
                .get("S3InputConfiguration") as? ObjectNode ?: throw invalid("IngestionInputConfiguration.S3InputConfiguration is required")
            val bucket = s3.str("Bucket")
            // RoleArn is checked only for being a non-empty string and is then just echoed in the
            // job description. The real service assumes this role to read the bucket.
            val roleArn = r.str("RoleArn")
            val (description, stats) = ingest(bucket, s3.optStr("Prefix") ?: "")
            val jobId = UUID.randomUUID().toString()
            description.setAll<JsonNode>(obj("JobId" to jobId, "DatasetArn" to ds.arn, "IngestionInputConfiguration" to r["IngestionInputConfiguration"],
                "RoleArn" to roleArn, "CreatedAt" to now()))
            jobs[jobId] = Job(ds.name, description, stats)
            ds.jobIds += jobId
            if (description["Status"].asText() == "SUCCESS") ds.status = "ACTIVE"
            obj("JobId" to jobId, "Status" to description["Status"])
        }
        "DescribeDataIngestionJob" -> r.str("JobId").let { jobs[it]?.description ?: throw notFound("ingestion job $it") }
        "ListSensorStatistics" -> {
            val ds = dataset(r.str("DatasetName"))
            val job = r.optStr("IngestionJobId")?.let { id -> jobs[id]?.takeIf { it.datasetName == ds.name } ?: throw notFound("ingestion job $id of dataset ${ds.name}") }
                ?: ds.jobIds.lastOrNull()?.let { jobs[it] }
            page(r, "SensorStatisticsSummaries", job?.stats.orEmpty())
        }
        "CreateModel" -> {
            val name = r.str("ModelName")
            val ds = dataset(r.str("DatasetName"))
            if (name in models) throw conflict("model $name")
            val m = Model(name, "arn:service:model/$name").also { models[name] = it }
            keepTags(m.arn, r)
            obj("ModelArn" to m.arn, "Status" to addVersion(m, ds)["Status"])
        }
        "ImportModelVersion" -> {
            val source = r.str("SourceModelVersionArn")
            val ds = dataset(r.str("DatasetName"))
            val name = r.optStr("ModelName") ?: source.substringAfterLast(':').split('/').let { it.getOrNull(1) ?: it[0] }
            val m = models.getOrPut(name) { Model(name, "arn:service:model/$name").also { tags[it.arn] = LinkedHashMap() } }
            val v = addVersion(m, ds)
            keepTags(v["ModelVersionArn"].asText(), r)
            v.deepCopy().apply { remove("CreatedAt") }
        }
        "ListModelVersions" -> page(r, "ModelVersionSummaries", model(r.str("ModelName")).versions)
        "UpdateActiveModelVersion" -> {
            val m = model(r.str("ModelName"))
            val n = r.num("ModelVersion").asLong()
            val v = m.versions.firstOrNull { it["ModelVersion"].asLong() == n } ?: throw notFound("version $n of model ${m.name}")
            if (v["Status"].asText() != "SUCCESS") throw invalid("version $n of model ${m.name} has status ${v["Status"].asText()}, not SUCCESS")
            val previous = m.active?.let { p -> m.versions.first { it["ModelVersion"].asLong() == p } }
            m.active = n
            obj("ModelName" to m.name, "ModelArn" to m.arn, "CurrentActiveVersion" to n, "CurrentActiveVersionArn" to v["ModelVersionArn"],
                "PreviousActiveVersion" to previous?.get("ModelVersion"), "PreviousActiveVersionArn" to previous?.get("ModelVersionArn"))
        }
        "DescribeLabelGroup" -> group(r).let {
            obj("LabelGroupName" to it.name, "LabelGroupArn" to it.arn, "FaultCodes" to it.faultCodes, "CreatedAt" to it.createdAt, "UpdatedAt" to it.updatedAt)
        }
        "UpdateLabelGroup" -> {
            val g = group(r)
            r.optList("FaultCodes")?.let { g.faultCodes = it }
            g.updatedAt = now()
            obj()
        }
        "ListLabelGroups" -> {
            val prefix = r.optStr("LabelGroupNameBeginsWith") ?: ""
            page(r, "LabelGroupSummaries", groups.values.filter { it.name.startsWith(prefix) }
                .map { obj("LabelGroupName" to it.name, "LabelGroupArn" to it.arn, "CreatedAt" to it.createdAt, "UpdatedAt" to it.updatedAt) })
        }
        "DeleteLabelGroup" -> {
            val g = group(r)
            groups.remove(g.name); tags.remove(g.arn)
            obj()
        }
        "CreateLabel" -> {
            val g = group(r)
            val start = r.num("StartTime"); val end = r.num("EndTime"); val rating = r.str("Rating")
            val fault = r.optStr("FaultCode")
            if (rating !in listOf("ANOMALY", "NO_ANOMALY", "NEUTRAL")) throw invalid("Rating must be ANOMALY, NO_ANOMALY or NEUTRAL, not $rating")
            if (end.asDouble() < start.asDouble()) throw invalid("EndTime is before StartTime")
            if (fault != null && g.faultCodes.isNotEmpty() && fault !in g.faultCodes) throw invalid("FaultCode $fault is not one of label group ${g.name}'s ${g.faultCodes}")
            val id = UUID.randomUUID().toString()
            g.labels[id] = obj("LabelGroupName" to g.name, "LabelGroupArn" to g.arn, "LabelId" to id, "StartTime" to start.decimalValue(), "EndTime" to end.decimalValue(),
                "Rating" to rating, "FaultCode" to fault, "Equipment" to r.optStr("Equipment"), "CreatedAt" to now())
            obj("LabelId" to id)
        }
        "ListLabels" -> {
            val g = group(r)
            val from = r.optNum("IntervalStartTime"); val to = r.optNum("IntervalEndTime")
            val fault = r.optStr("FaultCode"); val equipment = r.optStr("Equipment")
            page(r, "LabelSummaries", g.labels.values.filter {
                (from == null || it["EndTime"].asDouble() >= from) && (to == null || it["StartTime"].asDouble() <= to) &&
                    (fault == null || it.path("FaultCode").asText() == fault) && (equipment == null || it.path("Equipment").asText() == equipment)
            })
        }
        "DeleteLabel" -> {
            val g = group(r)
            val id = r.str("LabelId")
            g.labels.remove(id) ?: throw notFound("label $id in label group ${g.name}")
            obj()
        }
        "ListTagsForResource" -> obj("Tags" to held(r).map { (k, v) -> obj("Key" to k, "Value" to v) })
        "UntagResource" -> {
            val t = held(r)
            r.optList("TagKeys", required = true)!!.forEach { t.remove(it) }
            obj()
        }
        else -> throw invalid("unknown operation $op")
    }

    /** Answers one exchange: 200 and the output, or an error (400, or 500 for an unexpected fault). */
    fun exchange(ex: HttpExchange) {
        val (status, code, body) = try {
            if (ex.requestMethod != "POST" || ex.requestURI.path != "/") throw invalid("only POST / is served")
            val target = ex.requestHeaders.getFirst("X-Amz-Target") ?: throw invalid("X-Amz-Target is required")
            val request = runCatching { mapper.readTree(ex.requestBody) }.getOrNull() as? ObjectNode ?: throw invalid("the body is not a JSON object")
            Triple(200, null, synchronized(this) { call(target.removePrefix("LookoutEquipment."), request) })
        } catch (e: ApiError) {
            failure(400, e.code, e.message)
        } catch (e: Exception) {
            failure(500, "InternalServerException", e.toString())
        }
        val bytes = mapper.writeValueAsBytes(body)
        ex.responseHeaders.set("Content-Type", "application/x-amz-json-1.0")
        ex.responseHeaders.set("X-Amzn-RequestId", UUID.randomUUID().toString())
        code?.let { ex.responseHeaders.set("X-Amzn-ErrorType", it) }
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    fun failure(status: Int, code: String, message: String?) = Triple(status, code, obj("__type" to code, "Message" to message))
}

/** Starts the stand-in on 127.0.0.1 (port 0 = a free port) and returns the running server. */
fun startLookoutEquipmentService(port: Int, dataFolder: Path, labelGroups: Map<String, List<String>>): HttpServer {
    val service = Service(dataFolder.toAbsolutePath().normalize(), labelGroups)
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    server.createContext("/") { service.exchange(it) }
    server.start()
    return server
}

/** Arguments: <port> <data folder> [<labelGroupName>=<faultCode>,<faultCode> ...]. Prints the endpoint URL, then serves until killed. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toIntOrNull()
    if (port == null || args.size < 2 || args.drop(2).any { '=' !in it || it.startsWith('=') }) {
        System.err.println("usage: <port> <data folder> [<labelGroupName>=<faultCode>,<faultCode> ...]")
        exitProcess(2)
    }
    val groups = args.drop(2).associate { a -> a.substringBefore('=') to a.substringAfter('=').split(',').map { it.trim() }.filter { it.isNotEmpty() } }
    val server = startLookoutEquipmentService(port, Path.of(args[1]), groups)
    println("http://127.0.0.1:${server.address.port}")
    System.out.flush()
}
