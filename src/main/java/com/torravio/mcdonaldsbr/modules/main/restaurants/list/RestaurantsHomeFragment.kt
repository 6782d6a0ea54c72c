/*
 * Shows restaurants both as markers on a Google map and as rows in a list, and lets the user open
 * any of them in a detail screen. Once the map is ready, a starting location is chosen: the device
 * location when fine-location permission is granted and GPS is on, otherwise the camera target.
 * That location goes to the presenter, which reports back through showLoading, showPoints or
 * showResponseError. Dragging the map reloads results around the new camera centre, and the list
 * button swaps layout weights between map and list. The presenter holds this fragment as its view
 * from onViewCreated until onDestroyView.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.list

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.presentation.modules.main.restaurants.RestaurantsHomePresenter
import com.torravio.mcdonalds.presentation.modules.main.restaurants.RestaurantsHomeView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.device.retrieveLastKnownLocation
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.RestaurantsDetailActivity
import com.torravio.mcdonaldsbr.modules.main.restaurants.searcher.RestaurantsSearchActivity
import com.torravio.mcdonaldsbr.plugin.custom.DragListenerFrameLayout.OnDragListener
import com.torravio.mcdonaldsbr.utils.GoogleMapsUtils
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.GoogleMap.OnMyLocationButtonClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RestaurantsHomeFragment :
    Hilt_RestaurantsHomeFragment(),
    OnMapReadyCallback,
    OnMyLocationButtonClickListener,
    OnInfoWindowClickListener,
    OnCameraIdleListener,
    OnDragListener,
    RestaurantsHomeView {

    @Inject
    lateinit var deviceLocation: DeviceLocation

    @Inject
    lateinit var googleMapUtils: GoogleMapsUtils
    private var googleMap: GoogleMap? = null

    @Inject
    lateinit var presenter: RestaurantsHomePresenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Rebuilt on every setupMap call, so info-window clicks resolve only against markers from the
     * latest result set.
     */
    private var markerRestaurants: MutableMap<Marker, Restaurant>? = null
    private var restaurantAdapter: RestaurantRowListAdapter? = null

    /**
     * Set when a drag ends and cleared in onCameraIdle, so only a user drag, not a programmatic
     * camera move, triggers a reload.
     */
    private var mapJustDragged = false
    /**
     * Passed into setupMapWithRestaurants and set by its onCameraReady callback; it also gates the
     * custom my-location framing.
     */
    private var mapCenteredFirstTime = false
    private var isFullScreen = false

    /**
     * Set after retrieveLastKnownLocation delivers its first location; until then, the fused
     * lastLocation success callback does not load anything.
     */
    private var locationFirst = false

    /**
     * Deep-link target set through setRestaurantId and consumed by the next showPoints; the value
     * "nearby" means the first restaurant in the results.
     */
    private var restaurantId: String? = null

    private var mExpanded = false
    /**
     * Both weights start at 1, which is the split map/list layout that inMidListMode checks for.
     */
    private var mMapWeight = 1
    private var mListWeight = 1
    /**
     * Alternates between 0 and the search bar height inside toggleFullScreen.
     */
    private var prevSearchHeight = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val fragment = inflater.inflate(R.layout.fragment_restaurants_home, container, false)

        // Reset on each view creation so that state from an earlier view does not suppress the
        // first centring or reload.
        mapCenteredFirstTime = false
        mapJustDragged = false
        isFullScreen = false
        return fragment
    }

    override fun initUi() {
        // Listeners, then the list adapter, then the map; the map reports readiness asynchronously
        // through onMapReady.
        setListeners()
        initList()
        initMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.setScreenEvent(TagAnalytics.NAV_RESTAURANTS_LIST)
        // Lets the presenter call showPoints, showLoading and showResponseError on this fragment.
        presenter.view = this
    }

    private fun setListeners() {
        wrapperMap.setOnDragListener(this)
        btnSearch.setOnClickListener { btnSearchClicked() }
        btnRestaurantList.setOnClickListener { btnRestaurantListClicked() }
    }

    private fun initList() {
        with(wrapperList) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // A row tap opens the same detail screen as a marker info-window tap.
            restaurantAdapter = RestaurantRowListAdapter { showRestaurant(it) }
            adapter = restaurantAdapter
        }
    }

    private fun initMap() {
        val mapFragment = SupportMapFragment.newInstance()
        // The child map fragment is added into frameMap, and getMapAsync is requested only while
        // an activity is attached; without one, onMapReady never runs.
        activity?.run {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.frameMap, mapFragment)
            fragmentTransaction.commit()
            mapFragment.getMapAsync(this@RestaurantsHomeFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the map listeners so a surviving map cannot call back into a destroyed fragment.
        googleMap?.run {
            setOnCameraIdleListener(null)
            setOnInfoWindowClickListener(null)
            setOnMyLocationButtonClickListener(null)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            // Location updates stop on pause, and the location client is disconnected in onStop.
            googleMapUtils.locationUtils.removeLocationUpdates(it)
        }
    }

    override fun onStop() {
        super.onStop()
        googleMapUtils.locationUtils.disconnect()
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        map.setOnInfoWindowClickListener(this)
        map.setOnCameraIdleListener(this)
        map.setOnMyLocationButtonClickListener(this)

        activity?.run {
            // A finishing activity skips location setup, so no load is started.
            if (!isFinishing) {
                initLocationUtils(this, map)
            }
        }
    }

    private fun initLocationUtils(context: Activity, googleMap: GoogleMap) {
        val pm = context.packageManager
        // Both fine-location permission and enabled GPS are required; otherwise the else branch
        // loads around the camera target.
        if (pm?.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, context.packageName) == PackageManager.PERMISSION_GRANTED &&
            deviceLocation.isGpsEnabled()
        ) {
            googleMap.isMyLocationEnabled = true
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            // Success and failure listeners sit on two separate lastLocation tasks; a failure is
            // logged and shown as a generic error.
            fusedLocationClient.lastLocation
                .addOnSuccessListener {
                    if (locationFirst && it != null)
                        loadRestaurants(it, true)
                }
            fusedLocationClient.lastLocation
                .addOnFailureListener {
                    Timber.e("Fail getting last location: ${it.message}")
                    showResponseError(Failure.GenericFailure())
                }
            // This callback performs the first device-based load, with isFirstLoad true, and then
            // flips locationFirst.
            this.context?.let { fragmentContext ->
                retrieveLastKnownLocation(
                    context = fragmentContext,
                    onLocationReady = {
                        if (!locationFirst) {
                            loadRestaurants(it, true)
                            locationFirst = true
                        }
                    }
                )
            }
        } else {
            // Builds a Location from the current camera target, using an empty provider name, as
            // the fallback origin.
            loadRestaurants(Location("").apply {
                latitude = googleMap.cameraPosition.target.latitude
                longitude = googleMap.cameraPosition.target.longitude
            }, true)
        }
    }

    private fun setupMap(data: List<Restaurant>) {
        // A fresh map is created before the markers arrive through onMarkReady, dropping the
        // previous mapping.
        markerRestaurants = mutableMapOf()
        googleMapUtils.setupMapWithRestaurants(data, googleMap, mapCenteredFirstTime, activity, onCameraReady = {
            mapCenteredFirstTime = true
        }, onMarkReady = { mark, restaurant ->
            markerRestaurants?.put(mark, restaurant)
        })
    }

    private val currentLocation: Location?
        get() {
            // Returns null until the map exists, so onCameraIdle skips loading before onMapReady.
            val latitude = googleMap?.cameraPosition?.target?.latitude ?: return null
            val longitude = googleMap?.cameraPosition?.target?.longitude ?: return null
            return Location("").apply {
                this.latitude = latitude
                this.longitude = longitude
            }
        }

    override fun onInfoWindowClick(marker: Marker) {
        markerRestaurants?.get(marker)?.run { showRestaurant(this) }
    }

    private fun showRestaurant(restaurant: Restaurant) {
        RestaurantsDetailActivity.open(activity, restaurant)
    }

    override fun onCameraIdle() {
        // Consumes the drag flag once; later idle events caused by code-driven camera moves return
        // early.
        if (!mapJustDragged) {
            return
        }
        mapJustDragged = false
        currentLocation?.let {
            loadRestaurants(it)
        }
    }

    override fun onDrag(event: MotionEvent) {
        // MOVE enters full screen, and UP leaves it and arms the reload in onCameraIdle.
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                mapJustDragged = true
                toggleFullScreen(false)
            }
            MotionEvent.ACTION_MOVE -> toggleFullScreen(true)
        }
    }

    private fun btnSearchClicked() {
        context?.let {
            // Coordinates may be null when no location has been obtained yet; they are passed
            // through as they are.
            val lastLocation = googleMapUtils.lastLocation
            RestaurantsSearchActivity.open(it, lastLocation?.latitude, lastLocation?.longitude)
        }
    }

    private fun btnRestaurantListClicked() = toggle()

    private fun toggle() {
        // The icon is picked before mExpanded flips, so an expanded layout gets the up arrow as it
        // collapses.
        val drawableId = if (mExpanded) R.drawable.icon_arrow_up_red else R.drawable.icon_arrow_down_red
        when (mExpanded) {
            false -> {
                // Collapsed, so the list stays at weight 1 while the map animates to 0 and the
                // list fills the space. Example: weights 1/1 become list 1, map 0; the next tap
                // animates the map 0 to 1.
                toggleView(wrapperList, mListWeight, 1)
                toggleView(wrapperMap, mMapWeight, 0)

                mListWeight = 1
                mMapWeight = 0
            }
            true -> {
                toggleView(wrapperList, mListWeight, 1)
                toggleView(wrapperMap, mMapWeight, 1)

                mListWeight = 1
                mMapWeight = 1
            }
        }
        // The same drawable is set on both the start and end sides of the button.
        btnRestaurantList.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, drawableId, 0)


        mExpanded = !mExpanded
    }

    private fun toggleView(target: View?, initWeight: Int, finalWeight: Int) {
        target?.let {
            // Animates a weight change from initWeight to finalWeight over 250 ms; a null target
            // does nothing.
            ExpandAnimation(it, initWeight, finalWeight).apply {
                duration = ANIMATION_DURATION
            }.also {
                target.startAnimation(it)
            }
        }
    }

    /**
     * isFirstLoad is true only for the initial loads from initLocationUtils; drag reloads use the
     * default false.
     */
    private fun loadRestaurants(location: Location, isFirstLoad: Boolean = false) {
        presenter.retrieveRestaurants(location.latitude, location.longitude, isFirstLoad)
    }

    private fun showErrorMessage(error: String) {
        wrapperList?.let {
            Snackbar.make(it, error, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun setupList(data: List<Restaurant>) {
        restaurantAdapter?.apply {
            // Replaces the whole data set and triggers a full redraw rather than item-level
            // updates.
            setRestaurantList(data)
            notifyDataSetChanged()
        }
    }

    private fun toggleFullScreen(full: Boolean) {
        // No change when the state is already as requested or when both panes are in split mode.
        if (isFullScreen == full || inMidListMode())
            return

        // Flips between states: with prevSearchHeight at 0 and a search bar height of 120, it
        // becomes 120, and the next call returns it to 0.
        val targetHeight = when (prevSearchHeight) {
            0 -> wrapperSearch.height
            else -> 0
        }

        prevSearchHeight = targetHeight
        isFullScreen = full
    }

    /**
     * Split mode means both weights are 1.
     */
    private fun inMidListMode() = mMapWeight == 1 && mListWeight == 1

    override fun onMyLocationButtonClick(): Boolean {
        val myLocation = googleMapUtils.lastLocation
        // To turn autoZoom into zoomToFitMarkersContaining
        if (presenter.data.isNotEmpty() && mapCenteredFirstTime && myLocation != null) {
            val restaurant = presenter.data[0]

            val bounds = LatLngBounds.Builder().include(
                LatLng(myLocation.latitude, myLocation.longitude)
            ).include(
                LatLng(restaurant.lat, restaurant.lng)
            ).build()
            // For example, on a screen 1080 px wide, the padding is 216 px on each edge.
            val padding = (resources.displayMetrics.widthPixels * 0.20).toInt() // offset from edges of the map in pixels
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            googleMap?.moveCamera(cu)
            // Consume the event so the default camera animation does not run.
            return true
        }
        // Let the default behaviour centre the camera on the user.
        return false
    }

    override fun showResponseError(failure: Failure) {
        // Errors are shown only while the fragment is attached, because getString needs a context.
        if (context != null && isAdded) {
            when (failure) {
                is Failure.NoInternetConnection -> {
                    val error = getString(R.string.error_no_internet)
                    showErrorMessage(error)
                }
                else -> {
                    val error = getString(R.string.mcentrega_generic_error)
                    showErrorMessage(error)
                }
            }
        }
    }

    override fun showPoints(restaurantList: List<Restaurant>) {
        // The map and list are filled first, so a deep-linked restaurant is looked up in the same
        // fresh data.
        setupMap(restaurantList)
        setupList(restaurantList)

        openDetailActivityIfRestaurantIdFromDeepLink(restaurantList)

    }

    private fun openDetailActivityIfRestaurantIdFromDeepLink(data: List<Restaurant>) {
        if (restaurantId != null) {
            // An id that matches nothing in the results opens no screen.
            if (!restaurantId.equals("nearby")) {
                val restaurant: Restaurant? = data.find { it.id == restaurantId }
                restaurant?.let {
                    showRestaurant(it)
                }
            } else {
                data.firstOrNull()?.let { showRestaurant(it) }
            }
        }
        // Cleared whether or not a match was found, so a deep link is applied to one result set
        // only.
        restaurantId = null
    }

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    override fun showLoading(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter's view when the view is destroyed; reattachment happens in the
        // next onViewCreated.
        presenter.onDetachView()
    }

    companion object {
        const val RESULT_CODE_RESTAURANT = 1000
        private const val ANIMATION_DURATION = 250L
        fun newInstance() = RestaurantsHomeFragment()
    }
}


