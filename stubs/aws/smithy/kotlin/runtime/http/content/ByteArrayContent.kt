// Stand-in for the runtime library the generated code was written against: a body held in memory.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

public class ByteArrayContent(override val bytes: ByteArray) : HttpBody()
