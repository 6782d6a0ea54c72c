/*
 * Models a restaurant and address search screen as three nested types on top of BaseViewContract:
 * UiState is an immutable snapshot of what the screen shows, UiIntent values carry user input in,
 * and UiAction values carry one-off effects out, some holding callbacks that the receiver of the
 * action runs.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DeliveryTypeName
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class SearchRestaurantViewContract : BaseViewContract() {

    /**
     * Every field has a default, so UiState() is an empty, idle screen; hasSelectedRestaurant
     * stays null until set, a third value apart from true and false.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val country: String? = null,
        val deliveryType: DeliveryType? = null,
        val dlvActive: Boolean = false,
        val dlvHubActive: Boolean = false,
        val hasOnlyMop: Boolean = false,
        val deliveryTypeName: DeliveryTypeName = DeliveryTypeName(),
        val latestRestaurants: List<LatestRestaurantUiItem> = listOf(),
        val latestAddress: List<LatestAddressUiItem> = listOf(),
        val hasSelectedRestaurant: Boolean? = null
    )

    sealed class UiAction {
        data object NavigateToHome : UiAction()
        data object ShowPermissionRequester : UiAction()
        data object OpenHub : UiAction()
        /**
         * Both fields are nullable, so this navigation can be sent with no direction or no
         * delivery type.
         */
        data class NavigateWithAddressSelected(
            val direction: DirectionPredicted?,
            val deliveryType: DeliveryType?,
        ) : UiAction()
        /**
         * Holds both outcomes as lambdas, so whoever shows the alert picks which one to run.
         */
        data class ShowActivateGeolocationAlert(
            val onConfirm: () -> Unit,
            val onCancel: () -> Unit,
        ) : UiAction()
        data class ClearCache(val endCallback: () -> Unit) : UiAction()
    }

    sealed class UiIntent {
        data class Load(val deliveryType: DeliveryType?) : UiIntent()
        data object SendOnClickHubAnalyticsAndOpenHub : UiIntent()
        data object OnUpdateRestaurantDistance : UiIntent()
        data class ManageRequestPermission(
            val request: Boolean,
        ) : UiIntent()
        data object OnClickMyLocation : UiIntent()
        data class SelectLatestRestaurant(val item: LatestRestaurantUiItem) : UiIntent()
        data class SelectDeliveryType(val deliveryType: DeliveryType?) : UiIntent()
        data class SelectAddress(val address: PredictedAddress) : UiIntent()
        data class SelectLatestAddress(val item: LatestAddressUiItem) : UiIntent()
    }
}
