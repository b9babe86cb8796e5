/*
 * Defines an error that carries only an optional message. The companion invoke runs the DSL block
 * on a fresh Builder, and the private constructor then passes the message to the
 * LookoutEquipmentException supertype.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** The request would exceed a service quota. */
public class ServiceQuotaExceededException private constructor(builder: Builder) : LookoutEquipmentException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceQuotaExceededException =
            Builder().apply(block).build()
    }

    /**
     * Prints the inherited message property in the form
     * ServiceQuotaExceededException(message=...).
     */
    override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
