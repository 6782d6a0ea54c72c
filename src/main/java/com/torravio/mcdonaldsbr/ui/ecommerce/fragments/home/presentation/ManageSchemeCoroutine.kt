/*
 * Reacts to a scheme string opened on the home screen. It first works out a delivery type from the
 * scheme, falling back to the link data. If that type differs from the view model's current one,
 * it switches to it and clears the ecommerce cache. It then picks at most one navigation action,
 * in priority order, and dispatches it. When no rule matches, it selects a restaurant and loads
 * and manages the home content instead. Both paths finish by applying ManageSchemeReset to the
 * view model state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.getDeliveryTypeInCustomScheme
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.utility_model.EcommerceLinkData
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiAction
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.needsDelivery
import com.norvevex.mcdonalds.user_domain.ecommerce.needsPickup
import com.norvevex.mcdonalds.user_domain.ecommerce.toDeliveryType

internal class ManageSchemeCoroutine(
    private val scheme: String,
    private val viewModel: HomeEcommerceViewModel
) {
    suspend fun run() {
        val ecommerceLinkData = EcommerceLinkData(scheme)
        // The type comes from the custom scheme first, with deliveryTypeFallback from the link
        // data used through orElse; the result can still be null, which the safe call below
        // handles.
        val type = getDeliveryTypeInCustomScheme(scheme).toDeliveryType().orElse {
            ecommerceLinkData.deliveryTypeFallback()
        }
        // Acts only on a non-null type that differs from the current one. For example, if the
        // current type is PickUp and the scheme yields Delivery, the type is set to Delivery
        // before ClearEcommerceCache is dispatched; if both are Delivery, nothing happens.
        type?.takeIf { it != viewModel.ecommerceState?.type }?.let {
            viewModel.setDeliveryType(it)
            viewModel.dispatchAction(UiAction.ClearEcommerceCache())
        }
        (!ecommerceLinkData.isAppLinkEcommerce).doIfTrue { viewModel.showAppLinkNotice() }
        // Navigation actions skip loading the home content; only the fallback branch loads it
        when {
            // The first matching branch wins, so the intro takes precedence over both selection
            // screens; these first three rules apply only when the link carries no restaurant.
            viewModel.deliveryPreferencesHandler.showIntroDelivery &&
                ecommerceLinkData.restaurant.isEmpty() -> UiAction.GoToIntro(
                ecommerceLinkData.isLinkToSetType
            )
            viewModel.ecommerceState.needsPickup(type) && ecommerceLinkData.restaurant.isEmpty() -> UiAction.GoToSelection(
                DeliveryType.PickUp, viewModel.preferences.sessionCountry
            )
            viewModel.ecommerceState.needsDelivery(type) && ecommerceLinkData.restaurant.isEmpty() -> {
                UiAction.GoToSelection(
                    DeliveryType.Delivery, viewModel.preferences.sessionCountry
                )
            }
            // This distance-based restaurant selection applies only to PickUp and is checked even
            // when the link names a restaurant, but only after the three rules above have failed.
            viewModel.showRestaurantSelectionByDistance && viewModel.ecommerceState?.type == DeliveryType.PickUp && viewModel.restaurantPreferencesHandler.checkDistanceForShowRestaurantSelection ->
                UiAction.CleanEcommerceCacheAndShowRestaurantSelection(
                    DeliveryType.PickUp,
                    viewModel.preferences.sessionCountry
                )
            else -> {
                // A non-blank scheme selects the restaurant from the link data; a blank scheme
                // falls back to the view model's own selectRestaurantIfNeeded.
                scheme.isNotBlank().case_(
                    { ecommerceLinkData.selectRestaurantAction(scheme, viewModel) },
                    { viewModel.selectRestaurantIfNeeded() }
                )
                // The content is assigned before manageContent runs, and the branch yields null so
                // that no navigation action is dispatched.
                viewModel.content = viewModel.contentLoader.load()
                viewModel.manageContent()
                null
            }
        }?.let { viewModel.dispatchAction(it) }
        // Applied on every path, whether or not an action was dispatched.
        viewModel.setState(ManageSchemeReset)
    }
}
