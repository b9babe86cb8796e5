/*
 * Builds a ResourceNotFoundException from a failed call. The response body is read in full, handed
 * to deserializeResourceNotFoundExceptionError to fill the builder, and the result is built and
 * returned rather than thrown.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ResourceNotFoundException
import aws.sdk.kotlin.services.lookoutequipment.serde.deserializeResourceNotFoundExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceNotFoundExceptionDeserializer : HttpDeserialize<ResourceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        val payload = call.response.body.readAll()
        // A null payload skips the body reader entirely, so the exception keeps the builder's
        // defaults.
        if (payload != null) {
            deserializeResourceNotFoundExceptionError(builder, payload)
        }
        return builder.build()
    }
}
