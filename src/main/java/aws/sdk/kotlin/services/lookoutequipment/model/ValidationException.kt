/*
 * Models the error for a request that failed validation, as a subtype of
 * LookoutEquipmentException. The Builder holds only an optional message, which build passes
 * straight to the superclass constructor. toString reads the inherited message, so it prints
 * ValidationException(message=null) when none was given.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** The request failed validation. */
public class ValidationException private constructor(builder: Builder) : LookoutEquipmentException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationException =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ValidationException(")
        append("message=$message")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
