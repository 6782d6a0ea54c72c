/*
 * Fetches the configuration with a forced refresh and hands its Android store URL to the view for
 * sharing. A failed fetch is ignored without telling the view.
 */
package com.torravio.mcdonalds.presentation.modules.share

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences

import javax.inject.Inject

class SharePresenter @Inject constructor(private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
                                                 private val preferences: Preferences) : BasePresenter<ShareView>() {

    override fun onViewAttached() {
        view?.initUi()
    }

    /*
    * GET objects
    */

    fun configuration() {
        // A null session country is replaced by an empty string before the fetch, and a country
        // that is already set is left unchanged.
        if (preferences.sessionCountry == null) {
            preferences.sessionCountry = ""
        }
        // Force update is set on every call before execute, so the flag is in place when the fetch
        // runs.
        retrieveConfigurationUseCase.setForceUpdate(true)
        retrieveConfigurationUseCase.execute { either ->
            when (either) {
                is Either.Right -> {
                    view?.shareStoreUrl(either.value.androidStoreUrl)
                }
                is Either.Left -> { }
            }
        }
    }
}
