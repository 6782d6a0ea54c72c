package com.valrenix.payments.features.payment.models

import com.valrenix.payments.core.useCases.YunoEventsLogsConfig

/** The one-time token created for the selected payment method, handed back to the merchant. */
data class OneTimeToken(
    val token: String,
    val eventsLogsConfig: YunoEventsLogsConfig? = null
) : ActionForm()
