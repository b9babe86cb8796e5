/*
 * Encodes whether a statistical check found a potential issue, using two singletons with wire
 * strings in value plus SdkUnknown for any other string. MonotonicValues and
 * MultipleOperatingModes both hold it.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

/** Whether a statistical issue was detected. */
public sealed class StatisticalIssueStatus {
    public abstract val value: kotlin.String

    public object PotentialIssueDetected : StatisticalIssueStatus() {
        override val value: kotlin.String = "POTENTIAL_ISSUE_DETECTED"
        override fun toString(): kotlin.String = "PotentialIssueDetected"
    }

    public object NoIssueDetected : StatisticalIssueStatus() {
        override val value: kotlin.String = "NO_ISSUE_DETECTED"
        override fun toString(): kotlin.String = "NoIssueDetected"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StatisticalIssueStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only the exact strings POTENTIAL_ISSUE_DETECTED and NO_ISSUE_DETECTED map to singletons,
         * and anything else becomes SdkUnknown with the string kept as value.
         */
        public fun fromValue(value: kotlin.String): StatisticalIssueStatus = when (value) {
            "POTENTIAL_ISSUE_DETECTED" -> PotentialIssueDetected
            "NO_ISSUE_DETECTED" -> NoIssueDetected
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<StatisticalIssueStatus> = listOf(
            PotentialIssueDetected,
            NoIssueDetected,
        )
    }
}
