// Stand-in for the runtime library the generated code was written against: writes
// documents as JSON text through Jackson's streaming generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/** The key a member has in a JSON object. */
public class JsonSerialName(public val name: String)

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun endStruct(): Unit = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = generator.writeNumberField(descriptor.serialName.name, value)

    // Epoch seconds, with the fraction only when there is one: 1.5 s after the epoch is 1.5.
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        // The format is ignored and epoch seconds are always written; the library also writes the
        // ISO-8601 and RFC 5322 forms, as strings.
        generator.writeFieldName(descriptor.serialName.name)
        generator.writeNumber(value.toEpochSecondsText())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String): Unit = generator.writeString(value)

    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    /** The JSON text written so far. */
    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
