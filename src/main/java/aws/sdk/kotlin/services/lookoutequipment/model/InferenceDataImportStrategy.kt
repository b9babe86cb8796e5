/*
 * Maps the wire strings NO_IMPORT, ADD_WHEN_EMPTY and OVERWRITE to singleton objects and keeps any
 * other string in SdkUnknown, so no input string makes fromValue fail. values lists only the three
 * known cases.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

/** How inference data is handled when a model version is imported. */
public sealed class InferenceDataImportStrategy {
    public abstract val value: kotlin.String

    public object NoImport : InferenceDataImportStrategy() {
        override val value: kotlin.String = "NO_IMPORT"
        override fun toString(): kotlin.String = "NoImport"
    }

    public object AddWhenEmpty : InferenceDataImportStrategy() {
        override val value: kotlin.String = "ADD_WHEN_EMPTY"
        override fun toString(): kotlin.String = "AddWhenEmpty"
    }

    public object Overwrite : InferenceDataImportStrategy() {
        override val value: kotlin.String = "OVERWRITE"
        override fun toString(): kotlin.String = "Overwrite"
    }

    /**
     * As a data class, it equals another SdkUnknown with the same string, but
     * SdkUnknown("NO_IMPORT") is not equal to NoImport.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InferenceDataImportStrategy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("OVERWRITE") returns Overwrite, while
         * fromValue("overwrite") returns SdkUnknown("overwrite").
         */
        public fun fromValue(value: kotlin.String): InferenceDataImportStrategy = when (value) {
            "NO_IMPORT" -> NoImport
            "ADD_WHEN_EMPTY" -> AddWhenEmpty
            "OVERWRITE" -> Overwrite
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<InferenceDataImportStrategy> = listOf(
            NoImport,
            AddWhenEmpty,
            Overwrite,
        )
    }
}
