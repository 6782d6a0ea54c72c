/*
 * Holds the state of a pick-up map: the restaurants handed in, the subset shown as cluster
 * markers, the selected marker, and camera hints (target location, bounds, zoom). The screen sends
 * UiIntent values to manageIntent, which either copies the state directly or calls a private
 * handler. Marker lists are rebuilt from RestaurantUi entries and filtered against the visible map
 * region. When no restaurant is inside the region on first load, bounds are computed that span the
 * user location and the nearest restaurant. Selection is a toggle kept on both the clusters and
 * the restaurants lists, so the two stay in step.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.norvevex.mcdonalds.core_domain.domain.extensions.div1000
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotNullAndNotEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseSingleStateViewModel
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.extensions.distanceTo
import com.norvevex.mcdonalds.location_ui.extensions.toPoint
import com.norvevex.mcdonalds.restaurants_ui.api.ui.compose.ClusterPoi
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.RestaurantUi
import javax.inject.Inject

internal const val ZOOM_ADDRESS_DEFAULT = 17f

class MapRestaurantsPickUpViewModel @Inject constructor() :
    BaseSingleStateViewModel<MapRestaurantsPickUpViewModel.UiState, MapRestaurantsPickUpViewModel.UiIntent>() {

    /**
     * bounds and zoom stay null until a handler sets them; restaurants holds every restaurant
     * passed in, while clusters holds only the markers currently shown.
     */
    data class UiState(
        val currentPoiLocation: LatLng? = null,
        val poiSelected: ClusterPoi? = null,
        val restaurants: List<RestaurantUi> = emptyList(),
        val clusters: List<ClusterPoi> = emptyList(),
        val bounds: LatLngBounds? = null,
        val zoom: Float? = null
    )

    /**
     * visibleRegion may be null, in which case no region filtering is applied.
     */
    sealed class UiIntent {
        data class SetInitialLocation(
            val currentPoiLocation: LatLng,
            val restaurants: List<RestaurantUi>,
            val visibleRegion: LatLngBounds?
        ) :
            UiIntent()

        data class SetCurrentPoiLocation(val currentPoiLocation: LatLng) : UiIntent()

        data class SetRestaurantsAsClusterItem(
            val restaurants: List<RestaurantUi>,
            val visibleRegion: LatLngBounds?
        ) : UiIntent()

        data class OnClickCluster(
            val currentPoiLocation: LatLng,
            val clusterItems: List<ClusterPoi>
        ) : UiIntent()

        data class SelectPoi(val clusterPoiSelected: ClusterPoi) : UiIntent()
    }

    override fun getInitialViewState() = UiState()

    /**
     * Each branch ends in one or more setState calls; OnClickCluster and SetCurrentPoiLocation
     * copy their values straight into the state without recomputing anything.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.SetCurrentPoiLocation -> setState {
                this.copy(currentPoiLocation = intent.currentPoiLocation)
            }

            is UiIntent.SetInitialLocation -> setInitialLocation(
                intent.currentPoiLocation,
                intent.restaurants,
                intent.visibleRegion
            )

            is UiIntent.SetRestaurantsAsClusterItem -> setRestaurantsAsClusterItem(
                intent.restaurants,
                intent.visibleRegion
            )

            is UiIntent.SelectPoi -> selectPoi(intent.clusterPoiSelected)
            is UiIntent.OnClickCluster -> setState {
                // Replaces the shown markers with the clicked cluster's items and leaves the
                // restaurants list unchanged.
                copy(
                    currentPoiLocation = intent.currentPoiLocation,
                    clusters = intent.clusterItems
                )
            }
        }
    }

    // Toggles the selection: a matching item that is already selected becomes unselected.
    private fun selectPoi(clusterPoiSelected: ClusterPoi) {
        // Every item other than the tapped one is set to unselected. For example, tapping id 5
        // while it is unselected selects only 5, and tapping 5 again clears all selections.
        val clusters = state.value.clusters.map { poi ->
            poi.copy(isSelected = (clusterPoiSelected.restaurantId == poi.restaurantId && !poi.isSelected).orFalse())
        }
        val restaurants = state.value.restaurants.map { restaurant ->
            restaurant.copy(selected = (clusterPoiSelected.restaurantId == restaurant.id && !restaurant.selected).orFalse())
        }

        // poiSelected and the camera target are set to the tapped item even when the tap
        // unselected it.
        setState {
            copy(
                currentPoiLocation = clusterPoiSelected.itemPosition,
                poiSelected = clusterPoiSelected,
                restaurants = restaurants,
                clusters = clusters,
                zoom = 17f
            )
        }
    }

    private fun setRestaurantsAsClusterItem(
        restaurants: List<RestaurantUi>,
        visibleRegion: LatLngBounds?
    ) {
        // Rebuilds the markers from the full list, then drops those outside the region; a null
        // region keeps every marker.
        val clusters = restaurants.map { it.toClusterItem() }.filter { cluster ->
            cluster.isMarkerVisible(visibleRegion)
        }

        setState {
            copy(clusters = clusters)
        }
    }

    /**
     * orTrue makes a missing region count as visible.
     */
    private fun ClusterPoi.isMarkerVisible(visibleRegion: LatLngBounds?): Boolean =
        visibleRegion?.contains(this.position).orTrue()


    /**
     * Carries the restaurant's selected flag over, so an existing selection survives a rebuild of
     * the markers.
     */
    private fun RestaurantUi.toClusterItem(): ClusterPoi {
        return ClusterPoi(
            itemPosition = LatLng(this.point.lat, this.point.lng),
            isSelected = this.selected,
            restaurantId = this.id
        )
    }

    private fun setInitialLocation(
        originalLocation: LatLng,
        restaurants: List<RestaurantUi>,
        visibleRegion: LatLngBounds?
    ) {
        // Sorted ascending by distance from the given location, so the first element is the
        // nearest restaurant.
        val clusters =
            restaurants.map { it.toClusterItem() }.sortByDistance(originalLocation.toPoint())
        val newClusters = clusters.filter { cluster ->
            cluster.isMarkerVisible(visibleRegion)
        }

        // No restaurant in view: fit the camera to the user location and the closest restaurant.
        if (newClusters.isEmpty() && clusters.isNotNullAndNotEmpty()) {
            val locationClose = clusters.first().itemPosition.toPoint()
            // Runs before the main update below; because that update copies the current state, the
            // bounds set here are kept.
            setState {
                copy(
                    bounds = listOf(
                        originalLocation.toPoint(),
                        locationClose
                    ).createBounds()
                )
            }
        }

        // clusters may be empty here, while restaurants still holds the full unfiltered list.
        setState {
            copy(
                currentPoiLocation = originalLocation,
                restaurants = restaurants,
                clusters = newClusters
            )
        }
    }

    /**
     * The Maps LatLngBounds builder fails on build() when nothing was included; the only caller
     * passes two points.
     */
    private fun Collection<Point>.createBounds(): LatLngBounds {
        val boundsBuilder = LatLngBounds.builder()

        // Destructures each Point into its lat and lng components, in that order.
        forEach { (lat, lng) ->
            boundsBuilder.include(
                LatLng(lat, lng)
            )
        }

        return boundsBuilder.build()
    }

    private fun List<ClusterPoi>.sortByDistance(point: Point): List<ClusterPoi> =
        this.map { it.copyWithComputedDistance(point) }.sortedBy { it.distance }

    /**
     * Stores the distance from the given point on the copy so it can serve as the sort key.
     */
    private fun ClusterPoi.copyWithComputedDistance(otherPoint: Point): ClusterPoi =
        this.copy(distance = this.position.toPoint().distanceTo(otherPoint).toDouble().div1000())

}
