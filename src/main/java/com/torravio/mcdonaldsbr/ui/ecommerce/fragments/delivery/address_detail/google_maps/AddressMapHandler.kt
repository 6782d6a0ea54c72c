/*
 * Shows a restaurant-icon marker on a Google map and reports where the user moves it. setPosition
 * clears the map and re-adds the marker once the map is ready. Drags, and map clicks when enabled
 * at onMapReady, go to markerDraggedPoint, whose Boolean is false mid-drag and true when a move
 * ends. Camera moves reuse the zoom captured at drag start or click, else 17.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail.google_maps

import android.content.Context
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.MapHandler
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.location_ui.extensions.toLatLng
import com.norvevex.mcdonalds.location_ui.extensions.toPoint

internal class AddressMapHandler(
    context: Context,
    permissionRequester: PermissionsRequester,
    private val markerDraggedPoint: (Point, Boolean) -> Unit
) : MapHandler(context, permissionRequester), GoogleMap.OnMarkerDragListener {

    /**
     * setPosition fills this only while it is null, so later positions never replace it.
     */
    var initialPoint: Point? = null
    private var zoom: Float? = null

    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)
        // The click listener depends on isMapDragEnabled at this moment; changing it later does
        // not add it here.
        if (isMapDragEnabled) map.setOnMapClickListener { mapClicked(it.toPoint()) }
        map.setOnMarkerDragListener(this)
        map.uiSettings.isMyLocationButtonEnabled = false
    }

    fun setPosition(location: Point) {
        doOnMapReady { googleMap ->
            googleMap.clear()
            if (initialPoint == null) initialPoint = location
            googleMap.addMarker(
                MarkerOptions()
                    .position(location.toLatLng())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_restaurant))
            )
            fitBounds(listOf(location), zoom?:17f)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        googleMap?.setOnInfoWindowClickListener(null)
    }

    override fun onMarkerDragStart(marker: Marker) {
        // Captures the current zoom so the camera keeps it while following the marker.
        updateZoom()
    }

    override fun onMarkerDrag(marker: Marker) {
        centerCameraToMarker(marker, zoom?:17f)
        // false marks an intermediate position; onMarkerDragEnd sends the final one with true.
        markerDraggedPoint.invoke(marker.position.toPoint(), false)
    }

    override fun onMarkerDragEnd(marker: Marker) {
        centerCameraToMarker(marker, zoom?:17f)
        markerDraggedPoint.invoke(marker.position.toPoint(), true)
    }

    fun centerMap() {
        centerCameraToPosition(initialPoint.orEmpty(),zoom?:17f)
    }

    private fun mapClicked(point: Point) {
        updateZoom()
        // A click counts as a finished move, so it reports true without placing a marker itself.
        markerDraggedPoint.invoke(point, true)
    }

    private fun updateZoom() {
        zoom = googleMap?.cameraPosition?.zoom
    }

    fun enableZoomAndDrag(enable:Boolean){
        isZoomEnabled = enable
        isMapDragEnabled = enable
    }
}
