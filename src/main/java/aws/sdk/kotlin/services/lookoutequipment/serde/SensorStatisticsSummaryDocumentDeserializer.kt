/*
 * Reads one JSON object of sensor statistics into a SensorStatisticsSummary. A field descriptor is
 * made for each known key, and all of them are registered in one object descriptor. A loop then
 * asks the deserializer for the index of the next recognized field and routes it to the matching
 * builder property. Scalar fields are read inline, while nested objects go to other document
 * deserializers that consume them from the same stream before the loop resumes.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.SensorStatisticsSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of the object. When this returns, that whole
 * object has been consumed, so a caller reading an enclosing structure can go on to its next key.
 */
fun deserializeSensorStatisticsSummaryDocument(deserializer: Deserializer): SensorStatisticsSummary {
    val builder = SensorStatisticsSummary.Builder()
    val CATEGORICALVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CategoricalValues"))
    val COMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComponentName"))
    val DATAENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DataEndTime"))
    val DATAEXISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DataExists"))
    val DATASTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DataStartTime"))
    val DUPLICATETIMESTAMPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DuplicateTimestamps"))
    val INVALIDDATEENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InvalidDateEntries"))
    val INVALIDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InvalidValues"))
    val LARGETIMESTAMPGAPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LargeTimestampGaps"))
    val MISSINGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MissingValues"))
    val MONOTONICVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MonotonicValues"))
    val MULTIPLEOPERATINGMODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MultipleOperatingModes"))
    val SENSORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SensorName"))
    // Registering each descriptor here gives it the index that the match arms below test against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATEGORICALVALUES_DESCRIPTOR)
        field(COMPONENTNAME_DESCRIPTOR)
        field(DATAENDTIME_DESCRIPTOR)
        field(DATAEXISTS_DESCRIPTOR)
        field(DATASTARTTIME_DESCRIPTOR)
        field(DUPLICATETIMESTAMPS_DESCRIPTOR)
        field(INVALIDDATEENTRIES_DESCRIPTOR)
        field(INVALIDVALUES_DESCRIPTOR)
        field(LARGETIMESTAMPGAPS_DESCRIPTOR)
        field(MISSINGVALUES_DESCRIPTOR)
        field(MONOTONICVALUES_DESCRIPTOR)
        field(MULTIPLEOPERATINGMODES_DESCRIPTOR)
        field(SENSORNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A known key comes back as its descriptor's index. A key with no descriptor reaches
            // the else arm and its value is skipped, and the end of the object yields null. A
            // repeated key assigns its property again, so the last occurrence wins, and keys that
            // never appear leave their properties unset.
            when (findNextFieldIndex()) {
                CATEGORICALVALUES_DESCRIPTOR.index -> builder.categoricalValues = deserializeCategoricalValuesDocument(deserializer)
                COMPONENTNAME_DESCRIPTOR.index -> builder.componentName = deserializeString()
                // Both timestamps are read as epoch seconds, so a value of 1500.5 becomes an
                // instant 1500.5 seconds after the Unix epoch.
                DATAENDTIME_DESCRIPTOR.index -> builder.dataEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATAEXISTS_DESCRIPTOR.index -> builder.dataExists = deserializeBoolean()
                DATASTARTTIME_DESCRIPTOR.index -> builder.dataStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Four keys share the count-and-percent shape and this same nested deserializer;
                // they differ only in the builder property that receives the result.
                DUPLICATETIMESTAMPS_DESCRIPTOR.index -> builder.duplicateTimestamps = deserializeCountPercentDocument(deserializer)
                INVALIDDATEENTRIES_DESCRIPTOR.index -> builder.invalidDateEntries = deserializeCountPercentDocument(deserializer)
                INVALIDVALUES_DESCRIPTOR.index -> builder.invalidValues = deserializeCountPercentDocument(deserializer)
                LARGETIMESTAMPGAPS_DESCRIPTOR.index -> builder.largeTimestampGaps = deserializeLargeTimestampGapsDocument(deserializer)
                MISSINGVALUES_DESCRIPTOR.index -> builder.missingValues = deserializeCountPercentDocument(deserializer)
                MONOTONICVALUES_DESCRIPTOR.index -> builder.monotonicValues = deserializeMonotonicValuesDocument(deserializer)
                MULTIPLEOPERATINGMODES_DESCRIPTOR.index -> builder.multipleOperatingModes = deserializeMultipleOperatingModesDocument(deserializer)
                SENSORNAME_DESCRIPTOR.index -> builder.sensorName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole object has been read, so it sees every field that was present, and
    // it runs before build.
    builder.correctErrors()
    return builder.build()
}
