/*
 * Builds the HTTP request for ImportModelVersion: a POST to path "/" whose body is the request
 * encoded as JSON. serialize creates the request builder, sets the method and path, and takes the
 * body bytes from the serde package's serializeImportModelVersionOperationBody. It then adds a
 * JSON Content-Type header. The same-named function in this file encodes the request fields with a
 * JsonSerializer, writing only the fields that are set and generating a client token when none is
 * given.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ImportModelVersionRequest
import aws.sdk.kotlin.services.lookoutequipment.serde.serializeLabelsInputConfigurationDocument
import aws.sdk.kotlin.services.lookoutequipment.serde.serializeTagDocument
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class ImportModelVersionOperationSerializer : HttpSerialize<ImportModelVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ImportModelVersionRequest, ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // The fully qualified name selects the function in the serde package rather than the
        // same-named one declared below.
        val payload = aws.sdk.kotlin.services.lookoutequipment.serde.serializeImportModelVersionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type the builder already has and sets the JSON 1.0
            // media type only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

/**
 * Each descriptor ties a request property to its JSON key and serial kind. OBJ_DESCRIPTOR lists
 * them in the same order in which the fields are written below.
 */
internal fun serializeImportModelVersionOperationBody(context: ExecutionContext, input: ImportModelVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetName"))
    val LABELSINPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LabelsInputConfiguration"))
    val MODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SERVERSIDEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerSideKmsKeyId"))
    val SOURCEMODELVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceModelVersionArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DATASETNAME_DESCRIPTOR)
        field(LABELSINPUTCONFIGURATION_DESCRIPTOR)
        field(MODELNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SERVERSIDEKMSKEYID_DESCRIPTOR)
        field(SOURCEMODELVERSIONARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // ClientToken is written on every call. When input.clientToken is null, the value comes
        // from the idempotency token provider of the execution context.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // The remaining properties are written only when non-null, so an unset property produces
        // no JSON key at all.
        input.datasetName?.let { field(DATASETNAME_DESCRIPTOR, it) }
        // The nested structure is written by serializeLabelsInputConfigurationDocument as a JSON
        // object under its key.
        input.labelsInputConfiguration?.let { field(LABELSINPUTCONFIGURATION_DESCRIPTOR, it, ::serializeLabelsInputConfigurationDocument) }
        input.modelName?.let { field(MODELNAME_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.serverSideKmsKeyId?.let { field(SERVERSIDEKMSKEYID_DESCRIPTOR, it) }
        input.sourceModelVersionArn?.let { field(SOURCEMODELVERSIONARN_DESCRIPTOR, it) }
        // A non-null but empty tags list still writes "Tags" as an empty array, while a null list
        // omits the key.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is encoded by serializeTagDocument as its own object inside the
                    // array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }.endStruct()
    // endStruct has closed the object before the bytes are taken. For example, input with only
    // modelName set to "m" yields an object with just the ClientToken and ModelName keys.
    return serializer.toByteArray()
}
