/*
 * Supplies the selection list's rows as a function over LazyListScope that the lazy column calls
 * with its scope. It picks one list from the UI state by delivery type, and each row gets its tap
 * handler from the dialog actions.
 */
package com.norvevex.mcdonalds.home_ui.ui.fragment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchRestaurantViewContract
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

internal data class SelectRestaurantListContent(
    private val state: SearchRestaurantViewContract.UiState,
    private val actions: SearchBarDialogActions,
) : ((LazyListScope) -> Unit) {

    override fun invoke(lazyColumn: LazyListScope) {
        // Only PickUp lists latest restaurants; every other delivery type shows the latest
        // addresses instead.
        if (state.deliveryType == DeliveryType.PickUp) {
            val latestRestaurants = state.latestRestaurants
            lazyColumn.items(latestRestaurants) { latestRestaurant ->
                LatestRestaurantItem(latestRestaurant, actions.selectLatestRestaurant)
            }
        } else {
            val latestAddress = state.latestAddress
            lazyColumn.items(latestAddress) { latestAddress ->
                LatestAddressItem(latestAddress, actions.selectLatestAddress)
            }
        }
    }
}
