/*
 * Wraps a Google Map that arrives asynchronously through onMapReady, which applies gesture
 * settings stored before the map existed, loads a raw style, registers the camera and my-location
 * listeners, enables the my-location layer when location permission is granted, and finally runs
 * any queued blocks. The camera helpers all go through doOnMapReady, so they run at once on a
 * ready map or wait in a queue until it is ready. A camera move started by a user gesture sets a
 * flag, and the next idle event reports the camera target through onNewLocation. onDestroy
 * detaches the listeners and drops pending blocks.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.GoogleMap.OnMyLocationButtonClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.extensions.toLatLng
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

open class MapHandler(
    val context: Context,
    private val permissionsRequester: PermissionsRequester,
    private val onNewLocation: (Point) -> Unit = {},
    private val onMyLocationClick: (() -> Unit)? = null
) : OnMapReadyCallback,
    OnMyLocationButtonClickListener,
    OnCameraIdleListener,
    OnCameraMoveStartedListener {
    // Stays null until onMapReady, so every camera helper reaches it through doOnMapReady.
    protected var googleMap: GoogleMap? = null

    // These fields keep gesture settings chosen before the map exists; onMapReady copies them onto
    // the map through the property getters.
    private var isDragEnabledAux = false
    private var isZoomEnabledAux = false

    // Set by onCameraMoveStarted and read and cleared by onCameraIdle with getAndSet, so one
    // gesture yields at most one location report.
    private val draggedByUser = AtomicBoolean(false)

    // The setter writes both the live map and the stored field, so the value survives until a map
    // arrives.
    var isMapDragEnabled: Boolean
        get() = googleMap?.uiSettings?.isScrollGesturesEnabled ?: isDragEnabledAux
        set(value) {
            googleMap?.uiSettings?.isScrollGesturesEnabled = value
            isDragEnabledAux = value
        }

    var isZoomEnabled: Boolean
        get() = googleMap?.uiSettings?.isZoomGesturesEnabled ?: isZoomEnabledAux
        set(value) {
            googleMap?.uiSettings?.isZoomGesturesEnabled = value
            isZoomEnabledAux = value
        }

    // Padding in pixels for fitted bounds, resolved from the dimension resource on first use.
    internal val cameraPaddingDefault: Int by lazy {
        context.resources.getDimension(R.dimen.spacing_40).toInt()
    }

    private val onMapReadyCallbacks = mutableListOf<(GoogleMap) -> Unit>()

    override fun onMapReady(map: GoogleMap) {
        // Runs before googleMap is assigned, so these getters still return the stored values.
        map.uiSettings.isScrollGesturesEnabled = isMapDragEnabled
        map.uiSettings.isZoomGesturesEnabled = isZoomEnabled
        googleMap = map

        setupPois()
        // Cleared so a gesture flag left over from before this map cannot trigger a report.
        draggedByUser.set(false)
        map.setOnCameraIdleListener(this)
        map.setOnCameraMoveStartedListener(this)
        // Without a callback the listener is not set, leaving the map's own handling of the
        // button.
        if (onMyLocationClick != null) map.setOnMyLocationButtonClickListener(this)

        if (permissionsRequester.checkPermissions(Permissions.location))
            map.isMyLocationEnabled = true

        // Queued blocks run after style and listeners are in place, then the list is cleared so
        // they never run twice.
        for (callback in onMapReadyCallbacks) callback(map)
        onMapReadyCallbacks.clear()
    }

    private fun setupPois() {
        try {
            // The result is null when there is no map, and null also fails the check below, so it
            // logs as well.
            val success = googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)
            )

            success.let {
                if (it != true) Timber.e("GoogleMap: Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onMyLocationButtonClick(): Boolean {
        onMyLocationClick?.invoke()
        // Returning true consumes the click, so the map does not move the camera on its own.
        return true
    }

    override fun onCameraIdle() {
        // A drag gesture sets the flag, so this idle reports the target and resets it; a move
        // started by animateCamera leaves the flag false and reports nothing.
        if (!draggedByUser.getAndSet(false)) return
        getMapLocation()?.let(onNewLocation)
    }

    override fun onCameraMoveStarted(reason: Int) {
        draggedByUser.set(reason == REASON_GESTURE)
    }

    open fun onDestroy() {
        googleMap?.setOnCameraIdleListener(null)
        googleMap?.setOnCameraMoveStartedListener(null)
        googleMap?.setOnMyLocationButtonClickListener(null)
        onMapReadyCallbacks.clear()
    }

    fun fitBounds(points: List<Point>, zoom: Float? = null) {
        // With an empty list, nothing is queued.
        if (points.isEmpty()) return
        doOnMapReady { map ->
            val update: CameraUpdate = if (points.size > 1) {
                newLatLngBounds(createBounds(points), cameraPaddingDefault)
            } else {
                val point = points.first()
                newLatLngZoom(LatLng(point.lat, point.lng), zoom ?: ZOOM_DEFAULT)
            }

            map.animateCamera(update)
        }
    }

    fun doOnMapReady(block: (GoogleMap) -> Unit) {
        // Runs the block at once when the map is ready; otherwise it waits for onMapReady.
        googleMap?.let(block) ?: onMapReadyCallbacks.add(block)
    }

    private fun getMapLocation(): Point? = googleMap?.cameraPosition?.target?.let { target ->
        Point(lat = target.latitude, lng = target.longitude)
    }

    // Callers need at least one point, since an empty builder cannot build; fitBounds returns
    // before reaching here on an empty list.
    internal fun createBounds(points: Collection<Point>): LatLngBounds {
        val builder = LatLngBounds.builder()
        for ((lat, lng) in points)
            builder.include(LatLng(lat, lng))
        return builder.build()
    }

    fun centerCameraToMarker(marker: Marker, zoom: Float? = null) {
        doOnMapReady {
            // The marker's position is read when the block runs, not when this method is called.
            it.animateCamera(newLatLngZoom(marker.position, zoom ?: ZOOM_DEFAULT))
        }
    }

    fun centerCameraToPosition(location: Point, zoom: Float? = null) {
        doOnMapReady {
            it.animateCamera(newLatLngZoom(location.toLatLng(), zoom ?: ZOOM_DEFAULT))
        }
    }

    companion object {
        const val ZOOM_DEFAULT = 15F
        const val ZOOM_ADDRESS_DEFAULT = 17F
    }
}
