/*
 * Builds and holds the SDK's single service locator. An Injector is created lazily and kept in a
 * file-level variable. injectDependencies fills it with instances, which are shared objects, and
 * factories, which are lambdas. The Yuno settings either come from a passed instance and are saved
 * to preferences, or are rebuilt from those preferences when the injector is created on first
 * lookup. After Yuno and any saved checkout or customer session are registered, a fixed sequence
 * of steps registers services, APIs, repositories, use cases and view models, then the event and
 * log reporters. Lookups through injector() fail until some call has created the injector.
 */
package com.valrenix.payments.di

import android.content.Context
import com.google.gson.Gson
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.core.YunoConfig
import com.valrenix.payments.core.useCases.SendEventsUseCase
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.core.useCases.YunoEventReporterImpl
import com.valrenix.payments.core.useCases.YunoLogReporter
import com.valrenix.payments.core.useCases.YunoLogsReporterImpl
import com.valrenix.payments.core.useCases.GetEventLogsConfigUseCase
import com.valrenix.payments.core.useCases.YunoPublishBatch
import com.valrenix.payments.core.useCases.YunoPublishEventsLogs
import com.valrenix.payments.network.manager.EnvMode
import com.valrenix.payments.preferences.PreferencesKey
import com.valrenix.payments.preferences.PrefsManager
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

/**
 * Preference keys under which injectDependencies saves the API key, the environment string and the
 * config as JSON, and from which it later rebuilds Yuno.
 */
const val API_KEY_PREFERENCE_KEY = "API_KEY_PREFERENCE_KEY"
const val ENV_MODE_PREFERENCE_KEY = "ENV_MODE_PREFERENCE_KEY"
const val CONFIG_PREFERENCE_KEY = "CONFIG_PREFERENCE_KEY"

/**
 * The one process-wide injector. It stays null until getInjector or injectDependencies first
 * creates it.
 */
private var injector: Injector? = null

fun getInjector(context: Context): Injector {
    // The injector is assigned before injectDependencies runs, so the nested getInjector calls
    // inside it return this same instance instead of recursing. With no Yuno passed, the settings
    // come from preferences saved by an earlier start.
    if (injector == null) {
        injector = Injector()
        injectDependencies(context)
    }
    return injector!!
}

/** The SDK's injector, built with the dependencies on first use. */
val Context.injector: Injector @JvmName("injectorOf") get() = getInjector(this)

/**
 * The JVM name is required because this extension and getInjector(context) would both compile to a
 * static getInjector(Context) in the same file class.
 */
@JvmName("getInjectorOf")
fun Context.getInjector(): Injector = getInjector(this)

/**
 * Creates and fills the injector on first use, unlike injector(), which needs it to exist already.
 */
inline fun <reified T : Any> inject(context: Context): T = getInjector(context).get()

/** The dependency of type [T] from the injector that the SDK's start built. */
inline fun <reified T : Any> injector(): T = currentInjector().get()

/**
 * PublishedApi lets the public inline injector() call this internal function from inlined call
 * sites. This function never creates the injector and throws while none exists.
 */
@PublishedApi
internal fun currentInjector(): Injector = injector ?: throw Exception("Dependencies not injected")

