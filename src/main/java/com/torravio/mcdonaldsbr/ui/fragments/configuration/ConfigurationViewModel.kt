/*
 * Backs the configuration screen. On creation it loads the country configuration, and afterwards
 * every user intent goes through manageIntent to a private handler that changes UI state with
 * setState and emits one-off effects with dispatchAction. The cached user field is shared state:
 * loadCountries and checkNotificationsEnabled fill it, the notification and Club VIP handlers
 * change it and persist it with saveUser, and retryOperation saves it again. A country change
 * takes two steps: saveCountry emits RetrieveMenus carrying a DoTaskAfterSaveCountry intent, and
 * doTaskAfterSaveCountry reloads data and ends with GoToHome. Failures go through showError, which
 * maps each failure type to an error action and handles an expired client token by refreshing it
 * and retrying the user retrieval.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.sessionCountry
import com.torravio.mcdonaldsbr.handlers.firebase.FireBaseTopicsManager
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.params.AnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.configuration_domain.countries.CountriesHelper
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.home_usecases.RetrieveHomeUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfUserIsInLoyaltyAreaUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoLogoutUseCase
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.ChangeBUMarketingCloudUseCase
import com.norvevex.mcdonalds.system_usecases.CheckNotificationsEnabledUseCase
import com.norvevex.mcdonalds.system_usecases.OpenNotificationSettingsUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_usecases.auth.AuthDataConfig
import com.norvevex.mcdonalds.user_usecases.auth.LogoutUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientTokenConfig
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SetCountryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies every dependency. preferences is internal, so other code in the module can read
 * it, while the rest are private to this class.
 */
