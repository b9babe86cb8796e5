/*
 * Summarizes an ingestion job's file counts, together with the list of discarded files, as a value
 * object. equals and hashCode cover all three fields, so summaries with equal contents compare
 * equal and hash alike. It is built only through the companion invoke.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Counts of the files an ingestion job read, with those it discarded. */
public class IngestedFilesSummary private constructor(builder: Builder) {
    public val discardedFiles: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.S3Object>? =
        builder.discardedFiles
    public val ingestedNumberOfFiles: kotlin.Int? = builder.ingestedNumberOfFiles
    /**
     * Nothing here checks that ingestedNumberOfFiles is at most totalNumberOfFiles, or that the
     * size of the discarded list matches their difference.
     */
    public val totalNumberOfFiles: kotlin.Int? = builder.totalNumberOfFiles

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IngestedFilesSummary =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IngestedFilesSummary(")
        append("discardedFiles=$discardedFiles,")
        append("ingestedNumberOfFiles=$ingestedNumberOfFiles,")
        append("totalNumberOfFiles=$totalNumberOfFiles")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields in declaration order with the factor 31, each null counting as 0. For
        // discardedFiles null, ingestedNumberOfFiles 3 and totalNumberOfFiles 4, the hash starts
        // at 0, becomes 31*0+3 = 3, then 31*3+4 = 97. Int overflow wraps silently.
        var result = discardedFiles?.hashCode() ?: 0
        result = 31 * result + (ingestedNumberOfFiles?.hashCode() ?: 0)
        result = 31 * result + (totalNumberOfFiles?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IngestedFilesSummary

        // List equality compares elements in order, so the same discarded files in a different
        // order make two summaries unequal.
        if (discardedFiles != other.discardedFiles) return false
        if (ingestedNumberOfFiles != other.ingestedNumberOfFiles) return false
        if (totalNumberOfFiles != other.totalNumberOfFiles) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var discardedFiles:
            kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.S3Object>? = null
        public var ingestedNumberOfFiles: kotlin.Int? = null
        public var totalNumberOfFiles: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IngestedFilesSummary = IngestedFilesSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
