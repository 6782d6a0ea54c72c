/*
 * Presenter for the main screen that loads the remote configuration, keeps it, and uses it to
 * decide for each menu action whether to open a section, fall back to home, or ask an anonymous
 * user to sign in. getUserConfiguration fills the shared configuration field, and most menu
 * handlers read that field, so they act only after a successful load and otherwise go home or do
 * nothing. Login state is read from Preferences each time, and connectivity is checked before
 * session-dependent sections open. Webview links chain callbacks: the user is fetched, tokens are
 * fetched when needed, and the server date is fetched on IO. A TOTP is then computed from the
 * country's secret and added to the link.
 */
package com.torravio.mcdonalds.presentation.modules.main

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.configuration.filterCountry
import com.torravio.mcdonalds.core.domain.entities.user.DynamicSection
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.auth.RetrieveTotpServerDateUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.GetWhatsappDeepLinkUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.RefreshDataInBackgroundUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveTokensUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.SavePrivilegeTokenUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.CheckStickersVersionUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.ConnectionUtils
import com.torravio.mcdonalds.core.utils.Utils
import com.torravio.mcdonalds.presentation.utils.calculateTotp
import com.torravio.mcdonalds.presentation.utils.formHeadersWebview
import com.torravio.mcdonalds.presentation.utils.formUrlWithZeusQuery

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Every view call goes through view?, so results that arrive while no view is attached are dropped
 * without error.
 */
