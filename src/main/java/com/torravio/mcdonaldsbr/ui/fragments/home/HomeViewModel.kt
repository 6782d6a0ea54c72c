/*
 * Drives the home screen through intents. manageIntent routes each UI intent to a handler.
 * Handlers call use cases, change the screen state with setState and emit one-off UiActions with
 * dispatchAction. Loading the home first fills the shared configuration, which the update,
 * interstitial, dialog and rating paths then read. Preference counters are incremented here and
 * reset by the dialogs they trigger, and checkDialogUseCase uses them to pick a dialog. Handlers
 * that save the user refresh an expired client token and retry once, guarded by
 * refreshingClientToken.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.home_domain.home.banner.BannerBackend
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.user_domain.User
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.toFormatEventString
import com.torravio.mcdonaldsbr.handlers.utils.checkServerVersionIsGreaterThan
import com.torravio.mcdonaldsbr.ui.activities.main.MoreInfo
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsCustomEvent
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsCustomErrorCode
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsCustomErrorType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.params.AnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.configuration_domain.home_config.BannerType
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.deeplink.GetDeeplinkCacheUseCase
import com.norvevex.mcdonalds.configuration_usecases.deeplink.SetDeeplinkCacheUseCase
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.hoursToNow
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.di.annotations.CurrentVersionApp
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.cache.isEmpty
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard
import com.norvevex.mcdonalds.home_ui.services.middleware.mappers.asMenuItem
import com.norvevex.mcdonalds.home_usecases.RetrieveHomeUseCase
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfUserIsInLoyaltyAreaUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.menu_domain.items.Menu
import com.norvevex.mcdonalds.menu_ui.services.mappers.hasEcommerce
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.SendSalesforcePushOptin
import com.norvevex.mcdonalds.system_usecases.CheckNotificationsEnabledUseCase
import com.norvevex.mcdonalds.system_usecases.OpenNotificationSettingsUseCase
import com.norvevex.mcdonalds.system_usecases.dialog.CheckDialogUseCase
import com.norvevex.mcdonalds.system_usecases.dialog.DialogType
import com.norvevex.mcdonalds.system_usecases.store.RequestStoreOpinionUseCase
import com.norvevex.mcdonalds.usecases.RetrieveMenuUseCase
import com.norvevex.mcdonalds.user_usecases.auth.AuthDataConfig
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientTokenConfig
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Packs the preference values that checkDialogUseCase receives, together with the configuration
 * and a message, when it picks the home dialog.
 */
private fun PreferencesHandler.toDialogCheck() = mapOf(
    "userIdentified" to isIdentifiedUser,
    "openHomePhoneValidationCount" to openHomePhoneValidationCount,
    "dismissPhoneValidationAlertCount" to dismissPhoneValidationAlertCount,
    "timesHomeIsOpened" to timesHomeIsOpened,
    "openCount" to openCount,
    "couponCount" to couponCount,
    "sessionCountry" to sessionCountry
)

/**
 * Fallback menu item built only from the banner: its code becomes the id and every navigation flag
 * is copied from its action.
 */
private fun BannerBackend.toMenuItem() = BackendAppMenuItem(
    id = code,
    forceRegister = action.forceRegister,
    nativeWebView = action.nativeWebView,
    link = action.link,
    customTab = action.customTab,
    mcdID = action.mcdID,
    totp = action.totp,
    userID = action.userID,
    quitApp = action.quitApp,
    maxBright = action.maxBright
)

