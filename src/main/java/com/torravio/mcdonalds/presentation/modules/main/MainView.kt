/*
 * Sets out the contract the main screen implements so its presenter can switch sections and open
 * external links. It also covers configuration, update and connectivity errors, and warning
 * anonymous users before guarded sections. Several methods have default arguments so callers can
 * skip rarely needed values.
 */
package com.torravio.mcdonalds.presentation.modules.main

import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.configuration.GlobalParameters
import com.torravio.mcdonalds.core.domain.entities.user.DynamicSection
import com.torravio.mcdonalds.core.presentation.BaseView

interface MainView : BaseView {

    fun showLoading(visible: Boolean)

    fun initSection()

    /**
     * Headers default to an empty map, so a link can be opened without extra request headers.
     */
    fun initExternalBrowser(link: String, headers: Map<String, String> = mapOf())

    fun onSavedUserError()

    fun showForceUpdate(updateText: String, storeUrl: String)

    fun startMcEntrega(selectedMenuId: Int)

    fun setCountryConfiguration(countryConfiguration: CountryConfiguration, globalParameters: GlobalParameters)

    /**
     * Defaults to false, so the phone validation process is requested only when the caller passes
     * true.
     */
    fun openProfileSection(mustShowPhoneValidationProcess: Boolean = false)

    fun openOfferSuggestionSection()

    fun openPrivacySection(country: String, language: String)

    fun openAboutSection(aboutUrl: String): Any

    fun openStickersSection()

    fun showErrorCountryAnonymousUser()

    fun manageNavigationViewMenu(configuration: Configuration)

    fun openInstitutionalSection(institutionalUrl: String)

    fun openCouponSection()

    fun openWebviewAreaSection(webviewArea: DynamicSection, openedFromHomeButton: Boolean)

    fun showAlertLogginBeforeEnterMcEntrega(menuPosition: Int)

    /**
     * The action defaults to NONE, and callers pass SHOW_VERIFY_PHONE to carry that action along
     * with the alert.
     */
    fun showAlertAnonymousUser(menuPosition: Int, mainActivityAction: MainActivityAction = MainActivityAction.NONE)

    fun sendContactKey(contactKey: String)

    fun showAlertAnonymousUserInOfferSuggestionSection()

    /**
     * Uses the same NONE default as the menu-position alert.
     */
    fun showAlertAnonymousUserInProfileSection(mainActivityAction: MainActivityAction = MainActivityAction.NONE)

    fun showGetConfigurationDataError()

    fun showNoConnectionError()

    fun setNews()

    fun navigateToHome()

    fun startMcDelivery(position: Int)

    fun onInvalidUserError()

    fun openMaintenance()

    fun resetWhatsappPreferences()

    fun showNoConnectionMcDeliveryError()

    fun navigateToMyCouponsView()

    fun showAlertLoggedUserMyCoupons()

    fun showNoConnectionWhatsappError()

    fun navigateToMcExperience(link: String, nativeWebview: Boolean)


    fun showDialogProfileFieldsMustBeFilled()

}
