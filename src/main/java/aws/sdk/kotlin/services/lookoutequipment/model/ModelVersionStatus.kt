/*
 * Represents a model version's status as singleton objects for the five known wire strings, with
 * SdkUnknown for anything else. value gives the wire form and toString gives the Kotlin name, so
 * code that sends the status anywhere should use value.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

/** Status of a model version. */
public sealed class ModelVersionStatus {
    public abstract val value: kotlin.String

    public object InProgress : ModelVersionStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Success : ModelVersionStatus() {
        override val value: kotlin.String = "SUCCESS"
        override fun toString(): kotlin.String = "Success"
    }

    public object Failed : ModelVersionStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object ImportInProgress : ModelVersionStatus() {
        override val value: kotlin.String = "IMPORT_IN_PROGRESS"
        override fun toString(): kotlin.String = "ImportInProgress"
    }

    /**
     * Canceled is the one known state here that ModelStatus lacks, so any mapping between the two
     * types needs a separate case for it.
     */
    public object Canceled : ModelVersionStatus() {
        override val value: kotlin.String = "CANCELED"
        override fun toString(): kotlin.String = "Canceled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ModelVersionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any string outside the five listed, including the same words in another case, becomes
         * SdkUnknown holding the string unchanged. As a result, fromValue(s).value equals s for
         * every input.
         */
        public fun fromValue(value: kotlin.String): ModelVersionStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "SUCCESS" -> Success
            "FAILED" -> Failed
            "IMPORT_IN_PROGRESS" -> ImportInProgress
            "CANCELED" -> Canceled
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ModelVersionStatus> = listOf(
            InProgress,
            Success,
            Failed,
            ImportInProgress,
            Canceled,
        )
    }
}
