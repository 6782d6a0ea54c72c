/*
 * Reducer that clears the loading flag and copies every other state field unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

object TermsDoneState : (HomeViewContract.UiState) -> HomeViewContract.UiState {

    override fun invoke(state: HomeViewContract.UiState): HomeViewContract.UiState {
        return state.copy(loading = false)
    }

}
