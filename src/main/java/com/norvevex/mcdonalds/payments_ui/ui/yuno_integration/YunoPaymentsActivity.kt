/*
 * Runs a payment flow inside an activity. It reads a YunoInfoPayment from the launching intent and
 * uses its type to start an enrollment, checkout or continue-payment path through the payment
 * library. Library callbacks, such as one-time tokens and state strings, are forwarded to
 * YunoPaymentsViewModel as UiIntents. The view model's actions stream then triggers the later
 * library calls and the final result. A payment result goes back to the caller as RESULT_OK with
 * an EXTRA_PAYMENTS_RESULT extra, and then the activity finishes.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.parcelableExtra
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsViewModel.UiAction
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsViewModel.UiIntent
import com.valrenix.payments.features.enrollment.initEnrollment
import com.valrenix.payments.features.enrollment.startEnrollment
import com.valrenix.payments.features.payment.continuePayment
import com.valrenix.payments.features.payment.startCheckout
import com.valrenix.payments.features.payment.startPaymentLite
import com.valrenix.payments.features.payment.ui.views.PaymentSelected
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class YunoPaymentsActivity : Hilt_YunoPaymentsActivity() {

    companion object {
        /**
         * Callers read this key from the result intent, and its value is the result carried by
         * UiAction.OnPaymentResult.
         */
        const val EXTRA_PAYMENTS_RESULT = "EXTRA_PAYMENTS_RESULT"
        private const val INFO_PAYMENT = "INFO_PAYMENT"
        /**
         * Builds the launch intent. Without the INFO_PAYMENT extra, onCreate sees a null type and
         * finishes at once.
         */
        fun getIntent(context: Context, infoPayment: YunoInfoPayment) = Intent(
            context,
            YunoPaymentsActivity::class.java
        ).apply {
            putExtra(INFO_PAYMENT, infoPayment)
        }
    }

    private val viewModel: YunoPaymentsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The actions collector is set up before any flow starts, so later StartCheckout,
        // StartEnrollment and OnPaymentResult actions have a handler while the activity is
        // STARTED.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
        val infoPayment = intent.parcelableExtra(INFO_PAYMENT, YunoInfoPayment::class.java)
        // A missing extra or PaymentAborted finishes without setting a result, and types not
        // listed here start nothing.
        when (infoPayment?.type) {
            null, YunoFunctionType.PaymentAborted -> {
                finish()
            }
            YunoFunctionType.Enrollment -> enrollment(infoPayment)
            // CreatePayment with the one-time token
            YunoFunctionType.Checkout -> checkout(infoPayment) {
                viewModel.sendIntent(UiIntent.CreatePayment(it))
            }
            YunoFunctionType.ContinuePayment -> {
                continueYunoPayment()
            }
            // Payment and ContinueNotEnrolledPayment both send the one-time token as
            // PayAndEnrollment. They differ in which state intent they use and in whether
            // continuePayment follows.
            YunoFunctionType.Payment -> checkout(infoPayment) {
                viewModel.sendIntent(UiIntent.PayAndEnrollment(it))
            }
            YunoFunctionType.ContinueNotEnrolledPayment -> {
                checkoutAndContinuePayment(infoPayment) {
                    viewModel.sendIntent(UiIntent.PayAndEnrollment(it))
                }
            }
            else -> {

            }
        }
    }

    private fun enrollment(infoPayment: YunoInfoPayment) {
        Timber.d("YunoFlow : YunoPaymentActivity -> enrollment --> $infoPayment")
        // The state callback is registered before the view model is told. The enrollment screen
        // itself opens only when a StartEnrollment action reaches handleAction.
        initEnrollment {
            viewModel.sendIntent(UiIntent.OnEnrollmentState(it))
        }
        viewModel.sendIntent(UiIntent.OnInitEnrollment(infoPayment))
    }

    private fun checkout(infoPayment: YunoInfoPayment, callbackOTT: (String) -> Unit) {
        Timber.d("YunoFlow : YunoPaymentActivity -> checkout --> $infoPayment")
        // The token and state callbacks are installed before OnStartCheckout is sent. The payment
        // UI opens later through startPaymentLite when a StartCheckout action arrives.
        startYunoCheckout(
            infoPayment,
            callbackOTT
        ) {
            viewModel.sendIntent(UiIntent.OnPaymentState(it))
        }
        viewModel.sendIntent(UiIntent.OnStartCheckout(infoPayment))
    }

    private fun checkoutAndContinuePayment(infoPayment: YunoInfoPayment, callbackOTT: (String) -> Unit) {
        startYunoCheckout(
            infoPayment,
            callbackOTT
        ) {
            // States on this path go to OnPaymentMPState, and no OnStartCheckout is sent;
            // continuePayment is called straight after the callbacks are set.
            viewModel.sendIntent(UiIntent.OnPaymentMPState(it))
        }
        continueYunoPayment()
    }

    private fun continueYunoPayment() {
        Timber.d("YunoFlow : YunoPaymentActivity -> continuePayment")
        continuePayment(false)
    }

    private fun startYunoCheckout(infoPayment: YunoInfoPayment, callbackOTT: (String) -> Unit, callbackPaymentState: (String) -> Unit) {
        Timber.d("YunoFlow : YunoPaymentActivity -> startYunoCheckout --> $infoPayment")
        // Each token and state string is logged, then passed on unchanged to the caller's
        // callback.
        startCheckout(
            infoPayment.sessionId,
            infoPayment.countryCode,
            {
                Timber.d("YunoFlow : YunoPaymentActivity -> startYunoCheckout, callbackOTT --> $it")
                callbackOTT(it)
            },
            {
                Timber.d("YunoFlow : YunoPaymentActivity -> startYunoCheckout, state --> $it")
                callbackPaymentState(it)
            }
        )
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.OnPaymentResult -> {
                // The result is set before finish so that the caller receives RESULT_OK together
                // with the extra.
                setResult(
                    Activity.RESULT_OK, Intent().apply {
                        putExtra(EXTRA_PAYMENTS_RESULT, action.result)
                    }
                )
                Timber.d("YunoFlow : YunoPaymentActivity -> OnPaymentResult(${action.result}) --> finish")
                finish()
            }
            is UiAction.StartCheckout -> {
                Timber.d("YunoFlow : YunoPaymentActivity -> startPaymentLite")
                startPaymentLite(
                    PaymentSelected(
                        action.infoPayment.paymentSelected?.type ?: "",
                        action.infoPayment.paymentSelected?.vaultedToken
                    ),
                    showPaymentStatus = false
                )
            }
            is UiAction.StartEnrollment -> {
                Timber.d("YunoFlow : YunoPaymentActivity -> startEnrollment")
                startEnrollment(
                    action.infoPayment.sessionId, action.infoPayment.countryCode, false
                )
            }
        }
    }
}
