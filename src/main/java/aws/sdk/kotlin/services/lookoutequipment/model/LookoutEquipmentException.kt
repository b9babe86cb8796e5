package aws.sdk.kotlin.services.lookoutequipment.model

/** Base of every error this service's client throws. */
public open class LookoutEquipmentException : aws.smithy.kotlin.runtime.ServiceException {
    /**
     * All constructors forward to ServiceException unchanged, adding no fields or checks.
     */
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
