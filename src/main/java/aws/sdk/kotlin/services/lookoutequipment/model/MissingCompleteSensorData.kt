/*
 * Counts the sensors that have no data, as an immutable value built from a Builder by the
 * companion invoke. equals and hashCode look only at that count, so two instances with the same
 * count, or with both counts unset, are equal and hash alike.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Sensors with no data at all. */
public class MissingCompleteSensorData private constructor(builder: Builder) {
    public val affectedSensorCount: kotlin.Int? = builder.affectedSensorCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MissingCompleteSensorData =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MissingCompleteSensorData(")
        append("affectedSensorCount=$affectedSensorCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the count itself, so 5 gives 5 and an unset count gives 0.
        var result = affectedSensorCount?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MissingCompleteSensorData

        if (affectedSensorCount != other.affectedSensorCount) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var affectedSensorCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MissingCompleteSensorData = MissingCompleteSensorData(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
