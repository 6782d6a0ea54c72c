/*
 * Shows restaurants both on a Google map and in a list, acting as the view for the injected
 * presenter. The presenter receives coordinates and returns results through showPoints,
 * showLoading and the error, GPS and permission methods. When the map becomes ready, location
 * permission and GPS are checked, and the first known device position triggers a load with a
 * progress indicator. Later loads use the camera centre after the user drags the map. The list
 * button animates layout weights so the map and list share the screen, and a restaurant id from
 * the navigator opens a detail screen once results arrive.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.device.permissions.requestLocationPermission as requestLocationPermissionWithCallbacks
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.presentation.modules.main.restaurants.RestaurantsHomePresenter
import com.torravio.mcdonalds.presentation.modules.main.restaurants.RestaurantsHomeView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.oldApp.device.retrieveLastKnownLocation
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.RestaurantsDetailActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.searcher.RestaurantsSearchActivity
import com.torravio.mcdonaldsbr.oldApp.utils.GoogleMapsUtils
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.MenuOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
import com.torravio.mcdonaldsbr.ui.fragments.custom.DragListenerFrameLayout
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the presenter's view and as the listener for map readiness, info-window taps, camera
 * idle, the my-location button and drags on the map wrapper, so all of these callbacks land in
 * this one instance.
 */
