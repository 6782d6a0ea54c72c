/*
 * Defines the state, inputs and outputs of a multi-page membership form. UiState is the snapshot
 * the screen renders, UiIntent carries user events into ClubVipAutomacViewModel, and UiAction
 * carries one-shot effects back out. ClubVipFormScreen names the page kinds; the view model builds
 * an ordered list of them and maps a page index onto one.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva

import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUser

class ClubVipAutomacContract {

    enum class ClubVipFormScreen {
        Welcome, Vehicles, Products, Birthday, Done
    }

    /**
     * currentPositionPage is an index into the view model's page list, not the ordinal of
     * currentClubVipFormScreen, so the two can differ.
     */
    data class UiState(
        val loading: Boolean = false,
        val hasErrors: Boolean = false,
        val birthdayDate: String? = null,
        val products: List<FavoriteProduct>? = null,
        val enableButton: Boolean = false,
        val selectedVehicleUser: VehicleUser? = null,
        val currentClubVipFormScreen: ClubVipFormScreen = ClubVipFormScreen.Welcome,
        val currentPositionPage: Int = 0,
        val checkedMarketingNotifications: Boolean = true,
    )

    sealed class UiIntent {
        object Load : UiIntent()
        object CheckIfActiveClubVipAutomac : UiIntent()
        data class OnClickCheckBox(val checked: Boolean) : UiIntent()
        data class OnCheckVehicleClicked(val item: VehicleUser) : UiIntent()
        data class OnBirthdayChanged(val birthdayDate: String) : UiIntent()
        data class OnFavoriteProductClicked(val code: Int) : UiIntent()
        data class SetCurrentPage(val currentPage: Int) : UiIntent()
    }

    sealed class UiAction {
        object SubscribeFirebaseTopic : UiAction()
        data class OnFormDone(val hasErrors: Boolean) : UiAction()
    }
}
