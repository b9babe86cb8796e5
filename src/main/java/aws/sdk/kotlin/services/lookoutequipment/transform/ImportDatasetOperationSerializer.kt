/*
 * Builds the HTTP request for an ImportDataset call: a POST to the root path carrying a JSON body.
 * `serialize` sets the method and path, gets the body bytes from
 * `serializeImportDatasetOperationBody`, and adds a Content-Type header. The ExecutionContext is
 * passed through to the body writer so that it can generate a client token when the request has
 * none. Each request field is written under its JSON name only when it is non-null.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ImportDatasetRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ImportDatasetOperationSerializer : HttpSerialize<ImportDatasetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ImportDatasetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
            builder.url {
            path.encoded = "/"
        }
        val payload = serializeImportDatasetOperationBody(context, input)
        // The body writer always returns the bytes of a complete JSON object, so the request
        // always has a body.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
                // `setMissing` leaves any Content-Type already present on the builder untouched.
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeImportDatasetOperationBody(context: ExecutionContext, input: ImportDatasetRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetName"))
    val SERVERSIDEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerSideKmsKeyId"))
    val SOURCEDATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceDatasetArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DATASETNAME_DESCRIPTOR)
        field(SERVERSIDEKMSKEYID_DESCRIPTOR)
        field(SOURCEDATASETARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // serialize ImportDatasetRequest.clientToken
        if (input.clientToken != null)
        {
            // ClientToken is written into every body. When the caller gives none, each call
            // generates a fresh token from the context's provider, so two serializations of the
            // same token-less request carry different tokens.
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        }
        else
        {
            // generate a random idempotency token
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }

        // serialize ImportDatasetRequest.datasetName
        if (input.datasetName != null)
        {
            // Null fields are omitted from the JSON entirely rather than written as null.
            field(DATASETNAME_DESCRIPTOR, input.datasetName)
        }

        // serialize ImportDatasetRequest.serverSideKmsKeyId
        if (input.serverSideKmsKeyId != null)
        {
            field(SERVERSIDEKMSKEYID_DESCRIPTOR, input.serverSideKmsKeyId)
        }

        // serialize ImportDatasetRequest.sourceDatasetArn
        if (input.sourceDatasetArn != null)
        {
            field(SOURCEDATASETARN_DESCRIPTOR, input.sourceDatasetArn)
        }

        // serialize ImportDatasetRequest.tags
        if (input.tags != null)
        {
            // Tags become a JSON array, and an empty but non-null list still writes the key. Each
            // element is written through `serializeTagDocument`.
            listField(TAGS_DESCRIPTOR) {
                for (el_0 in input.tags) {
                    serializeSdkSerializable(el_0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The struct block has closed the JSON object, so these bytes are the full request body.
    return serializer.toByteArray()

}
