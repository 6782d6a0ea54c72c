/*
 * Shows the details of one restaurant that arrives as Gson JSON in an intent extra. The screen
 * waits for the first device location fix. Only then does it fill a recycler list and add a map
 * fragment. In the list, a detail row comes first, then an optional schedule row, then the
 * services. The map is centred on the restaurant, which gets a marker. The order is fixed:
 * onCreate parses the extra and connects location, the first fix calls bindData, and getMapAsync
 * later calls onMapReady. The class also acts as the presenter's view, reporting configuration and
 * connection errors through snackbars or a dialog.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.carlosdelachica.easyrecycleradapters.adapter.BaseEasyViewHolderFactory
import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.core.domain.entities.configuration.Menu
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.presentation.modules.main.MacEntregaPresenter
import com.torravio.mcdonalds.presentation.modules.main.MacEntregaView
import com.torravio.mcdonalds.presentation.modules.main.restaurants.detail.RestaurantsDetailView
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.showSystemUI
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.dto.RestaurantDetailItem
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.dto.RestaurantSchedule
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.dto.RestaurantServiceItem
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.dto.RestaurantServiceTitle
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.viewholders.RestaurantDetailItemHolder
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.viewholders.RestaurantScheduleHolder
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.viewholders.RestaurantServiceItemHolder
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.viewholders.RestaurantServiceTitleHolder
import com.torravio.mcdonaldsbr.oldApp.plugin.utils.Constants
import com.torravio.mcdonaldsbr.oldApp.plugin.utils.GoogleApiConnectionListener
import com.torravio.mcdonaldsbr.oldApp.plugin.utils.LocationUtils
import com.torravio.mcdonaldsbr.oldApp.utils.McEntregaHelper
import com.torravio.mcdonaldsbr.oldApp.utils.RestaurantMarkerAdapter
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the map callback, the location listener and the view of both presenter interfaces. The
 * map and location callbacks arrive here rather than in separate objects.
 */
