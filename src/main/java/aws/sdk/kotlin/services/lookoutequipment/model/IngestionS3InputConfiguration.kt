/*
 * Holds a bucket and prefix pair as a value object, with equals and hashCode over both strings, so
 * configurations naming the same bucket and prefix compare equal. It is built only through the
 * companion invoke, and nothing here checks either string's format.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** The bucket and prefix an ingestion job reads. */
public class IngestionS3InputConfiguration private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    public val prefix: kotlin.String? = builder.prefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IngestionS3InputConfiguration =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IngestionS3InputConfiguration(")
        append("bucket=$bucket,")
        append("prefix=$prefix")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from bucket's hash and mixes in prefix with the factor 31, a null counting as 0.
        // So bucket null with prefix null hashes to 0, and swapping the two strings generally
        // changes the hash.
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IngestionS3InputConfiguration

        // String comparison is exact and case-sensitive, and a null prefix is not equal to an
        // empty one.
        if (bucket != other.bucket) return false
        if (prefix != other.prefix) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var prefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IngestionS3InputConfiguration = IngestionS3InputConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