class MainPresenter @Inject constructor(
    private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val preferences: Preferences,
    private val utils: Utils,
    private val connectionUtils: ConnectionUtils,
    private val privilegeTokenUseCase: SavePrivilegeTokenUseCase,
    private val checkStickersVersionUseCase: CheckStickersVersionUseCase,
    private val refreshDataInBackgroundUseCase: RefreshDataInBackgroundUseCase,
    private val retrieveTokensUseCase: RetrieveTokensUseCase,
    private val getWhatsappDeepLinkUseCase: GetWhatsappDeepLinkUseCase,
    private val actionManager: ActionDispatcher,
    private val retrieveTotpServerDateUseCase: RetrieveTotpServerDateUseCase
) : BasePresenter<MainView>() {

    /**
     * Null until the first successful configuration load and replaced on each later success; a
     * failed load leaves the previous value in place.
     */
    private var configuration: Configuration? = null

    // Blocks the calling thread until the cached user is read; null on failure
    private fun retrieveUser() = runBlocking {
        withContext(Dispatchers.Default) {
            // forceUpdate is state held by the shared use case: loadUser sets it to true, and the
            // execute calls in the navigation helpers do not set it, so they run with whichever
            // value was set last.
            retrieveUserUseCase.forceUpdate = false

            when (val user = retrieveUserUseCase.call()){
                is Either.Right -> {
                    // The labelled return makes the user the result of withContext and so of
                    // runBlocking; the Left branch yields null instead.
                    return@withContext user.value
                }
                is Either.Left -> {
                    null
                }
            }
        }
    }

    override fun onViewAttached() {
        view?.initUi()
    }

    /**
     * The refresh is only started; the loading indicator is hidden at once rather than when the
     * refresh finishes.
     */
    private fun refreshDataInBackground() {
        refreshDataInBackgroundUseCase.execute()
        view?.showLoading(false)
    }

    fun getUserConfiguration() {
        view?.showLoading(true)
        // Forces a fresh configuration rather than a cached one on every call.
        retrieveConfigurationUseCase.setForceUpdate(true)
        retrieveConfigurationUseCase.execute(callback = {
            when (it) {
                is Either.Right -> {
                    configuration = it.value
                    view?.manageNavigationViewMenu(it.value)

                    // Delivery flag and country settings are applied only when a menu is present,
                    // but initSection and the background refresh still run without one.
                    if (it.value.menu != null) {
                        it.value.menu?.mcDelivery?.isActive?.let {
                            preferences.isMcDelivery = it
                        }
                        // The first country whose code equals the session country wins; if none
                        // matches, setCountryConfiguration is never called, and a matching country
                        // with a null configuration gets a default CountryConfiguration.
                        for (countryConfiguration in it.value.countries) {
                            if (preferences.sessionCountry == countryConfiguration.code) {
                                view?.setCountryConfiguration(countryConfiguration.configuration ?: CountryConfiguration(), it.value.globalParameters)
                                break
                            }
                        }
                    }
                    view?.initSection()
                    refreshDataInBackground()
                }
                is Either.Left -> {
                    view?.showLoading(false)
                    // Failure mapping: MustUpdate shows the force-update prompt with its message
                    // and store URL, maintenance opens the maintenance screen, no connection shows
                    // its own error, and any other failure shows the generic configuration error.
                    when (it.value) {
                        is Failure.MustUpdate -> {
                            view?.showForceUpdate(
                                (it.value as Failure.MustUpdate).updateMessage,
                                (it.value as Failure.MustUpdate).storeUrl
                            )
                        }
                        is Failure.ServerMaintenance -> {
                            view?.openMaintenance()
                        }
                        is Failure.NoInternetConnection -> {
                            view?.showNoConnectionError()
                        }
                        else -> {
                            view?.showGetConfigurationDataError()
                        }
                    }
                }
            }
        })
    }

    /**
     * Connectivity is checked before identity, so an offline anonymous user sees the connection
     * error rather than the sign-in alert.
     */
    fun verifySessionMcDelivery(position: Int) {
        if (connectionUtils.hasInternetConnection()) {
            if (preferences.isIdentifiedUser) {
                checkAndLaunchMcDelivery(position)
            } else {
                view?.showAlertAnonymousUser(position)
            }
        } else view?.showNoConnectionMcDeliveryError()
    }

    private fun checkAndLaunchMcDelivery(position: Int) {
        view?.startMcEntrega(position)
    }

    fun loadUser() {
        // Anonymous users skip the whole flow, so no privilege token is saved for them here.
        if (preferences.isIdentifiedUser.not()) return
        retrieveUserUseCase.forceUpdate = true
        retrieveUserUseCase.execute(callback = {
            when (it) {
                is Either.Right -> {
                    // On success the sticker check runs first, then the privilege token is saved:
                    // the Base64 of the email when present, or null otherwise. The contact key is
                    // sent only when an email exists.
                    checkStickersVersion()

                    val email = it.value.email
                    if (email != null) {
                        privilegeTokenUseCase.token = utils.encodeBase64(email)
                        privilegeTokenUseCase.execute()
                        view?.sendContactKey(email)
                    } else {
                        privilegeTokenUseCase.token = null
                        privilegeTokenUseCase.execute()
                    }
                }
                is Either.Left -> {
                    showError(it.value)
                }
            }
        })
    }

    private fun checkStickersVersion() {
        if (preferences.isIdentifiedUser.not()) return
        // Only a false version result triggers setNews; a failure is ignored because map skips
        // Left.
        checkStickersVersionUseCase.execute(callback = {
            it.map { stickerVersion ->
                if (stickerVersion.not()) view?.setNews()
            }
        })
    }

    /**
     * The flag selects the home button's webview section or the menu's one. A missing session
     * country or country configuration passes an empty secret and time 0 to the TOTP step.
     */
    fun onOpenWebviewArea(menuItemId: Int, getMenuFromHomeButtonConfiguration: Boolean = false) {
        configuration?.let { configuration ->
            val webviewArea: DynamicSection? = if (getMenuFromHomeButtonConfiguration) {
                configuration.buttonHome?.webviewArea
            } else {
                configuration.menu?.webviewArea
            }
            val country = configuration.countries.filterCountry(preferences.sessionCountry ?: "")
            navigateToWebviewArea(menuItemId, webviewArea, getMenuFromHomeButtonConfiguration, country?.configuration?.totpSecretKey ?: "", country?.configuration?.totpSecretKeyTime ?: 0)
        }
    }

    /**
     * Same flow as onOpenWebviewArea, but it reads the menu's second webview section and never
     * treats it as opened from the home button.
     */
    fun onOpenWebviewArea2(menuItemId: Int) {
        configuration?.let { configuration ->
            val webviewArea2: DynamicSection? = configuration.menu?.webviewArea2
            val country = configuration.countries.filterCountry(preferences.sessionCountry ?: "")
            navigateToWebviewArea(menuItemId, webviewArea2, false, country?.configuration?.totpSecretKey ?: "", country?.configuration?.totpSecretKeyTime ?: 0)
        }
    }

    /**
     * Checks run in order: a missing or inactive section goes home, a forced registration blocks
     * anonymous users before any link opens, isNativeWebView wins over isCustomTab when both are
     * true, and the in-app webview section is the remaining case.
     */
    private fun navigateToWebviewArea(menuItemId: Int, webviewArea: DynamicSection?, openedFromHomeButton: Boolean, totpSecretKey: String, totpSecretKeyTime: Int) {
        if (webviewArea == null || webviewArea.isActive.not()) {
            view?.navigateToHome()
        } else if (webviewArea.isForceRegister && preferences.isIdentifiedUser.not()) {
            view?.showAlertAnonymousUser(menuItemId)
        } else if (webviewArea.isNativeWebView) {
            navigateToExternalBrowser(webviewArea, totpSecretKey, totpSecretKeyTime)
        } else if (webviewArea.isCustomTab) {
            navigateToCustomTab(webviewArea, totpSecretKey, totpSecretKeyTime)
        } else {
            view?.openWebviewAreaSection(webviewArea, openedFromHomeButton)
        }
    }

    /**
     * A failed user fetch is dropped by map without any error shown. The server date is awaited on
     * IO inside a Main coroutine, so the action runs on the main thread.
     */
    private fun navigateToCustomTab(webviewArea: DynamicSection, totpSecretKey: String, totpSecretKeyTime: Int) {
        retrieveUserUseCase.execute(callback = { eitherUser ->
            eitherUser.map { user ->
                CoroutineScope(Dispatchers.Main).launch {
                    when(val totpDate = retrieveTotpServerDateUseCase.executeSuspended(Dispatchers.IO)){
                        is Either.Right -> {
                            val link = formUrlWithZeusQuery(webviewArea.link, webviewArea.isMcId, user.mcId, calculateTotp(totpSecretKey, totpSecretKeyTime, totpDate.value))
                            // Always true here, because this helper is reached only when
                            // isCustomTab is true.
                            val ifNative = webviewArea.isCustomTab
                            actionManager.executeAction(link, ifNative, false)
                        }
                        is Either.Left -> {
                            showError(totpDate.value)
                        }
                        // A null date result ends the flow silently.
                        null -> Unit
                    }
                }
            }
        })
    }

    /**
     * With totp set, the link gets the query and TOTP, and headers are built from the customer
     * access token. Without it, the bare link opens with no headers. A failure to fetch the user
     * or the tokens shows nothing.
     */
    private fun navigateToExternalBrowser(webviewArea: DynamicSection, totpSecretKey: String, totpSecretKeyTime: Int) {
        retrieveUserUseCase.execute(callback = { eitherUser ->
            eitherUser.map { user ->
                if (webviewArea.totp) {
                    retrieveTokensUseCase.execute(callback = { eitherTokens ->
                        eitherTokens.map { tokens ->
                            CoroutineScope(Dispatchers.Main).launch {
                                when(val totpDate = retrieveTotpServerDateUseCase.executeSuspended(Dispatchers.IO)){
                                    is Either.Right -> {
                                        val link = formUrlWithZeusQuery(webviewArea.link, webviewArea.isMcId, user.mcId, calculateTotp(totpSecretKey, totpSecretKeyTime, totpDate.value))
                                        val headers = formHeadersWebview(webviewArea.isUserId, tokens.customerAccessTokenMcDonalds)
                                        view?.initExternalBrowser(link, headers)
                                    }
                                    is Either.Left -> {
                                        showError(totpDate.value)
                                    }
                                    null -> Unit
                                }
                            }
                        }
                    })
                } else {
                    view?.initExternalBrowser(webviewArea.link)
                }
            }
        })
    }


    /**
     * NotAuthorized maps to the invalid-user error, no connection to the connection error, and
     * every other failure to the saved-user error.
     */
    private fun showError(failure: Failure) {
        when (failure) {
            is Failure.NotAuthorized -> {
                view?.onInvalidUserError()
            }
            is Failure.NoInternetConnection -> {
                view?.showNoConnectionError()
            }
            else -> {
                view?.onSavedUserError()
            }
        }
    }

    /**
     * Offline users get the same no-connection error used for the delivery sections.
     */
    fun navigateToMyCouponsView() {
        if (connectionUtils.hasInternetConnection()) {
            if (preferences.isIdentifiedUser) {
                view?.navigateToMyCouponsView()
            } else {
                view?.showAlertLoggedUserMyCoupons()
            }
        } else view?.showNoConnectionMcDeliveryError()
    }

    /**
     * With no configuration loaded, mcDelivery is null and the user is sent home.
     */
    fun onMcDelivery(menuId: Int, openedFromHomeButton: Boolean = false) {
        var mcDelivery: DynamicSection?
        if (openedFromHomeButton) {
            mcDelivery = configuration?.buttonHome?.mcDelivery
        } else {
            mcDelivery = configuration?.menu?.mcDelivery
        }
        if (mcDelivery == null || mcDelivery.isActive.not()) {
            view?.navigateToHome()
        } else {
            verifySessionMcDelivery(menuId)
        }
    }

    /**
     * My orders reuses the delivery session check, so it has the same connectivity and sign-in
     * rules.
     */
    fun onMyOrders(menuId: Int) {
        val myOrders = configuration?.menu?.myOrders
        if (myOrders == null || myOrders.isActive.not()) {
            view?.navigateToHome()
        } else {
            verifySessionMcDelivery(menuId)
        }
    }

    /**
     * retrieveUser blocks the calling thread. If no user is returned, the plain link opens without
     * the query; if the configuration or the section is missing, the Elvis branch goes home.
     */
    fun onMcExperience() {
        configuration?.menu?.mcExperience?.let { mcExperience ->
            val user = retrieveUser()
            val link = user?.let {
                formUrlWithZeusQuery(mcExperience.link, mcExperience.isMcId, user.mcId)
            }
            view?.navigateToMcExperience(link ?: mcExperience.link, mcExperience.isNativeWebView)
        } ?: view?.navigateToHome()
    }

    /**
     * Null while no configuration is loaded or no coupons entry is configured.
     */
    fun getCouponTitle(): String? = configuration?.menu?.coupons?.name

    /**
     * Does nothing when the configuration or the institutional URL is absent; onClickAboutSection
     * follows the same rule for its URL.
     */
    fun onClickInstitucionalSection() {
        configuration?.urlMcdonalds?.institutional?.let { institutional ->
            view?.openInstitutionalSection(institutional)
        }
    }

    fun onClickAboutSection() {
        configuration?.urlMcdonalds?.about?.let {
            view?.openAboutSection(it)
        }
    }

    fun onClickCouponsSection() {
        view?.openCouponSection()
    }

    /**
     * The profile opens in verify-phone mode only when the action is SHOW_VERIFY_PHONE.
     */
    fun onClickProfileSection(mainActivityAction: MainActivityAction = MainActivityAction.NONE) {
        if (preferences.isIdentifiedUser) view?.openProfileSection(mainActivityAction == MainActivityAction.SHOW_VERIFY_PHONE)
        else view?.showAlertAnonymousUserInProfileSection()
    }

    /**
     * Always asks for verify-phone mode, and passes SHOW_VERIFY_PHONE to the anonymous-user alert.
     */
    fun openProfileSection() {
        if (preferences.isIdentifiedUser) view?.openProfileSection(true)
        else view?.showAlertAnonymousUserInProfileSection(MainActivityAction.SHOW_VERIFY_PHONE)
    }

    fun onClickOfferSuggestionSection() {
        if (preferences.isIdentifiedUser) view?.openOfferSuggestionSection()
        else view?.showAlertAnonymousUserInOfferSuggestionSection()
    }

    fun onClickStickersSection(link: String) {
        val stickersSection = configuration?.menu?.stickers
        // Home is shown only when the section is unusable and the link is empty. An inactive
        // section with link "abc" still opens stickers, and so does an active section with link
        // "".
        if ((stickersSection == null || stickersSection.isActive.not()) && link == "") {
            view?.navigateToHome()
        } else {
            view?.openStickersSection()
        }
    }

    fun increaseDismissPhoneValidationAlertCount() {
        // Read-modify-write on the stored count, so each call adds exactly one to the current
        // value.
        preferences.dismissPhoneValidationAlertCount = preferences.dismissPhoneValidationAlertCount +1
    }

    fun checkPhoneValidation() {
        if (preferences.comingBackFromWhatsapp) {
            // The reset is posted to the main dispatcher, not run inline in the caller.
            CoroutineScope(Dispatchers.Main).launch { view?.resetWhatsappPreferences() }
        }
    }

    fun onClickValidatePhone(deepLink: String) {
        actionManager.executeAction(deepLink, false, true)
    }

    fun retryPhoneValidation() {
        // A synchronous call on the caller's thread; an empty deep link is reported as a
        // connection error instead of being executed.
        when(val deepLink = getWhatsappDeepLinkUseCase.call()){
            is Either.Right -> {
                if(deepLink.value.isEmpty()){
                    view?.showNoConnectionWhatsappError()
                }else{
                    actionManager.executeAction(deepLink.value, false, true)
                }
            }
            is Either.Left -> {
                showError(deepLink.value)
            }
        }
    }

    fun onClickPrivacySection() {
        // Privacy opens only when the entry is active and a user can be read, which blocks the
        // thread. It passes the user's country and the session country, or an empty string when no
        // session country is set.
        configuration?.menu?.privacyPolicy?.let { privacyPolicy ->
            if (privacyPolicy.isActive) {
                retrieveUser()?.let {
                    view?.openPrivacySection(it.country, preferences.sessionCountry ?: "")
                }
            }
        }
    }
}
