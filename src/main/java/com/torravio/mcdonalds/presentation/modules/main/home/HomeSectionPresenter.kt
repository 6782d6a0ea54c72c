/*
 * Drives the home screen by loading the configuration, then the banner list, then follow-up tasks
 * such as refreshing the user's city and choosing a pop-up. loadHome is the entry point: success
 * and failure of the configuration request both lead to loadHomeBanners, whose callback always
 * ends in executeTaskAfterLoadedHome. The fields configuration, homeDataList and user are written
 * from use case callbacks and read later, so coupon taps only resolve once a banner list has
 * arrived. A banner tap fetches tokens and the user, may compute a time-based one-time value, then
 * dispatches the action through ActionDispatcher and reports analytics.
 */
package com.torravio.mcdonalds.presentation.modules.main.home

import android.util.Log
import com.torravio.domain.home.BannerType
import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.configuration.Tokens
import com.torravio.mcdonalds.core.domain.entities.configuration.filterCountry
import com.torravio.mcdonalds.core.domain.entities.home.ActionData
import com.torravio.mcdonalds.core.domain.entities.home.HomeBanner
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.auth.RetrieveTotpServerDateUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.CheckPopUpsUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp
import com.torravio.mcdonalds.core.domain.usecase.configuration.PopUp
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveTokensUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveNotificationSkippedUseCase
import com.torravio.mcdonalds.core.domain.usecase.home.GetHomeDataUseCase
import com.torravio.mcdonalds.core.domain.usecase.home.ResetRateDialogUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.UpdateTermsAcceptedUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.core.ui.device.GeocoderHandler
import com.torravio.mcdonalds.core.utils.Utils
import com.torravio.mcdonalds.core.utils.checkServerVersionIsGreaterThan
import com.torravio.mcdonalds.core.utils.hoursToNow
import com.torravio.mcdonalds.presentation.entities.HomeActionPresenter
import com.torravio.mcdonalds.presentation.entities.toHomeActionPresenter
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.mcdonalds.presentation.utils.calculateTotp
import com.torravio.mcdonalds.presentation.utils.formHeadersWebview
import com.torravio.mcdonalds.presentation.utils.formUrlWithZeusQuery
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every view call goes through view?., so while no view is attached the calls do nothing but the
 * use cases still run.
 */
