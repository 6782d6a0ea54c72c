package com.valrenix.payments.core.useCases

import android.content.Context
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.network.services.core.models.EventDTO

/** Queues the flow's events on [publishBatch] once the server's configuration enables them. */
class YunoEventReporterImpl(private val publishBatch: YunoPublishBatch) : YunoEventReporter {
    @Volatile
    private var enabled = false

    override fun reportEvent(event: EventDTO, context: Context) {
        if (enabled) publishBatch.add(event)
    }

    /** The event is sent with the checkout session of [checkoutModel] when it carries none. */
    override fun reportEventWithCheckoutModel(event: EventDTO, context: Context, checkoutModel: CheckoutModel?) {
        reportEvent(
            EventDTO(
                event = event.event,
                params = event.params,
                metaData = event.metaData,
                checkOutSession = event.checkOutSession ?: checkoutModel?.checkoutSession,
                headers = event.headers
            ),
            context
        )
    }

    override fun setBatchTime(batchTimeMs: Long) = publishBatch.setBatchTime(batchTimeMs)

    override fun enableEvents() {
        enabled = true
    }
}
