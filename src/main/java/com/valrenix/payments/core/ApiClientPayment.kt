/*
 * Starts payment flows from collected data. Token generation saves the checkout session and
 * updates the injected checkout model with the session and selected method. It then binds the
 * collected data and hands off to the token view model. The 3-D Secure challenge call delegates to
 * its own view model. Both return a live event at once, to be filled when the view model finishes.
 */
package com.valrenix.payments.core

import android.content.Context
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.SingleLiveEvent
import com.valrenix.payments.features.payment.TokenCollectedData
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.ui.views.PaymentSelected
import com.valrenix.payments.features.payment.viewModels.Generate3dsUrlViewModel
import com.valrenix.payments.features.payment.viewModels.GenerateTokenViewModel
import com.valrenix.payments.preferences.PreferencesKey
import com.valrenix.payments.preferences.PrefsManager

class ApiClientPayment {
    companion object {
        /// Por default si se ha seteado el payment session queda listo para usarse en el checkout.
        fun ApiClientPayment.generateToken(
            collectedData: TokenCollectedData,
            context: Context
        ): SingleLiveEvent<Map<String, Any>> {

            val result: SingleLiveEvent<Map<String, Any>> = SingleLiveEvent()

            val prefsManager: PrefsManager = getInjector(context).inject()
            val builder = PreferencesKey(
                name =  "CHECKOUT_SESSION_PREFERENCE_KEY",
                defaultValue = ""
            )
            // A null or empty session keeps whatever session is already stored.
            if (!collectedData.checkoutSession.isNullOrEmpty()) {
                prefsManager.remove(context, builder)
                prefsManager.set(context, builder, collectedData.checkoutSession)
            }

            val checkoutModel: CheckoutModel? = getInjector(context).inject()
            checkoutModel?.apply {
                // A null session becomes an empty string here, overwriting any earlier model
                // value.
                this.checkoutSession = collectedData.checkoutSession ?: ""
                // Records the method type and vaulted token from the collected payment method.
                this.paymentSelected = PaymentSelected(
                    methodType = collectedData.paymentMethod.type,
                    vaultId = collectedData.paymentMethod.vaultedToken
                )
            }

            // Binding happens before the token view model is resolved from the injector.
            getInjector(context).bind<TokenCollectedData>(collectedData)
            val generateTokenViewModel: GenerateTokenViewModel = getInjector(context).inject()
            generateTokenViewModel.initToGenerateOtt(context, result, collectedData)

            return result
        }

        fun ApiClientPayment.getThreeDSecureChallenge(
            context: Context,
            checkoutSession: String? = null
        ): SingleLiveEvent<ThreeDSecureChallengeResponse> {

            val result: SingleLiveEvent<ThreeDSecureChallengeResponse> = SingleLiveEvent()

            val viewModel: Generate3dsUrlViewModel = getInjector(context).inject()
            viewModel.initFlow(result,checkoutSession)

            return result
        }
    }
}
