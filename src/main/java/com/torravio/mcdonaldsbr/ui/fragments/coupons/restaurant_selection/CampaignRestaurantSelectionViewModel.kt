/*
 * Loads the restaurants of a coupon campaign for a selection screen and turns a tapped entry into
 * a navigation action. A SetData intent starts a coroutine that reads the device location when the
 * location permission check passes. It then orders the campaign's restaurant keys by proximity,
 * fetches those restaurants and publishes them in the UI state. It dispatches an error action
 * instead when the campaign is missing, the fetch fails or the result is empty. The fetched list
 * is kept in a field so a later OnSelectedRestaurant intent can match the chosen id back to a full
 * Restaurant.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.configuration_domain.countries.orDefault
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.doSuspendIfTrue
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.isEmpty
import com.norvevex.mcdonalds.location_usecases.utils.SortByLocationUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_usecases.RetrieveRestaurantsByKeysUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CampaignRestaurantSelectionViewModel @Inject constructor(
    private val permissionsRequester: PermissionsRequester,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val getRestaurantsByKeys: RetrieveRestaurantsByKeysUseCase,
    private val sortByLocation: SortByLocationUseCase,
    private val preferencesHandler: PreferencesHandler,
    analyticsManager: AnalyticsManager
) : BaseViewModelWithActions<
        CampaignRestaurantSelectionViewContract.UiState,
        CampaignRestaurantSelectionViewContract.UiIntent,
        CampaignRestaurantSelectionViewContract.UiAction>() {

    /**
     * The screen event is sent once, when the view model is constructed.
     */
    init {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_RESTAURANTS_COUPON)
    }

    override val initialViewState = CampaignRestaurantSelectionViewContract.UiState()

    /**
     * Holds the last successfully loaded, filtered and sorted list, and stays empty until a load
     * succeeds.
     */
    private var allRestaurants: List<Restaurant> = emptyList()

    /**
     * SetData returns as soon as the coroutine is launched, so the load finishes later; a second
     * SetData starts another load, and whichever finishes last sets this list.
     */
    override suspend fun manageIntent(intent: CampaignRestaurantSelectionViewContract.UiIntent) {
        when (intent) {
            is CampaignRestaurantSelectionViewContract.UiIntent.SetData -> {
                loadRestaurants(intent.campaignDetail)
            }
            is CampaignRestaurantSelectionViewContract.UiIntent.OnSelectedRestaurant -> {
                onSelectedRestaurant(intent.selectedRestaurant)
            }
        }
    }

    private fun loadRestaurants(campaignDetail: CampaignDetailParcel?) {
        viewModelScope.launch {
            // The point is nullable, and later steps treat null as an unknown location.
            val point = permissionsRequester.checkPermissions(Permissions.location).doSuspendIfTrue {
                getCurrentLocation()
            }
            // Loading is switched on only after the location lookup has returned.
            setState { copy(loading = true) }
            // A null campaign dispatches the error action and ends the coroutine before any fetch.
            val campaignDetailNull = campaignDetail ?: run {
                dispatchAction(
                    CampaignRestaurantSelectionViewContract.UiAction.ShowErrorRestaurantList
                )
                return@launch
            }

            // Yields key and point pairs, and the key order below follows this sorted order.
            val sortedLocations = sortByLocation.invoke(
                point.orDefault(preferencesHandler.getSessionCountry().orEmpty()),
                campaignDetailNull.restaurantsList.toPairList()
            )
            val keys = sortedLocations.map { it.first }.toTypedArray()

            // The location is only sent when some campaign location has no coordinates
            getRestaurantsByKeys.invoke(
                location = point.takeIf { sortedLocations.any { it.second.isEmpty() } },
                restaurantKey = keys
            ).fold(
                { dispatchAction(CampaignRestaurantSelectionViewContract.UiAction.ShowErrorRestaurantList) },
                { restaurants ->
                    if (restaurants.isNotEmpty()) {
                        // Distances are computed again on the fetched restaurants, so the final
                        // order comes from the fetched data.
                        allRestaurants = restaurants.sortRestaurants(point, campaignDetailNull)
                        setState {
                            copy(
                                loading = false,
                                restaurants = allRestaurants.toPresentation(point != null)
                            )
                        }
                    } else {
                        // An empty result clears loading and reports the same error as a failed
                        // fetch.
                        setState { copy(loading = false) }
                        dispatchAction(
                            CampaignRestaurantSelectionViewContract.UiAction.ShowErrorRestaurantList
                        )
                    }
                }
            )
        }
    }

    /**
     * Each restaurant gets a distance from the point, or from the session-country fallback. When
     * the campaign checks the geolocation radius, only restaurants passing activeByRadius are
     * kept, and the rest are sorted by ascending distance; for example, distances 3, 1 and 2 come
     * out as 1, 2, 3.
     */
    private fun List<Restaurant>.sortRestaurants(
        point: Point?,
        campaignDetail: CampaignDetailParcel
    ): List<Restaurant> = map {
        it.copyWithComputedDistance(
            point.orDefault(preferencesHandler.getSessionCountry().orEmpty())
        )
    }.filter {
        if (campaignDetail.checkGeolocationRadius)
            it.activeByRadius(campaignDetail.activeRestaurants)
        else true
    }.sortedBy { it.distance }

    /**
     * Ids are matched against the cached list only, so an unknown id or a selection made before
     * loading finishes dispatches nothing.
     */
    private fun onSelectedRestaurant(selectedRestaurant: CampaignRestaurantSelection) {
        val restaurant = allRestaurants.find { it.id == selectedRestaurant.id }
        if (restaurant != null) {
            dispatchAction(
                CampaignRestaurantSelectionViewContract.UiAction.GoToDetail(restaurant)
            )
        }
    }
}
