/*
 * Reducer that clears the error flag and puts the given Home into the banner field.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import com.norvevex.mcdonalds.home_domain.home.Home

class ConfigBannerState(
    private val model: HomeViewModel,
    private val home: Home
) : (HomeViewContract.UiState) -> HomeViewContract.UiState {

    override fun invoke(state: HomeViewContract.UiState): HomeViewContract.UiState {
        // The banner title is read from the view model's factory on each call, not when the
        // reducer is built.
        return state.copy(
            error = false,
            banner = home,
            bannerTitle = model.loyaltyTextFactory.getBannerTitle()
        )
    }

}
