package com.valrenix.payments.features.payment.ui.activities

import android.os.Bundle
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.activities.BaseActivity
import com.valrenix.payments.features.payment.PAYMENT_STATE_FAIL
import com.valrenix.payments.features.payment.PAYMENT_STATE_PROCESSING
import com.valrenix.payments.features.payment.PAYMENT_STATE_REJECT
import com.valrenix.payments.features.payment.PAYMENT_STATE_STATE_CANCELED_BY_USER
import com.valrenix.payments.features.payment.PAYMENT_STATE_SUCCEEDED
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.PaymentStates
import com.valrenix.payments.features.payment.useCases.GetPaymentStateUseCase
import com.valrenix.payments.features.payment.viewModels.ContinueCheckoutViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The value reads "payment" where the constant name says "payments". Anything reading the extra
 * must use this constant rather than a retyped string.
 */
internal const val ACTIVITY_PARAM_SHOW_PAYMENTS_STATUS_SCREEN = "activity_param_show_payment_status_screen"
internal const val BY_USER = "BY_USER"
internal const val BY_PROVIDER = "BY_PROVIDER"

/**
 * Continues the payment the merchant created for the checkout session (continuePayment): the
 * continue view model reads its state from the payment server (acknowledging the payment once it is
 * known), and the state is handed back to the merchant's launcher; FAIL when it could not be read.
 */
internal class ContinueCheckoutActivity : BaseActivity() {

    private val viewModel: ContinueCheckoutViewModel by lazy { getInjector(this).get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading(true)
        disposables.add(viewModel.onStatusViewChange.subscribe { state ->
            when {
                state.errorMessage != null -> finishWithResult(null, PAYMENT_STATE_FAIL)
                state.id != null && !state.hasToRefresh -> {
                    viewModel.onPaymentStarted()
                    finishWithResult(null, state.state.toPaymentStateResult())
                }
            }
        })
    }

    override fun onDestroy() {
        viewModel.onCleared()
        super.onDestroy()
    }
}

/** Reads the state of the checkout session's payment; FAIL when it could not be read. */
internal fun BaseActivity.readPaymentState(onState: (String) -> Unit): Disposable {
    val checkoutModel = getInjector(this).get<CheckoutModel>()
    return getInjector(this).get<GetPaymentStateUseCase>().invoke(checkoutModel.checkoutSession)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onState(it.data?.state?.toPaymentStateResult() ?: PAYMENT_STATE_FAIL) }, { onState(PAYMENT_STATE_FAIL) })
}

/** The state the merchant's callback gets for a payment in this state. */
internal fun PaymentStates.toPaymentStateResult(): String = when (this) {
    PaymentStates.SUCCEEDED -> PAYMENT_STATE_SUCCEEDED
    PaymentStates.DECLINED, PaymentStates.REJECTED -> PAYMENT_STATE_REJECT
    PaymentStates.CANCELED -> PAYMENT_STATE_STATE_CANCELED_BY_USER
    PaymentStates.EXPIRED, PaymentStates.ERROR -> PAYMENT_STATE_FAIL
    PaymentStates.NONE, PaymentStates.CREATED, PaymentStates.READY_TO_PAY, PaymentStates.PENDING -> PAYMENT_STATE_PROCESSING
}
