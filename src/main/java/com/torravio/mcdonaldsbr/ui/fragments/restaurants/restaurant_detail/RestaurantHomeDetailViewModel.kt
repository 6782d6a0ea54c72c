/*
 * Backs the restaurant detail screen with a view model that takes the restaurant and user location
 * from the navigation args held in SavedStateHandle. Screen intents arrive through manageIntent
 * and go to one of three handlers. Loading fetches the ecommerce configuration and delivery state,
 * maps the restaurant and publishes the detail items as UiState. The directions handler builds the
 * restaurant's point and emits an OpenMapsUrl action. The screen-view handler reports analytics
 * using the restaurant code.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.toRestaurantDetailItems
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.crashlytics.SendCrashlyticsTraceUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.mappers.toPoint
import com.norvevex.mcdonalds.restaurants_ui.api.parcelize.toRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

@HiltViewModel
internal class RestaurantHomeDetailViewModel @Inject constructor(
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val sendCrashlyticsTrace: SendCrashlyticsTraceUseCase,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
    private val stringsProvider: StringsProvider,
    private val preferencesHandler: PreferencesHandler,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Both properties read the same "args" entry once, when the view model is built, so later
     * changes to that entry are not picked up.
     */
    private val restaurant: ParcelizeRestaurant = savedStateHandle.require<RestaurantHomeDetailArgs>(
        "args"
    ).restaurant
    /**
     * The user location is fixed at navigation time and is not refreshed when directions are
     * requested later.
     */
    private val userLocation: Point = savedStateHandle.require<RestaurantHomeDetailArgs>(
        "args"
    ).userLocation.toPoint()

    override val initialViewState get(): UiState = UiState()

    /**
     * Every intent is dispatched exhaustively; adding a UiIntent case forces a new branch here.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.LoadData -> load()
            UiIntent.GoToDirections -> goToDirections()
            UiIntent.SendScreenView -> sendScreenNameEvent()
        }
    }

    /**
     * Runs as a coroutine in viewModelScope, so manageIntent returns before loading finishes and
     * the work is cancelled when the view model is cleared.
     */
    private fun load() = viewModelScope.launch {

        // A failed configuration call becomes null instead of stopping the load, and the items are
        // built without a configuration.
        val ecommerceConfiguration = getEcommerceConfiguration().getOrNull()
        // Only the first emission of the delivery-state flow is used; an empty flow or a failed
        // result both give null.
        val deliveryState = getDeliveryState().firstOrNull()?.getOrNull()

        // The navigation screen event is sent on every load, not once per screen.
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_RESTAURANTS_DETAIL)

        val mappedRestaurant = restaurant.toRestaurant()

        // The items and the restaurant are set together in one state update, so the screen never
        // sees items from one restaurant with another restaurant's data.
        setState {
            copy(
                items = mappedRestaurant.toRestaurantDetailItems(
                    config = ecommerceConfiguration,
                    deliveryType = deliveryState?.type.orDefault(),
                    stringsProvider = stringsProvider,
                    isUserIdentified = preferencesHandler.isIdentifiedUser(),
                    sendCrashlyticsTrace = sendCrashlyticsTrace
                ),
                restaurant = mappedRestaurant
            )
        }
    }

    /**
     * Builds the screen-view parameters from fixed tags plus the restaurant code and sends them
     * synchronously, without a coroutine.
     */
    private fun sendScreenNameEvent(){
        val params = ScreenViewAnalyticsParams.Builder()
            .setContentGroup_2(ScreenViewTagAnalytics.MENU)
            .setContentGroup2(ScreenViewTagAnalytics.LOCATOR)
            .setContentGroup3(
                ScreenViewTagAnalytics.RESTAURANT.screenName,
                ScreenViewTagAnalytics.RESTAURANT_DETAIL.screenName + restaurant.code
            )
            .build()

        screenViewEventUseCase(params)
    }

    /**
     * Uses the coordinates from the navigation args as they are, without mapping the full
     * restaurant first.
     */
    private fun goToDirections() {
        val restaurantLocation = restaurant.let {
            Point(
                lat = it.lat,
                lng = it.lng,
            )
        }

        dispatchAction(UiAction.OpenMapsUrl(userLocation, restaurantLocation))
    }
}
