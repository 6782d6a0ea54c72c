/*
 * Drives the country picker by loading the configuration's country list, tracking the chosen entry
 * and saving an anonymous user for it. Call order matters: obtainCountries fills countries,
 * updateCountriesList sets selectedPosition, and saveAnonymousUser then reads both. A failed save
 * wipes the database and preferences.
 */
package com.torravio.mcdonalds.presentation.modules.main.countries

import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.configuration.ClearDatabaseUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences
import javax.inject.Inject

class CountriesPresenter @Inject constructor(
    private val saveUserUseCase: SaveUserUseCase,
    private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
    private val preferences: Preferences,
    private val clearDatabaseUseCase: ClearDatabaseUseCase
) : BasePresenter<CountriesView>() {

    var countries: List<Country>? = null
    /**
     * Starts at 0 and changes only through updateCountriesList, so it must index inside countries
     * whenever setUser or setPreferencesParameters runs.
     */
    var selectedPosition = 0
        private set

    override fun onViewAttached() {
        view?.initUi()
    }

    private fun setUser(): User =
        User().apply {
            // With no list loaded, the profile country is null and country falls back to an empty
            // string.
            countryProfile = if (countries != null) countries!![selectedPosition].code else null
            country = if (countries != null) (countries!![selectedPosition].code ?: "") else ""
            isShowCouponAlert = true
            isPushEnabled = true
        }

    fun obtainCountries() {
        view?.showLoading()
        // The flag is set before execute so that this request runs with it off.
        retrieveConfigurationUseCase.setForceUpdate(false)
        retrieveConfigurationUseCase.execute { eitherConfig ->
            eitherConfig.fold({ e: Failure ->
                view?.hideLoading()
                showError(e)
            }){r: Configuration ->
                view?.hideLoading()
                countries = r.countries
                view?.initEasyRecyclerViewManager()
            }
        }
    }

    fun saveAnonymousUser() {
        // The user must be set on the use case before execute runs.
        saveUserUseCase.user = setUser()
        view?.showLoading()
        saveUserUseCase.execute { eitherSaveAnonymousUser ->
            eitherSaveAnonymousUser.fold({ e: Failure ->
                view?.hideLoading()
                resetApp()
                showError(e)
            }, {r: Unit ->
                view?.hideLoading()
                // Preferences are written first because updateLanguage below reads sessionCountry
                // from them.
                setPreferencesParameters()
                view?.updateLanguage(preferences.sessionCountry)
                // Falls back to an empty Carousel when countries or the entry's carousel is null.
                view?.goToIntroActivity(countries?.get(selectedPosition)?.carousel ?: Carousel())
            })
        }
    }

    private fun showError(failure: Failure) {
        when (failure) {
            is Failure.NoInternetConnection -> view?.showNoConnectionError()
            else -> view?.showError()
        }
    }

    private fun setPreferencesParameters() {
        preferences.isIdentifiedUser = false
        preferences.sessionCountry = if (countries != null) countries!![selectedPosition].code else null
        preferences.isCountrySelected = true
    }

    fun updateCountriesList(positionSelected: Int) {
        // Clearing every flag first leaves only the chosen entry selected, so choosing 2 after 0
        // unsets entry 0 and sets entry 2.
        countries?.forEach {
            it.selected = false
        }
        countries?.get(positionSelected)?.selected = true
        view?.setVisibleButton()
        selectedPosition = positionSelected
    }

    private fun resetApp() {
        // Preferences are cleared from the callback once the database use case answers, without
        // looking at any result.
        clearDatabaseUseCase.execute {
            preferences.clear()
        }
    }
}
