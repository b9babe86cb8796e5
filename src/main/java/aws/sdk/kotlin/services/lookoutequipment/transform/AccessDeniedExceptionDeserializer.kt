/*
 * Reads an AccessDeniedException from a whole HTTP response in a suspend function. It reads the
 * body itself instead of taking a payload argument, then fills the builder through
 * deserializeAccessDeniedExceptionError.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.AccessDeniedException
import aws.sdk.kotlin.services.lookoutequipment.serde.deserializeAccessDeniedExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserialize<AccessDeniedException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        val payload = call.response.body.readAll()
        if (payload != null) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }
        // The builder is built directly after parsing, with no correctErrors step before it.
        return builder.build()
    }
}
