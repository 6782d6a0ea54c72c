package com.valrenix.payments.core.repositories

/** Settings of the SDK configuration that the whole flow shares. */
class GlobalDataRepository {
    /** How often, in the configuration's unit, the payment state is polled; null until configured. */
    private var timeToRefresh: Double? = null
    val timeToRefreshPaymentState: Double? get() = timeToRefresh

    fun setTimeToRefreshPaymentState(value: Double) {
        timeToRefresh = value
    }
}
