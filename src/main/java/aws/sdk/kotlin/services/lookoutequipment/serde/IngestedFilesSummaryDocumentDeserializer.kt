/*
 * Reads an IngestedFilesSummary JSON object, taking two integer counts and a list of discarded
 * files. The list branch opens a nested list reader on the same deserializer and passes each
 * element to deserializeS3ObjectDocument, which reads from the current position. Unknown keys are
 * skipped, and once no further key is found the builder is corrected and built.
 */
package aws.sdk.kotlin.services.lookoutequipment.serde

import aws.sdk.kotlin.services.lookoutequipment.model.IngestedFilesSummary
import aws.sdk.kotlin.services.lookoutequipment.model.S3Object
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIngestedFilesSummaryDocument(deserializer: Deserializer): IngestedFilesSummary {
    val builder = IngestedFilesSummary.Builder()
    val DISCARDEDFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DiscardedFiles"))
    val INGESTEDNUMBEROFFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IngestedNumberOfFiles"))
    val TOTALNUMBEROFFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalNumberOfFiles"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISCARDEDFILES_DESCRIPTOR)
        field(INGESTEDNUMBEROFFILES_DESCRIPTOR)
        field(TOTALNUMBEROFFILES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The list is created fresh each time this key appears, so a repeated
                // DiscardedFiles key replaces the earlier list rather than adding to it.
                DISCARDEDFILES_DESCRIPTOR.index -> builder.discardedFiles = deserializer.deserializeList(DISCARDEDFILES_DESCRIPTOR) {
                    val col0 = mutableListOf<S3Object>()
                    while (hasNextElement()) {
                        // JSON nulls in the array are consumed and dropped. For example, [{...},
                        // null, {...}] yields a list of two S3Object entries.
                        val el0 = if (nextHasValue()) {
                            deserializeS3ObjectDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                INGESTEDNUMBEROFFILES_DESCRIPTOR.index -> builder.ingestedNumberOfFiles = deserializeInt()
                TOTALNUMBEROFFILES_DESCRIPTOR.index -> builder.totalNumberOfFiles = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
