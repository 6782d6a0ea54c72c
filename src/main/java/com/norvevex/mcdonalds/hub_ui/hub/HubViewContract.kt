/*
 * Groups the hub screen's contract types: UiState holds what the screen shows, UiIntent carries
 * events in, and UiAction carries one-off requests out to open a link.
 */
package com.norvevex.mcdonalds.hub_ui.hub

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.hub_domain.CityItem
import com.norvevex.mcdonalds.hub_domain.DealerItem
import com.norvevex.mcdonalds.hub_domain.RenderWebType
import com.torravio.mcdonaldsbr.oldApp.ui.hub.ExpandedState

class HubViewContract : BaseViewContract() {

    /**
     * Defaults form the initial state: not loading, no city chosen, no cities list yet, no
     * dealers, and both sections collapsed.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val selectedCity: CityItem? = null,
        val cities: List<CityItem>? = null,
        val dealers: List<DealerItem> = listOf(),

        val citiesExpandState: ExpandedState = ExpandedState.COLLAPSED,
        val dealersExpandState: ExpandedState = ExpandedState.COLLAPSED,
    )

    sealed class UiIntent {

        data class OnSelectedCity(val cityItem: CityItem) : UiIntent()

        data object OnExpandedCities : UiIntent()
        data object OnCollapsedCities : UiIntent()

        data class OnSelectedDealer(val dealerItem: DealerItem) : UiIntent()

        data object LoadCities : UiIntent()

    }

    sealed class UiAction {

        /**
         * Unlike OpenPartner, this action also carries a RenderWebType alongside the link.
         */
        data class OpenWebView(val link: String, val render: RenderWebType) : UiAction()

        data class OpenPartner(val link: String) : UiAction()
    }
}
