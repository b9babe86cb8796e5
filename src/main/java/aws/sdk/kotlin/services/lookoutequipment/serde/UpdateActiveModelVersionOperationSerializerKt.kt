/*
 * Writes an UpdateActiveModelVersionRequest as a JSON object, with ModelName as a string and
 * ModelVersion as a Long, and returns the bytes for the request body. Unlike the
 * StartDataIngestionJob body, it sends no client token.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.UpdateActiveModelVersionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateActiveModelVersionOperationBody(context: ExecutionContext, input: UpdateActiveModelVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val MODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelName"))
    val MODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ModelVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELNAME_DESCRIPTOR)
        field(MODELVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so a request with modelVersion 3 and no
        // modelName yields {"ModelVersion":3}.
        input.modelName?.let { field(MODELNAME_DESCRIPTOR, it) }
        input.modelVersion?.let { field(MODELVERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
