/*
 * Groups five categories of data-quality findings and compares by value: equals and hashCode both
 * walk the same five fields in the same order. Instances come only from invoke, which fills a
 * Builder through the caller's block and copies the five references at construction. The example
 * prints this object through toString.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Counts of the data quality problems found in a dataset. */
public class DataQualitySummary private constructor(builder: Builder) {
    public val duplicateTimestamps: aws.sdk.kotlin.services.lookoutequipment.model.DuplicateTimestamps? =
        builder.duplicateTimestamps
    public val insufficientSensorData: aws.sdk.kotlin.services.lookoutequipment.model.InsufficientSensorData? =
        builder.insufficientSensorData
    public val invalidSensorData: aws.sdk.kotlin.services.lookoutequipment.model.InvalidSensorData? =
        builder.invalidSensorData
    public val missingSensorData: aws.sdk.kotlin.services.lookoutequipment.model.MissingSensorData? =
        builder.missingSensorData
    public val unsupportedTimestamps: aws.sdk.kotlin.services.lookoutequipment.model.UnsupportedTimestamps? =
        builder.unsupportedTimestamps

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataQualitySummary =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DataQualitySummary(")
        append("duplicateTimestamps=$duplicateTimestamps,")
        append("insufficientSensorData=$insufficientSensorData,")
        append("invalidSensorData=$invalidSensorData,")
        append("missingSensorData=$missingSensorData,")
        append("unsupportedTimestamps=$unsupportedTimestamps")
        append(")")
    }

    /**
     * A 31-multiplier fold where a null field contributes 0: all five null gives 0; if only
     * unsupportedTimestamps is set with hash h the result is h, while only duplicateTimestamps set
     * gives h times 923521. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = duplicateTimestamps?.hashCode() ?: 0
        result = 31 * result + (insufficientSensorData?.hashCode() ?: 0)
        result = 31 * result + (invalidSensorData?.hashCode() ?: 0)
        result = 31 * result + (missingSensorData?.hashCode() ?: 0)
        result = 31 * result + (unsupportedTimestamps?.hashCode() ?: 0)
        return result
    }

    /**
     * Two summaries are equal when they are the same class and every field compares equal under
     * the field types' own equals, with null matching only null; this agrees with hashCode, which
     * reads the same fields.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison rather than is, so null or any other type returns false before
        // the cast below.
        if (other == null || this::class != other::class) return false

        // Smart-casts other so its fields can be read; the class check above guarantees the cast
        // succeeds.
        other as DataQualitySummary

        if (duplicateTimestamps != other.duplicateTimestamps) return false
        if (insufficientSensorData != other.insufficientSensorData) return false
        if (invalidSensorData != other.invalidSensorData) return false
        if (missingSensorData != other.missingSensorData) return false
        if (unsupportedTimestamps != other.unsupportedTimestamps) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var duplicateTimestamps: aws.sdk.kotlin.services.lookoutequipment.model.DuplicateTimestamps? = null
        public var insufficientSensorData: aws.sdk.kotlin.services.lookoutequipment.model.InsufficientSensorData? = null
        public var invalidSensorData: aws.sdk.kotlin.services.lookoutequipment.model.InvalidSensorData? = null
        public var missingSensorData: aws.sdk.kotlin.services.lookoutequipment.model.MissingSensorData? = null
        public var unsupportedTimestamps: aws.sdk.kotlin.services.lookoutequipment.model.UnsupportedTimestamps? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataQualitySummary = DataQualitySummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
