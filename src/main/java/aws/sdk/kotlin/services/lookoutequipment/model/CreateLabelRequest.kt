/*
 * Carries the parameters of a label-creation call: the caller sets fields on a Builder inside the
 * invoke block, and build copies all seven into read-only properties. No field is required or
 * validated here, so a request with every field null still builds.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the CreateLabel operation. */
public class CreateLabelRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * Stored as given; nothing here checks that endTime comes after startTime.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    public val equipment: kotlin.String? = builder.equipment
    public val faultCode: kotlin.String? = builder.faultCode
    public val labelGroupName: kotlin.String? = builder.labelGroupName
    public val rating: aws.sdk.kotlin.services.lookoutequipment.model.LabelRating? = builder.rating
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLabelRequest =
            Builder().apply(block).build()
    }

    /**
     * Fields appear in alphabetical order, matching declaration order, each followed by a comma
     * except the last.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateLabelRequest(")
        append("clientToken=$clientToken,")
        append("endTime=$endTime,")
        append("equipment=$equipment,")
        append("faultCode=$faultCode,")
        append("labelGroupName=$labelGroupName,")
        append("rating=$rating,")
        append("startTime=$startTime")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var equipment: kotlin.String? = null
        public var faultCode: kotlin.String? = null
        public var labelGroupName: kotlin.String? = null
        public var rating: aws.sdk.kotlin.services.lookoutequipment.model.LabelRating? = null
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        /**
         * Called by invoke once the DSL block has run, so every assignment made in the block is
         * captured.
         */
        @PublishedApi
        internal fun build(): CreateLabelRequest = CreateLabelRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
