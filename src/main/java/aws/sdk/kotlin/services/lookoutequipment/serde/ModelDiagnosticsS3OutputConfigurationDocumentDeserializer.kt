/*
 * Reads a JSON object with Bucket and Prefix string members into a
 * ModelDiagnosticsS3OutputConfiguration through its builder.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.ModelDiagnosticsS3OutputConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeModelDiagnosticsS3OutputConfigurationDocument(deserializer: Deserializer): ModelDiagnosticsS3OutputConfiguration {
    val builder = ModelDiagnosticsS3OutputConfiguration.Builder()
    // Each field descriptor ties a JSON member name to a field index, and the object descriptor
    // registers both so findNextFieldIndex can report which member was read.
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one member. An unknown member such as "Extra" is consumed by skipValue,
        // and a null index means the object has ended.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every member has been read, and build then
    // creates the value.
    builder.correctErrors()
    return builder.build()
}
