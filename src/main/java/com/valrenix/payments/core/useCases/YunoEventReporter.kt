package com.valrenix.payments.core.useCases

import android.content.Context
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.network.services.core.models.EventDTO

/** Reports the events of the SDK's flow (screens shown, steps taken, screens closed). */
interface YunoEventReporter {
    fun reportEvent(event: EventDTO, context: Context)

    /** Reports [event] for the checkout session of [checkoutModel]. */
    fun reportEventWithCheckoutModel(event: EventDTO, context: Context, checkoutModel: CheckoutModel?)

    /** Sends the reported events in batches of [batchTimeMs]. */
    fun setBatchTime(batchTimeMs: Long)

    /** Events reported from now on carry [sdkType] (SDK_FULL, SDK_LITE) when they name none. */
    fun setSdkType(sdkType: String)

    /** Starts sending events; until the server's configuration enables them, none is sent. */
    fun enableEvents()
}
