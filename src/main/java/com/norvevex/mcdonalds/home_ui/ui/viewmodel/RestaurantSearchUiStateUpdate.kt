/*
 * Builds the search screen's UiState from the view model: the session country, delivery type name
 * and dlv flags from configuration, plus the hasOnlyMop and hasSelectedRestaurant values passed
 * in. Construct a new instance whenever these inputs change, because invoke reads the stored
 * constructor values and not the current state.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toDeliveryTypeName
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

internal class RestaurantSearchUiStateUpdate(
    private val model: SearchRestaurantViewModel,
    private val deliveryType: DeliveryType?,
    private val hasOnlyMop: Boolean,
    private val hasSelectedRestaurant: Boolean,
) : (SearchRestaurantViewContract.UiState) -> SearchRestaurantViewContract.UiState {
    override fun invoke(state: SearchRestaurantViewContract.UiState): SearchRestaurantViewContract.UiState {
        // A missing session country becomes the empty string via orEmpty, and orFalse is applied
        // to the dlvActive and dlvHubActive configuration flags.
        return state.copy(
            country = model.preferencesHandler.getSessionCountry().orEmpty(),
            deliveryTypeName = model.configuration.countryConfiguration.toDeliveryTypeName(),
            deliveryType = deliveryType.orElse(
                EcommerceDeliveryTypeProvider(model, hasSelectedRestaurant, hasOnlyMop)
            ),
            dlvActive = model.configuration.dlvActive.orFalse(),
            dlvHubActive = model.configuration.dlvHubActive.orFalse(),
            hasOnlyMop = hasOnlyMop,
            hasSelectedRestaurant = hasSelectedRestaurant
        )
    }
}
