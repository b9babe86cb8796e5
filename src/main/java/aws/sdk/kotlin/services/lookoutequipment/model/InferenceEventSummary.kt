/*
 * Describes one inference event: its start and end times, its length in seconds, free-text
 * diagnostics, and inferenceSchedulerName and inferenceSchedulerArn. It is built only through the
 * companion invoke, which applies a block to a new Builder and copies each of its six fields once.
 * Comparison is by identity, because equals is not overridden.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Summary of one inference event. */
public class InferenceEventSummary private constructor(builder: Builder) {
    public val diagnostics: kotlin.String? = builder.diagnostics
    /**
     * Stored as given; nothing here checks it against eventEndTime minus eventStartTime, so the
     * three values can disagree.
     */
    public val eventDurationInSeconds: kotlin.Long? = builder.eventDurationInSeconds
    public val eventEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.eventEndTime
    /**
     * Either time may be null on its own, and nothing here requires eventStartTime to come before
     * eventEndTime.
     */
    public val eventStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.eventStartTime
    public val inferenceSchedulerArn: kotlin.String? = builder.inferenceSchedulerArn
    public val inferenceSchedulerName: kotlin.String? = builder.inferenceSchedulerName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InferenceEventSummary =
            Builder().apply(block).build()
    }

    /**
     * Values print without quotes or escaping, so any comma inside diagnostics appears as-is among
     * the field separators.
     */
    override fun toString(): kotlin.String = buildString {
        append("InferenceEventSummary(")
        append("diagnostics=$diagnostics,")
        append("eventDurationInSeconds=$eventDurationInSeconds,")
        append("eventEndTime=$eventEndTime,")
        append("eventStartTime=$eventStartTime,")
        append("inferenceSchedulerArn=$inferenceSchedulerArn,")
        append("inferenceSchedulerName=$inferenceSchedulerName")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var diagnostics: kotlin.String? = null
        public var eventDurationInSeconds: kotlin.Long? = null
        public var eventEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var eventStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var inferenceSchedulerArn: kotlin.String? = null
        public var inferenceSchedulerName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InferenceEventSummary = InferenceEventSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
