/*
 * Reads a ConflictException from a whole HTTP response. The body is read in full inside this
 * suspend function and, if present, parsed by deserializeConflictExceptionError.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ConflictException
import aws.sdk.kotlin.services.lookoutequipment.serde.deserializeConflictExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConflictExceptionDeserializer : HttpDeserialize<ConflictException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ConflictException {
        val builder = ConflictException.Builder()
        val payload = call.response.body.readAll()
        // Only a non-null body is parsed. Otherwise the exception is built with no fields set.
        if (payload != null) {
            deserializeConflictExceptionError(builder, payload)
        }
        return builder.build()
    }
}
