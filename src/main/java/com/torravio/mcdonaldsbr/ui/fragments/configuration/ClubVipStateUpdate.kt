/*
 * Reducer that takes clubVipAutomac from the configuration given at construction and writes it
 * into a copy of the state.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse

internal class ClubVipStateUpdate(
    private val configuration: Configuration?
) : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        // The safe-call chain yields null when configuration is null, and orFalse is applied to
        // that nullable result before it is stored.
        return setState.copy(
            clubVipAutomac = configuration?.countryConfiguration?.clubVipAutomac.orFalse()
        )
    }

}
