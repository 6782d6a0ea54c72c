/*
 * Keeps one GoogleMap and runs camera work on it once onMapReady hands it over. Calls made before
 * then are queued through doOnMapReady and run in order when the map arrives. The camera listeners
 * track whether the current camera move began with a user gesture. After such a move, the camera
 * target is reported through onNewLocation once the camera comes to rest. onDestroy removes the
 * listeners and drops any blocks still queued.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

import android.content.Context
import com.torravio.domain.location.Point
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.toLatLng
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import java.util.concurrent.atomic.AtomicBoolean

open class MapHandler(
    val context: Context,
    private val permissionsRequester: PermissionsRequester,
    private val onNewLocation: (Point) -> Unit = {},
    private val onMyLocationClick: (() -> Unit)? = null
) : OnMapReadyCallback,
    GoogleMap.OnMyLocationButtonClickListener,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener {

    // Set only when a camera move starts from a gesture. Because onCameraIdle reads it with
    // getAndSet(false), each drag reports at most one location, and moves made by fitBounds or
    // centerCamera* never reach onNewLocation.
    private val draggedByUser: AtomicBoolean = AtomicBoolean()

    protected var googleMap: GoogleMap? = null

    companion object {
        const val ZOOM_DEFAULT = 14f
        const val ZOOM_ADDRESS_DEFAULT = 16f
    }

    // Padding in pixels around the fitBounds area, read from resources on first use.
    internal val cameraPaddingDefault by lazy { context.resources.getDimension(R.dimen.spacing_40).toInt() }

    // Blocks waiting for the map while googleMap is null. onMapReady runs them once and then
    // empties the list.
    private val onMapReadyCallbacks = mutableListOf<GoogleMap.() -> Unit>()

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        // Starts from a clean state so a flag left from an earlier map cannot cause a stray
        // location report.
        draggedByUser.set(false)

        map.setOnCameraIdleListener(this)
        map.setOnCameraMoveStartedListener(this)

        // Registered only when a callback is given. Otherwise the map keeps its default button
        // behaviour.
        if (onMyLocationClick != null) {
            map.setOnMyLocationButtonClickListener(this)
        }

        // Shows the my-location layer only if permission is already held. No permission request is
        // made here.
        if (permissionsRequester.checkPermissions(Permissions.location)) {
            map.isMyLocationEnabled = true
        }

        onMapReadyCallbacks.forEach { it(map) }
        onMapReadyCallbacks.clear()
    }

    override fun onMyLocationButtonClick(): Boolean {
        onMyLocationClick?.invoke()
        // Returning true consumes the click, so the map does not move the camera to the user
        // itself.
        return true
    }

    override fun onCameraIdle() {
        if (!draggedByUser.getAndSet(false)) return

        getMapLocation()?.let { location ->
            onNewLocation(location)
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Any non-gesture reason clears the flag, so a programmatic move that interrupts a drag
        // cancels that drag's report.
        draggedByUser.set(reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
    }

    open fun onDestroy() {
        googleMap?.setOnCameraIdleListener(null)
        googleMap?.setOnCameraMoveStartedListener(null)
        googleMap?.setOnMyLocationButtonClickListener(null)

        onMapReadyCallbacks.clear()
    }

    fun fitBounds(
        points: List<Point>,
        zoom: Float? = null
    ) {
        // An empty list does nothing. A bounds builder with no points cannot be built.
        if (points.isEmpty()) return

        doOnMapReady {
            // Two or more points are fitted with the default padding, and zoom is ignored. A
            // single point is centred at zoom, or at ZOOM_DEFAULT (14) when zoom is null.
            val update = if (points.size > 1) {
                CameraUpdateFactory.newLatLngBounds(
                    createBounds(points),
                    cameraPaddingDefault
                )
            } else {
                val location = points.first()
                CameraUpdateFactory.newLatLngZoom(LatLng(location.lat, location.lng), zoom ?: ZOOM_DEFAULT)
            }

            animateCamera(update)
        }
    }

    fun doOnMapReady(block: GoogleMap.() -> Unit) {
        // The local copy lets the null check smart-cast. A non-null map runs the block at once.
        when (val googleMap = googleMap) {
            null -> onMapReadyCallbacks.add(block)
            else -> block(googleMap)
        }
    }

    private fun getMapLocation(): Point? {
        val location = googleMap?.cameraPosition?.target ?: return null

        return Point(location.latitude, location.longitude)
    }

    internal fun createBounds(points: Collection<Point>): LatLngBounds {
        val builder = LatLngBounds.builder()

        // Destructures each Point into lat and lng, which depends on the order of its components.
        points.forEach { (lat, lng) ->
            builder.include(LatLng(lat, lng))
        }

        return builder.build()
    }

    fun centerCameraToMarker(
        marker: Marker,
        zoom: Float? = null
    ) {
        doOnMapReady {
            val update = CameraUpdateFactory.newLatLngZoom(
                marker.position,
                zoom ?: ZOOM_DEFAULT
            )
            animateCamera(update)
        }
    }

    fun centerCameraToPosition(
        location: Point,
        zoom: Float? = null
    ) {
        doOnMapReady {
            val update = CameraUpdateFactory.newLatLngZoom(
                location.toLatLng(),
                zoom ?: ZOOM_DEFAULT
            )
            animateCamera(update)
        }
    }
}
