/*
 * Represents a service failure as an exception whose message comes from its builder; the companion
 * invoke runs the block on a new Builder and builds the exception from it.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** The service failed while handling the request. */
public class InternalServerException private constructor(builder: Builder) : LookoutEquipmentException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerException =
            Builder().apply(block).build()
    }

    /**
     * Replaces the default Throwable text with the class name and message, so a missing message
     * prints as InternalServerException(message=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
