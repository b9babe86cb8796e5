/*
 * Wraps one count of duplicate timestamps as a value object. Unlike the request and response
 * types, it overrides equals and hashCode, so two instances with the same count compare equal and
 * hash alike. It is built only through the companion invoke.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Count of duplicate timestamps in a dataset. */
public class DuplicateTimestamps private constructor(builder: Builder) {
    public val totalNumberOfDuplicateTimestamps: kotlin.Int? = builder.totalNumberOfDuplicateTimestamps

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DuplicateTimestamps =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DuplicateTimestamps(")
        append("totalNumberOfDuplicateTimestamps=$totalNumberOfDuplicateTimestamps")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the count itself, because an Int hashes to its own value: a count of 5
        // hashes to 5. A null count hashes to 0, the same as a count of 0.
        var result = totalNumberOfDuplicateTimestamps?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes, so only another DuplicateTimestamps can match.
        if (other == null || this::class != other::class) return false

        other as DuplicateTimestamps

        if (totalNumberOfDuplicateTimestamps != other.totalNumberOfDuplicateTimestamps) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var totalNumberOfDuplicateTimestamps: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DuplicateTimestamps = DuplicateTimestamps(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
