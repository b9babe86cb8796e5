package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ImportModelVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ImportModelVersionOperationDeserializer : HttpDeserialize<ImportModelVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall) : ImportModelVersionResponse {
        // A non-success status never reaches body parsing; the error path is expected to throw
        // instead of returning.
        if (!call.response.status.isSuccess()) {
            throwImportModelVersionError(context, call)
        }

        val builder = ImportModelVersionResponse.Builder()

        val payload = call.response.body.readAll()
        // With no body, the builder is returned unpopulated, so every response field stays at its
        // default.
        if (payload != null) {
            deserializeImportModelVersionOperationBody(builder, payload)
        }

        return builder.build()
    }
}
