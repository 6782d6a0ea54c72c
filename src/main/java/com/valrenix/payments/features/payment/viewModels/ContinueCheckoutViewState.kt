/*
 * Immutable snapshot of a checkout continuation screen, carrying the payment's state and
 * sub-state, optional identifiers and action data, plus the loading and error fields that
 * ViewState requires.
 */
package com.valrenix.payments.features.payment.viewModels

import com.valrenix.payments.base.viewModels.ErrorModelView
import com.valrenix.payments.base.viewModels.ViewState
import com.valrenix.payments.features.payment.models.PaymentStates
import com.valrenix.payments.features.payment.models.PaymentSubStates

/**
 * state and subState have no defaults, so every construction must supply both; each other field
 * defaults to null or false.
 */
data class ContinueCheckoutViewState(
    val id: String? = null,
    val type: String? = null,
    val actionModel: Any? = null,
    val state: PaymentStates,
    val subState: PaymentSubStates,
    val origin: String? = null,
    override val isLoading: Boolean = false,
    override val errorModel: ErrorModelView?= null,
    /** Whether the payment's state is being (re)loaded. */
    val hasToRefresh: Boolean = false,
    val errorMessage: ErrorModelView? = null
): ViewState
