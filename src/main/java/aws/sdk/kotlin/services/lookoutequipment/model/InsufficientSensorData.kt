/*
 * Holds two optional findings, one about sensors with no data and one about sensors with too short
 * a date range, in an immutable object. Callers fill in a Builder inside the block passed to the
 * companion invoke, which then builds the object; each field is read from the builder once, at
 * construction, so later changes to the builder do not reach it. Equality and hash code compare
 * both nested values, so their results rest on those types' own equals and hashCode.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Sensors with too little data to use. */
public class InsufficientSensorData private constructor(builder: Builder) {
    public val missingCompleteSensorData: aws.sdk.kotlin.services.lookoutequipment.model.MissingCompleteSensorData? =
        builder.missingCompleteSensorData
    public val sensorsWithShortDateRange: aws.sdk.kotlin.services.lookoutequipment.model.SensorsWithShortDateRange? =
        builder.sensorsWithShortDateRange

    public companion object {
        /**
         * Makes a fresh Builder, runs the block on it, then builds; any property the block leaves
         * unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InsufficientSensorData =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InsufficientSensorData(")
        append("missingCompleteSensorData=$missingCompleteSensorData,")
        append("sensorsWithShortDateRange=$sensorsWithShortDateRange")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a missingCompleteSensorData whose count is 2 and no range value, the hash is 31 * 2
        // + 0 = 62; each null part counts as 0.
        var result = missingCompleteSensorData?.hashCode() ?: 0
        result = 31 * result + (sensorsWithShortDateRange?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InsufficientSensorData

        if (missingCompleteSensorData != other.missingCompleteSensorData) return false
        if (sensorsWithShortDateRange != other.sensorsWithShortDateRange) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var missingCompleteSensorData:
            aws.sdk.kotlin.services.lookoutequipment.model.MissingCompleteSensorData? = null
        public var sensorsWithShortDateRange:
            aws.sdk.kotlin.services.lookoutequipment.model.SensorsWithShortDateRange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InsufficientSensorData = InsufficientSensorData(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
