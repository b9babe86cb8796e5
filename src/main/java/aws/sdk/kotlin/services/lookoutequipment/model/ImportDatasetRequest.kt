/*
 * Collects the inputs of an ImportDataset call, among them sourceDatasetArn, datasetName, tags and
 * clientToken, each nullable at the type level. The companion invoke is the only way to build one:
 * it applies a block to a fresh Builder and copies each field once. Equality is by identity, since
 * equals is not overridden.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Request of the ImportDataset operation. */
public class ImportDatasetRequest private constructor(builder: Builder) {
    /**
     * Stays null unless the block sets it, because nothing here generates a token.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    public val datasetName: kotlin.String? = builder.datasetName
    public val serverSideKmsKeyId: kotlin.String? = builder.serverSideKmsKeyId
    public val sourceDatasetArn: kotlin.String? = builder.sourceDatasetArn
    /**
     * Keeps the builder's list reference rather than a copy. A null list differs from an empty
     * one, and toString shows tags=null versus tags=[].
     */
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImportDatasetRequest =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ImportDatasetRequest(")
        append("clientToken=$clientToken,")
        append("datasetName=$datasetName,")
        append("serverSideKmsKeyId=$serverSideKmsKeyId,")
        append("sourceDatasetArn=$sourceDatasetArn,")
        append("tags=$tags")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var datasetName: kotlin.String? = null
        public var serverSideKmsKeyId: kotlin.String? = null
        public var sourceDatasetArn: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.lookoutequipment.model.Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportDatasetRequest = ImportDatasetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
