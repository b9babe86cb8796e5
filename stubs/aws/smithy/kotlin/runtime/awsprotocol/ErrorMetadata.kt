// Stand-in for the runtime library the generated code was written against: what the operation
// deserializers record on the exception they throw.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** The error code and message read from an error response. */
public class ErrorDetails(public val code: String?, public val message: String?)

/** Records the error code, the request id and the HTTP status on the exception. */
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    /**
     * The message is not recorded here; the library records it along with the code.
     */
    errorCode = errorDetails?.code
    requestId = response.headers["X-Amzn-RequestId"]
    statusCode = response.status.value
}

@JvmName("setAseErrorMetadataOn")
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.setAseErrorMetadata(response, errorDetails)
}

/** A copy of the response whose body holds [payload]. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload ?: ByteArray(0)))
