/*
 * Turns an ImportModelVersionRequest into the JSON body bytes for the request. It declares one
 * field descriptor per member, groups them into an object descriptor, and then writes each
 * non-null member as a JSON field under its declared name. ClientToken is written on every call,
 * and comes from the context's idempotency token provider when the input has none.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.ImportModelVersionRequest
import aws.sdk.kotlin.services.lookoutequipment.model.InferenceDataImportStrategy
import aws.sdk.kotlin.services.lookoutequipment.model.LabelsInputConfiguration
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImportModelVersionOperationBody(context: ExecutionContext, input: ImportModelVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetName"))
    val INFERENCEDATAIMPORTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InferenceDataImportStrategy"))
    val LABELSINPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LabelsInputConfiguration"))
    val MODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SERVERSIDEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerSideKmsKeyId"))
    val SOURCEMODELVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceModelVersionArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DATASETNAME_DESCRIPTOR)
        field(INFERENCEDATAIMPORTSTRATEGY_DESCRIPTOR)
        field(LABELSINPUTCONFIGURATION_DESCRIPTOR)
        field(MODELNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SERVERSIDEKMSKEYID_DESCRIPTOR)
        field(SOURCEMODELVERSIONARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ClientToken is the one member that is never left out. When the caller left it null, a
        // token from the execution context's idempotencyTokenProvider is written instead, so the
        // body always carries the field.
        if (input.clientToken != null) { field(CLIENTTOKEN_DESCRIPTOR, input.clientToken) } else { field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
        // Null members are skipped rather than written as JSON null, so an unset datasetName
        // leaves no DatasetName key in the body.
        input.datasetName?.let{field(DATASETNAME_DESCRIPTOR, it) }
        // The enum is written through its value property, which is its string form, rather than as
        // the enum object itself.
        input.inferenceDataImportStrategy?.let{field(INFERENCEDATAIMPORTSTRATEGY_DESCRIPTOR, it.value) }
        // This member is a nested struct, so writing it is handed to
        // serializeLabelsInputConfigurationDocument.
        input.labelsInputConfiguration?.let{field(LABELSINPUTCONFIGURATION_DESCRIPTOR, it, ::serializeLabelsInputConfigurationDocument)}
        input.modelName?.let{field(MODELNAME_DESCRIPTOR, it) }
        input.roleArn?.let{field(ROLEARN_DESCRIPTOR, it) }
        input.serverSideKmsKeyId?.let{field(SERVERSIDEKMSKEYID_DESCRIPTOR, it) }
        input.sourceModelVersionArn?.let{field(SOURCEMODELVERSIONARN_DESCRIPTOR, it) }
        // Tags are written only when the list is non-null. An empty non-null list still produces
        // an empty Tags array. Each element is wrapped with serializeTagDocument and written in
        // list order.
        if(input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
         }
        
    }
    
    // This runs after serializeStruct has closed the object, so the bytes hold the complete JSON
    // document.
    return serializer.toByteArray()
    
}
