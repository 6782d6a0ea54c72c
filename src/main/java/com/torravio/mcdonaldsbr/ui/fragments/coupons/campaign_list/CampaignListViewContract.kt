/*
 * Defines the data shapes for the coupon campaign list: a UiState snapshot of display flags, the
 * UiIntent requests and the UiAction events, all nested in a BaseViewContract subclass. The file
 * contains only declarations and no logic, so any behavior comes from the code that builds and
 * reads these types.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.header.HeaderUiState
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon

class CampaignListViewContract : BaseViewContract() {

    /**
     * Defaults show the search bar and the vertical list and hide loading, budget and empty views.
     * showEcommerceHeader fulfils HeaderUiState and is null by default. The search, list,
     * empty-view and error fields are var, so they can be changed in place as well as through
     * copy.
     */
    data class UiState(
        val loading: Boolean = false,
        val coupon: Coupon? = null,
        val filteredCoupon: List<Campaign>? = null,
        val showEmptyViewIfNeeded: Boolean = false,
        val showBudget: Boolean = false,
        var showSearchBar: Boolean = true,
        var showVerticalList: Boolean = true,
        var emptySearch: Boolean = false,
        var emptyView: Boolean = false,
        var emptyViewMessage: String = emptyString(),
        var errorCodeText: String = emptyString(),
        val visibleFilterButton: Boolean = true,
        val refreshing: Boolean = false,
        override val showEcommerceHeader: Boolean? = null
    ) : HeaderUiState

    sealed class UiIntent {
        data object LoadCoupons : UiIntent()
        data object RefreshCoupons : UiIntent()
        data object RefreshUserAndCoupons : UiIntent()
        data class ManageScheme(val scheme: String) : UiIntent()
        data class FilterCoupon(val filter: String) : UiIntent()
        data object ShowFilterScreen : UiIntent()
        /**
         * category and categoryId default to empty strings, so this intent can be built with only
         * a campaign type, whereas the matching UiAction carries a full Campaign.
         */
        data class NavigateToCouponDetail(
            val campaignType: CampaignType,
            val category: String = emptyString(),
            val categoryId: String = emptyString()
        ) : UiIntent()
        data object SendScreenViewEvent : UiIntent()
        data class SetEmptyViewVisible(val visible: Boolean) : UiIntent()
        /**
         * stringMessage is an Int, while UiState keeps emptyViewMessage as a String, so the two
         * cannot be swapped directly. code defaults to an empty string.
         */
        data class ShowEmptyView(val stringMessage: Int, val code: String = "") : UiIntent()
        data object InitCollect : UiIntent()
        data object CancelCollect : UiIntent()
    }

    /**
     * UiAction types are kept apart from UiState, so they travel as standalone events rather than
     * as fields of the state snapshot.
     */
    sealed class UiAction {
        data object ShowErrorSession : UiAction()
        data object ShowWalkThrough : UiAction()
        data class ExecuteAction(val scheme: String) : UiAction()
        data object ShowCountryError : UiAction()
        data class ShowTooManyRequestsError(val errorCode: Int) : UiAction()
        data object ShowFilterScreen : UiAction()
        data class NavigateToCouponDetail(val campaign: Campaign, val categoryId: String) : UiAction()
    }
}
