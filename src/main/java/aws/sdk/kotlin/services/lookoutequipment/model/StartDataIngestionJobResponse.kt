/*
 * Holds the result of starting an ingestion job: a job id and a job status, both nullable. They
 * are assembled through the Builder, which the companion invoke fills and build() converts.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/** Response of the StartDataIngestionJob operation. */
public class StartDataIngestionJobResponse private constructor(builder: Builder) {
    public val jobId: kotlin.String? = builder.jobId
    public val status: aws.sdk.kotlin.services.lookoutequipment.model.IngestionJobStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartDataIngestionJobResponse =
            Builder().apply(block).build()
    }

    /**
     * Prints as StartDataIngestionJobResponse(jobId=...,status=...), with status shown through its
     * own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("StartDataIngestionJobResponse(")
        append("jobId=$jobId,")
        append("status=$status")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var jobId: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.lookoutequipment.model.IngestionJobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartDataIngestionJobResponse = StartDataIngestionJobResponse(this)

        /**
         * Returns the builder unchanged, so a missing jobId stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
