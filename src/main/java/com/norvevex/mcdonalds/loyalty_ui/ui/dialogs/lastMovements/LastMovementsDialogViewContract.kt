/*
 * Declares the last-movements dialog's input events, one-off outputs and screen state, all nested
 * in one contract class that extends BaseViewContract.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementItem
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.ExpirationPointsData
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.LoyaltyUserPointsData

class LastMovementsDialogViewContract : BaseViewContract() {

    /**
     * Events sent from the screen. Load, LoadMore, PullToRefresh and RefreshLastMovements cover
     * fetching, and the rest cover clicks and screen tracking.
     */
    sealed class UiIntent {
        data object Load : UiIntent()
        data object LoadMore : UiIntent()
        data object PullToRefresh : UiIntent()
        data object RefreshLastMovements : UiIntent()
        data object GoToEcommerceButtonClicked : UiIntent()
        data object FaqsClicked : UiIntent()
        data object SendScreenEvent : UiIntent()
    }

    /**
     * One-off outputs, where OpenHelperCenter carries the url to open.
     */
    sealed class UiAction {
        data object NavigateToEcommerce : UiAction()
        data class OpenHelperCenter(val url: String) : UiAction()
    }

    /**
     * The defaults describe an idle, empty screen: no loading, no refresh, default points data and
     * no movements.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val refreshing: Boolean = false,
        val userLoyaltyPoints: LoyaltyUserPointsData = LoyaltyUserPointsData(),
        val expirationPointsData: ExpirationPointsData = ExpirationPointsData(),
        val lastMovements: List<LoyaltyLastMovementItem> = emptyList(),
    )
}
