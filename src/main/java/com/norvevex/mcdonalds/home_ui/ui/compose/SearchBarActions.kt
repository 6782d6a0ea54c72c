/*
 * Groups the five callbacks a search bar needs, one per click handler, so a single object can
 * carry every handler for delivery type, hub, location, city and address.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose

import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

data class SearchBarActions(
    val onClickDeliveryType: (DeliveryType) -> Unit,
    val onClickHub: () -> Unit,
    val onClickMyLocation: () -> Unit,
    val onClickColombiaCity: (ColombiaCity) -> Unit,
    val onClickAddress: (PredictedAddress) -> Unit
)