class HomeSectionPresenter @Inject constructor(
    private val actionManager: ActionDispatcher,
    private val deviceLocation: DeviceLocation,
    private val getHomeDataUseCase: GetHomeDataUseCase,
    private val preferences: Preferences,
    private val resetRateDialogUseCase: ResetRateDialogUseCase,
    private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val retrieveTokensUseCase: RetrieveTokensUseCase,
    private val currentVersionApp: CurrentVersionApp,
    private val geocoderHandler: GeocoderHandler,
    private val checkPopUpsUseCase: CheckPopUpsUseCase,
    private val updateTermsAcceptedUseCase: UpdateTermsAcceptedUseCase,
    private val saveNotificationSkippedUseCase: SaveNotificationSkippedUseCase,
    private val retrieveTotpServerDateUseCase: RetrieveTotpServerDateUseCase,
    private val salesForceManager: SalesForceManager,
    private val utils: Utils
) : BasePresenter<HomeSectionView>() {

    /**
     * Last successful banner list, null until the first success; a failed reload leaves the
     * previous list in place. Coupon taps and banner navigation look banners up here.
     */
    private var homeDataList: List<HomeBanner>? = null

    /**
     * Set only when the configuration request in loadHome succeeds; checkPopUps hands this field
     * to its use case, so it is null there if no configuration has loaded yet.
     */
    private var configuration: Configuration? = null

    /**
     * Filled only by the forced refresh in updateUser.
     */
    private var user: User? = null

    override fun onViewAttached() {
        view?.initUi()
    }

    /**
     * whatsappMessage is only carried through to checkPopUps; showNotificationAlert set to true
     * skips the open counter, the update check and the pop-up check.
     */
    fun loadHome(
        forceUpdate: Boolean = false,
        showNotificationAlert: Boolean = false,
        whatsappMessage: String
    ) {
        // Counts home openings only on the normal path, e.g. 3 becomes 4; openings with
        // showNotificationAlert true are not counted.
        if (showNotificationAlert == false) {
            preferences.timesHomeIsOpened = preferences.timesHomeIsOpened + 1
        }

        view?.showLoading(true)
        // The flag lives on the use case instance, so it is set to false before every
        // configuration request made here.
        retrieveConfigurationUseCase.setForceUpdate(false)

        // Banners load in both branches, so a configuration failure still shows the home list
        // while the configuration field keeps its earlier value.
        retrieveConfigurationUseCase.execute { response ->
            response.map { configuration ->
                updateUser()

                if (!showNotificationAlert) {
                    checkAppUpdated(configuration)
                }
                this.configuration = configuration
                configuration.buttonHome?.let {
                    view?.renderSectionList(it)
                }
                // The interstitial is only prepared when the configuration asks for the ADMANAGER
                // banner type.
                if (configuration.globalParameters.bannersType == BannerType.ADMANAGER) {
                    initInterstitialAd(configuration)
                }

                loadHomeBanners(forceUpdate, showNotificationAlert, whatsappMessage)
            }.onLeft {
                loadHomeBanners(forceUpdate, showNotificationAlert, whatsappMessage)
            }
        }
    }

    private fun loadHomeBanners(
        forceUpdate: Boolean = false,
        showNotificationAlert: Boolean = false,
        whatsappMessage: String
    ) {
        view?.showLoading(true)
        // The force flag is copied onto the shared use case before executing, because execute
        // takes no parameters.
        getHomeDataUseCase.forceUpdate = forceUpdate
        getHomeDataUseCase.execute { response ->
            view?.showLoading(false)

            response.map { homeBanners ->
                Log.d("HomeSectionPresenter", "Home Banners Loaded")
                // Stored even when empty, replacing any earlier list.
                this.homeDataList = homeBanners

                if (homeBanners.isNotEmpty()) {
                    view?.showBanners(homeBanners)
                    view?.showEmptyView(false)
                } else {
                    view?.showEmptyView(true)
                }
            }.onLeft {
                Log.e("HomeSectionPresenter", it.message.toString())
                // The error is logged and mapped to a view reaction; homeDataList keeps its
                // previous value.
                showError(it)
            }

            // Outside map and onLeft, so follow-up tasks run whether or not the banners loaded.
            executeTaskAfterLoadedHome(showNotificationAlert, whatsappMessage)
        }
    }

    private fun executeTaskAfterLoadedHome(
        showNotificationAlert: Boolean,
        whatsappMessage: String
    ) {
        // Only identified users get their stored city refreshed from the device location.
        if (preferences.isIdentifiedUser) {
            updatePhonePrefix()
        }

        if (!showNotificationAlert) {
            checkPopUps(whatsappMessage)
        }
    }

    /**
     * Resolves the device's city, preferring locality and falling back to subAdminArea: with
     * locality null and subAdminArea "North", city becomes "North". Any exception from the
     * geocoder leaves city empty, which later suppresses the save.
     */
    private fun updatePhonePrefix() {
        deviceLocation.retrieveUserLocation { point ->
            var city = ""

            try {
                val address = geocoderHandler.retrieveFirstAddress(point)
                address?.locality?.let { locality ->
                    city = locality
                } ?: run {
                    address?.subAdminArea?.let { subAdminArea ->
                        city = subAdminArea
                    }
                }
            } catch (exception: Exception) {
                // The city stays empty when the address can't be resolved
            }

            retrieveUserUseCase.execute { response ->
                response.map { retrievedUser ->
                    if (city.isNotEmpty() && retrievedUser.city != city) {
                        retrievedUser.city = city
                        saveUserUseCase.user = retrievedUser
                        saveUserUseCase.execute { saveUserResolution ->
                            saveUserResolution.map {
                            }.onLeft(::showError)
                        }
                    }
                }.onLeft(::showError)
            }
        }
    }

    private fun updateUser() {
        // The check is strictly greater: 25 hours since the last refresh triggers it, exactly 24
        // does not.
        val isMoreTimePassed = preferences.lastUserProfileUpdate.hoursToNow() > 24
        if (isMoreTimePassed) {
            val currentTime = Calendar.getInstance().time
            // The timestamp is written before the request, so a failed refresh still waits another
            // 24 hours before retrying.
            preferences.lastUserProfileUpdate = currentTime

            retrieveUserUseCase.forceUpdate = true

            retrieveUserUseCase.execute { response ->
                response.map {
                    // Only success is kept; a failure is ignored silently.
                    this.user = it
                }.onLeft { }
            }
        }
    }

    /**
     * Uses only the first configured interstitial unit and does nothing when the list is empty.
     */
    private fun initInterstitialAd(configuration: Configuration) {
        val interstitialAd =
            configuration.globalParameters.adManagerAdUnitHomeInterstitial.firstOrNull()

        if (interstitialAd != null) {
            // The lookup returns the session country itself when the configuration lists it: "ES"
            // present gives "ES", while an absent or null session country gives "".
            val countryName: String =
                configuration.countries.find { it.code == preferences.sessionCountry }?.code
                    ?: ""

            this.view?.initInterstitialAd(interstitialAd, countryName)
        }
    }

    /**
     * The use case reads configuration and whatsappMessage from its properties, so both are set
     * before execute. At most one pop-up is acted on per result, and a failure is ignored.
     */
    private fun checkPopUps(whatsappMessage: String) {
        checkPopUpsUseCase.configuration = configuration
        checkPopUpsUseCase.whatsappMessage = whatsappMessage

        checkPopUpsUseCase.execute { resolution ->
            resolution.map { popUp ->
                when (popUp) {
                    is PopUp.WhatsAppPopUp -> view?.showVerificationTutorial(popUp.whatsappDeepLink)
                    // TermsPopUp is matched by equality as a single object; the other branches
                    // match by type and read their payload.
                    PopUp.TermsPopUp -> view?.showTermsDialog()
                    is PopUp.NotificationsPopUp -> showNotificationAlert(popUp.notificationsEnabled)
                    is PopUp.RatePopUp -> showRateDialog(popUp.notificationsEnabled)
                    is PopUp.None -> salesForceManager.sendPushOptin(popUp.notificationsEnabled)
                    // A null pop-up leaves the screen unchanged.
                    null -> Unit
                }
            }.onLeft { }
        }
    }

    /**
     * Reports the push opt-in status before the dialog, like showNotificationAlert and the None
     * branch; the WhatsApp and terms branches do not report it.
     */
    private fun showRateDialog(notificationsEnabled: Boolean) {
        salesForceManager.sendPushOptin(notificationsEnabled)
        view?.showRateDialog()
    }

    private fun showNotificationAlert(notificationsEnabled: Boolean) {
        salesForceManager.sendPushOptin(notificationsEnabled)
        view?.showNotificationAlert()
    }

    fun resetRateStats() {
        // with keeps both steps on the same use case instance, so the flag is set before execute
        // reads it.
        with(resetRateDialogUseCase) {
            onlyRatePreferences = true
            execute()
        }
    }

    /**
     * Marks the user as having liked the app, then opens the store URL from a fresh configuration
     * request. The save and the configuration request are started together; the store opens
     * without waiting for the save.
     */
    fun onLikeRateApp() {
        retrieveUserUseCase.execute { response ->
            response.map { retrievedUser ->
                retrievedUser.rateAppOk = true

                saveUser(retrievedUser)

                retrieveConfigurationUseCase.execute { configurationResponse ->
                    configurationResponse.map { configuration ->
                        val androidStoreUrl = configuration.androidStoreUrl
                        view?.openStore(androidStoreUrl)
                    }.onLeft { showError(it) }
                }
            }.onLeft {
                showError(it)
            }
        }
    }

    /**
     * Stores the current app version as the one the rate prompt was skipped for.
     */
    fun onSkipRateApp() {
        retrieveUserUseCase.execute { response ->
            response.map { retrievedUser ->
                retrievedUser.rateAppVersion = currentVersionApp.currentAppVersion
                saveUser(retrievedUser)
            }.onLeft { showError(it) }
        }
    }

    /**
     * execute is called without a callback, so neither success nor failure of the save is
     * observed.
     */
    private fun saveUser(user: User) {
        saveUserUseCase.user = user
        saveUserUseCase.execute()
    }

    /**
     * All three conditions must hold: timeVersion is not negative, the server version is newer
     * than the installed one, and at least timeVersion hours have passed since the dialog last
     * showed. With timeVersion 48, 50 hours since the last show and a newer server version, the
     * dialog appears and the timestamp resets; after 30 hours it does not. A timeVersion of 0
     * shows it on every qualifying load, and a negative value turns it off.
     */
    private fun checkAppUpdated(configuration: Configuration) {
        val timeVersion = configuration.timeVersion
        val lastVersion = configuration.lastVersion

        if (timeVersion >= 0 &&
            checkServerVersionIsGreaterThan(
                lastVersion,
                currentVersionApp.currentAppVersion
            ) &&
            preferences.updateDialogLastShow.hoursToNow() >= timeVersion
        ) {
            preferences.updateDialogLastShow = Date()
            view?.showUpdateDialog(configuration.androidStoreUrl)
        }
    }

    /**
     * NotAuthorized sends the user to login, and a timeout also shows the empty view; any other
     * failure shows a generic error.
     */
    fun showError(failure: Failure) {
        if (failure is Failure.NotAuthorized) {
            view?.goToNewLogin()
        } else if (failure is Failure.NoInternetConnection) {
            view?.showNoConnectionError()
        } else if (failure is Failure.Timeout) {
            view?.showTimeoutError()
            view?.showEmptyView(true)
        } else {
            view?.showError()
        }
    }

    /**
     * position indexes the current banner list and must be within range, since List.get throws
     * otherwise; nothing happens while the list is null.
     */
    fun onClickedCoupon(position: Int) {
        homeDataList?.let {
            homeDataList?.get(position)?.let {
                navigateToBanner(it)
            }
        }
    }

    /**
     * Each banner whose id matches runs its action, so duplicate ids run several actions; nothing
     * happens while the list is null.
     */
    fun navigateToBanner(bannerIdToOpen: String) {
        homeDataList?.let {
            it.forEach { homeBanner ->
                if (homeBanner.id == bannerIdToOpen) {
                    navigateToBanner(homeBanner)
                }
            }
        }
    }

    private fun navigateToBanner(homeData: HomeBanner) {
        // The smart cast makes this call pick the HomeBannerBackend overload; other HomeBanner
        // kinds are ignored.
        if (homeData is HomeBannerBackend) {
            navigateToBanner(homeData)
        }
    }

    private fun navigateToBanner(homeData: HomeBannerBackend) {
        val action: ActionData? = homeData.action
        // A banner without an action falls back to a default-constructed HomeActionPresenter.
        val homeActionPresenter = action?.toHomeActionPresenter() ?: HomeActionPresenter()
        // Actions that require registration show an alert to anonymous users instead of running.
        if (homeActionPresenter.forceRegister && !preferences.isIdentifiedUser) {
            view?.showAlertLoggedUser(homeActionPresenter)
        } else {
            // Tokens and then the user are fetched in turn; a failure of either has no onLeft, so
            // the flow stops without a message.
            retrieveTokensUseCase.execute { tokensResolution ->
                tokensResolution.map { tokens ->
                    retrieveUserUseCase.execute { userResolution ->
                        userResolution.map { user ->
                            if (!homeActionPresenter.totp) {
                                // Actions without totp run immediately with an empty value.
                                executeAction(homeActionPresenter, user, tokens, homeData, "")
                            } else {
                                retrieveConfigurationUseCase.execute { configurationResolution ->
                                    configurationResolution.map { configuration ->
                                        CoroutineScope(Dispatchers.Main).launch {
                                            var totpValue: String? = null
                                            // The session country, or "" when null, selects the
                                            // country configuration; without a match no action
                                            // runs.
                                            val countryConfiguration = configuration.countries.filterCountry(
                                                preferences.sessionCountry ?: ""
                                            )?.configuration
                                            if (countryConfiguration != null) {
                                                val key = countryConfiguration.totpSecretKey
                                                val step = countryConfiguration.totpSecretKeyTime

                                                // A blank server URL uses the local date. Otherwise
                                                // the server date is fetched, and a failure falls
                                                // back to the local date. A null return from
                                                // executeSuspended leaves date null, so no value is
                                                // computed and the action does not run.
                                                val date =
                                                    if (countryConfiguration.totpSecretKeyTimeServer.isBlank()) {
                                                        utils.getCurrentDate()
                                                    } else {
                                                        retrieveTotpServerDateUseCase.url =
                                                            countryConfiguration.totpSecretKeyTimeServer
                                                        retrieveTotpServerDateUseCase.executeSuspended(
                                                            Dispatchers.IO
                                                        )
                                                            ?.fold({ utils.getCurrentDate() }, { it })
                                                    }

                                                if (date != null) {
                                                    totpValue =
                                                        calculateTotp(key, step, date)
                                                }

                                                if (totpValue != null) {
                                                    executeAction(
                                                        homeActionPresenter,
                                                        user,
                                                        tokens,
                                                        homeData,
                                                        totpValue
                                                    )
                                                }
                                            }
                                        }
                                    }.onLeft {
                                        // A configuration failure still runs the action, with an
                                        // empty value instead of a computed one.
                                        executeAction(
                                            homeActionPresenter,
                                            user,
                                            tokens,
                                            homeData,
                                            ""
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the link from the action's link, the user's mcId and the one-time value, and adds
     * headers carrying the access token according to the userId flag. The click is then reported
     * with the banner's id and code, or empty strings when no banner is given.
     */
    private fun executeAction(
        homeActionPresenter: HomeActionPresenter,
        user: User,
        tokens: Tokens,
        homeData: HomeBannerBackend?,
        totpValue: String
    ) {
        actionManager.executeAction(
            schemeLink = formUrlWithZeusQuery(
                link = homeActionPresenter.link,
                isMcId = homeActionPresenter.isMcId,
                mcId = user.mcId,
                topt = totpValue
            ),
            isCustomTab = homeActionPresenter.isCustomTab,
            isNativeWebView = homeActionPresenter.nativeWebView,
            headers = formHeadersWebview(
                isUserId = homeActionPresenter.userId,
                customerAccessTokenMcDonalds = tokens.customerAccessTokenMcDonalds
            )
        )

        view?.sendFireBaseFacebookAnalyticsOnClickCoupon(
            id = homeData?.id ?: "",
            code = homeData?.code ?: ""
        )
    }

    fun onTermsAccepted(whatsappMessage: String) {
        // The callback ignores the update's result, so the pop-up check reruns whether or not the
        // update succeeded.
        updateTermsAcceptedUseCase.execute {
            checkPopUps(whatsappMessage)
        }
    }

    fun onSkipNotificationAlert() {
        // Only identified users have the skipped notification alert recorded.
        if (preferences.isIdentifiedUser) {
            saveNotificationSkippedUseCase.execute()
        }
    }

    /**
     * Shows the alert directly without reporting the push opt-in status, unlike the pop-up path.
     */
    fun checkShowNotificationPushAlert() {
        view?.showNotificationAlert()
    }
}