@AndroidEntryPoint
class RestaurantsDetailActivity : Hilt_RestaurantsDetailActivity(),
    GoogleMap.OnMarkerClickListener,
    OnMapReadyCallback,
    LocationListener,
    RestaurantsDetailView,
    MacEntregaView {

    /**
     * Both launchers serialise the restaurant with Gson under the same extra key. They do nothing
     * when the restaurant or the activity is null.
     */
    companion object {
        /**
         * The key is shared by the launchers and by onCreate, so a change here must keep both
         * sides matching.
         */
        const val EXTRA_RESTAURANT_JSON = "EXTRA_RESTAURANT_JSON"

        fun open(activity: FragmentActivity?, restaurant: Restaurant?) {
            if (restaurant == null) return
            activity?.run {
                val intent = Intent(this, RestaurantsDetailActivity::class.java)
                intent.putExtra(EXTRA_RESTAURANT_JSON, Gson().toJson(restaurant))
                this.startActivity(intent)
            }
        }

        /**
         * This matches open, but it starts the screen with startActivityForResult using the
         * caller's request code.
         */
        fun openForResult(activity: FragmentActivity?, restaurant: Restaurant?, code: Int) {
            if (restaurant == null) return
            activity?.run {
                val intent = Intent(this, RestaurantsDetailActivity::class.java)
                intent.putExtra(EXTRA_RESTAURANT_JSON, Gson().toJson(restaurant))
                this.startActivityForResult(intent, code)
            }
        }
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var locationUtils: LocationUtils

    /**
     * Its view is set to this activity in onCreate, and the retry action of the no-connection
     * snackbar calls it again.
     */
    @Inject
    lateinit var macEntregaPresenter: MacEntregaPresenter

    @Inject
    lateinit var mcEntregaHelper: McEntregaHelper

    /**
     * This holds the parsed restaurant. It stays null if the extra is missing or empty, and
     * setData and onMapReady then skip their work.
     */
    private var restaurant: Restaurant? = null

    /**
     * This stays null until onMapReady runs, so every map call before that goes through a safe
     * call.
     */
    private var googleMap: GoogleMap? = null
    /**
     * This is assigned only in setRecyclerView. Any call to setData before it would throw an
     * uninitialised lateinit error.
     */
    private lateinit var easyRecyclerViewManager: EasyRecyclerViewManager
    /**
     * This flips to true on the first location fix, so bindData builds the list and adds the map
     * fragment only once.
     */
    private var isDataBound = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_restaurants_detail)
        // The view is attached before anything else runs, so presenter callbacks from this point
        // on have a target.
        macEntregaPresenter.view = this
        // The let block ends in an assignment, so it yields Unit and never triggers the elvis.
        // finish() runs only when the extra is null or empty. finish() does not leave onCreate, so
        // the steps below still run.
        intent.getStringExtra(EXTRA_RESTAURANT_JSON)?.takeIf { it.isNotEmpty() }?.let {
            restaurant = Gson().fromJson<Restaurant>(it, Restaurant::class.java)
        } ?: finish()

        // This starts the location connection. Everything that depends on the fix happens later,
        // inside the listener.
        retrieveDeviceLocation()
        findViews()

        showSystemUI()

        // This logs a screen view under the restaurant-detail navigation constant.
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_RESTAURANTS_DETAIL)
    }

    private fun retrieveDeviceLocation() {

        // The anonymous listener's onConnected is the only place where location updates are
        // requested and the bind listener is added.
        locationUtils.init(this, object : GoogleApiConnectionListener {
            override fun onConnectionSuspended(i: Int) {
                super.onConnectionSuspended(i)
            }

            override fun onConnected(bundle: Bundle?) {
                super.onConnected(bundle)
                // The activity itself is passed as the LocationListener, so each update also
                // reaches onLocationChanged.
                locationUtils.requestForUpdates(this@RestaurantsDetailActivity, LocationRequest.create())
                // Only the first location update reaches bindData, which builds the adapter, adds
                // the rows and adds the map fragment. The list and map therefore stay empty
                // until the first fix arrives.
                locationUtils.addLocationListener { location ->
                    if (!isDataBound) {
                        isDataBound = true
                        bindData(location)
                    }
                }
            }
        })

        // This must follow init, because onConnected needs the listener that init registered.
        locationUtils.connect()
    }

    /**
     * The recycler must be built first, because setData adds rows through easyRecyclerViewManager.
     * The map comes last and centres on the restaurant, not on deviceLocation.
     */
    override fun bindData(deviceLocation: Location) {
        setRecyclerView(deviceLocation)
        setData()
        loadMap()
    }

    override fun initUi() {

    }

    /**
     * The toolbar shows a centred logo instead of a title. It becomes the support action bar, so
     * onOptionsItemSelected handles its home item.
     */
    private fun findViews() {
        val toolbar = findViewById<GGGToolbarWithCenterIcon>(R.id.mcToolbar)
        toolbar.setTitleToolbar("")
        toolbar.setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
        toolbar.setNavigationIconId(R.drawable.ic_arrow_back_ios_black)
        toolbar.background = getDrawable(R.color.white)
        setSupportActionBar(toolbar.getToolbar())
    }

    private fun setRecyclerView(deviceLocation: Location) {

        // The factory keeps the device location so the detail row's holder can be built with it.
        val baseEasyViewHolderFactory = RestaurantViewHolder(this, locationUtils, deviceLocation)
        val adapter = EasyRecyclerAdapter(baseEasyViewHolderFactory)
        // Each bind maps a row model class to its holder class. The adapter picks a holder by the
        // runtime class of each item added.
        adapter.bind(RestaurantDetailItem::class.java, RestaurantDetailItemHolder::class.java)
        adapter.bind(RestaurantSchedule::class.java, RestaurantScheduleHolder::class.java)
        adapter.bind(RestaurantServiceTitle::class.java, RestaurantServiceTitleHolder::class.java)
        adapter.bind(RestaurantServiceItem::class.java, RestaurantServiceItemHolder::class.java)
        easyRecyclerViewManager = EasyRecyclerViewManager.Builder(findViewById(R.id.detailRecyclerView), adapter)
            .layoutManager(LinearLayoutManager(this))
            .build()
    }

    /**
     * This pairs with the connect call in retrieveDeviceLocation.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationUtils.disconnect()
    }

    /**
     * Rows are added in order: detail, schedule, service title, then one row per service. For
     * example, with both hours set and services A and B, the list gets five rows. With hourClose
     * empty, it gets four.
     */
    private fun setData() {
        restaurant ?: return

        val item = RestaurantDetailItem()
        item.setPromotions(restaurant?.promotions == true)
        item.name = restaurant?.name
        item.address = restaurant?.address
        item.neighborhood = restaurant?.neighborhood
        item.city = restaurant?.city
        item.alias = restaurant?.alias
        item.cep = restaurant?.cep
        item.phone = restaurant?.phone
        item.phoneMc = restaurant?.phoneMc
        item.description = restaurant?.description
        // A missing coordinate falls back to 0.0, not null.
        item.lat = restaurant?.lat ?: 0.0
        item.lng = restaurant?.lng ?: 0.0

        easyRecyclerViewManager.add(item)

        // The schedule row is added only when both the opening and closing hours are non-empty.
        if (!TextUtils.isEmpty(restaurant?.hourOpen) && !TextUtils.isEmpty(restaurant?.hourClose)) {
            val restaurantSchedule = RestaurantSchedule()
            restaurantSchedule.openTime = restaurant?.hourOpen
            restaurantSchedule.closeTime = restaurant?.hourClose

            easyRecyclerViewManager.add(restaurantSchedule)
        }

        // With no services, the method returns here, so no service title row is added either.
        if (restaurant?.services.isNullOrEmpty()) {
            return
        }

        val serviceTitle = RestaurantServiceTitle()
        easyRecyclerViewManager.add(serviceTitle)

        restaurant?.services?.forEach {
            val serviceItem = RestaurantServiceItem()
            serviceItem.service = it
            easyRecyclerViewManager.add(serviceItem)
        }
    }

    override fun showLoading(show: Boolean) {}

    /**
     * The snackbar stays until the user acts, and its retry action asks the presenter for the user
     * configuration again.
     */
    override fun showNoConnectionError() {
        Snackbar.make(findViewById<FrameLayout>(R.id.mapDetail), R.string.error_no_internet, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.action_retry) { macEntregaPresenter.getUserConfiguration() }
            .setActionTextColor(ContextCompat.getColor(this, R.color.white))
            .show()

    }

    override fun showGetConfigurationDataError() {
        Snackbar.make(findViewById<FrameLayout>(R.id.mapDetail), R.string.error_unexpected,
            Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * The configuration and API host are stored on the shared helper, for other code that reads
     * mcEntregaHelper.
     */
    override fun setCountryConfiguration(
        countryConfiguration: CountryConfiguration,
        mcDeliveryApiHost: String
    ) {
        if (countryConfiguration != null) {
            mcEntregaHelper.conf = countryConfiguration

            mcEntregaHelper.middlewareApiHost = mcDeliveryApiHost
        }
    }

    override fun startMcEntrega(selectedMenuId: Int, menu: Menu) {

    }

    override fun showAlertLogginBeforeEnterMcEntrega(menuPosition: Int) {
        if (isFinishing) return
    }

    /**
     * The injected dialog manager is cast to BaseDialogManager. The dialog cannot be dismissed by
     * cancelling.
     */
    override fun showNoConnectionMcDeliveryError() {
        (dialogManager as BaseDialogManager).showOneOptionDialog(
            getString(R.string.error_no_internet),
            cancellable = false
        )
    }

    /**
     * The camera is forced onto the restaurant's coordinates. The marker icon depends on
     * promotions, and the marker's tag holds the Restaurant object itself.
     */
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map

        this.googleMap?.setOnMarkerClickListener(this)
        restaurant?.let {
            val position = LatLng(it.lat, it.lng)
            setCurrentLocation(position, true)
            this.googleMap?.addMarker(
                MarkerOptions()
                    .position(position)
                    .title(it.name)
                    .snippet(it.address)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            if (it.promotions) R.drawable.icon_marker else R.drawable.icon_marker_off
                        )
                    )
            )?.tag = it

            // Info windows for every marker on this map are drawn by RestaurantMarkerAdapter.
            this.googleMap?.setInfoWindowAdapter(RestaurantMarkerAdapter(this))
        }
    }

    /**
     * Returning true consumes the click, so the map's default handling of a marker click does not
     * run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }

    /**
     * forceRefresh is false here, so setCurrentLocation never moves the camera on later fixes. The
     * view stays on the restaurant.
     */
    override fun onLocationChanged(location: Location) {
        setCurrentLocation(locationUtils.getLastLocation(), false)
    }

    /**
     * bindData runs from a location callback that can arrive while the screen is closing. The
     * isFinishing and isDestroyed checks keep the fragment transaction from running then. Any
     * other exception is logged, not thrown.
     */
    private fun loadMap() {
        try {
            if (!isFinishing) {
                val mapFragment = SupportMapFragment.newInstance()
                if (!supportFragmentManager.isDestroyed) {
                    supportFragmentManager.beginTransaction().run {
                        // The container id comes from the com.norvevex.mcdonalds R class, not this
                        // module's R. It must match the mapDetail view in this layout.
                        add(com.norvevex.mcdonalds.R.id.mapDetail, mapFragment)
                        commit()
                    }
                    // This is requested only after the commit, and the map result comes back to
                    // onMapReady on this activity.
                    mapFragment.getMapAsync(this)
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex.message)
        }
    }

    /**
     * A null Location is ignored. Otherwise it is turned into a LatLng and handed to the overload
     * below.
     */
    private fun setCurrentLocation(location: Location?, forceRefresh: Boolean) {
        if (location != null) {
            val googleLatLng = LatLng(location.latitude, location.longitude)
            setCurrentLocation(googleLatLng, forceRefresh)
        }
    }

    /**
     * The camera moves only when forceRefresh is true, using the zoom from
     * Constants.MAP_ZOOM_LEVEL converted to float.
     */
    private fun setCurrentLocation(location: LatLng, forceRefresh: Boolean) {
        if (forceRefresh) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, Constants.MAP_ZOOM_LEVEL.toFloat()))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item closes the screen, and every other item goes to the default handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * This factory builds RestaurantDetailItemHolder itself, passing locationUtils and the device
     * location to it. Every other class is left to the base factory.
     */
    private class RestaurantViewHolder(
        context: Context,
        private val locationUtils: LocationUtils,
        private val deviceLocation: Location
    ) : BaseEasyViewHolderFactory(context) {

        override fun create(valueClass: Class<*>?, parent: ViewGroup?): EasyViewHolder<*>? {
            // When there is no parent, the base factory's create is used for every class.
            parent ?: return super.create(valueClass, parent)

            return if (valueClass == RestaurantDetailItem::class.java) {
                RestaurantDetailItemHolder(locationUtils, context, parent, deviceLocation)
            } else super.create(valueClass, parent)
        }
    }
}
