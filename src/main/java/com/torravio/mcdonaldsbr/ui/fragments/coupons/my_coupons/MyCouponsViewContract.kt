/*
 * Holds the state, user intents and one-shot actions for a screen listing generated coupons,
 * nested in a contract that extends BaseViewContract.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

class MyCouponsViewContract : BaseViewContract() {

    /**
     * The defaults describe the first render: not loading, the Active tab selected and an empty
     * coupon list.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val selectedTab: SwitchRedTab = SwitchRedTab.Active,
        val items: List<CouponGenerated> = listOf()
    )

    sealed class UiIntent() {
        /**
         * forceUpdate defaults to false, so a plain LoadData() carries no force flag.
         */
        class LoadData(val forceUpdate: Boolean = false) : UiIntent()
        class OnItemClick(val couponGenerated: CouponGenerated) : UiIntent()
        class SelectedTab(val tab: SwitchRedTab) : UiIntent()
        /**
         * position is a bare Int index, and nothing here checks it against the bounds of items.
         */
        class RemoveItem(val position: Int) : UiIntent()
        class ShowEmptyView(val message: String) : UiAction()
    }

    sealed class UiAction {
        data object ShowErrorSession : UiAction()
        /**
         * Holds a callback for each choice, and data class equality compares these lambdas by
         * reference.
         */
        data class ShowAnonymousUserError(val onConfirm: () -> Unit,
                                          val onCancel: () -> Unit) : UiAction()
        /**
         * couponCode may be null while couponId is always required.
         */
        data class GoToDetail(val couponId: String,
                              val couponCode: String?,
                              val mustOpenDetailSection: Boolean) : UiAction()
        data class GoLogin(val onConfirm: () -> Unit) : UiAction()
        data object ReturnMyCoupons : UiAction()
        data object GoHome : UiAction()
    }
}
