/*
 * Drives the screen that follows a payment after checkout by keeping one view state in a
 * BehaviorSubject that every result path copies or replaces. onActionCompleted fetches the payment
 * state, startFlowByPaymentState stores it, and validateHasToRefresh then decides whether to keep
 * watching the payment. Watching starts on a socket; after the socket's retries fail, a
 * main-looper Handler exists and later refreshes poll every timeToRefresh milliseconds instead.
 * Completing, expiring and the HTML action each call their use case, and completing and expiring
 * then fetch the state again. The lifecycle hooks restart the watch on resume and close the socket
 * and handler when the model is cleared.
 */
package com.valrenix.payments.features.payment.viewModels

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.valrenix.components.extensions.HtmlRequestAdyen
import com.valrenix.components.extensions.PaymentActionHtmlRequest
import com.valrenix.components.extensions.PaymentActionHtmlResponse
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.base.viewModels.ErrorModelView
import com.valrenix.payments.core.repositories.ParamsRepositoryFraud
import com.valrenix.payments.features.payment.PAYMENT_TYPE_ALFAMART
import com.valrenix.payments.features.payment.PAYMENT_TYPE_BANK_TRANSFER_AR
import com.valrenix.payments.features.payment.PAYMENT_TYPE_BOLETO
import com.valrenix.payments.features.payment.PAYMENT_TYPE_CASH
import com.valrenix.payments.features.payment.PAYMENT_TYPE_CODI
import com.valrenix.payments.features.payment.PAYMENT_TYPE_NUPAY
import com.valrenix.payments.features.payment.PAYMENT_TYPE_PIX
import com.valrenix.payments.features.payment.PAYMENT_TYPE_PUNTO_PAGO
import com.valrenix.payments.features.payment.PAYMENT_TYPE_SPEI
import com.valrenix.payments.features.payment.PAYMENT_TYPE_TRANSFERENCIA_30
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.PaymentModel
import com.valrenix.payments.features.payment.models.PaymentStates
import com.valrenix.payments.features.payment.models.PaymentSubStates
import com.valrenix.payments.features.payment.models.mapPaymentState
import com.valrenix.payments.features.payment.useCases.CompletePaymentUseCase
import com.valrenix.payments.features.payment.useCases.ExpirePaymentUseCase
import com.valrenix.payments.features.payment.useCases.GetPaymentStateUseCase
import com.valrenix.payments.features.payment.useCases.PaymentAckUseCase
import com.valrenix.payments.network.services.payments.models.PaymentMethodDetailsDTO
import com.valrenix.payments.network.socket.ReceiveMessage
import com.valrenix.payments.network.socket.SendMessage
import com.valrenix.payments.network.socket.SocketManager
import com.valrenix.payments.network.socket.SocketMessageListenerAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

