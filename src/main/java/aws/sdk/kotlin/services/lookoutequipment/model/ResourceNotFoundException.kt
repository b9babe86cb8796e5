/*
 * Defines an error type whose only data is a message. The message is passed to the
 * LookoutEquipmentException constructor when build() calls the private constructor.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** A resource the request names does not exist. */
public class ResourceNotFoundException private constructor(builder: Builder) : LookoutEquipmentException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException =
            Builder().apply(block).build()
    }

    /**
     * Prints the message property inherited from the supertype, which is supplied from
     * builder.message.
     */
    override fun toString(): kotlin.String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Only creates the exception; throwing the returned instance is up to the caller.
         */
        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
