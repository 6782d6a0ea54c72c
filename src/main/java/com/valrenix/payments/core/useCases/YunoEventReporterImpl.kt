/*
 * Forwards flow events to the publish batch, and drops every event reported before enableEvents
 * without keeping it. reportEventWithCheckoutModel fills in a missing checkout session and then
 * goes through reportEvent, so the same enabled check and SDK type stamping apply. Both flags are
 * volatile, so calls from other threads see their latest values.
 */
package com.valrenix.payments.core.useCases

import android.content.Context
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.HeadersDTO

/** Queues the flow's events on [publishBatch] once the server's configuration enables them. */
class YunoEventReporterImpl(private val publishBatch: YunoPublishBatch) : YunoEventReporter {
    @Volatile
    private var enabled = false

    @Volatile
    private var sdkType: String? = null

    override fun reportEvent(event: EventDTO, context: Context) {
        if (!enabled) return
        // An event that already names an SDK type passes through unchanged, as does any event
        // while no type is set. Otherwise the event is rebuilt with a header holding the set type
        // and the event's own device id.
        publishBatch.add(
            if (sdkType == null || event.headers?.sdkType != null) event
            else EventDTO(
                event = event.event,
                params = event.params,
                metaData = event.metaData,
                checkOutSession = event.checkOutSession,
                headers = HeadersDTO(sdkType = sdkType, deviceId = event.headers?.deviceId)
            )
        )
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

    override fun setSdkType(sdkType: String) {
        this.sdkType = sdkType
    }

    override fun enableEvents() {
        enabled = true
    }
}
