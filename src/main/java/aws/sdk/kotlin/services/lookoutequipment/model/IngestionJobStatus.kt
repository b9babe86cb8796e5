/*
 * Maps the wire strings IN_PROGRESS, SUCCESS, FAILED and IMPORT_IN_PROGRESS to singleton objects
 * through fromValue and keeps any other string in SdkUnknown. values returns the four known cases
 * in that order.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

/** Status of an ingestion job. */
public sealed class IngestionJobStatus {
    public abstract val value: kotlin.String

    public object InProgress : IngestionJobStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Success : IngestionJobStatus() {
        override val value: kotlin.String = "SUCCESS"
        override fun toString(): kotlin.String = "Success"
    }

    public object Failed : IngestionJobStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object ImportInProgress : IngestionJobStatus() {
        override val value: kotlin.String = "IMPORT_IN_PROGRESS"
        override fun toString(): kotlin.String = "ImportInProgress"
    }

    /**
     * Equality is by the stored string, so two SdkUnknown("X") values are equal, while neither
     * equals any named case.
     */
    public data class SdkUnknown(override val value: kotlin.String) : IngestionJobStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches the whole string, case-sensitively: "IMPORT_IN_PROGRESS" gives ImportInProgress,
         * not InProgress, and "Success" gives SdkUnknown("Success").
         */
        public fun fromValue(value: kotlin.String): IngestionJobStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "SUCCESS" -> Success
            "FAILED" -> Failed
            "IMPORT_IN_PROGRESS" -> ImportInProgress
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<IngestionJobStatus> = listOf(
            InProgress,
            Success,
            Failed,
            ImportInProgress,
        )
    }
}
