// Stand-in for the runtime library the generated code was written against: the base of every
// error a service answers with. The awsprotocol error helpers fill in what the response said.
package aws.smithy.kotlin.runtime

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public constructor() : this(null, null)
    public constructor(message: String?) : this(message, null)

    /** The error code the service named, such as "ValidationException"; null when none was read. */
    public var errorCode: String? = null

    /** The id the service gave the failed request (X-Amzn-RequestId). */
    public var requestId: String? = null

    /** The HTTP status of the error response. */
    public var statusCode: Int? = null
}
