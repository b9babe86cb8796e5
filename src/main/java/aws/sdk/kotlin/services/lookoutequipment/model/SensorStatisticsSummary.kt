/*
 * Gathers the per-sensor data-quality results into one object with nullable fields: sensor and
 * component names, the covered time span, whether data exists, four count-and-percent measures,
 * timestamp gaps, categorical values, and monotonicity and operating-mode findings. It is built
 * only through the companion invoke, which applies a DSL block to a fresh Builder whose build()
 * passes it to the private constructor. Each of the thirteen properties reads its builder field
 * once there. Nested objects are held by reference, and without an equals override, two summaries
 * with equal contents are equal only if they are the same instance.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Statistics of the data of one sensor. */
public class SensorStatisticsSummary private constructor(builder: Builder) {
    public val categoricalValues: aws.sdk.kotlin.services.lookoutequipment.model.CategoricalValues? =
        builder.categoricalValues
    public val componentName: kotlin.String? = builder.componentName
    /**
     * Nothing ties dataEndTime to dataStartTime: either one can be null on its own, and the
     * constructor accepts an end that falls before the start.
     */
    public val dataEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.dataEndTime
    /**
     * This is a Boolean?, so it has three states: true, false, and null when the builder never set
     * it.
     */
    public val dataExists: kotlin.Boolean? = builder.dataExists
    public val dataStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.dataStartTime
    /**
     * The four CountPercent fields (duplicateTimestamps, invalidDateEntries, invalidValues,
     * missingValues) share one type, so a value built for one of them can be assigned to another
     * without a compile error.
     */
    public val duplicateTimestamps: aws.sdk.kotlin.services.lookoutequipment.model.CountPercent? =
        builder.duplicateTimestamps
    public val invalidDateEntries: aws.sdk.kotlin.services.lookoutequipment.model.CountPercent? =
        builder.invalidDateEntries
    public val invalidValues: aws.sdk.kotlin.services.lookoutequipment.model.CountPercent? = builder.invalidValues
    public val largeTimestampGaps: aws.sdk.kotlin.services.lookoutequipment.model.LargeTimestampGaps? =
        builder.largeTimestampGaps
    public val missingValues: aws.sdk.kotlin.services.lookoutequipment.model.CountPercent? = builder.missingValues
    public val monotonicValues: aws.sdk.kotlin.services.lookoutequipment.model.MonotonicValues? =
        builder.monotonicValues
    public val multipleOperatingModes: aws.sdk.kotlin.services.lookoutequipment.model.MultipleOperatingModes? =
        builder.multipleOperatingModes
    public val sensorName: kotlin.String? = builder.sensorName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SensorStatisticsSummary =
            Builder().apply(block).build()
    }

    /**
     * Prints all thirteen fields in declaration order, nesting each child's toString, for example
     * monotonicValues=MonotonicValues(monotonicity=Increasing,status=NoIssueDetected).
     */
    override fun toString(): kotlin.String = buildString {
        append("SensorStatisticsSummary(")
        append("categoricalValues=$categoricalValues,")
        append("componentName=$componentName,")
        append("dataEndTime=$dataEndTime,")
        append("dataExists=$dataExists,")
        append("dataStartTime=$dataStartTime,")
        append("duplicateTimestamps=$duplicateTimestamps,")
        append("invalidDateEntries=$invalidDateEntries,")
        append("invalidValues=$invalidValues,")
        append("largeTimestampGaps=$largeTimestampGaps,")
        append("missingValues=$missingValues,")
        append("monotonicValues=$monotonicValues,")
        append("multipleOperatingModes=$multipleOperatingModes,")
        append("sensorName=$sensorName")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var categoricalValues: aws.sdk.kotlin.services.lookoutequipment.model.CategoricalValues? = null
        public var componentName: kotlin.String? = null
        public var dataEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var dataExists: kotlin.Boolean? = null
        public var dataStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var duplicateTimestamps: aws.sdk.kotlin.services.lookoutequipment.model.CountPercent? = null
        public var invalidDateEntries: aws.sdk.kotlin.services.lookoutequipment.model.CountPercent? = null
        public var invalidValues: aws.sdk.kotlin.services.lookoutequipment.model.CountPercent? = null
        public var largeTimestampGaps: aws.sdk.kotlin.services.lookoutequipment.model.LargeTimestampGaps? = null
        public var missingValues: aws.sdk.kotlin.services.lookoutequipment.model.CountPercent? = null
        public var monotonicValues: aws.sdk.kotlin.services.lookoutequipment.model.MonotonicValues? = null
        public var multipleOperatingModes: aws.sdk.kotlin.services.lookoutequipment.model.MultipleOperatingModes? = null
        public var sensorName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SensorStatisticsSummary = SensorStatisticsSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
