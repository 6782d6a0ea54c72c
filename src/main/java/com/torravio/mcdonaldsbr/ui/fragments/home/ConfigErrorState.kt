/*
 * Reducer that sets the error flag and copies loading, banner and title unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

object ConfigErrorState : (HomeViewContract.UiState) -> HomeViewContract.UiState {

    override fun invoke(state: HomeViewContract.UiState): HomeViewContract.UiState {
        return state.copy(
            error = true
        )
    }

}
