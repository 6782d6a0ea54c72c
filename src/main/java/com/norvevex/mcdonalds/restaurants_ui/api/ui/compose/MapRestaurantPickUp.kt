/*
 * Shows restaurants on a Google map with clustered markers, and moves the camera according to the
 * view model's state. The composable collects the model's UiState, and separate LaunchedEffects
 * animate the camera when the selected POI, the bounds or a local cluster-tap trigger changes.
 * When the map loads, it sends the initial location, the caller's restaurants and the visible
 * bounds to the model. Each time the camera stops, it sends the model's restaurants and the
 * current visible bounds as a SetRestaurantsAsClusterItem intent, while the drawn markers come
 * from uiState.clusters. Taps on clusters and on single markers become intents, and a marker tap
 * also reports the restaurant id to the caller.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_ui.R
import com.norvevex.mcdonalds.restaurants_ui.api.ui.compose.cluster.Clustering
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.RestaurantUi
import com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel.MapRestaurantsPickUpViewModel

/**
 * Passed to newLatLngBounds, where the padding is in pixels, so that fitted restaurants do not
 * touch the map edges.
 */
private const val DEFAULT_CAMERA_PADDING = 140

@Composable
fun MapRestaurantPickUp(
    restaurants: List<RestaurantUi>,
    location: Point,
    hasLocationPermissions: Boolean,
    model: MapRestaurantsPickUpViewModel = hiltViewModel(),
    onClickMarker: (String) -> Unit
) {

    // Acts as the fallback camera centre whenever the model has no current POI location.
    val initialLocation = LatLng(location.lat, location.lng)
    val context = LocalContext.current
    // This block runs only when the state is first remembered, so the camera starts at zoom 17 on
    // the first location and later changes to location do not move it.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(initialLocation, 17f)
    }

    // Until the model's state emits, a default UiState is used, so the first composition has no
    // clusters and no bounds.
    val uiState by model.state.collectAsState(initial = MapRestaurantsPickUpViewModel.UiState())

    // Runs on first composition and again each time poiSelected changes. It centres on the current
    // POI, falling back to initialLocation, and keeps the camera's present zoom when the model
    // gives none.
    LaunchedEffect(uiState.poiSelected) {
        cameraPositionState.animate(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    uiState.currentPoiLocation.orElse { initialLocation },
                    uiState.zoom.orElse { cameraPositionState.position.zoom })
            )
        )
    }

    // A null bounds value does nothing. Otherwise the camera is animated to fit the bounds with
    // the padding above.
    LaunchedEffect(uiState.bounds) {
        uiState.bounds?.run {
            cameraPositionState.animate(
                CameraUpdateFactory.newLatLngBounds(
                    this,
                    DEFAULT_CAMERA_PADDING
                )
            )
        }
    }

    // Keyed on isMoving, so this runs when the camera starts and when it stops, and acts only on
    // the stop. On first composition the projection may still be null, so a null visible region
    // can be sent.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (cameraPositionState.isMoving.not()) {
            // This shadows the restaurants parameter: the list sent here is the model's list, not
            // the caller's.
            val restaurants = uiState.restaurants
            val visibleRegion = cameraPositionState.projection?.visibleRegion?.latLngBounds
            model.sendIntent(
                MapRestaurantsPickUpViewModel.UiIntent.SetRestaurantsAsClusterItem(
                    restaurants,
                    visibleRegion
                )
            )
        }
    }

    // Three-valued: null means no tap yet, and each tap then alternates the value between true and
    // false.
    var clickClusterTrigger by remember {
        mutableStateOf<Boolean?>(null)
    }

    // Keyed on a Boolean that the cluster tap flips, so every tap restarts this effect, even two
    // taps in a row on the same cluster. It is null until the first tap, so nothing happens on
    // first composition. It zooms three levels in from the current zoom, centred
    // on the model's current POI location, or on the initial location while that is null.
    LaunchedEffect(clickClusterTrigger) {
        if (clickClusterTrigger == null) return@LaunchedEffect
        cameraPositionState.animate(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    uiState.currentPoiLocation.orElse { initialLocation },
                    cameraPositionState.position.zoom + 3f
                )
            )
        )
    }

    Box(modifier = Modifier
        .fillMaxSize()
        .clipToBounds()) {
        // The map fills the width inside a box that fills and clips to its parent. Its onMapLoaded
        // callback sends the caller's restaurants, not the model's list.
        GoogleMap(
            modifier = Modifier.fillMaxWidth(),
            cameraPositionState = cameraPositionState,
            properties = MapProperties(
                isMyLocationEnabled = hasLocationPermissions,
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)
            ),
            uiSettings = MapUiSettings(
                myLocationButtonEnabled = hasLocationPermissions,
                zoomControlsEnabled = true,
                zoomGesturesEnabled = true
            ),
            onMapLoaded = {
                model.sendIntent(
                    MapRestaurantsPickUpViewModel.UiIntent.SetInitialLocation(
                        initialLocation,
                        restaurants,
                        cameraPositionState.projection?.visibleRegion?.latLngBounds
                    ))
            }) {

            // A cluster tap first sends the cluster's position and items to the model, then flips
            // the trigger (null becomes true, true becomes false, false becomes true) so the zoom
            // effect above runs.
            CustomUiClustering(list = uiState.clusters,
                onClickCluster = {
                    model.sendIntent(
                        MapRestaurantsPickUpViewModel.UiIntent.OnClickCluster(
                            it.position,
                            clusterItems = it.items.toList()
                        )
                    )
                    clickClusterTrigger = clickClusterTrigger != true
                },
                onClickItem = {
                    model.sendIntent(
                        MapRestaurantsPickUpViewModel.UiIntent.SelectPoi(it)
                    )
                    onClickMarker(it.restaurantId)
                }
            )
        }
    }
}

@Composable
private fun CustomUiClustering(
    list: List<ClusterPoi>,
    onClickCluster: (Cluster<ClusterPoi>) -> Unit,
    onClickItem: (ClusterPoi) -> Unit
) {
    // A cluster bubble shows how many items it holds, and a single-item bubble shows the
    // restaurant id as its label. Info-window clicks are ignored.
    Clustering(items = list, onClusterClick = {
        onClickCluster(it)
        false
    }, onClusterItemClick = {
        onClickItem(it)
        true
    }, onClusterItemInfoWindowClick = {
    }, clusterContent = {
        CircleContent(
            color = Color(0xFFD655D5),
            text = it.size.toString(),
            modifier = Modifier.size(32.dp)
        )
    }, clusterItemContent = {
        CircleContent(
            color = Color(0xFF000000),
            text = it.restaurantId,
            modifier = Modifier
                .width(28.dp)
                .height(32.dp)
        )
    })
}

@Composable
private fun CircleContent(
    color: Color,
    text: String,
    modifier: Modifier = Modifier,
) {
    // The surface clips its content to a circle and draws its text in white on the given colour.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = color,
        contentColor = Color.White,
    ) {
        // Centring the text in the box keeps a short count or id in the middle of the small
        // fixed-size circle.
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = text,
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center
            )
        }
    }
}
