/*
 * Reducer that sets the loading flag and copies every other field unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

object ConfigLoadingState : (HomeViewContract.UiState) -> HomeViewContract.UiState {

    override fun invoke(state: HomeViewContract.UiState): HomeViewContract.UiState {
        return state.copy(loading = true)
    }

}
