// Stand-in for the runtime library the generated code was written against: the
// format-neutral interfaces through which documents are read, in their iterator and lambda forms.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface Deserializer {
    /** Enters a document; its members are then read through the returned iterator. */
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /** Enters a list; its elements are then read through the returned iterator. */
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
}

public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant
}

public interface FieldIterator : PrimitiveDeserializer {
    /** The index of the next member's descriptor, an index no descriptor has for an unknown name, null at the end. */
    public fun findNextFieldIndex(): Int?

    /** Skips the value of the current member, nested documents and lists included. */
    public fun skipValue()
}

public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean

    /** False when the next element is null, which [deserializeNull] then consumes. */
    public fun nextHasValue(): Boolean
    public fun deserializeNull(): Nothing?
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
