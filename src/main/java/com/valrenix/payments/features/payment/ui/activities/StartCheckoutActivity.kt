package com.valrenix.payments.features.payment.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.activities.BaseActivity
import com.valrenix.payments.features.payment.PAYMENT_RESULT_CANCELED
import com.valrenix.payments.features.payment.PAYMENT_RESULT_DATA_STATE
import com.valrenix.payments.features.payment.PAYMENT_RESULT_DATA_TOKEN
import com.valrenix.payments.features.payment.PAYMENT_RESULT_ERROR
import com.valrenix.payments.features.payment.PAYMENT_RESULT_SUCCESS
import com.valrenix.payments.features.payment.PAYMENT_STATE_FAIL
import com.valrenix.payments.features.payment.PAYMENT_STATE_PROCESSING
import com.valrenix.payments.features.payment.PAYMENT_STATE_STATE_CANCELED_BY_USER
import com.valrenix.payments.features.payment.PAYMENT_STATE_SUCCEEDED
import com.valrenix.payments.features.payment.PaymentMethod
import com.valrenix.payments.features.payment.SingleLiveEvent
import com.valrenix.payments.features.payment.TokenCollectedData
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.viewModels.GenerateTokenViewModel

/**
 * Credit is the value for PAYMENT_CARD_TYPE, and debit has its own constant.
 */
internal const val PAYMENT_CARD_TYPE = "CREDIT"
internal const val PAYMENT_CARD_TYPE_DEBIT = "DEBIT"

/**
 * Runs the payment method the merchant selected (startPayment, startPaymentLite): creates the
 * one-time token of the checkout session for it and hands it back to the merchant's launcher, or
 * the FAIL state when it could not be created.
 */
internal class StartCheckoutActivity : BaseActivity() {

    private val generateTokenViewModel: GenerateTokenViewModel by lazy { getInjector(this).get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading(true)
        generateToken(this, generateTokenViewModel) { token ->
            finishWithResult(token, if (token == null) PAYMENT_STATE_FAIL else null)
        }
    }

    override fun onDestroy() {
        generateTokenViewModel.onCleared()
        super.onDestroy()
    }
}

/** Creates the one-time token of the checkout model's selected payment method; null when it failed. */
internal fun BaseActivity.generateToken(
    context: Context,
    viewModel: GenerateTokenViewModel,
    onToken: (String?) -> Unit
) {
    val checkoutModel = getInjector(context).get<CheckoutModel>()
    val selected = checkoutModel.paymentSelected
    val result = SingleLiveEvent<Map<String, Any>>()
    result.observe(this) { onToken(it["token"] as? String) }
    viewModel.initToGenerateOtt(
        context,
        result,
        TokenCollectedData(
            checkoutSession = checkoutModel.checkoutSession,
            paymentMethod = PaymentMethod(selected.paymentMethodType, selected.vaultedToken)
        )
    )
}

/** Ends the flow with the token and state found (either may be missing) for the merchant's launcher. */
internal fun BaseActivity.finishWithResult(token: String?, state: String?) {
    showLoading(false)
    val data = Intent()
    token?.let { data.putExtra(PAYMENT_RESULT_DATA_TOKEN, it) }
    state?.let { data.putExtra(PAYMENT_RESULT_DATA_STATE, it) }
    setResult(
        when (state) {
            null, PAYMENT_STATE_SUCCEEDED, PAYMENT_STATE_PROCESSING -> PAYMENT_RESULT_SUCCESS
            PAYMENT_STATE_STATE_CANCELED_BY_USER -> PAYMENT_RESULT_CANCELED
            else -> PAYMENT_RESULT_ERROR
        },
        data
    )
    finish()
}
