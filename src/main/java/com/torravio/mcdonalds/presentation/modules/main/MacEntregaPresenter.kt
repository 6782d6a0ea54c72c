/*
 * Loads the remote configuration and controls entry to the `McEntrega` flow for the attached
 * `MacEntregaView`. `getUserConfiguration` forces a fresh configuration fetch and stores the
 * result in `configuration`. It then copies the `mcDelivery` active flag into `preferences` and
 * gives the view the country block that matches the session country. `verifySessionMcDelivery`
 * checks connectivity and the identified-user flag, refetches the user and opens the flow with the
 * stored menu. Because both methods share `configuration`, the flow starts only after
 * `getUserConfiguration` has succeeded with a non-null menu.
 */
package com.torravio.mcdonalds.presentation.modules.main

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.ConnectionUtils

import javax.inject.Inject

/**
 * Dependencies are injected, and `view` comes from `BasePresenter` and may be null, so every view
 * call below is null-safe.
 */
class MacEntregaPresenter @Inject constructor(
    private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val preferences: Preferences,
    private val connectionUtils: ConnectionUtils
) : BasePresenter<MacEntregaView>() {

    /**
     * Only a successful configuration fetch sets this, so it stays null until then, and a later
     * failed fetch keeps the previous value.
     */
    private var configuration: Configuration? = null

  override fun onViewAttached() {
    view?.initUi()
  }

    fun retrieveDeviceLocation() {
    }

    fun getUserConfiguration() {
        view?.showLoading(true)
        // The flag is set on the shared use case just before `execute`, so this call runs with a
        // forced update.
        retrieveConfigurationUseCase.setForceUpdate(true)
        retrieveConfigurationUseCase.execute {
            // Loading is hidden first for both outcomes, before any success or error feedback.
            view?.showLoading(false)
            when (it) {
                is Either.Right -> {
                    this@MacEntregaPresenter.configuration = it.value
                    this@MacEntregaPresenter.configuration?.let {
                        // A configuration without a menu is still stored, but it neither updates
                        // `isMcDelivery` nor pushes a country configuration to the view.
                        if (it.menu != null) {
                            it.menu?.mcDelivery?.let { mcDelivery ->
                                preferences.isMcDelivery = mcDelivery.isActive
                            }
                            // Only the country of the current session is applied
                            for (country in it.countries) {
                                if (preferences.sessionCountry == country.code) {
                                    // The loop stops at the first code equal to `sessionCountry`,
                                    // so with duplicate codes the first one wins. A match whose
                                    // `configuration` is null sends a default
                                    // `CountryConfiguration()`, and no match sends nothing.
                                    view?.setCountryConfiguration(country.configuration ?: CountryConfiguration(), it.globalParameters.mcDeliveryApiHost)
                                    break
                                }
                            }

                        }
                    }
                }
                is Either.Left -> {
                    // `Failure.MustUpdate` produces no view call here, a missing connection gets
                    // its own message, and every other failure gets the generic configuration
                    // error.
                    when (it.value) {
                        is Failure.MustUpdate -> {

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
        }

    }

    /**
     * `position` is passed unchanged to whichever view callback ends the check. The checks run in
     * order: connectivity, then the identified-user flag, then a network user fetch.
     */
    fun verifySessionMcDelivery(position: Int) {
        if (!connectionUtils.hasInternetConnection()) {
            view?.showNoConnectionMcDeliveryError()
            return
        }

        if (!preferences.isIdentifiedUser) {
            view?.showAlertLogginBeforeEnterMcEntrega(position)
            return
        }

        // Both flags are set on the shared use case right before `execute`, so this fetch runs
        // with `useMcDeliverySecret` off and a forced update.
        retrieveUserUseCase.useMcDeliverySecret = false
        retrieveUserUseCase.forceUpdate = true
        retrieveUserUseCase.execute {
            when (it) {
                is Either.Right -> {
                    // On success, the flow opens only if a configuration with a menu is already
                    // stored; otherwise nothing happens.
                    this@MacEntregaPresenter.configuration?.menu?.let {
                        view?.startMcEntrega(position, it)
                    }

                }
                is Either.Left -> {
                    // Any user-fetch failure shows the same login prompt that an unidentified user
                    // gets.
                    view?.showAlertLogginBeforeEnterMcEntrega(position)
                }
            }
        }
    }
}
