package aws.sdk.kotlin.services.lookoutequipment

/**
 * API version of the service; internal, so visible only within this module.
 */
internal const val ServiceApiVersion: String = "2020-12-15"
