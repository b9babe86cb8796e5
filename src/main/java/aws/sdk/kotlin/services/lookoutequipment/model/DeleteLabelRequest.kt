/*
 * Identifies one label by its group name and label id, both nullable, gathered through a Builder
 * in invoke and copied into read-only properties.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the DeleteLabel operation. */
public class DeleteLabelRequest private constructor(builder: Builder) {
    public val labelGroupName: kotlin.String? = builder.labelGroupName
    /**
     * Set independently of labelGroupName; nothing here checks that both are present together.
     */
    public val labelId: kotlin.String? = builder.labelId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteLabelRequest =
            Builder().apply(block).build()
    }

    /**
     * Prints group before id, separated by a comma, e.g.
     * DeleteLabelRequest(labelGroupName=g,labelId=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("DeleteLabelRequest(")
        append("labelGroupName=$labelGroupName,")
        append("labelId=$labelId")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var labelGroupName: kotlin.String? = null
        public var labelId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteLabelRequest = DeleteLabelRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
