/*
 * Writes a StartDataIngestionJobRequest as a JSON object. Four members are registered in an object
 * descriptor, and then each non-null input field is written under its JSON name. The nested
 * ingestion input configuration is written by serializeIngestionInputConfigurationDocument, and
 * the resulting bytes become the request body.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.StartDataIngestionJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartDataIngestionJobOperationBody(context: ExecutionContext, input: StartDataIngestionJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetName"))
    val INGESTIONINPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IngestionInputConfiguration"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DATASETNAME_DESCRIPTOR)
        field(INGESTIONINPUTCONFIGURATION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ClientToken is always sent: a new one comes from the idempotency token provider when
        // the input has none.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // Null optional fields are left out of the JSON rather than written as null. For example,
        // a request with only datasetName set yields just the ClientToken and DatasetName members.
        input.datasetName?.let { field(DATASETNAME_DESCRIPTOR, it) }
        // The nested struct is passed with a function reference, so that serializer writes its
        // members inside this object.
        input.ingestionInputConfiguration?.let { field(INGESTIONINPUTCONFIGURATION_DESCRIPTOR, it, ::serializeIngestionInputConfigurationDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
