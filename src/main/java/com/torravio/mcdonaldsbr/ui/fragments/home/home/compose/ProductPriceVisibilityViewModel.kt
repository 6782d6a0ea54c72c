package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import androidx.lifecycle.ViewModel
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Prices belong to a restaurant, so product cards show them only once the user has chosen where
 * to order: a pick-up restaurant, or a delivery address. Until the state is known (or when it
 * fails to load) they stay hidden.
 */
@HiltViewModel
class ProductPriceVisibilityViewModel @Inject constructor(
    getEcommerceState: GetEcommerceStateUseCase
) : ViewModel() {

    val showPrices: Flow<Boolean> = getEcommerceState().map { result ->
        result.getOrNull()?.let { state ->
            when (state.type) {
                DeliveryType.PickUp -> state.pickUpRestaurant != null
                DeliveryType.Delivery -> state.deliveryAddress != null
            }
        } ?: false
    }
}
