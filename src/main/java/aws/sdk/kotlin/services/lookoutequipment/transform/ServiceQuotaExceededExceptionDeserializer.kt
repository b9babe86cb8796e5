/*
 * Produces a ServiceQuotaExceededException from an error response. The full body is read, passed
 * with the builder to deserializeServiceQuotaExceededExceptionError, which sets the members it
 * reads, and the exception is built from that builder.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.lookoutequipment.serde.deserializeServiceQuotaExceededExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceQuotaExceededExceptionDeserializer : HttpDeserialize<ServiceQuotaExceededException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()
        val payload = call.response.body.readAll()
        // Without a body there is nothing to read, and build runs on an untouched builder.
        if (payload != null) {
            deserializeServiceQuotaExceededExceptionError(builder, payload)
        }
        return builder.build()
    }
}
