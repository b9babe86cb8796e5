// Stand-in for the runtime library the generated code was written against: reads JSON text
// through Jackson's streaming parser. One parser serves a document and every document and list
// nested in it, so nested readers are handed the same deserializer.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val parser = JsonFactory().createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    // hasNextElement reads the first token of the next element; the read after it starts there.
    private var peeked = false

    private fun next(): JsonToken? = if (peeked) parser.currentToken().also { peeked = false } else parser.nextToken()

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in tokens) throw IllegalStateException("Expected ${tokens.joinToString(" or ")} but found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun findNextFieldIndex(): Int? = when (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT)) {
        JsonToken.END_OBJECT -> null.also { structs.removeLast() }
        else -> structs.last().fields.firstOrNull { it.serialName.name == parser.currentName() }?.index ?: UNKNOWN_FIELD
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (next() == JsonToken.END_ARRAY) return false
        peeked = true
        return true
    }

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    // A number is given as its text too: some readers take epoch seconds that way.
    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return parser.text
    }

    override fun deserializeInt(): Int = expect(JsonToken.VALUE_NUMBER_INT).let { parser.intValue }

    override fun deserializeLong(): Long = expect(JsonToken.VALUE_NUMBER_INT).let { parser.longValue }

    override fun deserializeDouble(): Double =
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT).let { parser.doubleValue }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    // Epoch seconds with any fraction: 1.5 is 1.5 s after the epoch.
    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.fromEpochSeconds(deserializeString())

    private companion object {
        // Never a descriptor's index: those start at 0, and are -1 while unregistered.
        const val UNKNOWN_FIELD = -2
    }
}
