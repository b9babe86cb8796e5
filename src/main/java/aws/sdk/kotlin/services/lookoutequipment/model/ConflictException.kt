/*
 * Signals a state conflict as a LookoutEquipmentException; the companion invoke runs the caller's
 * block on a new Builder, and build passes the builder's message to the superclass.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** The request conflicts with the current state of a resource. */
public class ConflictException private constructor(builder: Builder) : LookoutEquipmentException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConflictException =
            Builder().apply(block).build()
    }

    /**
     * Shows only the message property, in the form ConflictException(message=...).
     */
    override fun toString(): kotlin.String = buildString {
        append("ConflictException(")
        append("message=$message")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        /**
         * Returns this builder unchanged; no field is read or altered.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
