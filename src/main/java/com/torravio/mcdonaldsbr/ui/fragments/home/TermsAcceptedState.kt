/*
 * Reducer that sets the loading flag, the same state change as ConfigLoadingState.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

object TermsAcceptedState : (HomeViewContract.UiState) -> HomeViewContract.UiState {

    override fun invoke(state: HomeViewContract.UiState): HomeViewContract.UiState {
        return state.copy(loading = true)
    }

}
