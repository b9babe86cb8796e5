/*
 * Writes a DescribeDataIngestionJobRequest as a JSON object whose only possible member is JobId,
 * and returns the encoded bytes for the request serializer to use as the body.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.DescribeDataIngestionJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeDataIngestionJobOperationBody(context: ExecutionContext, input: DescribeDataIngestionJobRequest): ByteArray {
        val serializer = JsonSerializer()
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))

val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(JOBID_DESCRIPTOR)
}

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobId is left out entirely, giving an empty object {}. A jobId of "abc" yields
        // {"JobId":"abc"}.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
