/*
 * Models a describe-dataset request that carries one optional dataset name. The companion invoke
 * and copy both run a caller's block on a Builder, and its build passes the builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * The constructor is private, so instances come only from Builder.build. The name is read once
 * here, so later builder changes leave a built request unchanged.
 */
public class DescribeDatasetRequest private constructor(builder: Builder) {
    /**
     * The name of the dataset being described.
     */
    public val datasetName: kotlin.String? = builder.datasetName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDatasetRequest =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeDatasetRequest(")
        append("datasetName=$datasetName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, and equals treats two requests without a name as equal.
        var result = datasetName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDatasetRequest

        if (datasetName != other.datasetName) return false

        return true
    }

    /**
     * Copy the current [DescribeDatasetRequest] with fields changed by applying [block].
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeDatasetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the dataset being described.
         */
        public var datasetName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDatasetRequest) : this() {
            // Seeds the builder from an existing request, so copy keeps datasetName unless the
            // block overwrites it.
            this.datasetName = x.datasetName
        }

        @PublishedApi
        internal fun build(): DescribeDatasetRequest = DescribeDatasetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
