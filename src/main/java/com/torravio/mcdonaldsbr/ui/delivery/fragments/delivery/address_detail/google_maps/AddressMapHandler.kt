/*
 * Shows one draggable marker on a Google map and reports each position the user picks, by tap or
 * by drag, through addressSelected. setPosition queues its work with doOnMapReady, so it may be
 * called before the map exists. It then clears the map, draws the marker and fits the camera to
 * it. The zoom field holds the camera zoom captured when a tap or drag starts, and later camera
 * moves reuse it, falling back to 16 until one is captured.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail.google_maps

import android.content.Context
import com.torravio.domain.location.Point
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.orEmpty
import com.torravio.mcdonaldsbr.extensions.toLatLng
import com.torravio.mcdonaldsbr.extensions.toPoint
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.delivery.custom_views.MapHandler
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerDragListener
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class AddressMapHandler(
    context: Context,
    permissionRequester: PermissionsRequester,
    private val addressSelected: (Point) -> Unit
) : MapHandler(context, permissionRequester),
    OnMarkerDragListener {

    /**
     * setPosition fills this only while it is null, so it keeps the first location passed unless
     * it is assigned from outside.
     */
    var initialPoint: Point? = null
    private var zoom: Float? = null
    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)
        map.run {
            setOnMapClickListener { mapClicked(it.toPoint()) }
            // Inside run, this is the map, so the qualified this is needed to register the handler
            // as the drag listener.
            setOnMarkerDragListener(this@AddressMapHandler)
            this.uiSettings.isMyLocationButtonEnabled = false
        }
    }

    fun setPosition(location: Point) {
        doOnMapReady {
            // Clearing first removes the previous marker, so each call leaves a single marker.
            it.clear()
            initialPoint = initialPoint ?: location
            it.addMarker(
                MarkerOptions()
                    .position(location.toLatLng())
                    .icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_restaurant)
                    )
                    .draggable(true)
            )

            fitBounds(listOf(location), zoom ?: 16f)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        googleMap?.setOnInfoWindowClickListener(null)
    }

    override fun onMarkerDragStart(p0: Marker) {
        updateZoom()
    }

    override fun onMarkerDrag(marker: Marker) {
        centerCameraToMarker(marker, zoom ?: 16f)
        // Fires on every drag step, not only at the end, so one drag can report many positions.
        addressSelected(marker.position.toPoint())
    }

    override fun onMarkerDragEnd(marker: Marker) {
        centerCameraToMarker(marker, zoom ?: 16f)
    }

    fun centerMap() {
        centerCameraToPosition(initialPoint.orEmpty(), zoom ?: 16f)
    }

    private fun mapClicked(point: Point) {
        updateZoom()
        addressSelected(point)
    }

    // Keeps the user's current zoom so later camera moves don't reset it
    private fun updateZoom() {
        // Becomes null when no map is attached, which makes the 16 fallback apply again.
        zoom = googleMap?.cameraPosition?.zoom
    }
}
