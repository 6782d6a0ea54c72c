package com.valrenix.payments.features.payment.viewModels

import com.valrenix.payments.features.payment.models.ActionForm
import com.valrenix.payments.base.viewModels.ErrorModelView
import com.valrenix.payments.base.viewModels.ViewState
import com.valrenix.payments.core.useCases.YunoEventsLogsConfig

/**
 * Every field has a default, so PaymentViewState() is a valid idle state with no data and no
 * error.
 */
data class PaymentViewState(
    val id: String? = null,
    val type: String? = null,
    val actionModel: Any? = null,
    val eventsLogsConfig: YunoEventsLogsConfig? = null,
    val origin: String? = null,
    override val isLoading: Boolean = false,
    override val errorModel: ErrorModelView? = null,
    /** The form or token that the start of the payment reached, and the events config it goes with. */
    val actionForm: ActionForm? = null,
    val analyticsEvent: YunoEventsLogsConfig? = null,
    /** The step that is loading (or last loaded), while isViewLoading is set. */
    val loadingTask: String? = null,
    val isViewLoading: Boolean = false
) : ViewState
