/*
 * Holds a single nullable issue status for a sensor. Instances are created by running a DSL block
 * on a new Builder, whose build() passes it to the private constructor.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Whether a sensor's data shows more than one operating mode. */
public class MultipleOperatingModes private constructor(builder: Builder) {
    /**
     * Null means no status was set, which is not the same as NoIssueDetected.
     */
    public val status: aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MultipleOperatingModes =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MultipleOperatingModes(")
        append("status=$status")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var status: aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MultipleOperatingModes = MultipleOperatingModes(this)

        /**
         * Hands back the same builder and leaves status untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
