/*
 * Collects the inputs for starting a data ingestion job: a client token, the target dataset name,
 * an ingestion input configuration and a role ARN. The companion invoke runs the DSL block on a
 * new Builder, and build() passes it to the private constructor, which reads each field once. No
 * field is required or checked there, so an empty block produces a request with all four fields
 * null.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the StartDataIngestionJob operation. */
public class StartDataIngestionJobRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val datasetName: kotlin.String? = builder.datasetName
    public val ingestionInputConfiguration: aws.sdk.kotlin.services.lookoutequipment.model.IngestionInputConfiguration? =
        builder.ingestionInputConfiguration
    public val roleArn: kotlin.String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartDataIngestionJobRequest =
            Builder().apply(block).build()
    }

    /**
     * Every field is printed, including clientToken and roleArn, so the string shows the full
     * request.
     */
    override fun toString(): kotlin.String = buildString {
        append("StartDataIngestionJobRequest(")
        append("clientToken=$clientToken,")
        append("datasetName=$datasetName,")
        append("ingestionInputConfiguration=$ingestionInputConfiguration,")
        append("roleArn=$roleArn")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var datasetName: kotlin.String? = null
        public var ingestionInputConfiguration:
            aws.sdk.kotlin.services.lookoutequipment.model.IngestionInputConfiguration? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartDataIngestionJobRequest = StartDataIngestionJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
