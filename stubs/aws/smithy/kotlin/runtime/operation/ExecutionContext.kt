// Stand-in for the runtime library the generated code was written against: what one run of an
// operation carries from its serializer to its deserializer.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds nothing here; the library's context carries the operation's attributes.
 */
public class ExecutionContext