fun injectDependencies(context: Context, yuno: Yuno? = null, eventsCallBack: (() -> Unit)? = null) {
    // Creating the injector here first stops getInjector below from running its own
    // injectDependencies without the given Yuno.
    if (injector == null) {
        injector = Injector()
    }
    getInjector(context).apply {
        val prefsManager = PrefsManager()
        // Each run registers a new PrefsManager. Entries from an earlier run stay in the maps
        // unless a later line overwrites them.
        instances[PrefsManager::class.java.name] = prefsManager

        if (yuno != null) {
            getInjector(context).instances[Yuno::class.java.name] = yuno
            val prefsManagerKey = getInjector(context).get<PrefsManager>()
            val aPIKeyPreferences = PreferencesKey<String>(API_KEY_PREFERENCE_KEY, "")
            val eNVModePreferences = PreferencesKey<String>(ENV_MODE_PREFERENCE_KEY, "")
            val cONFIGPreferences = PreferencesKey<String>(CONFIG_PREFERENCE_KEY, "")

            // Old values are removed before the new instance's API key, environment toString and
            // Gson-serialized config are saved for a later rebuild.
            prefsManagerKey.remove(context, aPIKeyPreferences)
            prefsManagerKey.remove(context, eNVModePreferences)
            prefsManagerKey.remove(context, cONFIGPreferences)
            prefsManagerKey.set(context, aPIKeyPreferences, yuno.apiKey)
            prefsManagerKey.set(context, eNVModePreferences, yuno.environment.toString())
            prefsManagerKey.set(context, cONFIGPreferences, Gson().toJson(yuno.config))
        } else {
            // No instance given: rebuild Yuno from the values stored in the preferences
            val prefsManagerKey = getInjector(context).get<PrefsManager>()
            val aPIKeyPreferences = PreferencesKey<String>(API_KEY_PREFERENCE_KEY, "")
            val eNVModePreferences = PreferencesKey<String>(ENV_MODE_PREFERENCE_KEY, "")
            val cONFIGPreferences = PreferencesKey<String>(CONFIG_PREFERENCE_KEY, "")

            // EnvMode.valueOf throws IllegalArgumentException unless the stored string exactly
            // matches an EnvMode constant name.
            val oldYuno = Yuno(
                appContext = context,
                apiKey = prefsManagerKey.getString(context, aPIKeyPreferences),
                environment = EnvMode.valueOf(prefsManagerKey.getString(context, eNVModePreferences)),
                config = Gson().fromJson(prefsManagerKey.getString(context, cONFIGPreferences), YunoConfig::class.java)
            )

            getInjector(context).instances[Yuno::class.java.name] = oldYuno
        }

        // Saved sessions are restored only after Yuno is registered, and before the services, use
        // cases and view models are registered.
        restoreCheckoutModel(context)
        restoreCustomerModel(context)

        // injectServices captures Yuno's environment and API key, so it must run after Yuno has
        // been registered above.
        injectServices(context)
        injectApis(context)
        injectRepositories(context)
        injectCoreUseCases(context)
        injectEnrollmentUsesCases(context)
        injectEnrollmentViewModel(context)
        injectPaymentUseCase(context)
        injectDynamicSdkUseCases(context)
        injectPaymentViewModels(context)

        val logsUseCase: SendEventsUseCase = get()
        // The publisher wraps the SendEventsUseCase registered by the steps above and is stored
        // under YunoPublishBatch's name. It must be registered before the two reporters, because
        // each one is built with the instance fetched as YunoPublishBatch.
        getInjector(context).instances[(YunoPublishBatch::class.java.name
            ?: YunoPublishEventsLogs::class.java.name)] = YunoPublishEventsLogs(
            logsUseCase = logsUseCase
        )

        getInjector(context).instances[(YunoEventReporter::class.java.name
            ?: YunoEventReporterImpl::class.java.name)] = YunoEventReporterImpl(getInjector(context).get<YunoPublishBatch>())
        getInjector(context).instances[(YunoLogReporter::class.java.name
            ?: YunoLogsReporterImpl::class.java.name)] = YunoLogsReporterImpl(getInjector(context).get<YunoPublishBatch>())
        // The server's events and logs configuration enables the reporters registered above.
        get<GetEventLogsConfigUseCase>().invoke(context)
    }
}

// Rebuilds the saved checkout model from preferences and registers it as an instance.
@Suppress("UNCHECKED_CAST")
private fun restoreCheckoutModel(context: Context) {
    val prefsPayCheckout = inject<PrefsManager>(context)
    val checkoutSession = prefsPayCheckout.getString(context, PreferencesKey("CHECKOUT_SESSION_PREFERENCE_KEY", ""))
    val countryCode = prefsPayCheckout.getString(context, PreferencesKey("COUNTRY_CODE_PREFERENCE_KEY", ""))
    val merchantSessionId = prefsPayCheckout.getString(context, PreferencesKey("MERCHANT_SESSION_ID_PREFERENCE_KEY", ""))
    val paymentSelectToken = prefsPayCheckout.getString(context, PreferencesKey("PAYMENT_SELECTED_TOKEN_PREFERENCE_KEY", ""))
    val paymentMethodType = prefsPayCheckout.getString(context, PreferencesKey("PAYMENT_SELECTED_TYPE_PREFERENCE_KEY", ""))
    // The model is registered only when both session and country are non-empty. For example, a
    // session "s1" with country "CO" and no merchant id gives merchantSessionId null, while an
    // empty payment type and token are passed on as empty strings.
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
    // This reads the same country code key as the checkout model, so both models share one stored
    // country.
    val countryCode = prefsCustomer.getString(context, PreferencesKey("COUNTRY_CODE_PREFERENCE_KEY", ""))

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
    // One Retrofit is built here from the environment and key current at this moment. Every
    // service factory below captures that same instance, so a change to Yuno takes effect only
    // after injectServices runs again.
    val retrofit = com.valrenix.payments.network.manager.retrofit(envMode, publicKey, context)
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

    // Unlike the service factories, this lambda reads Yuno and GlobalDataRepository when it is
    // invoked rather than here. As a result, a repository registered later by injectRepositories
    // can be found by then.
    getInjector(context).factories[SocketManager::class.java.name] = {
        SocketManager(
            envMode = Yuno.getInstance(context).environment,
            apiKey = Yuno.getInstance(context).apiKey,
            globalDataRepository = inject<GlobalDataRepository>(context)
        )
    }
}
