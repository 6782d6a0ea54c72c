package com.valrenix.payments.features.payment.ui.activities

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.activities.BaseActivity
import com.valrenix.payments.features.payment.PAYMENT_STATE_FAIL
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.viewModels.GenerateTokenViewModel
import kotlinx.coroutines.launch

/**
 * The whole payment in one flow (startCompletePaymentFlow): creates the one-time token of the
 * selected payment method, has the merchant's createPayment function create the payment with it,
 * then reads the payment's state; the token and the state go back to the merchant's launcher.
 */
internal class CompleteFlowActivity : BaseActivity() {

    private val generateTokenViewModel: GenerateTokenViewModel by lazy { getInjector(this).get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading(true)
        generateToken(this, generateTokenViewModel) { token ->
            if (token == null) {
                finishWithResult(null, PAYMENT_STATE_FAIL)
            } else {
                lifecycleScope.launch {
                    val created = runCatching { getInjector(this@CompleteFlowActivity).get<CheckoutModel>().createPaymentFun?.invoke(token) }
                    if (created.isFailure) finishWithResult(token, PAYMENT_STATE_FAIL)
                    else disposables.add(readPaymentState { state -> finishWithResult(token, state) })
                }
            }
        }
    }

    override fun onDestroy() {
        generateTokenViewModel.onCleared()
        super.onDestroy()
    }
}
