/*
 * Drives the start-checkout flow from view-model states. The activity subscribes to
 * StartCheckoutViewModel, and render turns each PaymentViewState into either a finished result or
 * a form screen. The screens call back into the same view model through the function-reference
 * wrappers. finishWithResult ends the flow: it packs the token and state into the result Intent,
 * picks the result code from the state, and finishes. generateToken is a separate helper that asks
 * GenerateTokenViewModel for a one-time token of the checkout model's selected method and delivers
 * it through a SingleLiveEvent.
 */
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
import com.valrenix.payments.features.payment.viewModels.PaymentViewState
import com.valrenix.payments.features.payment.viewModels.StartCheckoutViewModel
import com.valrenix.payments.features.payment.PAYMENT_TYPE_CARD
import com.valrenix.payments.features.payment.models.OneTimeToken
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.PaymentActionEnrolledCard
import com.valrenix.payments.features.payment.models.PaymentActionForm
import com.valrenix.payments.features.payment.ui.screens.PaymentCardCvvScreen
import com.valrenix.payments.features.payment.ui.screens.PaymentCardFormScreen
import com.valrenix.payments.features.payment.ui.screens.PaymentCustomerFormScreen
import android.view.View

/**
 * Card type string for credit cards; the next constant is the debit counterpart.
 */
internal const val PAYMENT_CARD_TYPE = "CREDIT"
internal const val PAYMENT_CARD_TYPE_DEBIT = "DEBIT"

/**
 * Runs the payment method the merchant selected (startPayment, startPaymentLite) through the
 * checkout view model: shows the method's form (card, enrolled card CVV or payer form) when the payer
 * has to fill one, then hands the one-time token of the checkout session back to the merchant's
 * launcher, or the FAIL state when it could not be created (CANCELED when the payer closed the form).
 */
internal class StartCheckoutActivity : BaseActivity() {

    private val viewModel: StartCheckoutViewModel by lazy { getInjector(this).get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading(true)
        // Each emitted state goes to render, and the subscription is held in the activity's
        // disposables.
        disposables.add(viewModel.onStatusViewChange.subscribe(::render))
    }

    private fun render(state: PaymentViewState) {
        // A single close callback shared by all three form screens, which ends the flow as
        // canceled by the user.
        val closed = { finishWithResult(null, PAYMENT_STATE_STATE_CANCELED_BY_USER) }
        val form = state.actionForm
        // Branch order matters. An error wins over any form, and the card check must come before
        // the generic PaymentActionForm branch, or card forms would open the customer form.
        when {
            state.errorModel != null -> finishWithResult(null, PAYMENT_STATE_FAIL)
            // A token with a null state finishes with PAYMENT_RESULT_SUCCESS and carries only the
            // token extra.
            form is OneTimeToken -> finishWithResult(form.token, null)
            form is PaymentActionForm && form.type == PAYMENT_TYPE_CARD -> show(
                PaymentCardFormScreen(this).apply { setUpView(form, closed, CardFormUpdateCardReference(viewModel)::invoke) }.view
            )
            // The form may report a null payer, which is replaced with an empty CustomerPayer
            // because the reference requires a non-null one.
            form is PaymentActionForm -> show(
                PaymentCustomerFormScreen(this).apply { setUpView(form, closed) { issuerId, payer, wallet, ticket ->
                    BankTransferFormPayerReference(viewModel)(issuerId, payer ?: CustomerPayer(), wallet, ticket)
                } }.view
            )
            form is PaymentActionEnrolledCard -> show(
                PaymentCardCvvScreen(this).apply { setUpView(form, closed, CardCvvFormContinueReference(viewModel)::invoke) }.view
            )
            else -> showLoading(state.isViewLoading)
        }
    }

    private fun show(screen: View) {
        // Hides the loading indicator before the form replaces the content.
        showLoading(false)
        setContentView(screen)
    }

    override fun onDestroy() {
        // The injected view model is cleared here, before the base class teardown runs.
        viewModel.onCleared()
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
    // Observes with the activity as lifecycle owner; a missing or non-String token entry yields
    // null.
    result.observe(this) { onToken(it["token"] as? String) }
    // The observer is attached before generation starts.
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
    // Extras are added only for non-null values, so the launcher finds no key for a missing token
    // or state.
    token?.let { data.putExtra(PAYMENT_RESULT_DATA_TOKEN, it) }
    state?.let { data.putExtra(PAYMENT_RESULT_DATA_STATE, it) }
    setResult(
        when (state) {
            // For example, render's token branch passes a null state and gets SUCCESS, while
            // PAYMENT_STATE_FAIL, or any state not listed here, falls to else and gets ERROR.
            null, PAYMENT_STATE_SUCCEEDED, PAYMENT_STATE_PROCESSING -> PAYMENT_RESULT_SUCCESS
            PAYMENT_STATE_STATE_CANCELED_BY_USER -> PAYMENT_RESULT_CANCELED
            else -> PAYMENT_RESULT_ERROR
        },
        data
    )
    finish()
}
