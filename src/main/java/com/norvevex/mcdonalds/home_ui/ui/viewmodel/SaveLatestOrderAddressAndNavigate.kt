/*
 * Saves a latest order's address, then navigates home only if the save succeeded.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder
import kotlinx.coroutines.launch

internal suspend fun SearchRestaurantViewModel.saveLatestOrderAddressAndNavigate(
    action: LatestRestaurantOrder
) {
    val result = saveAddressInRoom(action.address)
    if (result.isRight())
        // Runs in a new viewModelScope coroutine that is not awaited here, and a Left save result
        // skips it.
        viewModelScope.launch { selectDeliveryRestaurantAndNavToHome() }
}
