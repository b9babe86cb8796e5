/*
 * Reads a throttling error response into ThrottlingException. The body is read whole,
 * deserializeThrottlingExceptionError fills the builder from those bytes, and the built exception
 * is handed back to the caller.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ThrottlingException
import aws.sdk.kotlin.services.lookoutequipment.serde.deserializeThrottlingExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ThrottlingExceptionDeserializer : HttpDeserialize<ThrottlingException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ThrottlingException {
        val builder = ThrottlingException.Builder()
        val payload = call.response.body.readAll()
        // If the body reads as null, no member is taken from the response.
        if (payload != null) {
            deserializeThrottlingExceptionError(builder, payload)
        }
        return builder.build()
    }
}
