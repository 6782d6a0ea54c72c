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
import com.valrenix.payments.core.useCases.YunoPublishBatch
import com.valrenix.payments.core.useCases.YunoPublishEventsLogs
import com.valrenix.payments.network.manager.EnvMode
import com.valrenix.payments.preferences.PreferencesKey
import com.valrenix.payments.preferences.PrefsManager

const val API_KEY_PREFERENCE_KEY = "API_KEY_PREFERENCE_KEY"
const val ENV_MODE_PREFERENCE_KEY = "ENV_MODE_PREFERENCE_KEY"
const val CONFIG_PREFERENCE_KEY = "CONFIG_PREFERENCE_KEY"

private var injector: Injector? = null

/**
 * The injector is assigned before injectDependencies runs, so the getInjector calls inside it
 * return this same instance instead of recursing.
 */
fun getInjector(context: Context): Injector {
    if (injector == null) {
        injector = Injector()
        injectDependencies(context)
    }
    return injector!!
}

/**
 * Each call re-registers every dependency, replacing earlier instances under the same keys.
 */
fun injectDependencies(context: Context, yuno: Yuno? = null, eventsCallBack: (() -> Unit)? = null) {
    if (injector == null) {
        injector = Injector()
    }
    getInjector(context).apply {
        val prefsManager = PrefsManager()
        instances[PrefsManager::class.java.name] = prefsManager

        // A given Yuno has its API key, environment and config saved so that a later call without
        // one can rebuild it.
        if (yuno != null) {
            getInjector(context).instances[Yuno::class.java.name] = yuno
            val prefsManagerKey = getInjector(context).get<PrefsManager>()
            val aPIKeyPreferences = PreferencesKey<String>(API_KEY_PREFERENCE_KEY, "")
            val eNVModePreferences = PreferencesKey<String>(ENV_MODE_PREFERENCE_KEY, "")
            val cONFIGPreferences = PreferencesKey<String>(CONFIG_PREFERENCE_KEY, "")

            prefsManagerKey.remove(context, aPIKeyPreferences)
            prefsManagerKey.remove(context, eNVModePreferences)
            prefsManagerKey.remove(context, cONFIGPreferences)
            prefsManagerKey.set(context, aPIKeyPreferences, yuno.apiKey)
            prefsManagerKey.set(context, eNVModePreferences, yuno.environment.toString())
            // The config is stored as Gson JSON and read back into YunoConfig when no Yuno is
            // passed.
            prefsManagerKey.set(context, cONFIGPreferences, Gson().toJson(yuno.config))
        } else {
            // No instance given: rebuild Yuno from the values stored in the preferences
            val prefsManagerKey = getInjector(context).get<PrefsManager>()
            val aPIKeyPreferences = PreferencesKey<String>(API_KEY_PREFERENCE_KEY, "")
            val eNVModePreferences = PreferencesKey<String>(ENV_MODE_PREFERENCE_KEY, "")
            val cONFIGPreferences = PreferencesKey<String>(CONFIG_PREFERENCE_KEY, "")

            // This needs values saved by an earlier call that passed a Yuno instance.
            val oldYuno = Yuno(
                context = context,
                apiKey = prefsManagerKey.getString(context, aPIKeyPreferences),
                environment = EnvMode.valueOf(prefsManagerKey.getString(context, eNVModePreferences)),
                config = Gson().fromJson(prefsManagerKey.getString(context, cONFIGPreferences), YunoConfig::class.java)
            )

            getInjector(context).instances[Yuno::class.java.name] = oldYuno
        }

        // The registration order matters because the shown lookups, such as SendEventsUseCase,
        // expect the earlier steps to have registered what they fetch.
        restoreCheckoutModel(context)
        restoreCustomerModel(context)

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
        // The class name is never null, so the key is always YunoPublishBatch's name. This must be
        // registered before the reporters below look it up.
        getInjector(context).instances[(YunoPublishBatch::class.java.name
            ?: YunoPublishEventsLogs::class.java.name)] = YunoPublishEventsLogs(
            logsUseCase = logsUseCase
        )

        getInjector(context).instances[(YunoEventReporter::class.java.name
            ?: YunoEventReporterImpl::class.java.name)] = YunoEventReporterImpl(getInjector(context).get<YunoPublishBatch>())
        getInjector(context).instances[(YunoLogReporter::class.java.name
            ?: YunoLogsReporterImpl::class.java.name)] = YunoLogsReporterImpl(getInjector(context).get<YunoPublishBatch>())
    }
}
