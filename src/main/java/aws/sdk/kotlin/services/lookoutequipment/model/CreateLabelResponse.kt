/*
 * Wraps the id of a created label; invoke builds it through a Builder, and the example prints
 * labelId directly, which appears as null when it was never set.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the CreateLabel operation. */
public class CreateLabelResponse private constructor(builder: Builder) {
    public val labelId: kotlin.String? = builder.labelId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLabelResponse =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLabelResponse(")
        append("labelId=$labelId")
        append(")")
    }

    @SdkDsl
    public class Builder {
        /**
         * Defaults to null, so a response built from an empty block has no label id.
         */
        public var labelId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateLabelResponse = CreateLabelResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
