/*
 * Groups the callbacks a search bar dialog calls when the user picks a delivery type, a location,
 * an address or a recent entry, so the handlers travel together as one value.
 */
package com.norvevex.mcdonalds.home_ui.ui.fragment

import com.norvevex.mcdonalds.home_ui.ui.viewmodel.LatestAddressUiItem
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.LatestRestaurantUiItem
import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * As a data class, equality compares the lambda instances, so two instances built from newly
 * created lambdas never compare equal.
 */
data class SearchBarDialogActions(
    val selectDeliveryType: (DeliveryType) -> Unit,
    val onClickMyLocation: () -> Unit,
    val onClickColombiaCity: (ColombiaCity) -> Unit,
    val onClickAddress: (PredictedAddress) -> Unit,
    val onClickHub: () -> Unit,
    val selectLatestRestaurant: (LatestRestaurantUiItem) -> Unit,
    val selectLatestAddress: (LatestAddressUiItem) -> Unit
)
