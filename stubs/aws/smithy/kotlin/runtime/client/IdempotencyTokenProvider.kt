// Stand-in for the runtime library the generated code was written against: the source of the
// tokens that make a retried create request harmless.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

/** Gives a fresh random token on each call. */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider { UUID.randomUUID().toString() }
