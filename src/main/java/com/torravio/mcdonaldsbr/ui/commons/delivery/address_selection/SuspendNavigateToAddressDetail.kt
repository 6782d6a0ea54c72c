/*
 * Routes a tapped address result by its concrete type: predicted results are resolved to a place
 * and sent as a navigation action, and favorites go to onClickFavoriteItem.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import com.norvevex.mcdonalds.location_domain.AddressSearched
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.norvevex.mcdonalds.location_ui.mappers.toAutocompletePredicted
import com.norvevex.mcdonalds.location_ui.mappers.toParcel

internal suspend fun DeliveryAddressWithHeaderViewModel.suspendNavigateToAddressDetail(item: AddressSearched) {
    when (item) {
        is PredictedAddress -> {
            val autocomplete = item.toAutocompletePredicted()
            // If fetchPlace fails, getOrNull yields null, so NavigateToAddressDetail is still sent
            // but carries null in place of a parcel.
            sendAction(DeliveryAddressWithHeaderViewModel.UiAction.NavigateToAddressDetail(fetchPlace(autocomplete).getOrNull()?.toParcel()))
        }

        is FavoriteAddress -> onClickFavoriteItem(item)

    }
}
