/*
 * Renders a map screen where the user pans the map so that its visible center becomes the delivery
 * point, shown as a marker with a callout bubble. UiState supplies the original location, the
 * point, the circle radius, the address text, the permission flag and isOutside. Results leave
 * through callbacks: onPoiMoved gets the visible map center each time the map content runs, and
 * onConfirm gets the marker position. isOutside switches the marker icon, the bubble colors and
 * text, and disables the confirm button.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.SimpleAlert
import com.norvevex.mcdonalds.core_ui.compose.themes.colorSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_400_mid_translucent
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing10
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.location_ui.extensions.toPoint

/**
 * The callbacks default to no-ops, so a caller may pass only state.
 */
@Composable
fun RefineLocationScreen(
    state: RefineLocationViewModel.UiState,
    onBackPressed: () -> Unit = {},
    onPoiMoved: (Point) -> Unit = {},
    onConfirm: (Point) -> Unit = {}
) {
    // originalLocation centers both the radius circle and the first camera position, while
    // poiLocation only seeds the marker and the zero-target fallback below.
    val originalLocation = LatLng(state.originalLocation.lat, state.originalLocation.lng)
    val poiLocation = LatLng(state.poiLocation.lat, state.poiLocation.lng)
    // The initializer runs only in the first composition, so later changes to
    // state.originalLocation do not move the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(originalLocation, 17f)
    }
    // If originalLocation is (0, 0), the camera starts there, and the check below jumps it to
    // poiLocation at zoom 17 during composition.
    val target = cameraPositionState.position.target
    // Camera still at (0, 0): move it onto the POI keeping the current zoom
    if (target.latitude == 0.0 && target.longitude == 0.0) {
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition.fromLatLngZoom(
                poiLocation,
                cameraPositionState.position.zoom
            )
        )
        // move applies the update immediately, with no animation.
        cameraPositionState.move(cameraUpdate)
    }
    // The remembered marker keeps its first position and ignores later poiLocation values, because
    // the info window content overwrites it with the map center instead.
    val poiMarkerState = rememberMarkerState(position = poiLocation)
    // A red circle marks a point outside the area and a black one marks a point inside it.
    val markerDrawableRes =
        if (state.isOutside) R.drawable.marker_circle_red else R.drawable.marker_circle_black
    val markerBitmap = BitmapDescriptorFactory.fromResource(markerDrawableRes)
    Column {
        TopSimpleBackAppBar(
            stringResource(R.string.adjust_poi_title),
            onBackClick = onBackPressed
        )
        // weight(1f) gives the map all the height left between the app bar and the confirm button.
        Box(modifier = Modifier
            .fillMaxWidth()
            .weight(weight = 1f)) {
            val context = LocalContext.current
            // The zoom buttons are hidden, but pinch zoom still works.
            val mapUiSettings = MapUiSettings(zoomControlsEnabled = false, zoomGesturesEnabled = true)
            val style = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)
            // The my-location layer is turned on only when state reports location permission,
            // because the Maps SDK rejects enabling it without that permission.
            GoogleMap(
                modifier = Modifier.fillMaxWidth(),
                cameraPositionState = cameraPositionState,
                properties = MapProperties(
                    isMyLocationEnabled = state.hasLocationPermissions,
                    mapStyleOptions = style
                ),
                uiSettings = mapUiSettings
            ) {
                // The circle is drawn around the original location, not the marker, and the Maps
                // circle radius is in meters.
                Circle(
                    center = originalLocation,
                    fillColor = gray_400_mid_translucent,
                    radius = state.radius,
                    strokeColor = Color.Transparent
                )
                // anchor (0.5, 0.5) centers the icon on the point. The info window anchor is
                // measured in icon sizes, so y = -2 lifts the bubble two icon heights above the
                // icon's top while the camera moves, and y = 0 rests it on the top edge.
                MarkerInfoWindow(
                    state = poiMarkerState,
                    anchor = Offset(0.5f, 0.5f),
                    icon = markerBitmap,
                    infoWindowAnchor = Offset(0.5f, if (cameraPositionState.isMoving) -2f else 0f),
                    content = {
                        poiMarkerState.position =
                            cameraPositionState.projection
                                ?.visibleRegion
                                ?.latLngBounds
                                ?.center
                                ?: it.position
                        Column(
                            modifier = Modifier
                                .padding(horizontal = spacing16),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Outside the area, the bubble is white with an error icon and
                            // secondary-colored error text. Inside, it has a textPrimary
                            // background with the address in white.
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(dimen4))
                                    .background(if (state.isOutside) white else textPrimary)
                                    .padding(spacing16),
                                verticalAlignment = Alignment.Top
                            ) {
                                if (state.isOutside) {
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_small_red_error),
                                        contentDescription = null
                                    )
                                    Spacer(Modifier.size(spacing10))
                                }
                                Text(
                                    text = if (state.isOutside) stringResource(R.string.adjust_poi_outside_error) else state.addressName,
                                    color = if (state.isOutside) colorSecondary else white,
                                    style = typoBody
                                )
                            }
                            // The 20×11 dp pointer under the bubble is painted with the same
                            // background, so the bubble and pointer read as one callout.
                            Box(
                                Modifier
                                    .width(20.dp)
                                    .height(11.dp)
                                    .clip(TriangleShape())
                                    .background(
                                        if (state.isOutside) white else textPrimary
                                    )
                            )
                        }
                    }
                )
                // The same center is reported here, but with a null projection this sends
                // orEmpty() while the marker keeps its previous position, so the two can differ
                // until the map is laid out.
                onPoiMoved(
                    cameraPositionState.projection?.visibleRegion?.latLngBounds?.center?.toPoint()
                        .orEmpty()
                )
                // Calling showInfoWindow each time the content runs keeps the bubble visible
                // without a tap on the marker.
                poiMarkerState.showInfoWindow()
            }
            // The hint alert is drawn over the bottom of the map, not below it.
            Box(modifier = Modifier
                .padding(spacing16)
                .align(Alignment.BottomCenter)) {
                SimpleAlert(
                    imageDrawable = R.drawable.ic_poi_alert,
                    text = stringResource(R.string.adjust_poi_indications_message),
                    backgroundColor = white
                )
            }
        }
        // With the button disabled while isOutside is true, onConfirm fires only for a point
        // inside the area. It sends the marker position, which is the last map center written by
        // the info window content.
        FlatButton(
            stringResource(R.string.adjust_poi_confirm_location),
            FlatButtonType.Yellow,
            enabled = !state.isOutside,
            onClick = {
                onConfirm(poiMarkerState.position.toPoint())
            }
        )
    }
}