internal class ContinueCheckoutViewModel(
    val checkoutModel: CheckoutModel,
    private val getPaymentStateUseCase: GetPaymentStateUseCase,
    private val paymentAckUseCase: PaymentAckUseCase,
    private val htmlRequestAdyen: HtmlRequestAdyen,
    private val sendOtpUseCase: CompletePaymentUseCase,
    private val expirePaymentUseCase: ExpirePaymentUseCase,
    private val socketManager: SocketManager,
    private val timeToRefresh: Long,
    private val paramsRepositoryFraud: ParamsRepositoryFraud,
    autoInit: Boolean
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Stays null until the socket listener's onRetryFailed creates it. From then on
     * validateHasToRefresh polls through it instead of opening a socket.
     */
    private var handler: Handler? = null
    /**
     * Set from the latest fetched payment. Both the socket handshake message and the
     * acknowledgement in onPaymentStarted use it.
     */
    private var paymentCode: String? = null
    private var transactionInProgress: Boolean = false
    /**
     * Starts with a NONE/NONE state, so value is never null, and the many value!! copies below
     * rely on that.
     */
    private val statusView: BehaviorSubject<ContinueCheckoutViewState> =
        BehaviorSubject.createDefault(
            ContinueCheckoutViewState(
                state = PaymentStates.NONE,
                subState = PaymentSubStates.NONE
            )
        )
    /**
     * Delivers on the Android main thread. Because the source is a BehaviorSubject, each new
     * subscriber first receives the latest state.
     */
    val onStatusViewChange: Observable<ContinueCheckoutViewState> = statusView
        .observeOn(AndroidSchedulers.mainThread())

    init {
        // When autoInit is true, the payment state is fetched as soon as the model is built.
        if (autoInit) {
            onActionCompleted()
        }
    }

    fun onActionCompleted() {
        disposables.add(
            getPaymentStateUseCase(checkoutModel.checkoutSession)
                .doOnSubscribe {
                    // Emitted on subscribe, before the request runs. hasToRefresh stays true until
                    // one of the result paths resets it to false.
                    statusView.onNext(
                        ContinueCheckoutViewState(
                            state = PaymentStates.NONE,
                            subState = PaymentSubStates.NONE,
                            hasToRefresh = true,
                            origin = "get_payment_status",
                        )
                    )
                }
                .subscribe(
                    { onPaymentFlowNotified(it) },
                    { validateState(Throwable("get_payment_status"), "get_payment_status") }
                )
        )
    }

    /**
     * Sends the code and/or payment token for this checkout session. On success the state is
     * fetched again, so the screen reflects the server's new state rather than the reply to this
     * call.
     */
    fun completePayment(code: String? = null, paymentToken: PaymentMethodDetailsDTO? = null) {
        disposables.add(
            sendOtpUseCase(
                checkoutModel.checkoutSession,
                code,
                paymentToken
            )
                .doOnSubscribe {
                    statusView.onNext(
                        ContinueCheckoutViewState(
                            state = PaymentStates.NONE,
                            subState = PaymentSubStates.NONE,
                            hasToRefresh = true,
                        )
                    )
                }
                .subscribe(
                    { onActionCompleted() },
                    ::validateState
                )
        )
    }

    /**
     * Uses the same pattern as completePayment: it flags hasToRefresh, calls the use case, then
     * refetches on success or records the error.
     */
    fun expirePayment(abandonedReason: String = "") {
        disposables.add(
            expirePaymentUseCase(
                checkoutModel.checkoutSession,
                abandonedReason = abandonedReason
            )
                .doOnSubscribe {
                    statusView.onNext(
                        ContinueCheckoutViewState(
                            state = PaymentStates.NONE,
                            subState = PaymentSubStates.NONE,
                            hasToRefresh = true,
                        )
                    )
                }
                .subscribe(
                    { onActionCompleted() },
                    ::validateState
                )
        )
    }

    /**
     * A result with no data still clears hasToRefresh. It only becomes an error state when the
     * notifier also carries an error.
     */
    private fun onPaymentFlowNotified(data: ObjectNotifier<PaymentModel>) {
        data.data?.let { startFlowByPaymentState(it, "get_payment_status") }
            ?: let {
                statusView.onNext(statusView.value!!.copy(
                    hasToRefresh = false,
                    origin = "get_payment_status"
                ))
                if(data.error != null){
                    validateState(Throwable("get_payment_status"), "get_payment_status")
                }
            }
    }

    /**
     * Copies the payment's fields over the current state and sets hasToRefresh to false. It must
     * emit before validateHasToRefresh, because that check reads the type and state from
     * statusView.value.
     */
    private fun startFlowByPaymentState(payment: PaymentModel, origin: String? = null) {
        transactionInProgress = true
        val paymentState = statusView.value!!.copy(
            id = payment.id,
            type = payment.type,
            state = payment.state,
            subState = payment.subState,
            actionModel = payment.actionModel,
            origin = origin,
            hasToRefresh = false
        )
        paymentCode = payment.code
        statusView.onNext(paymentState)
        validateHasToRefresh()
    }

    private val socketMessageListenerAdapter = object : SocketMessageListenerAdapter() {
        override fun onConnectSuccess(tag: String, message: String) {
            // An unknown code is sent as an empty string.
            socketManager.sendMessage(SendMessage(paymentCode.orEmpty()))
            Log.i(tag, message)
        }

        override fun onMessageReceived(tag: String, message: ReceiveMessage) {
            Log.i(tag, message.status)
            // Builds a new state from the mapped status and a NONE sub-state instead of copying
            // the current one, so fields such as type and id are not carried over.
            statusView.onNext(
                ContinueCheckoutViewState(
                    state = mapPaymentState(message.status),
                    subState = PaymentSubStates.NONE
                )
            )
        }

        override fun onRetryFailed() {
            // Creating the handler switches later refreshes from the socket to polling. The posted
            // fetch ends in startFlowByPaymentState, which re-posts the next fetch while the
            // payment still needs refreshing. For example, with timeToRefresh of 5000, a fetch
            // runs about every 5 s plus the request time.
            handler = Handler(Looper.getMainLooper())
            handler?.removeCallbacksAndMessages(null)
            handler?.postDelayed({
                onActionCompleted()
            }, timeToRefresh)
        }
    }

    internal fun handleHtmlRequestAdyen(htmlRequest: PaymentActionHtmlRequest) {
        // Absent request fields are passed as empty strings.
        disposables.add(htmlRequestAdyen(
            htmlRequest.body?.md ?: "",
            htmlRequest.body?.paReq ?: "",
            htmlRequest.headers?.contentType ?: "",
            htmlRequest.method ?: "",
            htmlRequest.url ?: ""
        ).doOnSubscribe {
            statusView.onNext(
                ContinueCheckoutViewState(
                    state = PaymentStates.NONE,
                    subState = PaymentSubStates.NONE,
                    hasToRefresh = true,
                )
            )
        }.subscribe(
            { responseBody -> notifyHtmlResponse(responseBody, htmlRequest) },
            ::validateState
        ))
    }

    /**
     * Keeps the current state and swaps in a response action that carries the fetched HTML
     * together with the request's success and error URLs.
     */
    private fun notifyHtmlResponse(responseBody: String, htmlRequest: PaymentActionHtmlRequest) {
        statusView.onNext(
            statusView.value!!.copy(
                actionModel = PaymentActionHtmlResponse(
                    body = responseBody,
                    successUrl = htmlRequest.successUrl,
                    errorUrl = htmlRequest.errorUrl
                ),
                hasToRefresh = false
            )
        )
    }

    // Polls through the handler when one exists, otherwise listens for status updates on the socket.
    private fun validateHasToRefresh() {
        if (hasToRefreshAutomatically()) {
            // Clearing pending callbacks first ensures that at most one delayed fetch is queued on
            // this handler.
            handler?.let { handlerExistent ->
                handlerExistent.removeCallbacksAndMessages(null)
                handlerExistent.postDelayed({ onActionCompleted() }, timeToRefresh)
            } ?: let {
                socketManager.createSocket(socketMessageListenerAdapter)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Coming back to the foreground re-checks the current state and restarts polling or the
        // socket if the payment still needs refreshing.
        validateHasToRefresh()
        super.onResume(owner)
    }

    override fun onCleared() {
        // Releases both watch mechanisms so no socket message or delayed fetch reaches a model
        // that has been cleared.
        socketManager.close("On pause activity")
        handler?.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    private fun hasToRefreshAutomatically(): Boolean {
        return statusView.value?.let { paymentState ->
            paymentState.mapPaymentState()
        } ?: false
    }

    // True for payment types whose status must be refreshed, or for pending payments not yet authorized.
    private fun ContinueCheckoutViewState.mapPaymentState():Boolean {
        // The listed types return true whatever their state. Any other type returns true only when
        // the payment is PENDING and its sub-state is neither AUTHORIZED nor
        // WAITING_ADDITIONAL_STEP. For example, a PENDING payment with sub-state NONE returns
        // true, while the same payment with sub-state AUTHORIZED returns false.
        return when {
            (type == PAYMENT_TYPE_PIX) -> true
            (type == PAYMENT_TYPE_BOLETO) -> true
            (type == PAYMENT_TYPE_ALFAMART) -> true
            (type == PAYMENT_TYPE_PUNTO_PAGO) -> true
            (type == PAYMENT_TYPE_BANK_TRANSFER_AR) -> true
            (type == PAYMENT_TYPE_NUPAY) -> true
            (type == PAYMENT_TYPE_SPEI) -> true
            (type == PAYMENT_TYPE_CASH) -> true
            (type == PAYMENT_TYPE_TRANSFERENCIA_30) -> true
            (type == PAYMENT_TYPE_CODI) -> true
            (state == PaymentStates.PENDING && subState !== PaymentSubStates.AUTHORIZED && subState !== PaymentSubStates.WAITING_ADDITIONAL_STEP) -> true
            else -> false
        }
    }

    fun onPaymentStarted() {
        // Does nothing until a fetched payment has supplied a code.
        paymentCode?.let { code ->
            paymentAckUseCase(code)
        }
    }

    /**
     * Keeps the current payment fields, clears hasToRefresh and attaches the throwable's message.
     * The origin defaults to null when this is passed as a method reference.
     */
    private fun validateState(error: Throwable, origin: String? = null) {
        statusView.onNext(
            statusView.value!!.copy(
                origin = origin,
                hasToRefresh = false,
                errorMessage = ErrorModelView(
                    errorMessage = error.message
                )
            )
        )
    }

    fun onTryAgainAction() {
        // Runs the same fetch as a completed action, which emits the hasToRefresh state again
        // before the request.
        onActionCompleted()
    }

    fun clearFraudParamRepository() {
        // Delegates directly to the fraud parameter repository; this model holds no other fraud
        // state.
        paramsRepositoryFraud.clear()
    }

}
