/*
 * Holds a dataset schema as one optional string, set through a Builder inside invoke and copied
 * once into a read-only property.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** The schema of a dataset, as inline JSON. */
public class DatasetSchema private constructor(builder: Builder) {
    /**
     * Kept as raw text; nothing here parses or checks it as JSON.
     */
    public val inlineDataSchema: kotlin.String? = builder.inlineDataSchema

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DatasetSchema =
            Builder().apply(block).build()
    }

    /**
     * Prints the whole schema string inline.
     */
    override fun toString(): kotlin.String = buildString {
        append("DatasetSchema(")
        append("inlineDataSchema=$inlineDataSchema")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var inlineDataSchema: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatasetSchema = DatasetSchema(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
