/*
 * Names an object by its bucket and key, both nullable, and compares instances by those two
 * values. equals and hashCode use exactly bucket and key, so equal objects always share a hash.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** One object in a bucket. */
public class S3Object private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    public val key: kotlin.String? = builder.key

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3Object =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3Object(")
        append("bucket=$bucket,")
        append("key=$key")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null field contributes 0, so an object with neither field set hashes to 0.
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The runtime-class check rejects null and any value that is not an S3Object.
        if (other == null || this::class != other::class) return false

        other as S3Object

        if (bucket != other.bucket) return false
        if (key != other.key) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var key: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3Object = S3Object(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
