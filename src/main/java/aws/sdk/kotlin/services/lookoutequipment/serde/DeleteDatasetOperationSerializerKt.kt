/*
 * Builds the JSON request body for DeleteDataset and returns it as bytes. A fresh JsonSerializer
 * is created on each call, and it writes one object whose only member is DatasetName.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.DeleteDatasetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteDatasetOperationBody(context: ExecutionContext, input: DeleteDatasetRequest): ByteArray {
    val serializer = JsonSerializer()
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A datasetName of pump-data yields {"DatasetName":"pump-data"}, while a null name leaves
        // the member out and yields {}.
        input.datasetName?.let { field(DATASETNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
