/*
 * Maps an error response onto InternalServerException. The whole body is read into memory,
 * deserializeInternalServerExceptionError copies what it finds into the builder, and the built
 * exception is returned for the caller to throw.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.InternalServerException
import aws.sdk.kotlin.services.lookoutequipment.serde.deserializeInternalServerExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerExceptionDeserializer : HttpDeserialize<InternalServerException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InternalServerException {
        val builder = InternalServerException.Builder()
        val payload = call.response.body.readAll()
        // When readAll gives no body, the builder is built as it stands, with nothing filled from
        // the response.
        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }
        return builder.build()
    }
}
