/*
 * Backs a dialog that waits for a pending order's payment to be confirmed through email
 * verification. On creation it starts three coroutines: one collects the order and reacts once its
 * status reaches PaymentPending, one locks the resend button and polls the order by id, and one
 * loads the ecommerce state and sends a screen-view event. User intents either resend the
 * verification email (with an analytics event and a 10-second button lock) or dispatch GoHome.
 * Both the collector and the poller can report success to the UI through the OnValidatedEmail
 * action.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsMethodType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.commons.ExponentialBackOffLoader
import com.norvevex.mcdonalds.orders_domain.extensions.isAtLeast
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase
import com.norvevex.mcdonalds.orders_usecases.verify_orders.SendVerificationEmailUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentPendingVerificationViewModel @Inject constructor(
    private val pendingOrder: CollectPendingOrderUseCase,

    private val emitPendingOrderList: EmitPendingOrderListUseCase,
    private val getOrderById: GetOrderByIdUseCase,
    private val getEcommerceState: GetEcommerceStateUseCase,
    private val sendVerificationEmail: SendVerificationEmailUseCase,
    private val analyticsManager: AnalyticsManager,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,

    savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<PaymentPendingVerificationViewContract.UiState, PaymentPendingVerificationViewContract.UiIntent, PaymentPendingVerificationViewContract.UiAction>() {

    private var ecommerceState : EcommerceState? = null
    /**
     * The "args" entry must be present in the saved state; without it construction fails with
     * IllegalArgumentException, so the dialog must always be opened with these arguments.
     */
    private val args: PaymentPendingVerificationArgs =
        savedStateHandle.get<PaymentPendingVerificationArgs?>("args") ?: throw IllegalArgumentException()

    override val initialViewState = PaymentPendingVerificationViewContract.UiState()

    init {
        viewModelScope.launch {
            // Every emission is checked; a null order or status becomes false through orFalse, so
            // only a status at or past PaymentPending dispatches the action, and later qualifying
            // emissions dispatch it again.
            pendingOrder(args.orderId).collect { order ->
                if (order?.status?.isAtLeast(OrderStatus.PaymentPending).orFalse()) {
                    onValidatedEmail()
                }
            }
        }
        viewModelScope.launch {
            // This launches its own coroutine and returns at once, so polling starts immediately
            // instead of after the 10-second lock.
            disableResendButtonForTime()
            // Poll the order until its payment is pending or it is cancelled
            checkPendingOrderInTime()
        }
        viewModelScope.launch {

            // Only the first emission is read; a failed result or an empty flow leaves the field
            // null.
            ecommerceState = getEcommerceState().firstOrNull()?.getOrNull()

            screenViewEventUseCase(
                ScreenViewAnalyticsParams.Builder()
                    .setContentGroup_2(ScreenViewTagAnalytics.USER)
                    .setContentGroup2(ScreenViewTagAnalytics.VERIFY_IDENTITY)
                    .build()
            )

        }
    }

    override suspend fun manageIntent(intent: PaymentPendingVerificationViewContract.UiIntent) {
        when (intent) {
            // The email is sent before the lock starts; the lock runs in its own coroutine, so
            // manageIntent does not wait the 10 seconds.
            PaymentPendingVerificationViewContract.UiIntent.OnResend -> {
                sendVerificationEmail()
                disableResendButtonForTime()
            }
            PaymentPendingVerificationViewContract.UiIntent.OnCancel -> {
                onCancel()
            }
        }
    }

    private suspend fun sendVerificationEmail() {
       // With an argument this resolves to the injected use case's invoke, not to this no-argument
       // method, so it does not recurse.
       sendVerificationEmail(args.orderId)
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.SendCode,
            FirebaseAnalyticsData(
                paymentType = AnalyticsMethodType.EMAIL.type
            )
        )

    }

    private fun onCancel() {
        dispatchAction(PaymentPendingVerificationViewContract.UiAction.GoHome)
    }

    fun onValidatedEmail() {
        dispatchAction(PaymentPendingVerificationViewContract.UiAction.OnValidatedEmail)
    }


    private suspend fun checkPendingOrderInTime() {
        // Runs with 10 attempts, a 30-second minimum delay and factor 1.0. The condition counts a
        // status at or past PaymentPending, or Cancelled, as finished; a failed fetch gives null
        // through getOrNull and counts as unfinished.
        ExponentialBackOffLoader.load(
            times = 10,
            minDelay = 30L * 1000,
            factor = 1.0,
            checkCondition = { result ->
                result.getOrNull()?.status?.isAtLeast(OrderStatus.PaymentPending).orFalse() || result.getOrNull()?.status == OrderStatus.Cancelled
            },
            block = { getOrderById(args.orderId) },
        ).also { result ->
            when (result) {
                is Either.Left -> { /* Do nothing */ }
                is Either.Right -> {
                    // The pending order list is re-emitted for both outcomes, but verification is
                    // reported only when the order is not Cancelled; a cancelled order refreshes
                    // the list and leaves the dialog for the user to close.
                    emitPendingOrderList()
                    if (result.value.getOrNull()?.status != OrderStatus.Cancelled) onValidatedEmail()
                }
            }
        }
    }

    /**
     * Each call starts an independent timer, so an earlier timer can re-enable the button before a
     * later one ends; state is updated from the IO dispatcher.
     */
    private fun disableResendButtonForTime() = viewModelScope.launch(Dispatchers.IO) {
        setState { copy(isResendButtonEnabled = false) }
        delay(10_000L)
        setState { copy(isResendButtonEnabled = true) }
    }
}
