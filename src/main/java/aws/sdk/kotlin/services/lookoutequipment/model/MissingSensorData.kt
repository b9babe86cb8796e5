/*
 * Holds two nullable counts about missing sensor values, and is created only through the nested
 * Builder. MissingSensorData { ... } runs the block on a fresh Builder, and build() passes that
 * builder to the private constructor, which reads each field once. Equality and hashing depend on
 * the two counts, not on object identity.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Sensors with missing values, and how many values. */
public class MissingSensorData private constructor(builder: Builder) {
    public val affectedSensorCount: kotlin.Int? = builder.affectedSensorCount
    public val totalNumberOfMissingValues: kotlin.Int? = builder.totalNumberOfMissingValues

    public companion object {
        /**
         * An empty block is accepted because build() checks nothing, so both counts stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MissingSensorData =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MissingSensorData(")
        append("affectedSensorCount=$affectedSensorCount,")
        append("totalNumberOfMissingValues=$totalNumberOfMissingValues")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = affectedSensorCount?.hashCode() ?: 0
        // A null count hashes as 0 and an Int hashes to itself, so counts 2 and 5 give 31 * 2 + 5
        // = 67, and two null counts give 0.
        result = 31 * result + (totalNumberOfMissingValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MissingSensorData

        if (affectedSensorCount != other.affectedSensorCount) return false
        if (totalNumberOfMissingValues != other.totalNumberOfMissingValues) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var affectedSensorCount: kotlin.Int? = null
        public var totalNumberOfMissingValues: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MissingSensorData = MissingSensorData(this)

        /**
         * Returns the same builder without filling or changing any field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
