/*
 * Maps the wire strings PENDING, RUNNING, STOPPING and STOPPED to singleton objects through
 * fromValue and keeps any other string in SdkUnknown. values lists the four known cases only.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

/** Status of an inference scheduler. */
public sealed class InferenceSchedulerStatus {
    /**
     * value gives the wire string, while toString gives the Kotlin name: Stopping.value is
     * "STOPPING", but Stopping.toString() is "Stopping".
     */
    public abstract val value: kotlin.String

    public object Pending : InferenceSchedulerStatus() {
        override val value: kotlin.String = "PENDING"
        override fun toString(): kotlin.String = "Pending"
    }

    public object Running : InferenceSchedulerStatus() {
        override val value: kotlin.String = "RUNNING"
        override fun toString(): kotlin.String = "Running"
    }

    public object Stopping : InferenceSchedulerStatus() {
        override val value: kotlin.String = "STOPPING"
        override fun toString(): kotlin.String = "Stopping"
    }

    public object Stopped : InferenceSchedulerStatus() {
        override val value: kotlin.String = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InferenceSchedulerStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): InferenceSchedulerStatus = when (value) {
            "PENDING" -> Pending
            "RUNNING" -> Running
            "STOPPING" -> Stopping
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }

        /**
         * SdkUnknown is never in this list, so code that iterates it cannot see statuses held as
         * unknown strings.
         */
        public fun values(): kotlin.collections.List<InferenceSchedulerStatus> = listOf(
            Pending,
            Running,
            Stopping,
            Stopped,
        )
    }
}
