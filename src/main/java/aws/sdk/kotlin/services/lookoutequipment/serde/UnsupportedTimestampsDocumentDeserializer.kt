/*
 * Reads an UnsupportedTimestamps object whose single member, TotalNumberOfUnsupportedTimestamps,
 * is an integer count, and stores it through the builder.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.UnsupportedTimestamps
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUnsupportedTimestampsDocument(deserializer: Deserializer): UnsupportedTimestamps {
    val builder = UnsupportedTimestamps.Builder()
    val TOTALNUMBEROFUNSUPPORTEDTIMESTAMPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalNumberOfUnsupportedTimestamps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOTALNUMBEROFUNSUPPORTEDTIMESTAMPS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The count is read as an Int, following the Integer kind in its descriptor, so a
                // JSON value of 42 sets the field to 42. Other members are skipped.
                TOTALNUMBEROFUNSUPPORTEDTIMESTAMPS_DESCRIPTOR.index -> builder.totalNumberOfUnsupportedTimestamps = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the member is absent, the field stays unset when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
