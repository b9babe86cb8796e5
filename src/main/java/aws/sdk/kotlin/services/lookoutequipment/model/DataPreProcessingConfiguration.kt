/*
 * Holds one optional target sampling rate; invoke runs the caller's block on a new Builder, and
 * build copies the rate into a read-only property.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** How data is prepared before training. */
public class DataPreProcessingConfiguration private constructor(builder: Builder) {
    /**
     * Null means no rate was chosen in the block; no default is applied here.
     */
    public val targetSamplingRate: aws.sdk.kotlin.services.lookoutequipment.model.TargetSamplingRate? =
        builder.targetSamplingRate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataPreProcessingConfiguration =
            Builder().apply(block).build()
    }

    /**
     * Shows the rate through its own toString, or null when unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("DataPreProcessingConfiguration(")
        append("targetSamplingRate=$targetSamplingRate")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var targetSamplingRate: aws.sdk.kotlin.services.lookoutequipment.model.TargetSamplingRate? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataPreProcessingConfiguration = DataPreProcessingConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