@HiltViewModel
@Suppress("LongParameterList")
class HomeViewModel @Inject constructor(
    private val preferencesHandler: PreferencesHandler,
    internal val analyticsManager: AnalyticsManager,
    private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val retrieveHomeUseCase: RetrieveHomeUseCase,
    private val checkDialogUseCase: CheckDialogUseCase,
    private val sendSalesforcePushOptin: SendSalesforcePushOptin,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val saveUserUserCase: SaveUserUseCase,
    private val retrieveTokenUseCase: RetrieveAndSaveClientToken,
    private val retrieveMenuUseCase: RetrieveMenuUseCase,
    private val checkNotificationsEnabled: CheckNotificationsEnabledUseCase,
    private val deliveryPreferencesHandler: DeliveryPreferencesHandler,
    internal val requestStoreOpinion: RequestStoreOpinionUseCase,
    @CurrentVersionApp private val appVersion: String,
    private val stringProvider: StringsProvider,
    private val loyaltyPreferences: LoyaltyPreferencesHandler,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val openNotificationSettings: OpenNotificationSettingsUseCase,
    internal val loyaltyTextFactory: LoyaltyTextFactory,
    private val getDeeplinkCacheUseCase: GetDeeplinkCacheUseCase,
    private val setDeeplinkCacheUseCase: SetDeeplinkCacheUseCase,
    private val checkIfUserIsInLoyaltyArea : CheckIfUserIsInLoyaltyAreaUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
) : BaseViewModelWithActions<HomeViewContract.UiState, HomeViewContract.UiIntent, HomeViewContract.UiAction>() {

    // Set by retrieveHomeConfiguration, or lazily by checkShowInterstitial. onLikeRateApp,
    // onTermsAccepted, showRateDialog and checkShowDialog read it without checking, so a lateinit
    // access exception occurs if none of those setters has run first.
    private lateinit var configuration: Configuration
    // Set on the main dispatcher by showRateDialog when the country uses native rating, instead of
    // dispatching the custom rate dialog.
    internal var reviewAppShown = false

    // Set while a handler retries after a client token refresh, so the retry does not refresh again.
    private var refreshingClientToken = false

    @Suppress("LongMethod")
    override suspend fun manageIntent(intent: HomeViewContract.UiIntent) {
        // Each handler runs inside this suspend call, so a handler that recurses for a retry
        // finishes before manageIntent returns.
        when (intent) {
            is HomeViewContract.UiIntent.RetrieveHome -> {
                retrieveHomeAnalytics()
                retrieveHomeConfiguration(
                    intent.screenWidth,
                    intent.showNotificationAlert,
                    intent.forceUpdate
                )
            }

            is HomeViewContract.UiIntent.BannerClicked -> bannerClicked(intent.banner)
            is HomeViewContract.UiIntent.SectionClicked -> onSectionClicked(intent.sectionCard)
            is HomeViewContract.UiIntent.CheckForInterstitial -> checkShowInterstitial(intent.moreInfo)
            is HomeViewContract.UiIntent.LikeRateApp -> onLikeRateApp()
            is HomeViewContract.UiIntent.DislikeRateApp -> onDislikeRateApp()
            is HomeViewContract.UiIntent.SkipRateApp -> onSkipRateApp()
            is HomeViewContract.UiIntent.ResetRateStats -> onResetRateStats()
            is HomeViewContract.UiIntent.SkipNotificationAlert -> onSkipNotificationAlert()
            is HomeViewContract.UiIntent.OnCloseTerms -> onTermsAccepted(intent.showTerms)
            is HomeViewContract.UiIntent.SendWarningLoginEvent -> sendWarningLoginAnalytics()
            is HomeViewContract.UiIntent.ResetState -> Unit
            is HomeViewContract.UiIntent.CheckAdditionalInfo -> checkAdditionalInfo(intent.additionalInfo)
            // The banner path passes true, so a user outside the loyalty area gets the area dialog
            // instead of the not-available screen.
            HomeViewContract.UiIntent.LoyaltyBannerClicked -> onSectionLoyaltyClicked(true)
            HomeViewContract.UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
            HomeViewContract.UiIntent.OpenNotificationSystemSettings -> openNotificationSettings()
            HomeViewContract.UiIntent.ShowLoyaltySignUpDialog -> checkLoyaltyPreferences()
        }
    }

    // The initial state is the contract's default UiState, before any home content is loaded.
    override val initialViewState: HomeViewContract.UiState = HomeViewContract.UiState()

    private fun retrieveHomeAnalytics() {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_HOME)
    }

    // Waits one second, then skips the sign-up flow if it was already shown or the deeplink cache
    // flag is set. Otherwise it follows the non-banner loyalty path.
    private suspend fun checkLoyaltyPreferences() {
        delay(1000L)
        val isFromDeeplink = getDeeplinkCacheUseCase()
        if(loyaltyPreferences.hasBeenShownLoyaltySignUpFlow || isFromDeeplink) {
            // The deeplink flag is cleared on either skip reason, so the next call only depends on
            // hasBeenShownLoyaltySignUpFlow.
            setDeeplinkCacheUseCase(false)
            return
        }
        onSectionLoyaltyClicked()
    }

    private fun sendScreenNameEvent() {
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.HOME)
                .build()
        )
    }

    // The loyaltyTextFactory parameter shadows the injected field of the same name. Its area text
    // fills both the title and message string resources. Only a confirm button is shown, because
    // the cancel button is hidden.
    fun showLoyaltyAreaAlert(loyaltyTextFactory: LoyaltyTextFactory) {
        sendLoyaltyAreaEvent()
        val loyaltyAreaAlert = loyaltyTextFactory.getLoyaltyAreaAlert()
        val configuration = InformationAlert.Configuration(
            title = stringProvider(
                R.string.alert_loyalty_area_not_available_title_and,
                loyaltyAreaAlert
            ),
            message = stringProvider(R.string.alert_loyalty_area_not_available_message_and, loyaltyAreaAlert),
            icon = R.drawable.loyalty_coins_ic,
            confirmConfiguration = InformationAlert.ConfirmConfiguration(
                text = stringProvider(R.string.action_understood)
            ),
            cancelConfiguration = InformationAlert.CancelConfiguration.Hide
        )
        dispatchAction(HomeViewContract.UiAction.ShowInformationAlert(configuration))
    }

    // Resolves the current location and checks it against the loyalty area. Inside the area, it
    // navigates to loyalty home from a new coroutine. Outside, a banner click shows the area
    // dialog and sends the area event, while other callers go to the not-available screen.
    private suspend fun onSectionLoyaltyClicked(fromClickBanner: Boolean = false) {
        val currentLocation = getCurrentLocation()
        val isUserInLoyaltyArea = checkIfUserIsInLoyaltyArea(currentLocation, "release")
        doIfTrue(isUserInLoyaltyArea) {
            viewModelScope.launch {
                dispatchAction(
                    HomeViewContract.UiAction.NavigateLoyaltyHome
                )
            }
        }.orElse {
            if (fromClickBanner) {
                dispatchAction(HomeViewContract.UiAction.ShowLoyaltyAreaDialog)
                sendLoyaltyAreaEvent()
            } else {
                dispatchAction(HomeViewContract.UiAction.NavigateLoyaltyNotAvailable)
            }
        }
    }

    // Sends the event from its own coroutine, so callers such as showLoyaltyAreaAlert do not need
    // to suspend.
    private fun sendLoyaltyAreaEvent() {
        viewModelScope.launch {
            analyticsManager.sendFirebaseCustomErrorEvent(
                FirebaseAnalyticsData(
                    errorMessage = AnalyticsCustomErrorCode.UserIsNotInLoyaltyArea.code,
                    screenViewName = AnalyticsCustomErrorType.UserIsNotInLoyaltyArea.description
                )
            )
        }
    }

    private fun sendWarningLoginAnalytics() {
        analyticsManager.sendFirebaseWarningLoginEvent(FirebaseAnalyticsData())
    }

    // The user is fetched before the type check, and a failed fetch gives null. Banners that are
    // not BannerBackend stop here, before any event is sent. A menu failure routes to
    // manageErrors, whose retry relaunches this method.
    suspend fun bannerClicked(banner: Banner) {
        val user = retrieveUserUseCase().getOrNull()
        if (banner !is BannerBackend) {
            return
        }
        sendBannerEvent(banner, user)
        when (val result = retrieveMenuUseCase()) {
            is Either.Right -> {
                // Prefers the horizontal menu item whose link equals the banner's action link. For
                // example, with no match, or with an empty horizontal list, the item comes from
                // banner.toMenuItem().
                val item =
                    result.value.horizontal.firstOrNull { it.link == banner.action.link } ?: banner.toMenuItem()
                dispatchAction(HomeViewContract.UiAction.Navigate(item))
            }

            is Either.Left -> manageErrors(result.value) { viewModelScope.launch { bannerClicked(banner) } }
        }
    }

    // The MC_ID parameter is added only when a user was loaded; banner id, banner code and session
    // country are always sent.
    private fun sendBannerEvent(
        banner: BannerBackend,
        user: User?,
    ) {
        val analyticsParams = AnalyticsParams()
        analyticsParams.addEvent(EcoAnalyticParam.BANNER_ID, banner.id)
        user?.let { analyticsParams.addEvent(EcoAnalyticParam.MC_ID, it.mcId) }
        analyticsParams.addEvent(EcoAnalyticParam.BANNER_NAME, banner.code)
        analyticsParams.addEvent(EcoAnalyticParam.COUNTRY, preferencesHandler.sessionCountry)
        analyticsManager.trackEvent(AnalyticsEvents.BANNER_CLICK, analyticsParams)
    }

    // The event name is "home_" plus the section code formatted by toFormatEventString. The
    // navigation uses the section mapped with asMenuItem.
    private fun onSectionClicked(sectionCard: SectionCard) {
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsCustomEvent("home_${sectionCard.code.toFormatEventString()}"),
            FirebaseAnalyticsData()
        )
        dispatchAction(HomeViewContract.UiAction.NavigateSection(sectionCard.asMenuItem()))
    }

    // Builds the token request from the country configuration. If the configuration or its country
    // section is null, every field becomes an empty string. Two credential sets are produced: the
    // main identity manager set and the delivery set, both under one identity manager URL.
    private fun toRetrieveAndSaveClientToken(configuration: Configuration?) =
        with(configuration?.countryConfiguration) {
            val config =
                AuthDataConfig(
                    this?.identity_manager_android_clientId.orEmpty(),
                    this?.identity_manager_android_clientSecret.orEmpty(),
                    this?.identity_manager_android_appName.orEmpty()
                )
            val configDelivery = AuthDataConfig(
                this?.identity_manager_mcentrega_android_clientId.orEmpty(),
                this?.identity_manager_mcentrega_android_clientSecret.orEmpty(),
                this?.identity_manager_mcentrega_android_appName.orEmpty()
            )
            RetrieveAndSaveClientTokenConfig(
                this?.identity_manager_android_url.orEmpty(),
                config,
                configDelivery
            )
        }

    // Shows loading and fetches the user. It then stores the terms version and the id from
    // analyticsManager on the user and saves it. When showTerms is true, it navigates to the
    // privacy policy web view. Loading is cleared only after the save.
    suspend fun onTermsAccepted(
        showTerms: Boolean,
    ) {
        setState { copy(showLoading = true) }

        when (val result = retrieveUserUseCase(true)) {
            is Either.Right -> {
                result.value.let {
                    it.versionTyc = buildVersionTyC(it, configuration)
                    it.appsFlyersId = analyticsManager.getAppsflyersId()
                    saveUserUserCase(it)
                    if (showTerms) {
                        dispatchAction(
                            HomeViewContract.UiAction.Navigate(
                                BackendAppMenuItem(
                                    link = "arcosmobileapp://privacypolicy",
                                    navGraphId = R.id.webviewFragment
                                )
                            )
                        )
                    }
                    setState { copy(showLoading = false) }
                }
            }

            is Either.Left -> {
                // Only the first expired-token failure refreshes. For example, if the retry fails
                // again with ClientTokenExpired, the flag is still true, so that failure goes to
                // manageErrors instead of recursing a second time. The configuration fetch can
                // fail, in which case the refresh uses an all-empty request.
                if (result.value is IMFailure.ClientTokenExpired && !refreshingClientToken) {
                    // Refresh the client token and try again
                    val configToken = retrieveCountryConfigurationUseCase().getOrNull()
                    retrieveTokenUseCase(toRetrieveAndSaveClientToken(configToken))
                    // The flag is raised before the recursive call and reset in finally, so an
                    // exception in the retry cannot leave later handlers unable to refresh.
                    refreshingClientToken = true
                    try {
                        onTermsAccepted(showTerms)
                    } finally {
                        refreshingClientToken = false
                    }
                    setState { copy(showLoading = false) }
                } else {
                    // The retry action is a plain function, so it relaunches this suspend handler
                    // in viewModelScope.
                    manageErrors(result.value) { viewModelScope.launch { onTermsAccepted(showTerms) } }
                    setState { copy(showLoading = false) }
                }
            }
        }
    }

    // Anonymous users only have loading cleared, and no user is saved. Identified users get the
    // current app version stored as versionPush.
    suspend fun onSkipNotificationAlert() {
        if (!preferencesHandler.isIdentifiedUser) {
            setState { copy(showLoading = false) }
            return
        }
        setState { copy(showLoading = true) }

        when (val result = retrieveUserUseCase(true)) {
            is Either.Right -> result.value.run {
                versionPush = appVersion
                saveUserUserCase(this)
                setState { copy(showLoading = false) }
            }

            is Either.Left -> {
                // Same single-refresh retry as onTermsAccepted, sharing the refreshingClientToken
                // flag.
                if (result.value is IMFailure.ClientTokenExpired && !refreshingClientToken) {
                    val configToken = retrieveCountryConfigurationUseCase().getOrNull()
                    retrieveTokenUseCase(toRetrieveAndSaveClientToken(configToken))
                    refreshingClientToken = true
                    try {
                        onSkipNotificationAlert()
                    } finally {
                        refreshingClientToken = false
                    }
                    setState { copy(showLoading = false) }
                } else {
                    manageErrors(result.value) { viewModelScope.launch { onSkipNotificationAlert() } }
                    setState { copy(showLoading = false) }
                }
            }
        }
    }

    // Zeroes two of the counters that toDialogCheck passes to checkDialogUseCase.
    private fun onResetRateStats() {
        preferencesHandler.openCount = 0
        preferencesHandler.couponCount = 0
    }

    // Records the current app version as rateAppVersion, using the same single-refresh retry on an
    // expired token.
    suspend fun onSkipRateApp() {
        setState { copy(showLoading = true) }

        when (val result = retrieveUserUseCase(true)) {
            is Either.Right -> result.value.run {
                rateAppVersion = appVersion
                saveUserUserCase(this)
                setState { copy(showLoading = false) }
            }

            is Either.Left -> {
                if (result.value is IMFailure.ClientTokenExpired && !refreshingClientToken) {
                    val configToken = retrieveCountryConfigurationUseCase().getOrNull()
                    retrieveTokenUseCase(toRetrieveAndSaveClientToken(configToken))
                    refreshingClientToken = true
                    try {
                        onSkipRateApp()
                    } finally {
                        refreshingClientToken = false
                    }
                    setState { copy(showLoading = false) }
                } else {
                    manageErrors(result.value) { viewModelScope.launch { onSkipRateApp() } }
                    setState { copy(showLoading = false) }
                }
            }
        }
    }

    private fun onDislikeRateApp() {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_RATE_KO)
        dispatchAction(HomeViewContract.UiAction.OnDislikeApp)
    }

    // Logs the positive rating screen, then marks rateAppOk on the user and saves it before
    // opening the store.
    suspend fun onLikeRateApp() {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_RATE_OK)
        setState { copy(showLoading = true) }

        when (val result = retrieveUserUseCase(true)) {
            is Either.Right -> result.value.run {
                rateAppOk = true
                saveUserUserCase(this)
                // The store URL comes from the shared configuration, so RetrieveHome must have set
                // it first.
                val urlStore = configuration.android_store_url
                dispatchAction(HomeViewContract.UiAction.OpenStore(urlStore))
                setState { copy(showLoading = false) }
            }

            is Either.Left -> {
                if (result.value is IMFailure.ClientTokenExpired && !refreshingClientToken) {
                    val configToken = retrieveCountryConfigurationUseCase().getOrNull()
                    retrieveTokenUseCase(toRetrieveAndSaveClientToken(configToken))
                    refreshingClientToken = true
                    try {
                        onLikeRateApp()
                    } finally {
                        refreshingClientToken = false
                    }
                    setState { copy(showLoading = false) }
                } else {
                    manageErrors(result.value) { viewModelScope.launch { onLikeRateApp() } }
                    setState { copy(showLoading = false) }
                }
            }
        }
    }

    // Returns before showing loading when no session country is set. A failed configuration fetch
    // falls back to a default Configuration, so the home request still runs.
    suspend fun retrieveHomeConfiguration(
        screenWidth: Int,
        showNotificationAlert: ShowNotificationAlert,
        forceUpdate: Boolean
    ) {
        if (preferencesHandler.sessionCountry.isBlank()) {
            return
        }
        setState { copy(showLoading = true) }

        configuration = retrieveCountryConfigurationUseCase(false).run {
            when (this) {
                is Either.Right -> value
                is Either.Left -> Configuration()
            }
        }

        // Only a FALSE notification flag counts this opening of the home and runs the soft update
        // check; TRUE skips both.
        if (showNotificationAlert == ShowNotificationAlert.FALSE) {
            preferencesHandler.timesHomeIsOpened += 1
            checkSoftForceUpdate()
        }

        val country = preferencesHandler.sessionCountry
        val showSignUp = loyaltyPreferences.showSignUp
        when (val result = retrieveHomeUseCase(screenWidth, country, showSignUp, forceUpdate)) {
            is Either.Right -> {
                setState { copy(showLoading = false) }
                with(result.value) {
                    when {
                        // A successful but empty home only raises the content error; loading was
                        // already cleared above.
                        isEmpty() -> setState { copy(showContentError = true) }

                        else -> {
                            setState { copy(home = result.value) }
                            dispatchAction(HomeViewContract.UiAction.OnContentLoaded)
                        }
                    }
                }
            }

            is Either.Left -> {
                setState {
                    copy(
                        showLoading = false,
                        showContentError = true
                    )
                }

                // The error state is set before the retry is offered; the retry reruns the whole
                // load with the same width, flag and forceUpdate.
                manageErrors(result.value) {
                    viewModelScope.launch {
                        retrieveHomeConfiguration(screenWidth, showNotificationAlert, forceUpdate)
                    }
                }
            }
        }
    }

    // A missing connection becomes NetworkError and every other failure becomes GenericError. Both
    // carry the caller's retry, which the UI can invoke.
    private fun manageErrors(error: Failure, retry: () -> Unit) {
        when (error) {
            is NetworkFailure.NoInternetConnection -> {
                dispatchAction(HomeViewContract.UiAction.NetworkError(retry))
            }

            else -> {
                dispatchAction(HomeViewContract.UiAction.GenericError(retry))
            }
        }
    }

    // A time_version of 0 or less turns the check off. Otherwise the dialog needs a server
    // last_version greater than the app version, and hoursToNow of the last show above
    // time_version. For example, with time_version 24, a value of 30 shows the dialog and 10 does
    // not.
    @Suppress("MagicNumber")
    private suspend fun checkSoftForceUpdate() {
        withContext(Dispatchers.IO) {
            val timeVersion: Int = configuration.time_version
            val lastVersion: String = configuration.last_version

            if (timeVersion > 0 && checkServerVersionIsGreaterThan(lastVersion, appVersion)) {
                if (hoursToNow(preferencesHandler.updateDialogLastShow) > timeVersion) {
                    // The timestamp is saved before dispatching, so the next check waits another
                    // time_version period.
                    preferencesHandler.updateDialogLastShow = Date()

                    val urlStore = configuration.android_store_url
                    dispatchAction(HomeViewContract.UiAction.ShowUpdateDialog(urlStore))
                }
            }
        }
    }

    // Returns when no session country is set. If the home load has not yet filled the
    // configuration, it fetches it here, falling back to a default on failure. It ends by running
    // checkShowDialog, whether or not an ad was shown.
    private suspend fun checkShowInterstitial(moreInfo: MoreInfo?) {
        if (preferencesHandler.sessionCountry.isBlank()) {
            return
        }
        if (!::configuration.isInitialized) {
            configuration = retrieveCountryConfigurationUseCase().run {
                when (this) {
                    is Either.Right -> value
                    is Either.Left -> Configuration()
                }
            }
        }

        if (configuration.bannersType == BannerType.ADMANAGER) {
            if (configuration.adManagerBanners.adManagerAdUnitHomeInterstitial.isNotEmpty()) {
                // Only the first configured interstitial unit id is used, paired with the session
                // country.
                val adId: String = configuration.adManagerBanners.adManagerAdUnitHomeInterstitial.first()
                val country = preferencesHandler.sessionCountry
                dispatchAction(HomeViewContract.UiAction.ShowInterstitial(adId, country))
            }
        }

        // This string reaches checkDialogUseCase as its message argument.
        val whatsAppMsg = stringProvider(R.string.alert_dialog_text_key_validate)
        checkShowDialog(whatsAppMsg, moreInfo)
    }

    // Shows the delivery onboarding when it applies, then picks one dialog and shows it unless it
    // repeats the last one.
    @Suppress("CyclomaticComplexMethod")
    private suspend fun checkShowDialog(
        whatsAppMsg: String,
        moreInfo: MoreInfo?,
    ) {
        if (preferencesHandler.sessionCountry.isBlank()) {
            return
        }
        // The onboarding flag is cleared only when onboarding is actually shown: the menu has
        // ecommerce and the user is not identified. Otherwise it stays set for a later check.
        if (deliveryPreferencesHandler.showOnBoarding) {
            val menu: Menu? = retrieveMenuUseCase().getOrNull()
            if (menu.hasEcommerce() && !preferencesHandler.isIdentifiedUser) {
                deliveryPreferencesHandler.showOnBoarding = false
                dispatchAction(
                    HomeViewContract.UiAction.ShowDeliveryOnBoarding(
                        onLetsGo = { dispatchAction(HomeViewContract.UiAction.GoToProfile) },
                        onIdentify = { dispatchAction(HomeViewContract.UiAction.GoToLogin) }
                    )
                )
            }
        }
        // An explicit moreInfo picks the dialog directly; any other value, including null, lets
        // checkDialogUseCase decide.
        val type = when (moreInfo) {
            MoreInfo.COUNTRY_ERROR -> DialogType.CountryError
            MoreInfo.NOTIFICATION_ALERT -> {
                DialogType.NotificationsDialog(checkNotificationsEnabled())
            }

            MoreInfo.FAVOURITE_ON_BOARDING -> DialogType.FavouriteOnBoarding
            else -> checkDialogUseCase(configuration, preferencesHandler.toDialogCheck(), whatsAppMsg)
        }
        val dialogName = type.javaClass.simpleName
        // The stored value is the simple class name of the last dialog type. For example, after
        // RateDialog, another RateDialog is skipped, while NotificationsDialog is shown and
        // replaces the stored name. FavouriteOnBoarding is always shown. A None result is stored
        // too, so the push opt-in sent for None runs only when the previous type was not None.
        if (preferencesHandler.homeNotification != dialogName || type == DialogType.FavouriteOnBoarding) {
            preferencesHandler.homeNotification = dialogName
            when (type) {
                is DialogType.WhatsAppDialog -> showWhatsApp(type.whatsappDeepLink)
                is DialogType.TermsDialog -> showTermsDialog()
                is DialogType.NotificationsDialog -> showNotificationsAlert(type.notificationsEnabled)
                is DialogType.RateDialog -> showRateDialog(type.notificationsEnabled)
                is DialogType.CountryError -> showCountryErrorDialog()
                is DialogType.None -> sendSalesforcePushOptin(type.notificationsEnabled)
                is DialogType.FavouriteOnBoarding -> showFavouriteOnBoarding()
                is DialogType.NpsSurvey -> dispatchAction(HomeViewContract.UiAction.ShowNpsSurvey)
            }
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    private fun showCountryErrorDialog() {
        dispatchAction(HomeViewContract.UiAction.ShowCountryError)
    }

    @Suppress("NOTHING_TO_INLINE")
    private fun showWhatsApp(whatsappDeepLink: String) {
        // Resets the phone validation open counter, one of the values toDialogCheck passes.
        preferencesHandler.openHomePhoneValidationCount = 0
        dispatchAction(HomeViewContract.UiAction.ShowWhatsAppValidation(whatsappDeepLink))
    }

    @Suppress("NOTHING_TO_INLINE")
    private fun showTermsDialog() {
        dispatchAction(HomeViewContract.UiAction.ShowTermsDialog)
    }

    // Always sends the push opt-in first. Countries without native rating get the custom rate
    // dialog; the others only get reviewAppShown set.
    private suspend fun showRateDialog(notificationsEnabled: Boolean) {
        sendSalesforcePushOptin(notificationsEnabled)

        if (!configuration.countryConfiguration.useNativeRating) {
            dispatchAction(HomeViewContract.UiAction.ShowRateDialog)
        } else {
            withContext(Dispatchers.Main) {
                reviewAppShown = true
            }
        }
    }

    private suspend fun showNotificationsAlert(notificationsEnabled: Boolean) {
        // Resets the home-opened counter that retrieveHomeConfiguration increments, before sending
        // the opt-in and showing the alert.
        preferencesHandler.timesHomeIsOpened = 0

        sendSalesforcePushOptin(notificationsEnabled)
        dispatchAction(HomeViewContract.UiAction.ShowNotificationAlert)
    }

    @Suppress("NOTHING_TO_INLINE")
    private fun showFavouriteOnBoarding() {
        dispatchAction(HomeViewContract.UiAction.ShowFavouriteOnBoarding)
    }

    // Returns the launched Job. When the text contains ADDITIONAL_INFO_VALUE_OPEN_RATE_APP, it
    // calls showRateDialog directly, skipping checkShowDialog and its repeat check on
    // homeNotification.
    private inline fun checkAdditionalInfo(additionalInfo: String) = viewModelScope.launch {
        when {
            additionalInfo.contains(ADDITIONAL_INFO_VALUE_OPEN_RATE_APP) -> {
                showRateDialog(checkNotificationsEnabled())
            }
        }
    }
}
