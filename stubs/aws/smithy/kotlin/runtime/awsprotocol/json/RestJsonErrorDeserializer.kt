// Stand-in for the runtime library the generated code was written against: reads the code and
// message of a JSON error response.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's "__type" or "code";
     * the message from the body's "message" or "Message". Throws on a body that is not a JSON object.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var bodyCode: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val parser = JsonFactory().createParser(payload)
            check(parser.nextToken() == JsonToken.START_OBJECT) { "The error body is not a JSON object" }
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                parser.nextToken()
                when (name) {
                    "__type", "code" -> bodyCode = bodyCode ?: parser.valueAsString
                    "message", "Message" -> message = parser.valueAsString
                    else -> parser.skipChildren()
                }
            }
        }
        return ErrorDetails((headers["X-Amzn-ErrorType"] ?: bodyCode)?.let(::sanitize), message)
    }

    // "namespace#FooError:http://..." names FooError: drop a namespace and a trailing URI.
    private fun sanitize(code: String): String = code.substringAfter('#').substringBefore(':')
}
