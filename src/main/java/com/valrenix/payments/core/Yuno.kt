package com.valrenix.payments.core

import android.content.Context
import android.util.Log
import com.valrenix.payments.di.injectDependencies
import com.valrenix.payments.di.injector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.CustomerModel
import com.valrenix.payments.features.payment.viewModels.ThirdPartySessionViewModel
import com.valrenix.payments.network.manager.EnvMode
import com.valrenix.payments.preferences.PreferencesKey
import com.valrenix.payments.preferences.PrefsManager

class Yuno internal constructor(
    internal val appContext: Context,
    internal val apiKey: String,
    internal val environment: EnvMode,
    internal val config: YunoConfig
) {
    /** The environment that the API key belongs to. */
    fun getEnvironment(): EnvMode = environment

    /** The configuration the SDK was initialized with. */
    fun getConfig(): YunoConfig = config

    companion object {

        /**
         * Initializes the Yuno SDK with the provided application [apiKey], resolving the correct
         * [EnvMode] from the key prefix automatically.
         *
         * Supported prefixes: `DEV_`, `SANDBOX_`, `PROD_`, `STAGING_`.
         *
         * @param applicationContext The application context.
         * @param apiKey The API key provided by Yuno. Must not be empty or blank.
         * @param config The initial configuration for the SDK. Defaults to a standard config.
         */
        public fun initialize(
            applicationContext: Context,
            apiKey: String,
            config: YunoConfig = YunoConfig()
        ) {
            // isBlank is also true for an empty string, so this rejects "", " " and similar keys;
            // initialize then logs and returns without registering anything.
            if (apiKey.isEmpty() || apiKey.isBlank()) {
                Log.e(LOG_TAG, "The apiKey cannot be empty or blank")
                return
            }
            // The instance is built with the environment resolved from the key and handed to the
            // injector, where getInstance and the other entry points look it up. Calling
            // initialize again registers a new instance built from the new key and config.
            injectDependencies(applicationContext, Yuno(applicationContext, apiKey, resolveEnvironment(apiKey), config))
        }

        /**
         * Returns the [Yuno] instance registered by [initialize].
         */
        internal fun getInstance(context: Context): Yuno = context.injector.instance<Yuno>()

        /**
         * Prefixes are matched case-insensitively and in this order, so "dev_" and "DEV_" both
         * select develop. A key with none of these prefixes still initializes, but with
         * EnvMode.none.
         */
        private fun resolveEnvironment(apiKey: String): EnvMode = when {
            apiKey.startsWith(prefix = "DEV_", ignoreCase = true) -> EnvMode.develop
            apiKey.startsWith(prefix = "SANDBOX_", ignoreCase = true) -> EnvMode.sandbox
            apiKey.startsWith(prefix = "PROD_", ignoreCase = true) -> EnvMode.production
            apiKey.startsWith(prefix = "STAGING_", ignoreCase = true) -> EnvMode.staging
            else -> EnvMode.none
        }

        /**
         * Returns a [ApiClientPayment] for payment checkout flows.
         *
         * @param {string} countryCode country code used for the payment flow
         * @param {string} checkoutSession The checkout session
         * @param {Context} context - the application context
         * @returns returns a [ApiClientPayment] for payment checkout flows
         * */
        @Throws(Exception::class)
        fun apiClientPayment(
            checkoutSession: String = "",
            countryCode: String = "",
            context: Context
        ): ApiClientPayment {
            val prefsManager: PrefsManager = context.injector.instance<PrefsManager>()
            val checkoutSessionKey = PreferencesKey(name = "CHECKOUT_SESSION_PREFERENCE_KEY", defaultValue = "")
            val countryCodeKey = PreferencesKey(name = "COUNTRY_CODE_PREFERENCE_KEY", defaultValue = "")
            // An empty argument leaves any previously stored session untouched, so a later call
            // with no session still leaves the last stored session in preferences.
            if (checkoutSession.isNotEmpty()) {
                prefsManager.remove(context, checkoutSessionKey)
                prefsManager.set(context, checkoutSessionKey, checkoutSession)
            }
            if (countryCode.isNotEmpty()) {
                prefsManager.remove(context, countryCodeKey)
                prefsManager.set(context, countryCodeKey, countryCode)
            }
            // The model is registered with the arguments exactly as passed, including empty
            // strings, even when the stored preferences were kept.
            context.injector.addInstance<CheckoutModel>(
                CheckoutModel(
                    checkoutSession = checkoutSession,
                    countryCode = countryCode
                )
            )
            // Loading the checkout session configuration runs here, before the client is returned;
            // the enrollment flow has no matching step.
            context.injector.instance<ThirdPartySessionViewModel>().getConfigCheckoutSession(context)
            return ApiClientPayment()
        }

        /**
         * Returns a [ApiClientEnroll] for enrollment flows.
         *
         * @param {string} countryCode country code used for the enrollment flow
         * @param {string} customerSession The customer session
         * @param {Context} context - the application context
         * @returns - returns a [ApiClientEnroll] for payment register flows
         * */
        @Throws(Exception::class)
        fun apiClientEnroll(
            customerSession: String,
            countryCode: String,
            context: Context
        ): ApiClientEnroll {
            val pref: PrefsManager = context.injector.instance<PrefsManager>()
            val customerSessionKey = PreferencesKey(name = "CUSTOMER_SESSION_PREFERENCE_KEY", defaultValue = "")
            if (customerSession.isNotEmpty()) {
                pref.remove(context, customerSessionKey)
                pref.set(context, customerSessionKey, customerSession)
            }
            // This uses the same preference name as the payment flow, so enrollment and payment
            // overwrite each other's stored country code.
            val countryCodeKey = PreferencesKey(name = "COUNTRY_CODE_PREFERENCE_KEY", defaultValue = "")
            if (countryCode.isNotEmpty()) {
                pref.remove(context, countryCodeKey)
                pref.set(context, countryCodeKey, countryCode)
            }
            context.injector.addInstance<CustomerModel>(
                CustomerModel(
                    customerSession = customerSession,
                    countryCode = countryCode
                )
            )
            return ApiClientEnroll()
        }
    }
}
