/*
 * Reducer that clears the loading flag, the same state change as ConfigDoneState.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

object ConfigIdleState : (HomeViewContract.UiState) -> HomeViewContract.UiState {

    override fun invoke(state: HomeViewContract.UiState): HomeViewContract.UiState {
        return state.copy(loading = false)
    }

}
