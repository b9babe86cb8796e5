/*
 * Records how many sensors had invalid values and how many values were invalid, as an immutable
 * value built from a Builder that is filled in by the companion invoke block. Both counts are
 * nullable and are not range checked here, and equals and hashCode compare them field by field.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Sensors with invalid values, and how many values. */
public class InvalidSensorData private constructor(builder: Builder) {
    public val affectedSensorCount: kotlin.Int? = builder.affectedSensorCount
    public val totalNumberOfInvalidValues: kotlin.Int? = builder.totalNumberOfInvalidValues

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidSensorData =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InvalidSensorData(")
        append("affectedSensorCount=$affectedSensorCount,")
        append("totalNumberOfInvalidValues=$totalNumberOfInvalidValues")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = affectedSensorCount?.hashCode() ?: 0
        // With 3 sensors and 12 invalid values the hash is 31 * 3 + 12 = 105; a null count adds 0,
        // so both null gives 0.
        result = 31 * result + (totalNumberOfInvalidValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class is final, so this class check accepts only another InvalidSensorData.
        if (other == null || this::class != other::class) return false

        other as InvalidSensorData

        if (affectedSensorCount != other.affectedSensorCount) return false
        if (totalNumberOfInvalidValues != other.totalNumberOfInvalidValues) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var affectedSensorCount: kotlin.Int? = null
        public var totalNumberOfInvalidValues: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidSensorData = InvalidSensorData(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
