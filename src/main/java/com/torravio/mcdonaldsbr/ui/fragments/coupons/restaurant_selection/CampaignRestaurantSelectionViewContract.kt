/*
 * Declares the restaurant selection screen's state, incoming intents and outgoing one-off actions
 * as nested types.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection

import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

class CampaignRestaurantSelectionViewContract : BaseViewContract() {
  /**
   * The defaults describe an idle screen with no restaurants.
   */
  data class UiState(
      val loading: Boolean = false,
      val restaurants: List<CampaignRestaurantSelection> = emptyList()
  )

  sealed class UiIntent {
    data class SetData(val campaignDetail: CampaignDetailParcel?) : UiIntent()
    data class OnSelectedRestaurant(val selectedRestaurant: CampaignRestaurantSelection) : UiIntent()
  }

  sealed class UiAction {
    /**
     * Carries the domain Restaurant, not the CampaignRestaurantSelection row type held in UiState.
     */
    data class GoToDetail(val restaurant: Restaurant) : UiAction()
    data object ShowErrorRestaurantList : UiAction()
  }
}
