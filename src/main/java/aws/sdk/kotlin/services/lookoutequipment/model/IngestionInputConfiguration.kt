/*
 * Wraps the one IngestionS3InputConfiguration that an ingestion job reads from, and defines
 * equality and hashing by that nested value. It is built only through the companion invoke.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Where an ingestion job reads its input. */
public class IngestionInputConfiguration private constructor(builder: Builder) {
    public val s3InputConfiguration: aws.sdk.kotlin.services.lookoutequipment.model.IngestionS3InputConfiguration? =
        builder.s3InputConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IngestionInputConfiguration =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IngestionInputConfiguration(")
        append("s3InputConfiguration=$s3InputConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the nested configuration's own hash, or 0 when it is null. An empty wrapper
        // therefore hashes the same as one holding a configuration whose bucket and prefix are
        // both null, though the two are not equal.
        var result = s3InputConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IngestionInputConfiguration

        // Delegates to IngestionS3InputConfiguration.equals, so two wrappers match when their
        // bucket and prefix strings match.
        if (s3InputConfiguration != other.s3InputConfiguration) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var s3InputConfiguration:
            aws.sdk.kotlin.services.lookoutequipment.model.IngestionS3InputConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IngestionInputConfiguration = IngestionInputConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
