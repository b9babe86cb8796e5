// Stand-in for the runtime library the generated code was written against: the DSL marker that
// keeps nested builder blocks from reaching the receivers of outer ones.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