@HiltViewModel
class ConfigurationViewModel @Inject constructor(
    private val openNotificationSettings: OpenNotificationSettingsUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val getCountryList: GetCountryListUseCase,
    private val retrieveAndSaveClientToken: RetrieveAndSaveClientToken,
    private val logoutUser: LogoutUserUseCase,
    private val checkNotifications: CheckNotificationsEnabledUseCase,
    private val saveUser: SaveUserUseCase,
    private val retrieveCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val fireBaseTopicsManager: FireBaseTopicsManager,
    private val changeBUMarketingCloud: ChangeBUMarketingCloudUseCase,
    private val retrieveHome: RetrieveHomeUseCase,
    private val analyticsManager: AnalyticsManager,
    internal val preferences: PreferencesHandler,
    private val countriesHelper: CountriesHelper,
    private val setCountryUseCase: SetCountryUseCase,
    private val oblazoLogoutUseCase: OblazoLogoutUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val getString: StringsProvider,
    private val checkIfUserIsInLoyaltyArea: CheckIfUserIsInLoyaltyAreaUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase
) : BaseViewModelWithActions<ConfigurationViewContract.UiState, ConfigurationViewContract.UiIntent, ConfigurationViewContract.UiAction>() {

    /**
     * Stays null until loadCountries or checkNotificationsEnabled (for identified users) gets a
     * user. Each handler that persists it skips the save when it is null.
     */
    private var user: User? = null

    override val initialViewState = ConfigurationViewContract.UiState()

    /**
     * The screen event is sent before the configuration request. getOrNull turns a failed request
     * into null, so configurationLoadedUpdate receives null and the state is still set.
     */
    init {
        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_CONFIGURATION)
            val configuration = retrieveCountryConfiguration().getOrNull()
            setState { configurationLoadedUpdate(configuration = configuration) }
        }
    }


    /**
     * Maps each intent to its handler. EnableClubVip only updates state and saves nothing, and
     * intents not listed here fall through to the empty else branch.
     */
    override suspend fun manageIntent(intent: ConfigurationViewContract.UiIntent) {
        when (intent) {
            ConfigurationViewContract.UiIntent.LoadCountries -> loadCountries()
            ConfigurationViewContract.UiIntent.OpenNotificationSettings -> openNotificationSettings()
            ConfigurationViewContract.UiIntent.LogoutUser -> logout()
            ConfigurationViewContract.UiIntent.CheckNotificationsEnabled -> checkNotificationsEnabled()
            is ConfigurationViewContract.UiIntent.OnDismissAlertSaveUser -> onDismissAlertSaveUser(intent.hasGoToHome)
            is ConfigurationViewContract.UiIntent.SaveCountry -> saveCountry(intent.countryCode, intent.screenWidth)
            is ConfigurationViewContract.UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
            is ConfigurationViewContract.UiIntent.SaveClubVipAutomacState ->
                saveClubVipAutomac(intent.clubVipAutomacChecked)
            is ConfigurationViewContract.UiIntent.SaveCouponsNotificationState ->
                saveCouponNotifications(intent.couponsNotificationsChecked)
            is ConfigurationViewContract.UiIntent.SaveEmailNotificationsState ->
                saveEmailNotifications(intent.emailNotificationsChecked)
            is ConfigurationViewContract.UiIntent.SaveWhatsappNotificationsState ->
                saveWhatsAppNotification(intent.whatsappNotificationsChecked)
            is ConfigurationViewContract.UiIntent.RetryOperation -> retryOperation()
            is ConfigurationViewContract.UiIntent.DoTaskAfterSaveCountry -> doTaskAfterSaveCountry(intent.screenWidth)
            ConfigurationViewContract.UiIntent.NavigateToLogin -> navigateToLogin()
            ConfigurationViewContract.UiIntent.DisableClubVip -> disableClubVip()
            ConfigurationViewContract.UiIntent.EnableClubVip -> setState { enableClubVipUpdate }
            else -> { }
        }
    }

    /**
     * The cached user is replaced with the copy before the save runs, so it holds clubVipAutomac =
     * false even when saveUser fails. On success the NOLOG topic subscription, the analytics flag,
     * the state update and the coupon-cache clear happen in that order.
     */
    private suspend fun disableClubVip() {
        user?.let {
            val value = it.copy(clubVipAutomac = false)
            user = value

            // The second argument is true only for users who are not identified.
            when (val result = saveUser(value, !preferences.isIdentifiedUser())) {
                is Either.Right -> {
                    fireBaseTopicsManager.subscribeTopic(true, "NOLOG")
                    analyticsManager.setIsClubVipAutoMacUser(false)
                    setState { clubVipDisabledUpdate }
                    dispatchAction(ConfigurationViewContract.UiAction.ClearCouponsCache)
                }
                is Either.Left -> showError(result.value)
            }
        }
    }

    /**
     * Sends one screen-view event tagged with the MENU and SETTINGS content groups through two
     * different builder setters.
     */
    private fun sendScreenNameEvent() {
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.MENU)
                .setContentGroup2(ScreenViewTagAnalytics.SETTINGS)
                .build()
        )
    }

    /**
     * Every toggle flag falls back to false when no user could be retrieved. The country list is
     * fetched only while the state has no country icon, so later calls end loading without a
     * second request.
     */
    private fun loadCountries() {
        viewModelScope.launch {
            // Whether the user is identified is passed as the argument of the user request.
            user = retrieveUserUseCase(preferences.isIdentifiedUser()).getOrNull()
            setState { userLoadedUpdate(context = this@ConfigurationViewModel) }
            val promoInfo = user?.promoInfo ?: false
            val isShowCouponAlert = user?.isShowCouponAlert ?: false
            val phoneVerified = user?.phoneVerified ?: false
            val whatsappSMSEnabled = user?.whatsappSMSEnabled ?: false
            val clubVipAutomac = user?.clubVipAutomac ?: false

            setState { countryFlagsUpdate(whatsappSMSEnabled, phoneVerified, promoInfo, isShowCouponAlert, clubVipAutomac) }

            if (state.value.iconCountry == null) getCountryFlag()
            else setState { loadingDoneUpdate }
        }
    }

    /**
     * Shows the flag-loading state first. A failed country list goes to showError with no
     * callback, so a failure type not handled there ends in the generic error action.
     */
    private suspend fun getCountryFlag() {
        setState { loadingFlagUpdate }
        when (val result = getCountryList()) {
            is Either.Left -> showError(result.value)
            is Either.Right -> setState { countriesLoadedUpdate(result.value, this@ConfigurationViewModel) }
        }
    }

    /**
     * errorStartedUpdate is set for every failure before its type is checked. For unlisted failure
     * types, a non-null callback gets the default user from retrieveUserWithPreferences and no
     * error action is sent. With a null callback, invoke is skipped and the result is null, so the
     * run block sends ShowGenericError.
     */
    private fun showError(failure: Failure, forceUpdate: Boolean = false, callback: ((User?) -> Unit)? = null) {
        setState { errorStartedUpdate }
        when (failure) {
            is IMFailure.ClientTokenExpired -> manageClientTokenExpired(forceUpdate, callback)
            is NetworkFailure.NoInternetConnection -> dispatchAction(ConfigurationViewContract.UiAction.ShowNoConnectionError)
            is NetworkFailure.Timeout -> dispatchAction(ConfigurationViewContract.UiAction.ShowTimeoutError)
            is Failure.NotAuthorized -> dispatchAction(ConfigurationViewContract.UiAction.ShowErrorSession)
            else -> callback?.invoke(retrieveUserWithPreferences()) ?: run {
                dispatchAction(ConfigurationViewContract.UiAction.ShowGenericError)
            }
        }
    }

    /**
     * Builds the token request from the country configuration. Each field becomes an empty string
     * when the configuration or that field is missing. The second AuthDataConfig is filled from
     * the mcentrega fields.
     */
    private fun manageClientTokenExpired(forceUpdate: Boolean, callback: ((User?) -> Unit)?) {
        viewModelScope.launch {
            val configuration = retrieveCountryConfiguration().getOrNull()
            val config = RetrieveAndSaveClientTokenConfig(
                configuration?.countryConfiguration?.identity_manager_android_url ?: "",
                AuthDataConfig(
                    configuration?.countryConfiguration?.identity_manager_android_clientId ?: "",
                    configuration?.countryConfiguration?.identity_manager_android_clientSecret ?: "",
                    configuration?.countryConfiguration?.identity_manager_android_appName ?: ""
                ),
                AuthDataConfig(
                    configuration?.countryConfiguration?.identity_manager_mcentrega_android_clientId ?: "",
                    configuration?.countryConfiguration?.identity_manager_mcentrega_android_clientSecret ?: "",
                    configuration?.countryConfiguration?.identity_manager_mcentrega_android_appName ?: ""
                )
            )
            // The result of the token refresh is not checked, and the user retrieval below runs
            // whatever it returned.
            retrieveAndSaveClientToken(config)
            // A failure goes back through showError with the same forceUpdate and callback, so
            // another expired-token failure starts this sequence again.
            when (val result = retrieveUserUseCase(forceUpdate)) {
                is Either.Right -> {
                    callback?.invoke(result.value)
                }
                is Either.Left -> {
                    showError(result.value, forceUpdate, callback)
                }
            }
        }
    }

    /**
     * Builds a local default user from the session country, with push and coupon alerts on.
     * Nothing is fetched or saved here.
     */
    private fun retrieveUserWithPreferences(): User {
        val sessionCountry = preferences.sessionCountry
        return User(isPushEnabled = true, isShowCouponAlert = true, country = sessionCountry)
    }

    /**
     * Both branches send RetrieveMenus with a NavigateToLogin follow-up, so the user goes to login
     * whether or not logout succeeds. Caches are cleared only when logoutUser returns Right. The
     * URL is empty when no configuration is available.
     */
    private suspend fun logout() {
        setState { logoutStartedUpdate }
        val configuration = retrieveCountryConfiguration().getOrNull()
        when {
            logoutUser(configuration?.countryConfiguration?.identity_manager_android_url ?: "").isRight() -> {
                dispatchAction(ConfigurationViewContract.UiAction.ClearCaches)
                dispatchAction(ConfigurationViewContract.UiAction.RetrieveMenus(ConfigurationViewContract.UiIntent.NavigateToLogin))
            }
            else -> {
                dispatchAction(ConfigurationViewContract.UiAction.RetrieveMenus(ConfigurationViewContract.UiIntent.NavigateToLogin))
            }
        }
    }

    /**
     * Changes state before emitting the navigation action.
     */
    private fun navigateToLogin() {
        setState { navigateToLoginUpdate }
        dispatchAction(ConfigurationViewContract.UiAction.NavigateToLogin)
    }

    /**
     * Reads whether system notifications are enabled. For identified users it reloads the user and
     * saves push-enabled only when it differs from that setting, and it ignores the save result.
     * For other users the cache is left as it is. The notifications state is set in both cases.
     */
    private fun checkNotificationsEnabled() {
        viewModelScope.launch {
            val enabled = checkNotifications()
            if (preferences.isIdentifiedUser()) {
                user = retrieveUserUseCase().getOrNull()
                user?.let {
                    if (it.isPushEnabled != enabled) {
                        val value = it.copy(isPushEnabled = enabled)
                        saveUser(value)
                        user = value
                    }
                }
            }
            setState { notificationsUpdate(enabled) }
        }
    }

    /**
     * Saves the cached user again without changing it. On success the promo and WhatsApp flags
     * shown in the current state are copied into preferences. When no user is cached, nothing
     * happens.
     */
    private fun retryOperation() {
        viewModelScope.launch {
            user?.let {
                when (val result = saveUser(it, !preferences.isIdentifiedUser())) {
                    is Either.Right -> {
                        preferences.showNotifications = state.value.showPromoPromoInfo
                        preferences.showWhatsAppNotifications = state.value.whatsAppSMSEnable

                        fireBaseTopicsManager.subscribeTopic(true, "NOLOG")
                        setState { retryDoneUpdate }
                    }
                    is Either.Left -> showError(result.value)
                }
            } ?: kotlin.run {
                return@launch
            }
        }
    }

    /**
     * Saves nothing itself. Checking the box only emits NavigateToCoupons. Unchecking shows a
     * confirmation alert whose callbacks emit DisableClubVip or EnableClubVip actions.
     */
    private fun saveClubVipAutomac(clubVipAutomacChecked: Boolean) {
        setState { clubVipAutomacUpdate }
        if (clubVipAutomacChecked) {
            dispatchAction(ConfigurationViewContract.UiAction.NavigateToCoupons)
        } else {
            val configuration = InformationAlert.Configuration(
                title = getString(R.string.club_vip_automac_logout_dialog_title),
                message = getString(R.string.club_vip_automac_logout_dialog_message),
                confirmConfig = InformationAlert.ConfirmConfiguration(
                    text = getString(R.string.club_vip_automac_logout_dialog_btn_accept)
                ),
                cancelConfig = InformationAlert.CancelConfiguration.Show(
                    text = getString(R.string.club_vip_automac_logout_dialog_btn_cancel)
                )
            )
            // The callbacks run later, when the alert is answered, and emit actions rather than
            // changing state here.
            dispatchAction(
                ConfigurationViewContract.UiAction.ShowInformationAlert(
                    configuration = configuration,
                    onConfirmed = {
                        dispatchAction(ConfigurationViewContract.UiAction.DisableClubVip)
                    },
                    onCancelled = {
                        dispatchAction(ConfigurationViewContract.UiAction.EnableClubVip)
                    }
                )
            )
        }
    }

    /**
     * The state shows the new value before the save, and a failed save does not undo it. The
     * cached user is replaced with the copy before saving.
     */
    private fun saveCouponNotifications(couponsNotificationsChecked: Boolean) {
        viewModelScope.launch {
            setState { couponNotificationsUpdate(couponsNotificationsChecked) }
            user?.let {
                val value = it.copy(isShowCouponAlert = couponsNotificationsChecked)
                user = value
                when (val result = saveUser(value, !preferences.isIdentifiedUser())) {
                    is Either.Right -> {
                        fireBaseTopicsManager.subscribeTopic(true, "NOLOG")
                        setState { couponNotificationsSavedUpdate }
                    }
                    is Either.Left -> showError(result.value)
                }
            } ?: kotlin.run {
                return@launch
            }
        }
    }

    /**
     * The marketing-communication flag and the UPDATE_PREFERENCES event with mkt_comm are sent
     * before the user is checked. They are sent even when no user is cached and even if the save
     * later fails.
     */
    private fun saveEmailNotifications(emailNotificationsChecked: Boolean) {
        viewModelScope.launch {
            analyticsManager.setMarketingCommunication(emailNotificationsChecked)
            analyticsManager.trackEvent(
                AnalyticsEvents.UPDATE_PREFERENCES,
                AnalyticsParams().apply { addEvent("mkt_comm", emailNotificationsChecked) }
            )
            setState { emailNotificationsUpdate(emailNotificationsChecked) }
            user?.let {
                // The save also refreshes isPushEnabled from the system setting, so it can change
                // a value the user did not touch on this screen.
                val isPushEnabled = checkNotifications()
                val value = it.copy(isPushEnabled = isPushEnabled, promoInfo = emailNotificationsChecked)
                user = value
                when (val result = saveUser(value, !preferences.isIdentifiedUser())) {
                    is Either.Right -> {
                        fireBaseTopicsManager.subscribeTopic(true, "NOLOG")
                        setState { emailNotificationsSavedUpdate }
                    }
                    is Either.Left -> showError(result.value)
                }
            } ?: kotlin.run {
                return@launch
            }
        }
    }

    /**
     * Unlike the other toggles, this changes the cached User object in place through its mutable
     * properties and does not copy it.
     */
    private fun saveWhatsAppNotification(whatsappNotificationsChecked: Boolean) {
        viewModelScope.launch {
            setState { whatsappNotificationsUpdate(whatsappNotificationsChecked) }
            user?.let {
                it.whatsappSMSEnabled = whatsappNotificationsChecked
            }
            // The prefix is worked out after the flag is set. A null prefix from
            // calculatePhonePrefix is turned into the text "null" by Kotlin's toString on a
            // nullable value.
            user?.let { it.phoneNumberPrefix = calculatePhonePrefix(it).toString() }
            user?.let {
                when (val result = saveUser(it, !preferences.isIdentifiedUser())) {
                    is Either.Right -> {
                        // The preference is updated only after a successful save, while the state
                        // above already shows the new value.
                        preferences.showWhatsAppNotifications = whatsappNotificationsChecked
                        fireBaseTopicsManager.subscribeTopic(true, "NOLOG")
                        setState { whatsappNotificationsSavedUpdate }
                    }
                    is Either.Left -> showError(result.value)
                }
            } ?: kotlin.run {
                return@launch
            }
        }
    }

    /**
     * Picking the current session country only sets countryUnchangedUpdate. Otherwise it reloads
     * the configuration with the argument true, runs the Oblazo logout and clears the ecommerce
     * product and coupon caches before the country is set.
     */
    private suspend fun saveCountry(countryCode: String, screenWidth: Int) {
        if (!countryIsDifferent(countryCode)) {
            setState { countryUnchangedUpdate }
        } else {
            analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUNTRY_SELECT)
            setState { countrySavingUpdate }

            val configuration = retrieveCountryConfiguration(true).getOrNull()
            oblazoLogoutUseCase()

            dispatchAction(ConfigurationViewContract.UiAction.ClearEcommerceProductAndCouponCache)

            // The country is set together with the notifications-enabled value in the current
            // state.
            when (val result = setCountryUseCase(countryCode, state.value.notificationsEnabled)) {
                is Either.Right -> {
                    analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUNTRY_CHANGE)
                    // screenWidth is carried inside the follow-up intent so doTaskAfterSaveCountry
                    // can use it once the menus are retrieved.
                    dispatchAction(ConfigurationViewContract.UiAction.RetrieveMenus(ConfigurationViewContract.UiIntent.DoTaskAfterSaveCountry(screenWidth)))
                }
                is Either.Left -> showError(result.value)
            }
        }
    }

    /**
     * When no configuration is available it returns right after taskStartedUpdate, so GoToHome is
     * never sent.
     */
    private suspend fun doTaskAfterSaveCountry(screenWidth: Int) {
        setState { taskStartedUpdate }
        val configuration = retrieveCountryConfiguration().getOrNull() ?: return
        // This runs in its own coroutine, so the ecommerce, user and location steps below, and the
        // move to home, do not wait for the marketing-cloud change or the home retrieval. The home is
        // forced, so the home cache that the home screen reads holds the new country's home.
        viewModelScope.launch {
            changeBUMarketingCloud(preferences.sessionCountry, configuration.countryConfiguration.countryMarketingCloudBu)
            retrieveHome(screenWidth, preferences.sessionCountry, true)
        }

        // Both requests are forced. A failure in either becomes null, and the loyalty check below
        // then sees false.
        val result = getEcommerceConfiguration(true).getOrNull()
        // This local user shadows the cached field, so the field is not updated here.
        val user = retrieveUserUseCase(true).getOrNull()
        // Loyalty country but user not yet in loyalty: check the current location against the loyalty area
        if (result?.loyalty.orFalse() && !user?.loyalty.orFalse()) {
            val point = getCurrentLocation()
            checkIfUserIsInLoyaltyArea(point, "release")
        }
        // The state change and navigation run after the loyalty check but do not wait for the
        // marketing-cloud or home coroutine launched above.
        setState { goHomeUpdate }
        dispatchAction(ConfigurationViewContract.UiAction.GoToHome)
    }

    /**
     * Plain string comparison with the session country, so "BR" and "br" count as different.
     */
    private fun countryIsDifferent(countryCode: String): Boolean {
        return preferences.sessionCountry != countryCode
    }

    /**
     * For an unverified phone the prefix is looked up by the user's country in the helper's list,
     * and it is empty when no entry matches. A verified phone keeps its current prefix, which can
     * be null.
     */
    private fun calculatePhonePrefix(user: User): String? {

        return if (!user.phoneVerified) {
            countriesHelper.loadCountryPrefixes().find { it.countryCode == user.country }?.countryPrefix
                ?: ""
        } else {
            user.phoneNumberPrefix
        }
    }

    /**
     * GoToHome is sent only when the alert was shown with hasGoToHome set. The dismiss state is
     * set either way.
     */
    private fun onDismissAlertSaveUser(hasGoToHome: Boolean) {
        viewModelScope.launch {
            setState { dismissAlertUpdate }
            if (hasGoToHome) {
                dispatchAction(ConfigurationViewContract.UiAction.GoToHome)
            }
        }
    }
}