@AndroidEntryPoint
class RestaurantsHomeFragment : Hilt_RestaurantsHomeFragment(), OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnCameraIdleListener,
        DragListenerFrameLayout.OnDragListener,
        RestaurantsHomeView {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var presenter: RestaurantsHomePresenter

    @Inject
    lateinit var googleMapUtils: GoogleMapsUtils

    @Inject
    lateinit var deviceLocation: DeviceLocation

    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Null until onMapReady; the methods that use it go through safe calls, so they do nothing
     * before the map exists.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Passed to setupMapWithRestaurants and set true by its callback; it also gates the bounds
     * framing in onMyLocationButtonClick.
     */
    private var mapCenteredFirstTime = false
    /**
     * Set when the finger lifts at the end of a drag and consumed by onCameraIdle, so only user
     * drags reload, not camera moves made by code.
     */
    private var mapJustDragged = false

    /**
     * True while the list takes the whole area with map weight 0; it is flipped at the end of
     * toggle.
     */
    private var mExpanded = false
    /**
     * Current layout weights, used as animation start values; both equal to 1 means the split
     * layout that inMidListMode detects.
     */
    private var mMapWeight = 1
    private var mListWeight = 1

    private var isFullScreen = false

    /**
     * Alternates between 0 and the search wrapper height each time toggleFullScreen changes state.
     */
    private var prevSearchHeight = 0

    private var restaurantAdapter: RestaurantRowListAdapter? = null
    /**
     * Maps each marker placed by setupMap to its restaurant so an info-window tap can find it;
     * rebuilt on every result.
     */
    private var markerRestaurants: MutableMap<Marker, Restaurant>? = null
    /**
     * Deep-link target, either a restaurant id or the value nearby; cleared after the first result
     * list is handled, so it opens at most once.
     */
    private var restaurantId: String? = null

    companion object {
        fun newInstance() = RestaurantsHomeFragment()

        private const val ANIMATION_DURATION = 250L
    }

    /**
     * Guards the first load so that whichever callback answers first wins, either the fused last
     * location or retrieveLastKnownLocation; the later one is ignored.
     */
    private var locationFirst: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_restaurants_home_old_app, container, false)

        // Reset on each new view, so a recreated view centres the map again and starts out of
        // full-screen.
        mapCenteredFirstTime = false
        mapJustDragged = false
        isFullScreen = false
        return view
    }

    override fun initUi() {
        setListeners()
        initList()
        initMap()
    }

    /**
     * Attaches itself to the presenter before any load starts, and reads the deep-link id if an
     * ancestor is a NavigatorOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_RESTAURANTS_LIST)
        presenter.view = this
        restaurantId = (findInHierarchy(NavigatorOwner::class) as NavigatorOwner?)?.getAdditionalInfo()
        (findInHierarchy(MenuOwner::class) as MenuOwner?)?.selectInBottomNavigationOrMore(R.id.productCategoryListFragment)
    }

    private fun setListeners() {
        // Drag events on the map wrapper drive both full-screen toggling and the reload after a
        // drag.
        requireView().findViewById<DragListenerFrameLayout>(R.id.wrapperMap).setOnDragListener(this)
        requireView().findViewById<TextView>(R.id.btnSearch).setOnClickListener {
            btnSearchClicked()
        }
        requireView().findViewById<TextView>(R.id.btnRestaurantList).setOnClickListener {
            btnRestaurantListClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDetachView()
    }

    private fun initList() {
        val view = requireView().findViewById<RecyclerView>(R.id.wrapperList)
        val linearLayoutManager = LinearLayoutManager(view.context)
        view.layoutManager = linearLayoutManager
        view.setHasFixedSize(true)
        // A row tap marks the activity as returning from another screen before opening detail;
        // info-window taps do not set this.
        restaurantAdapter = RestaurantRowListAdapter(
                rowRestaurantClickListener = {
                    (requireActivity() as MainActivity).setComingBackFromOtherActivity(true)
                    showRestaurant(it)
                }
        ).apply {
            view.adapter = this
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed so the map no longer calls back into this fragment once it is
        // destroyed.
        if (googleMap != null) {
            googleMap?.apply {
                setOnCameraIdleListener(null)
                setOnInfoWindowClickListener(null)
                setOnMyLocationButtonClickListener(null)
            }
        }
    }

    override fun onCreateOptionsMenu(
            menu: Menu, inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears any items already in the menu, so this screen shows no options menu.
        menu.clear()
    }

    override fun onPause() {
        super.onPause()
        // Stops location updates while paused; onStop also disconnects the location helper.
        activity?.let {googleMapUtils.locationUtils.removeLocationUpdates(it)}
    }

    override fun onStop() {
        super.onStop()
        googleMapUtils.locationUtils.disconnect()
    }

    /**
     * Runs once the map requested in initMap is ready; registers this fragment for map events,
     * then starts location handling unless the activity is finishing.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.let {
            it.setOnInfoWindowClickListener(this)
            it.setOnCameraIdleListener(this)
            it.setOnMyLocationButtonClickListener(this)

            activity?.let { activity ->
                if (!activity.isFinishing) {
                    initLocationUtils(activity, map)
                }
            }
        }
    }

    private fun initLocationUtils(activity: Activity, googleMap: GoogleMap) {
        // Device location is used only when fine location is granted and GPS is on; otherwise the
        // presenter handles permission and receives the current camera centre.
        if (activity.packageManager?.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                        activity.packageName) == PackageManager.PERMISSION_GRANTED && deviceLocation.isGpsEnabled()) {
            googleMap.isMyLocationEnabled = true
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
            // Two sources race for the first position, the fused client's last location and
            // retrieveLastKnownLocation; a null fused result is skipped and the other source is
            // awaited.
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (!locationFirst && location != null) {
                    loadRestaurants(location, true)
                    locationFirst = true
                }
            }
            fusedLocationClient.lastLocation.addOnFailureListener(OnFailureListener {
                Timber.e("Fail getting last location: ${it.message}")
                // A failed lookup is shown to the user as the generic error snackbar.
                showResponseError(Failure.GenericFailure())
            })
            context?.let { context ->
                retrieveLastKnownLocation(context) {
                    if (!locationFirst) {
                        loadRestaurants(it, true)
                        locationFirst = true
                    }
                }
            }
        } else {
            val position = googleMap.cameraPosition.target
            presenter.requestLocationPermision(position.latitude, position.longitude)
        }
    }

    private fun setupMap(data: List<Restaurant>) {
        // A fresh map drops the old marker pairs; the utility's callback adds each new marker as
        // it is created.
        markerRestaurants = HashMap()
        googleMapUtils.setupMapWithRestaurants(
                data, googleMap, mapCenteredFirstTime,
                activity,
                { mapCenteredFirstTime = true },
                { marker, restaurant ->
                    markerRestaurants?.put(marker, restaurant)
                })
    }

    /**
     * Builds a Location from the camera centre, not from the device position; null before the map
     * is ready.
     */
    private val currentLocation: Location?
        get() {
            val position = googleMap?.cameraPosition?.target ?: return null
            return Location("").apply {
                latitude = position.latitude
                longitude = position.longitude
            }
        }

    override fun onInfoWindowClick(marker: Marker) {
        markerRestaurants?.apply {
            marker.let {
                // Markers that setupMap did not place have no entry and are ignored.
                val restaurant = get(it)
                if (restaurant != null) {
                    showRestaurant(restaurant)
                }
            }
        }
    }

    private fun showRestaurant(restaurant: Restaurant) {
        RestaurantsDetailActivity.open(activity, restaurant)
    }

    override fun onCameraIdle() {
        // Idle events from code-driven moves are ignored; the flag is cleared before loading, so
        // one drag gives one reload.
        if (!mapJustDragged) return
        mapJustDragged = false

        currentLocation?.let {
            // Reloads around the dragged-to centre without the progress indicator, unlike the
            // first load.
            loadRestaurants(it, false)
        }
    }

    override fun onDrag(event: MotionEvent) {
        when (event.action) {
            // ACTION_MOVE fires repeatedly, but toggleFullScreen returns early when the state
            // already matches.
            MotionEvent.ACTION_MOVE -> toggleFullScreen(true)
            MotionEvent.ACTION_UP -> {
                mapJustDragged = true
                toggleFullScreen(false)
            }
        }
    }

    private fun btnRestaurantListClicked() {
        toggle()
    }

    /**
     * Example: from the split layout (map 1, list 1, not expanded) the map animates from 1 to 0
     * while the list stays at 1, giving a full list; pressing again animates the map from 0 back
     * to 1. The icon is chosen from the state before the flip.
     */
    private fun toggle() {
        val drawable = if (mExpanded) R.drawable.icon_arrow_up_red else R.drawable.icon_arrow_down_red

        if (mExpanded) {
            toggleView(requireView().findViewById(R.id.wrapperList), mListWeight, 1)
            toggleView(requireView().findViewById(R.id.wrapperMap), mMapWeight, 1)
            mListWeight = 1
            mMapWeight = 1
        } else {
            toggleView(requireView().findViewById(R.id.wrapperList), mListWeight, 1)
            toggleView(requireView().findViewById(R.id.wrapperMap), mMapWeight, 0)
            mListWeight = 1
            mMapWeight = 0
        }

        // The same arrow drawable is set on both the left and right sides of the button.
        requireView().findViewById<TextView>(R.id.btnRestaurantList).setCompoundDrawablesWithIntrinsicBounds(drawable, 0, drawable, 0)

        mExpanded = !mExpanded
    }

    private fun toggleView(viewResId: View?, initWeight: Int, finalWeight: Int) {
        viewResId?.let {
            // ExpandAnimation receives the old and new weight and runs for ANIMATION_DURATION, 250
            // ms.
            val animation = ExpandAnimation(it, initWeight.toFloat(), finalWeight.toFloat())
            animation.duration = ANIMATION_DURATION
            it.startAnimation(animation)
        }
    }

    private fun loadRestaurants(location: Location?, showLoadingProgress: Boolean) {
        // Only the latitude and longitude are passed to the presenter, together with the progress
        // flag.
        presenter.retrieveRestaurants(location?.latitude!!, location.longitude, showLoadingProgress)
    }

    private fun showErrorMessage(error: String?) {
        // The snackbar is anchored on the list view.
        requireView().findViewById<RecyclerView>(R.id.wrapperList)?.let {
            Snackbar.make(it, error!!, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun initMap() {
        val mapFragment = SupportMapFragment.newInstance()

        // The map is attached whenever there is an activity, whether finishing or not
        activity?.isFinishing?.let {
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.frameMap, mapFragment)
            fragmentTransaction.commit()
            mapFragment.getMapAsync(this)
        }
    }

    private fun setupList(data: List<Restaurant>) {
        restaurantAdapter?.setRestaurantList(data)
        restaurantAdapter?.notifyDataSetChanged()
    }

    private fun toggleFullScreen(isFullScreenVar: Boolean) {
        // Returns early while the split layout is showing or when the requested state already
        // holds, so drags only toggle when one pane fills the area.
        if (isFullScreen == isFullScreenVar || inMidListMode()) return

        if (prevSearchHeight == 0) {
            prevSearchHeight = requireView().findViewById<LinearLayout>(R.id.wrapperSearch).height
        } else {
            prevSearchHeight = 0
        }

        isFullScreen = isFullScreenVar
    }

    private fun inMidListMode(): Boolean {
        return mMapWeight == 1 && mListWeight == 1
    }

    override fun onMyLocationButtonClick(): Boolean {
        val myLocation = googleMapUtils.lastLocation

        // The camera is framed only when restaurants are loaded, the map was centered once and a
        // last location is known; otherwise the map centres on the user itself.
        if (presenter.data.isNotEmpty() && mapCenteredFirstTime && myLocation != null) {
            // The first restaurant in the presenter's data is the second point of the bounds,
            // alongside the user's last location.
            val referencePointCoordinates: Restaurant = presenter.data[0]
            val builder = LatLngBounds.Builder().include(LatLng(myLocation.latitude, myLocation.longitude))
                    .include(LatLng(referencePointCoordinates.lat.toDouble(), referencePointCoordinates.lng.toDouble()))
            // Padding is a fifth of the screen width; for example, a 1080 px wide screen gives 216
            // px around the bounds.
            val padding = (resources.displayMetrics.widthPixels * 0.2).toInt()
            val update = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
            googleMap?.moveCamera(update)
            return true
        }
        // Otherwise the map runs its own move to the user's position.
        return false
    }

    override fun showResponseError(failure: Failure) {
        // Skipped when the fragment is detached, because getString and requireView need an
        // attached fragment.
        if (context == null || !isAdded) return
        if (failure is Failure.NoInternetConnection) {
            showErrorMessage(getString(R.string.error_no_internet))
        } else {
            showErrorMessage(getString(R.string.mcentrega_generic_error))
        }
    }

    /**
     * The map and list get the same list; the deep-link check runs last, so the detail screen
     * opens over an already filled screen.
     */
    override fun showPoints(restaurantList: List<Restaurant>) {
        this.setupMap(restaurantList)
        this.setupList(restaurantList)
        openDetailActivityIfRestaurantIdFromDeepLink(restaurantList)
    }

    private fun openDetailActivityIfRestaurantIdFromDeepLink(data: List<Restaurant>) {
        restaurantId?.let { restaurantIdLet ->
            if (restaurantIdLet.equals("nearby")) {
                data.firstOrNull()?.let { restaurant ->
                    showRestaurant(restaurant)
                }
            } else {
                data.firstOrNull{ it.id == restaurantId }?.let { restaurant ->
                    showRestaurant(restaurant)
                }
            }
        }
        // Cleared even when nothing matched, so later reloads after drags never reopen a detail
        // screen.
        restaurantId = null
    }

    override fun showLoading(show: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Confirm runs the presenter's callback; cancel does nothing.
     */
    override fun showAlertDisabledGps(onConfirm: () -> Unit) {
        (dialogManager as BaseDialogManager)
                .showTwoOptionDialog(getString(R.string.coupon_gps_alert_message),
                        getString(R.string.coupon_gps_alert_accept_option),
                        getString(R.string.coupon_gps_alert_cancel_option),
                        onConfirm,
                        {}
                )
    }

    override fun requestLocationPermission() {
        // On grant, location setup is retried from the permission check; on denial, the presenter
        // is called again with the camera centre.
        requestLocationPermissionWithCallbacks(
                context,
                onPermissionGranted = {
                    // Got Permission granted in OnResult
                    googleMap?.let { initLocationUtils(requireActivity(), it) }
                },
                onPermissionDenied = {
                    googleMap?.cameraPosition?.target?.let {
                        presenter.requestLocationPermision(it.latitude, it.longitude)
                    }
                }
        )
    }

    override fun openGpsSettings() {
        // Opens the system location settings so the user can turn GPS on.
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun btnSearchClicked() {
        this.context?.let {
            // Uses the helper's last device location, not the camera centre; both coordinates may
            // be null.
            val currentLocation = googleMapUtils.lastLocation
            RestaurantsSearchActivity.open(it, currentLocation?.latitude, currentLocation?.longitude)
        }
    }

    /**
     * Lets a caller set a deep-link target, which the next showPoints consumes.
     */
    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }
}
