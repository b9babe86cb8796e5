/*
 * Turns the service's dataset status strings into Kotlin objects, keeping unrecognised strings in
 * SdkUnknown so no status is lost; value returns the original wire string for every case.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

/** Status of a dataset. */
public sealed class DatasetStatus {
    public abstract val value: kotlin.String

    public object Created : DatasetStatus() {
        override val value: kotlin.String = "CREATED"
        override fun toString(): kotlin.String = "Created"
    }

    /**
     * The wire string uses capitals and underscores, INGESTION_IN_PROGRESS, while toString prints
     * IngestionInProgress.
     */
    public object IngestionInProgress : DatasetStatus() {
        override val value: kotlin.String = "INGESTION_IN_PROGRESS"
        override fun toString(): kotlin.String = "IngestionInProgress"
    }

    public object Active : DatasetStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object ImportInProgress : DatasetStatus() {
        override val value: kotlin.String = "IMPORT_IN_PROGRESS"
        override fun toString(): kotlin.String = "ImportInProgress"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DatasetStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact matching only: ACTIVE maps to Active, while Active or active becomes SdkUnknown
         * holding that text.
         */
        public fun fromValue(value: kotlin.String): DatasetStatus = when (value) {
            "CREATED" -> Created
            "INGESTION_IN_PROGRESS" -> IngestionInProgress
            "ACTIVE" -> Active
            "IMPORT_IN_PROGRESS" -> ImportInProgress
            else -> SdkUnknown(value)
        }

        /**
         * Known statuses in declaration order; SdkUnknown is never included, so a received unknown
         * status will not appear here.
         */
        public fun values(): kotlin.collections.List<DatasetStatus> = listOf(
            Created,
            IngestionInProgress,
            Active,
            ImportInProgress,
        )
    }
}
