/*
 * Models a model's status as a closed set of singleton objects, each carrying its wire string in
 * value. SdkUnknown stands for any other string, so an unrecognised status is kept instead of
 * failing to parse.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

/** Status of a model. */
public sealed class ModelStatus {
    public abstract val value: kotlin.String

    public object InProgress : ModelStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Success : ModelStatus() {
        override val value: kotlin.String = "SUCCESS"
        override fun toString(): kotlin.String = "Success"
    }

    public object Failed : ModelStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object ImportInProgress : ModelStatus() {
        override val value: kotlin.String = "IMPORT_IN_PROGRESS"
        override fun toString(): kotlin.String = "ImportInProgress"
    }

    /**
     * Because this is a data class, two SdkUnknown instances with the same string are equal, and
     * value keeps the raw string for sending back.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ModelStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("SUCCESS") returns Success, while
         * fromValue("success") returns SdkUnknown("success").
         */
        public fun fromValue(value: kotlin.String): ModelStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "SUCCESS" -> Success
            "FAILED" -> Failed
            "IMPORT_IN_PROGRESS" -> ImportInProgress
            else -> SdkUnknown(value)
        }

        /**
         * Lists the four known statuses only, and SdkUnknown never appears here.
         */
        public fun values(): kotlin.collections.List<ModelStatus> = listOf(
            InProgress,
            Success,
            Failed,
            ImportInProgress,
        )
    }
}
