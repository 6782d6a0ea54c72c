/*
 * Reducer that copies the state with showProgressDialog false; the club VIP fields are left
 * exactly as they were.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

internal object DisableClubVipStateReset : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            showProgressDialog = false
        )
    }

}
