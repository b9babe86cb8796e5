/*
 * Carries the inputs of the UpdateLabelGroup operation: a label group name and a list of fault
 * codes. A Builder filled in the companion invoke block is turned by build into read-only vals,
 * and each one is left null when unset.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the UpdateLabelGroup operation. */
public class UpdateLabelGroupRequest private constructor(builder: Builder) {
    /**
     * Null and empty are different here: an unset list prints as faultCodes=null in toString,
     * while an empty list prints as faultCodes=[].
     */
    public val faultCodes: kotlin.collections.List<kotlin.String>? = builder.faultCodes
    public val labelGroupName: kotlin.String? = builder.labelGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLabelGroupRequest =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateLabelGroupRequest(")
        append("faultCodes=$faultCodes,")
        append("labelGroupName=$labelGroupName")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var faultCodes: kotlin.collections.List<kotlin.String>? = null
        public var labelGroupName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateLabelGroupRequest = UpdateLabelGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
