/*
 * Decides when the main screen header shows a restaurant toast or the ecommerce walkthrough, and
 * reports the result through the dispatchAction callback. Each intent launches its own coroutine
 * in the supplied scope, so the two checks never wait on each other. The walkthrough check also
 * clears the walkthrough preference. The toast check reads that preference, so it is skipped while
 * the flag is set. For the toast, the selected restaurant and the current delivery type together
 * pick at most one of three toast types, and the analytics closed flag is updated on the way.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainHeaderMediatorUiAction
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainHeaderMediatorUiIntent
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.CheckIfCountryHasEcommerce
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.torravio.usecases.location.CheckRestaurantIsNearUseCase
import com.norvevex.mcdonalds.restaurants_domain.mappers.deliveryIsOpened
import com.norvevex.mcdonalds.restaurants_domain.mappers.isClosedForPickup
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.StatusRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MainHeaderMediator @AssistedInject constructor(
    @Assisted private val viewModelScope: CoroutineScope,
    @Assisted private val dispatchAction: (MainHeaderMediatorUiAction) -> Unit,
    private val analyticsManager: AnalyticsManager,
    private val getEcommerceState: GetEcommerceStateUseCase,
    private val getSelectedRestaurantUseCase: GetSelectedRestaurantUseCase,
    private val checkRestaurantIsNear: CheckRestaurantIsNearUseCase,
    private val preferences: PreferencesHandler,
    private val checkIfCountryHasEcommerce: CheckIfCountryHasEcommerce,
    private val restaurantPreferencesHandler: RestaurantPreferencesHandler,
    private val permissionsRequester: PermissionsRequester,
    private val checkIfHasSelectedRestaurantUseCase: CheckIfHasSelectedRestaurantUseCase,
) {
    fun manageIntent(intent: MainHeaderMediatorUiIntent) {
        when (intent) {
            is MainHeaderMediatorUiIntent.ShowHeaderToast -> showHeaderToast()
            MainHeaderMediatorUiIntent.CheckShowWalkThrough -> checkWalkThrough()
        }
    }

    private fun checkWalkThrough() {
        viewModelScope.launch {
            // Waits 300 ms before checking; the walkthrough preference is cleared on every run,
            // whatever the country check returns.
            delay(300L)
            val showWalkthrough = checkIfCountryHasEcommerce()
            preferences.showEcommerceWalkthrough = false
            dispatchAction(MainHeaderMediatorUiAction.ShowWalkThrough(showWalkthrough))
        }
    }

    /**
     * The result only feeds the distance toast: returning true means that toast is never chosen.
     */
    private suspend fun isUserNearToRestaurant(restaurant: Restaurant): Boolean {
        // Without location permission or a session country the user is treated as near
        if (permissionsRequester.checkPermissions(Permissions.location).not() ||
            preferences.getSessionCountry().isNullOrBlank()
        ) return true

        return checkRestaurantIsNear(restaurant)
    }

    private fun showHeaderToast() {
        viewModelScope.launch {
            val selectedStore = checkIfHasSelectedRestaurantUseCase()
            // Stops early when the toast is not due, the walkthrough is still pending, or no
            // restaurant is selected.
            if (!restaurantPreferencesHandler.getMustShowRestaurantToast() ||
                preferences.showEcommerceWalkthrough ||
                selectedStore.not()
            ) return@launch

            // Only the first emission is read; an empty flow or a failed result gives null, which
            // getStatus treats like pickup.
            val ecommerceState = getEcommerceState().firstOrNull()?.getOrNull()
            val restaurant = getSelectedRestaurantUseCase().getOrNull() ?: return@launch

            // For example, a Delivery state with delivery not opened gives Closed; a PickUp state
            // with pickup open gives null.
            val statusRestaurantType = getStatus(restaurant, ecommerceState?.type)
            val storeClosed = statusRestaurantType == StatusRestaurant.Closed
            setRestaurantClosedAnalytics(storeClosed)

            // Checks are in priority order: NoRiders wins over Closed, and distance is checked
            // only when neither applies.
            val headerToastType = when {
                restaurant.statusRestaurant == StatusRestaurant.NoRiders -> HeaderToastType.TOAST_NO_RIDERS
                statusRestaurantType == StatusRestaurant.Closed -> HeaderToastType.TOAST_CLOSED
                // The distance check runs before the PickUp comparison, so it is awaited even for
                // delivery orders.
                !isUserNearToRestaurant(restaurant) && ecommerceState?.type == DeliveryType.PickUp -> HeaderToastType.TOAST_DISTANCE
                else -> null
            }

            if (headerToastType != null) {
                // The toast preference is cleared only when a toast is shown, so a later intent
                // can still show one.
                restaurantPreferencesHandler.setMustShowRestaurantToast(false)
                dispatchAction(MainHeaderMediatorUiAction.ShowHeaderToast(toastType = headerToastType))
            }
        }
    }

    private fun setRestaurantClosedAnalytics(isRestaurantClosed: Boolean) {
        analyticsManager.setIsRestaurantClosed(isRestaurantClosed)
    }

    /**
     * Returns only Closed or null. Delivery is judged by delivery opening, and any other type,
     * including null, by pickup closure.
     */
    private fun getStatus(restaurant: Restaurant, deliveryType: DeliveryType?): StatusRestaurant? {
        return if (deliveryType == DeliveryType.Delivery) {
            StatusRestaurant.Closed.takeIf { !restaurant.deliveryIsOpened() }
        } else {
            StatusRestaurant.Closed.takeIf { restaurant.isClosedForPickup() }
        }
    }
}
