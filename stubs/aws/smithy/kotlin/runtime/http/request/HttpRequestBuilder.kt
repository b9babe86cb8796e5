// Stand-in for the runtime library the generated code was written against: the request that an
// operation serializer fills in and the client sends.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class HttpRequestBuilder {
    /**
     * Defaults to POST here; the library's builder starts at GET.
     */
    public var method: HttpMethod = HttpMethod.POST
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

/** The part of the URL that an operation sets; the client puts the endpoint in front of it. */
public class UrlBuilder {
    public val path: UrlPath = UrlPath()
}

public class UrlPath {
    /** The path as it goes on the wire, already percent-encoded. */
    public var encoded: String = ""
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
