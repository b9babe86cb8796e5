/*
 * Represents an access denial as a LookoutEquipmentException built through a DSL: invoke fills a
 * Builder with the caller's block, and build hands the builder's message to the superclass
 * constructor.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** The caller lacks the access the request needs. */
public class AccessDeniedException private constructor(builder: Builder) : LookoutEquipmentException(builder.message) {
    public companion object {
        /**
         * Nothing checks the message, so a block that sets nothing yields an exception built from
         * a null message.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AccessDeniedException =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AccessDeniedException(")
        append("message=$message")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
