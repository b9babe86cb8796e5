/*
 * Carries the result of UpdateActiveModelVersion: the model's name and ARN, the version number and
 * ARN that are active now, and the pair that was active before. Values reach a Builder, for
 * example through the companion invoke block, and build copies all six into read-only vals. Any
 * field that was never set stays null, and each field is independent of the others.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the UpdateActiveModelVersion operation. */
public class UpdateActiveModelVersionResponse private constructor(builder: Builder) {
    /**
     * This is the version number now in force, and currentActiveVersionArn below is its ARN;
     * either one can be null without the other.
     */
    public val currentActiveVersion: kotlin.Long? = builder.currentActiveVersion
    public val currentActiveVersionArn: kotlin.String? = builder.currentActiveVersionArn
    public val modelArn: kotlin.String? = builder.modelArn
    public val modelName: kotlin.String? = builder.modelName
    /**
     * This is the version active before the update, for example 2 when currentActiveVersion reads
     * 3; it is null if never set.
     */
    public val previousActiveVersion: kotlin.Long? = builder.previousActiveVersion
    public val previousActiveVersionArn: kotlin.String? = builder.previousActiveVersionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateActiveModelVersionResponse =
            Builder().apply(block).build()
    }

    /**
     * Prints all six fields in declaration order, separated by commas and printing null for unset
     * ones, e.g.
     * UpdateActiveModelVersionResponse(currentActiveVersion=3,...,previousActiveVersion=2).
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateActiveModelVersionResponse(")
        append("currentActiveVersion=$currentActiveVersion,")
        append("currentActiveVersionArn=$currentActiveVersionArn,")
        append("modelArn=$modelArn,")
        append("modelName=$modelName,")
        append("previousActiveVersion=$previousActiveVersion,")
        append("previousActiveVersionArn=$previousActiveVersionArn")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var currentActiveVersion: kotlin.Long? = null
        public var currentActiveVersionArn: kotlin.String? = null
        public var modelArn: kotlin.String? = null
        public var modelName: kotlin.String? = null
        public var previousActiveVersion: kotlin.Long? = null
        public var previousActiveVersionArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateActiveModelVersionResponse = UpdateActiveModelVersionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
