/*
 * Gives internal aliases to the companions of three model types, which
 * DescribeDatasetResponse.Builder invokes with a block to build its nested fields.
 */
@file:JvmName("DescribeDatasetResponseKt")

package aws.sdk.kotlin.services.lookoutequipment.model

internal val awsSdkKotlinServicesLookoutequipmentModelDataQualitySummaryDslBuilderRef = DataQualitySummary.Companion

internal val awsSdkKotlinServicesLookoutequipmentModelIngestedFilesSummaryDslBuilderRef = IngestedFilesSummary.Companion

internal val awsSdkKotlinServicesLookoutequipmentModelIngestionInputConfigurationDslBuilderRef = IngestionInputConfiguration.Companion
