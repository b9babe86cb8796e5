package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ImportModelVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ImportModelVersionOperationSerializer : HttpSerialize<ImportModelVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ImportModelVersionRequest, ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // This operation always posts to the root path.
        builder.url {
            this.path = "/"
        }

        val payload = serializeImportModelVersionOperationBody(context, input,)
        builder.body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type already set on the builder and adds the JSON 1.0 type
        // only when it is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
