/*
 * Declares the calls a presenter makes on the settings screen: filling user, opt-in and country
 * data, changing language and country, navigating away, and showing loading or error states.
 */
package com.torravio.mcdonalds.presentation.modules.main.configuration

import com.torravio.domain.middleware.country.Country
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.presentation.BaseView

interface ConfigurationSectionView: BaseView {

    fun retrieveMenus()

    fun updateInfo(user: User, oldCountry: List<Country>)

    fun updateOptIns(promoInfo: Boolean, pushEnabled: Boolean)

    fun fillCountriesSpinner(countries: List<Country>, selectedCountry: String)

    fun updateLanguage(newCountryCode: String)

    fun showAlertSavedUserDone()

    fun goToMainActivity()

    fun showLoading()

    fun hideLoading()

    fun goToNewLogin()

    /**
     * Receives the previous phone country code and a flag saying whether navigation to the new
     * login follows.
     */
    fun manageSubscribeFirebaseTopics(previousPhoneCountryCode: String, isGoToNewLogin: Boolean)

    fun showErrorSession()

    fun changeBUMarketingCloud(newCountryCode: String)

    fun showWhatsAppAndSMSCheck(enabled: Boolean)

    fun showGenericError()

    fun showNoConnectionError()

    fun showTimeoutError()

}
