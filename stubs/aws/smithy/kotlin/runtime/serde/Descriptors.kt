// Stand-in for the runtime library the generated code was written against: the
// descriptors that name each member of a document on the wire.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** What kind of value a member holds. */
public enum class SerialKind { String, Integer, Long, Double, Boolean, Timestamp, Enum, Struct, List }

/** One member: its kind, its JSON name, and its index once registered in an [SdkObjectDescriptor]. */
public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    /** -1 until registered; a deserializer reports this index when it meets the member's name. */
    public var index: Int = -1
        internal set
}

/** The members of one document, each numbered in the order it was registered. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}
