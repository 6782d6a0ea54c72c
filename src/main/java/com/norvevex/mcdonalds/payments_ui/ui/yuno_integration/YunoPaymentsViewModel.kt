/*
 * Turns intents from the payments screen into one-shot actions. State strings and ott values are
 * wrapped in a YunoPaymentsResult inside OnPaymentResult. Enrollment and checkout start requests
 * are forwarded as StartEnrollment or StartCheckout with the same payment info. manageIntent
 * dispatches one action per intent and keeps no state of its own.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoFunctionType.Checkout
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoFunctionType.ContinueNotEnrolledPayment
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoFunctionType.Enrollment
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoFunctionType.Payment
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoFunctionType.PaymentAborted

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class YunoPaymentsViewModel @Inject constructor(
) : BaseViewModelWithActions<YunoPaymentsViewModel.UiState, YunoPaymentsViewModel.UiIntent, YunoPaymentsViewModel.UiAction>() {

    override val initialViewState: UiState = UiState()

    /**
     * Each branch dispatches exactly one action and leaves the view state alone; what happens next
     * is up to whoever collects the actions.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.OnEnrollmentState -> {
                // The raw, possibly null state string is converted before wrapping; enrollment
                // results carry a state and leave ott null.
                val state = intent.state.toEnrollmentState()
                dispatchAction(UiAction.OnPaymentResult(YunoPaymentsResult(type = Enrollment, state)))
            }
            is UiIntent.CreatePayment -> {
                // Checkout and pay-and-enroll results carry only the ott, and state keeps its null
                // default.
                dispatchAction(UiAction.OnPaymentResult(YunoPaymentsResult(type = Checkout, ott = intent.ott)))
            }
            is UiIntent.PayAndEnrollment -> {
                dispatchAction(UiAction.OnPaymentResult(YunoPaymentsResult(type = Payment, ott = intent.ott)))
            }
            is UiIntent.OnPaymentState -> {
                val state = intent.state.toEnrollmentState()
                // A plain payment state is always reported with type Payment, whereas
                // OnPaymentMPState below picks its type from the converted state.
                dispatchAction(UiAction.OnPaymentResult(YunoPaymentsResult(type = Payment, state)))
            }
            is UiIntent.OnPaymentMPState -> {
                val state = intent.state.toEnrollmentState()
                // For example, a state that converts to EnrollmentStateCanceledByUser is sent with
                // type Payment, while EnrollmentStateProcessing is sent as PaymentAborted.
                dispatchAction(UiAction.OnPaymentResult(YunoPaymentsResult(type = getYunoType(state), state)))
            }
            is UiIntent.OnInitEnrollment -> {
                dispatchAction(UiAction.StartEnrollment(intent.infoPayment))
            }
            is UiIntent.OnStartCheckout -> {
                dispatchAction(UiAction.StartCheckout(intent.infoPayment))
            }
        }
    }

    /**
     * A user cancel maps to Payment and processing maps to PaymentAborted; every other
     * EnrollmentState value falls through to ContinueNotEnrolledPayment.
     */
    private fun getYunoType(state: EnrollmentState): YunoFunctionType {
            return when (state) {
                EnrollmentState.EnrollmentStateCanceledByUser -> Payment
                EnrollmentState.EnrollmentStateProcessing -> PaymentAborted
                else -> ContinueNotEnrolledPayment
            }
    }


    /**
     * These are the inputs the view sends to manageIntent; state and ott arrive as nullable
     * strings and are not checked here.
     */
    sealed class UiIntent {
        class OnEnrollmentState(val state: String?) : UiIntent()
        class PayAndEnrollment(val ott: String?) : UiIntent()
        class CreatePayment(val ott: String?) : UiIntent()
        class OnPaymentState(val state: String?) : UiIntent()
        class OnPaymentMPState(val state: String?) : UiIntent()
        class OnInitEnrollment(val infoPayment: YunoInfoPayment): UiIntent()
        class OnStartCheckout(val infoPayment: YunoInfoPayment): UiIntent()
    }

    /**
     * These are the outputs for the screen: either a final result, or a request to start
     * enrollment or checkout with the given payment info.
     */
    sealed class UiAction {
        class OnPaymentResult(val result: YunoPaymentsResult): UiAction()
        class StartEnrollment(val infoPayment: YunoInfoPayment): UiAction()
        class StartCheckout(val infoPayment: YunoInfoPayment): UiAction()
    }

    /**
     * It holds only a loading flag, which manageIntent never changes.
     */
    data class UiState(
        val isLoading: Boolean = false
    )
}
