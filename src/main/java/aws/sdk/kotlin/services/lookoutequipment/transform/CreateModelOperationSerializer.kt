/*
 * Builds the HTTP request for the CreateModel operation: a POST to the root path whose body is a
 * JSON object made from a CreateModelRequest. CreateModelOperationSerializer.serialize sets the
 * method and path, calls serializeCreateModelOperationBody for the body bytes and wraps them as
 * the request body. The body function declares one field descriptor per JSON member, groups them
 * in an object descriptor and writes each member that is set. Nested structures and tags are
 * written through the imported serde document functions, and ClientToken is always written,
 * generated from the context when the request has none.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.CreateModelRequest
import aws.sdk.kotlin.services.lookoutequipment.serde.serializeDataPreProcessingConfigurationDocument
import aws.sdk.kotlin.services.lookoutequipment.serde.serializeDatasetSchemaDocument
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Turns a CreateModelRequest into an HttpRequestBuilder; it holds no fields, so one instance can
 * serve any number of calls.
 */
internal class CreateModelOperationSerializer : HttpSerialize<CreateModelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at the root, and no request member feeds the URL.
            path.encoded = "/"
        }
        val payload = serializeCreateModelOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the builder and only otherwise sets the
        // JSON 1.0 type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

/**
 * The context is read only for its idempotency token provider; every other value comes from the
 * input.
 */
internal fun serializeCreateModelOperationBody(context: ExecutionContext, input: CreateModelRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a serial kind with the exact JSON member name, and the kind decides
    // how field() writes the value.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))

    val DATAPREPROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataPreProcessingConfiguration"))

    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetName"))

    val DATASETSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DatasetSchema"))

    val EVALUATIONDATAENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EvaluationDataEndTime"))

    val EVALUATIONDATASTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EvaluationDataStartTime"))

    val LABELSINPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LabelsInputConfiguration"))

    val MODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelName"))

    val OFFCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OffCondition"))

    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))

    val SERVERSIDEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerSideKmsKeyId"))

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    val TRAININGDATAENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("TrainingDataEndTime"))

    val TRAININGDATASTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("TrainingDataStartTime"))

    // The object descriptor gathers the member descriptors, and serializeStruct uses it to open
    // and close the surrounding JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DATAPREPROCESSINGCONFIGURATION_DESCRIPTOR)
        field(DATASETNAME_DESCRIPTOR)
        field(DATASETSCHEMA_DESCRIPTOR)
        field(EVALUATIONDATAENDTIME_DESCRIPTOR)
        field(EVALUATIONDATASTARTTIME_DESCRIPTOR)
        field(LABELSINPUTCONFIGURATION_DESCRIPTOR)
        field(MODELNAME_DESCRIPTOR)
        field(OFFCONDITION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SERVERSIDEKMSKEYID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRAININGDATAENDTIME_DESCRIPTOR)
        field(TRAININGDATASTARTTIME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The body always carries ClientToken. When the request has none, a fresh token is
        // generated on each call to this function.
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else {
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }

        // Null members are skipped, so they produce no key at all rather than a JSON null.
        input.dataPreProcessingConfiguration?.let { field(DATAPREPROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeDataPreProcessingConfigurationDocument) }
        input.datasetName?.let { field(DATASETNAME_DESCRIPTOR, it) }
        input.datasetSchema?.let { field(DATASETSCHEMA_DESCRIPTOR, it, ::serializeDatasetSchemaDocument) }
        // Timestamps are written as a count of seconds since the Unix epoch rather than as a date
        // string, and the same format is used for all four time fields.
        input.evaluationDataEndTime?.let { field(EVALUATIONDATAENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.evaluationDataStartTime?.let { field(EVALUATIONDATASTARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.labelsInputConfiguration?.let { field(LABELSINPUTCONFIGURATION_DESCRIPTOR, it, ::serializeLabelsInputConfigurationDocument) }
        input.modelName?.let { field(MODELNAME_DESCRIPTOR, it) }
        input.offCondition?.let { field(OFFCONDITION_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.serverSideKmsKeyId?.let { field(SERVERSIDEKMSKEYID_DESCRIPTOR, it) }
        // Only a null tags list omits the member. An empty list still writes Tags as an empty
        // array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped with serializeTagDocument, so it is written as a nested
                    // JSON object inside the array.
                    serializeSdkSerializable(
                        el0.asSdkSerializable(::serializeTagDocument),
                    )
                }
            }
        }
        input.trainingDataEndTime?.let { field(TRAININGDATAENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.trainingDataStartTime?.let { field(TRAININGDATASTARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
    // The bytes are read only after serializeStruct has returned and the object is closed.
    return serializer.toByteArray()
}
