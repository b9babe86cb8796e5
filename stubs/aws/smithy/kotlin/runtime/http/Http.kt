// Stand-in for the runtime library the generated code was written against: the parts of an HTTP
// exchange that the serializers and deserializers touch.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.util.TreeMap

/** One exchange with the service, as the deserializers see it. */
public data class HttpCall(val response: HttpResponse)

public enum class HttpMethod { POST }

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names compare without regard to case. */
public class Headers {
    /**
     * One value per name here; the library's headers can hold several for a name.
     */
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets the header only when it has no value yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

public abstract class HttpBody {
    internal open val bytes: ByteArray? get() = null

    public object Empty : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else ByteArrayContent(bytes)
    }
}

/** The body's bytes, null for an empty body. */
public fun HttpBody.readAll(): ByteArray? = bytes?.takeIf { it.isNotEmpty() }
