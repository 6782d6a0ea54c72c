/*
 * Runs the steps that follow a country save one after another inside a suspend call: reload the
 * home, call changeBUMarketingCloud with the country's business unit, subscribe a topic, then
 * refresh the flag.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.torravio.mcdonaldsbr.extensions.sessionCountry

private suspend fun saveCountryTask(
    model: ConfigurationViewModel,
    screenWidth: Int,
    configuration: Configuration
) {
    // Failures loading the home are only reported; the remaining steps still run
    model.retrieveHome(
        screenWidth,
        model.preferences.sessionCountry,
        true,
        true
    ).fold(
        { model.showError(it) },
        { }
    )

    // The user's country when one is present, otherwise the session country from preferences.
    val flavor = model.user?.country.orElse { model.preferences.sessionCountry }

    model.changeBUMarketingCloud
        .invoke(
            flavor,
            configuration.countryConfiguration.countryMarketingCloudBu
        )

    // The topic is subscribed with a fixed name, whichever country was chosen.
    model.fireBaseTopicsManager.subscribeTopic(
        true,
        "NOLOG"
    )

    // Runs last, only after the home reload and the earlier calls have returned.
    model.getCountryFlag()
}
