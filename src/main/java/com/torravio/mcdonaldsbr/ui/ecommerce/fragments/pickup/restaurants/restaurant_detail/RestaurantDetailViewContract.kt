/*
 * Defines the screen's message types: intents flow in from the view, a UiState snapshot flows back
 * for rendering, and one-off UiAction values carry navigation or dialogs, some holding callbacks
 * for the receiver to invoke.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.location_domain.Point

class RestaurantDetailViewContract : BaseViewContract() {
    sealed class UiIntent {
        data object Load : UiIntent()
        data object ConfirmSelection : UiIntent()
        data object GoToDirections : UiIntent()
        data class OnFavouriteClicked(val favouriteActualState: Boolean) : UiIntent()
    }

    /**
     * Every field has a default, so UiState() is the empty, not-loading starting state.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val items: List<RestaurantDetailItem> = emptyList(),
        val yellowButtonText: String = emptyString()
    )

    sealed class UiAction {
        data object GoLogin : UiAction()
        data object GoBack : UiAction()
        data object NavigateToHome : UiAction()
        /**
         * As data classes with function fields, these compare their lambdas by reference, so two
         * actions with separately built callbacks are never equal.
         */
        data class ClearCache(val endCallback: () -> Unit) : UiAction()
        data class OpenMapsUrl(val userLocation: Point, val location: Point) : UiAction()
        data class ShowAnonymousAlert(val onConfirm: () -> Unit) : UiAction()
    }
}
