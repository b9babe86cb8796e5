/*
 * Holds one nullable count of unsupported timestamps, with equals and hashCode that both depend
 * only on that count, so equal instances always share a hash.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Count of timestamps in an unsupported format. */
public class UnsupportedTimestamps private constructor(builder: Builder) {
    public val totalNumberOfUnsupportedTimestamps: kotlin.Int? = builder.totalNumberOfUnsupportedTimestamps

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UnsupportedTimestamps =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UnsupportedTimestamps(")
        append("totalNumberOfUnsupportedTimestamps=$totalNumberOfUnsupportedTimestamps")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the count itself, so 12 unsupported timestamps hash to 12, while an unset
        // count hashes to 0, the same as a count of 0.
        var result = totalNumberOfUnsupportedTimestamps?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnsupportedTimestamps

        // Plain != on an Int? treats null as a value, so two unset counts are equal while null and
        // 0 are not.
        if (totalNumberOfUnsupportedTimestamps != other.totalNumberOfUnsupportedTimestamps) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var totalNumberOfUnsupportedTimestamps: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UnsupportedTimestamps = UnsupportedTimestamps(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
