package com.torravio.mcdonaldsbr.ui.activities.splash

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.mcdonaldsbr.di.annotations.CurrentVersionApp
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.CacheMediator
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.CacheMediatorFactory
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashViewContract.UiState
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.ClearHomeItemsCacheUseCase
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.handlers.ClarityAnalyticsHandler
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.crashlytics.SendCrashlyticsTraceUseCase
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearEcommerceCatalogCacheUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.preferences.RunTypeApp
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_usecases.ClearDataBaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.errors_system.models.DatabaseFailure
import com.norvevex.mcdonalds.home_usecases.header.SetCartItemsAmountCacheUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.ClearOrderCacheUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoLogoutUseCase
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler
import com.norvevex.mcdonalds.restaurants_usecases.cache.ClearRestaurantCacheUseCase
import com.norvevex.mcdonalds.system_usecases.CheckOnlineUseCase
import com.norvevex.mcdonalds.system_usecases.DeviceIsRootedUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_usecases.auth.AuthDataConfig
import com.norvevex.mcdonalds.user_usecases.auth.LogoutUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientTokenConfig
import com.norvevex.mcdonalds.user_usecases.auth.SaveCustomerTokenUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserInDbUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Start-up work behind SplashActivity: device and connection checks, the country configuration
 * (maintenance and forced update come from it), the client token and the identified user. It ends
 * with DataLoaded, or with the action the view shows for the step that stopped it.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    @CurrentVersionApp private val currentVersionApp: String,
    private val preferences: PreferencesHandler,
    private val restaurantPreferencesHandler: RestaurantPreferencesHandler,
    private val saveCustomerToken: SaveCustomerTokenUseCase,
    private val retrieveConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val saveUserInDbUseCase: SaveUserInDbUseCase,
    private val checkOnline: CheckOnlineUseCase,
    private val clearDataBaseUseCase: ClearDataBaseUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val deviceIsRooted: DeviceIsRootedUseCase,
    private val refreshTokensUseCase: RetrieveAndSaveClientToken,
    private val saveLoyaltyOptInState: SaveLoyaltyOptInStateUseCase,
    private val analyticsManager: AnalyticsManager,
    private val clearRestaurantCache: ClearRestaurantCacheUseCase,
    private val clearEcommerceCatalog: ClearEcommerceCatalogCacheUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val clearCartCache: ClearCartUseCase,
    private val clearOrderCache: ClearOrderCacheUseCase,
    private val clearHomeItemsCache: ClearHomeItemsCacheUseCase,
    private val clearEcommerceProductDetailCache: ClearProductDetailCacheUseCase,
    private val setCartItemsAmountCache: SetCartItemsAmountCacheUseCase,
    private val logoutUser: LogoutUserUseCase,
    private val oblazoLogout: OblazoLogoutUseCase,
    private val permissionsPreferences: PermissionsPreferencesHandler,
    private val loyaltyPreferencesHandler: LoyaltyPreferencesHandler,
    private val sendCrashlyticsTrace: SendCrashlyticsTraceUseCase,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Field-injected after the constructor (see SplashViewModel_Factory), so it is read only from
     * SetupMediator on.
     */
    @Inject
    lateinit var cacheMediatorFactory: CacheMediatorFactory

    /** Starts Clarity's session recording for a country whose configuration turns it on. */
    @Inject
    lateinit var clarityAnalyticsHandler: ClarityAnalyticsHandler

    private var cacheMediator: CacheMediator? = null

    override val initialViewState: UiState = UiState(versionApp = currentVersionApp)

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.SetupMediator -> setupMediator()
            UiIntent.DoBackgroundTasks -> doBackgroundTasks()
            is UiIntent.ManageError -> manageError(intent.error, intent.retry)
        }
    }

    /**
     * The splash has no use for the cache actions, which belong to the main screen's contract.
     */
    private fun setupMediator() {
        cacheMediator = cacheMediatorFactory.create(viewModelScope) { }
    }

    /**
     * The start-up bookkeeping (defaults, open counters, run type, session caches) runs once per
     * view model; a retry, from the view or from an error, repeats only the loading.
     */
    private var startBookkeepingDone = false

    private fun doBackgroundTasks() {
        viewModelScope.launch {
            trace("doBackgroundTasks")
            analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_SPLASH)
            if (deviceIsRooted()) {
                dispatchAction(UiAction.ShowRootedAlert)
                return@launch
            }
            if (!startBookkeepingDone) {
                startBookkeepingDone = true
                saveDefaultConfiguration()
                updateOpenCount()
                checkRunType()
                clearSessionCaches()
            }
            loadData()
        }
    }

    private fun retryLoadData() {
        viewModelScope.launch { loadData() }
    }

    private suspend fun loadData() {
        if (!checkOnline()) {
            dispatchAction(UiAction.NoInternetConnection(::retryLoadData))
            return
        }
        val configuration = when (val result = retrieveConfigurationUseCase(true)) {
            is Either.Right -> result.value
            is Either.Left -> {
                sendIntent(UiIntent.ManageError(result.value, ::retryLoadData))
                return
            }
        }
        if (configuration.countryConfiguration.serverMaintenance) {
            dispatchAction(UiAction.ServerMaintenance)
            return
        }
        if (mustUpdate(configuration)) {
            dispatchAction(
                UiAction.MustUpdate(
                    updateVersionText = configuration.update_version_text,
                    androidStoreUrl = configuration.android_store_url
                )
            )
            return
        }
        if (configuration.countryConfiguration.isClarityEnabled) clarityAnalyticsHandler.init()
        // With no country chosen yet there is no identity server to ask; the main screen starts
        // with the country selection.
        if (preferences.getSessionCountry().isNullOrBlank().not()) {
            val tokens = refreshTokensUseCase(configuration.toClientTokenConfig())
            if (tokens is Either.Left) {
                sendIntent(UiIntent.ManageError(tokens.value, ::retryLoadData))
                return
            }
            if (preferences.isIdentifiedUser()) refreshUser()
            analyticsManager.setUserCountry(preferences.getSessionCountry().orEmpty())
        }
        trace("dataLoaded")
        dispatchAction(UiAction.DataLoaded)
    }

    /**
     * A null country becomes empty, and users who are not identified keep an empty customer
     * token.
     */
    private suspend fun saveDefaultConfiguration() {
        if (preferences.getSessionCountry() == null) {
            preferences.setSessionCountry("")
        }
        if (!preferences.isIdentifiedUser()) {
            saveCustomerToken("")
        }
    }

    private fun updateOpenCount() {
        preferences.openCount = preferences.openCount + 1
        preferences.openHomePhoneValidationCount = preferences.openHomePhoneValidationCount + 1
        preferences.firstTimeCouponsRetrieved = true
        // Shown at most once per start: the header clears it when the toast is shown.
        restaurantPreferencesHandler.setMustShowRestaurantToast(true)
        permissionsPreferences.locationPermissionsShowedBeforeRetrieveMenus = false
    }

    /**
     * The version code is the version name without its dots; -1 stored means no earlier run.
     */
    private fun checkRunType() {
        val versionCode = currentVersionApp.replace(".", "").toIntOrNull() ?: return
        val lastVersionRun = preferences.versionCodeTimeRuns
        preferences.runTypeApp = when (lastVersionRun) {
            -1 -> RunTypeApp.NEW_INSTALLATION
            versionCode -> RunTypeApp.ONCE_RUN
            else -> RunTypeApp.UPDATE
        }
        preferences.versionCodeTimeRuns = versionCode
    }

    /**
     * Ecommerce session data does not outlive a start: restaurant, catalog, cart and orders are
     * loaded again.
     */
    private suspend fun clearSessionCaches() {
        clearRestaurantCache()
        clearEcommerceCatalog()
        clearEcommerceProductDetailCache()
        clearCartCache()
        clearOrderCache()
        clearHomeItemsCache()
        setCartItemsAmountCache(0)
    }

    /**
     * True when the running version is below the configuration's min_version. Versions compare
     * part by part as numbers; a blank min_version never forces an update.
     */
    private fun mustUpdate(configuration: Configuration): Boolean {
        val minVersion = configuration.min_version.toVersionParts()
        if (minVersion.isEmpty()) return false
        val current = currentVersionApp.toVersionParts()
        for (i in 0 until maxOf(minVersion.size, current.size)) {
            val c = current.getOrElse(i) { 0 }
            val m = minVersion.getOrElse(i) { 0 }
            if (c != m) return c < m
        }
        return false
    }

    private fun String.toVersionParts(): List<Int> =
        split(".").mapNotNull { it.trim().takeWhile(Char::isDigit).toIntOrNull() }

    /**
     * The identified user is fetched again and stored; its loyalty opt-in follows it, and a user
     * last seen on another version is saved with this one.
     */
    private suspend fun refreshUser() {
        when (val result = retrieveUserUseCase(true)) {
            is Either.Right -> {
                val user: User = result.value
                saveUserInDbUseCase(user)
                saveLoyaltyOptInState(user.loyalty)
                if (user.appVersion != currentVersionApp) {
                    saveUserUseCase(user.apply { appVersion = currentVersionApp })
                }
            }
            is Either.Left -> trace("retrieveUser: ${result.value}")
        }
    }

    private fun manageError(error: Failure, retry: () -> Unit) {
        trace("error: $error")
        when (error) {
            is NetworkFailure.NoInternetConnection -> dispatchAction(UiAction.NoInternetConnection(retry))
            is NetworkFailure.Timeout -> dispatchAction(UiAction.TimeOutError(retry))
            is DatabaseFailure.ErrorDatabase -> resetApp()
            else -> {
                error.message?.takeIf { it.isNotBlank() }?.let {
                    dispatchAction(UiAction.ShowErrorDebugDialog(it))
                }
                dispatchAction(UiAction.ConfigurationDataError)
            }
        }
    }

    /**
     * A broken database leaves no session to trust: the user is logged out everywhere, the
     * database and caches are wiped, and the view starts over, bookkeeping included.
     */
    private fun resetApp() {
        viewModelScope.launch {
            val imUrl = retrieveConfigurationUseCase().getOrNull()
                ?.countryConfiguration?.identity_manager_android_url.orEmpty()
            logoutUser(imUrl)
            oblazoLogout()
            clearDataBaseUseCase()
            cacheMediator?.clearAllCache()
            preferences.setIdentifiedUser(false)
            startBookkeepingDone = false
            dispatchAction(UiAction.ErrorDatabase)
        }
    }

    private fun trace(message: String) {
        sendCrashlyticsTrace(TAG, message)
    }

    private fun Configuration.toClientTokenConfig() = RetrieveAndSaveClientTokenConfig(
        countryConfiguration.identity_manager_android_url,
        AuthDataConfig(
            countryConfiguration.identity_manager_android_clientId,
            countryConfiguration.identity_manager_android_clientSecret,
            countryConfiguration.identity_manager_android_appName
        ),
        AuthDataConfig(
            countryConfiguration.identity_manager_mcentrega_android_clientId,
            countryConfiguration.identity_manager_mcentrega_android_clientSecret,
            countryConfiguration.identity_manager_mcentrega_android_appName
        )
    )

    private companion object {
        const val TAG = "SplashViewModel"
    }
}
