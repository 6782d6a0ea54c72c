package com.valrenix.payments.di

import android.content.Context
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.core.repositories.GlobalDataRepository
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.CustomerModel
import com.valrenix.payments.features.payment.ui.views.PaymentSelected
import com.valrenix.payments.network.services.cardIIn.CardServices
import com.valrenix.payments.network.services.core.CoreServices
import com.valrenix.payments.network.services.dynamicSdk.DynamicSdkServices
import com.valrenix.payments.network.services.enrollment.EnrollmentServices
import com.valrenix.payments.network.services.payments.PaymentServices
import com.valrenix.payments.network.socket.SocketManager
import com.valrenix.payments.preferences.PreferencesKey
import com.valrenix.payments.preferences.PrefsManager

// Rebuilds the saved checkout model from preferences and registers it as an instance.
@Suppress("UNCHECKED_CAST")
private fun restoreCheckoutModel(context: Context) {
    val prefsPayCheckout = inject<PrefsManager>(context)
    val checkoutSession = prefsPayCheckout.getString(context, PreferencesKey("CHECKOUT_SESSION_PREFERENCE_KEY", ""))
    val countryCode = prefsPayCheckout.getString(context, PreferencesKey("COUNTRY_CODE_PREFERENCE_KEY", ""))
    val merchantSessionId = prefsPayCheckout.getString(context, PreferencesKey("MERCHANT_SESSION_ID_PREFERENCE_KEY", ""))
    val paymentSelectToken = prefsPayCheckout.getString(context, PreferencesKey("PAYMENT_SELECTED_TOKEN_PREFERENCE_KEY", ""))
    val paymentMethodType = prefsPayCheckout.getString(context, PreferencesKey("PAYMENT_SELECTED_TYPE_PREFERENCE_KEY", ""))
    // A model is registered only when both session and country code are stored; otherwise any
    // instance already registered under that name is left as it is.
    if (checkoutSession.isNotEmpty() && countryCode.isNotEmpty()) {
        val checkoutModel =
            CheckoutModel(
                checkoutSession = checkoutSession,
                countryCode = countryCode,
                merchantSessionId = merchantSessionId.ifEmpty { null },
                paymentSelected =
                    PaymentSelected(paymentMethodType, paymentSelectToken)
            )
        getInjector(context).instances[CheckoutModel::class.java.name] = checkoutModel
    }
}

// Rebuilds the saved customer model from preferences and registers it as an instance.
@Suppress("UNCHECKED_CAST")
private fun restoreCustomerModel(context: Context) {
    val prefsCustomer = inject<PrefsManager>(context)
    val customerSession = prefsCustomer.getString(context, PreferencesKey("CUSTOMER_SESSION_PREFERENCE_KEY", ""))
    val countryCode = prefsCustomer.getString(context, PreferencesKey("COUNTRY_CODE_PREFERENCE_KEY", ""))

    // Same rule as for checkout: both session and country code must be non-empty before the model
    // is registered.
    if (customerSession.isNotEmpty() && countryCode.isNotEmpty()) {
        val customerModel =
            CustomerModel(
                customerSession = customerSession,
                countryCode = countryCode
            )
        getInjector(context).instances[CustomerModel::class.java.name] = customerModel
    }
}

fun injectServices(context: Context) {
    val yuno = Yuno.getInstance(context)
    val envMode = yuno.environment
    val publicKey = yuno.apiKey
    // One Retrofit instance is built here and captured by every service factory below, so they all
    // share the environment and key read at this call.
    val retrofit = com.valrenix.payments.network.manager.retrofit(envMode, publicKey, context)
    // Factories are keyed by the class's fully qualified name, and each lookup that runs the
    // lambda gets a new proxy from the shared Retrofit.
    getInjector(context).factories[CoreServices::class.java.name] = {
        retrofit.create(CoreServices::class.java)
    }

    getInjector(context).factories[CardServices::class.java.name] = {
        retrofit.create(CardServices::class.java)
    }

    getInjector(context).factories[EnrollmentServices::class.java.name] = {
        retrofit.create(EnrollmentServices::class.java)
    }

    getInjector(context).factories[PaymentServices::class.java.name] = {
        retrofit.create(PaymentServices::class.java)
    }

    getInjector(context).factories[DynamicSdkServices::class.java.name] = {
        retrofit.create(DynamicSdkServices::class.java)
    }

    // SocketManager reads environment and apiKey from Yuno again each time the factory runs, so it
    // can see values set after injectServices, unlike the Retrofit services above.
    getInjector(context).factories[SocketManager::class.java.name] = {
        SocketManager(
            envMode = Yuno.getInstance(context).environment,
            apiKey = Yuno.getInstance(context).apiKey,
            globalDataRepository = inject<GlobalDataRepository>(context)
        )
    }
}
