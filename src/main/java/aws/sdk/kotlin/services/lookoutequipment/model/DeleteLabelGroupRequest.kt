/*
 * Identifies the label group to delete by name, the only field; invoke fills a Builder through the
 * caller's block and build copies the name once.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the DeleteLabelGroup operation. */
public class DeleteLabelGroupRequest private constructor(builder: Builder) {
    /**
     * May be null; no check here requires a name.
     */
    public val labelGroupName: kotlin.String? = builder.labelGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteLabelGroupRequest =
            Builder().apply(block).build()
    }

    /**
     * Prints as DeleteLabelGroupRequest(labelGroupName=...).
     */
    override fun toString(): kotlin.String = buildString {
        append("DeleteLabelGroupRequest(")
        append("labelGroupName=$labelGroupName")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var labelGroupName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteLabelGroupRequest = DeleteLabelGroupRequest(this)

        /**
         * Returns the builder with the name as set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
