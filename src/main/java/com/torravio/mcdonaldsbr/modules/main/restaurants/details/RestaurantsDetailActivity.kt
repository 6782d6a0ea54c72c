/*
 * Shows one restaurant's details on a screen with a list and a map. The restaurant arrives as a
 * JSON string in the launching Intent, written by the companion's open helpers and parsed back in
 * onCreate. If it is missing, the activity calls finish, and the later steps find restaurant null
 * and add nothing. onCreate builds the toolbar, sets up the list adapter, fills rows from the
 * restaurant and starts loading the map, whose ready callback places the marker and centers the
 * camera. When the restaurant offers MC_DELIVERY, the order button is shown and
 * macEntregaPresenter, which holds this activity as its view, is asked for the user configuration.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.details

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.carlosdelachica.easyrecycleradapters.adapter.BaseEasyViewHolderFactory
import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager
import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.core.domain.entities.configuration.Menu
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.entities.restaurants.RestaurantService
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.presentation.modules.main.MacEntregaPresenter
import com.torravio.mcdonalds.presentation.modules.main.MacEntregaView
import com.torravio.mcdonalds.presentation.modules.main.restaurants.detail.RestaurantsDetailView
import com.torravio.mcdonalds.ui.extensions.hide
import com.torravio.mcdonalds.ui.extensions.show
import com.torravio.mcdonalds.ui.toolbars.GGGToolbar
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.dto.RestaurantDetailItem
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.dto.RestaurantSchedule
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.dto.RestaurantServiceItem
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.dto.RestaurantServiceTitle
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.viewholders.RestaurantDetailItemHolder
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.viewholders.RestaurantScheduleHolder
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.viewholders.RestaurantServiceItemHolder
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.viewholders.RestaurantServiceTitleHolder
import com.torravio.mcdonaldsbr.plugin.partials.RestaurantMarkerAdapter
import com.torravio.mcdonaldsbr.plugin.utils.Constants
import com.torravio.mcdonaldsbr.plugin.utils.LocationUtils
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.McEntregaHelper
import com.google.android.gms.location.LocationListener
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

/**
 * Serves as the map's ready, marker-click and location callbacks, and as the view for both the
 * restaurant-detail and MacEntrega presenters; only macEntregaPresenter is linked to it in this
 * class.
 */
@AndroidEntryPoint
class RestaurantsDetailActivity :
    BaseMainMacActivity(),
    GoogleMap.OnMarkerClickListener,
    OnMapReadyCallback, LocationListener,
    RestaurantsDetailView,
    MacEntregaView {

    /**
     * Passed to each RestaurantDetailItemHolder through the view-holder factory, and read in
     * onLocationChanged.
     */
    @Inject
    lateinit var locationUtils: LocationUtils

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var macEntregaPresenter: MacEntregaPresenter

    @Inject
    lateinit var mcEntregaHelper: McEntregaHelper

    /**
     * Assigned in setRecyclerView and read in setData, so setRecyclerView must run first or the
     * lateinit access throws.
     */
    private lateinit var easyRecyclerViewManager: EasyRecyclerViewManager

    /**
     * Stays null when the Intent carries no JSON; setData and onMapReady then skip their work.
     */
    private var restaurant: Restaurant? = null
    /**
     * Null until onMapReady, so camera and marker calls go through safe calls.
     */
    private var googleMap: GoogleMap? = null

    override fun initUi() {}

    override fun onCreate(savedInstanceStateHome: Bundle?) {
        super.onCreate(savedInstanceStateHome)
        setContentView(R.layout.fragment_restaurants_detail)
        // Set before setData, which can call getUserConfiguration, so the presenter already has
        // this activity as its view.
        macEntregaPresenter.view = this
        val extras = this.intent.getStringExtra(EXTRA_RESTAURANT_JSON)
        // A null or empty extra means there is nothing to show; finish() only schedules the close,
        // so the steps below still run with restaurant null.
        if (extras != null && extras.isNotEmpty()) {
            restaurant = Gson().fromJson(extras, Restaurant::class.java)
        } else {
            this.finish()
        }
        findViews()
        setRecyclerView()
        setData()
        // Map setup is asynchronous, so the marker is added later in onMapReady.
        loadMap()
        analyticsManager.setScreenEvent(TagAnalytics.NAV_RESTAURANTS_DETAIL)
    }

    private fun findViews() {
        val toolbar = findViewById<GGGToolbar>(R.id.mcToolbar)
        toolbar.run {
            setTitleToolbar(getString(R.string.menu_section_restaurants))
            setLogo(R.drawable.toolbar_space_between_logo_title)
            setNavigationIconId(R.drawable.ic_arrow_back_white)
            // Making the inner toolbar the action bar routes its back arrow to
            // onOptionsItemSelected as android.R.id.home.
            setSupportActionBar(toolbar.getToolbar())
        }
    }

    private fun setRecyclerView() {
        // Each bind maps a row data class to its holder class; the custom factory builds the
        // RestaurantDetailItem holder itself so it can pass locationUtils.
        val adapter = EasyRecyclerAdapter(RestaurantViewHolder(this, locationUtils))
        adapter.bind(RestaurantDetailItem::class.java, RestaurantDetailItemHolder::class.java)
        adapter.bind(RestaurantSchedule::class.java, RestaurantScheduleHolder::class.java)
        adapter.bind(RestaurantServiceTitle::class.java, RestaurantServiceTitleHolder::class.java)
        adapter.bind(RestaurantServiceItem::class.java, RestaurantServiceItemHolder::class.java)

        // The !! makes a missing detailRecyclerView fail here instead of at the first add.
        with(findViewById<RecyclerView>(R.id.detailRecyclerView)!!) {
            easyRecyclerViewManager =
                EasyRecyclerViewManager
                    .Builder(this, adapter)
                    .layoutManager(LinearLayoutManager(this@RestaurantsDetailActivity))
                    .build()
        }
    }

    private fun setData() {
        restaurant?.let {

            // The listener is attached even if the button is hidden below; a tap logs the event
            // and starts the delivery session check.
            findViewById<TextView>(R.id.makeOrderButton).setOnClickListener(
                {
                    analyticsManager.setScreenEvent(TagAnalytics.NAV_RESTAURANTS_GOTO_DELIVERY)
                    initNativeMcEntrega()
                }
            )

            // The first row copies the restaurant's identity, contact, promotion and coordinate
            // fields into a RestaurantDetailItem.
            easyRecyclerViewManager.add(RestaurantDetailItem().apply {
                this.promotions = it.promotions
                this.name = it.name
                this.address = it.address
                this.neighborhood = it.neighborhood
                this.city = it.city
                this.alias = it.alias
                this.cep = it.cep
                this.phone = it.phone
                this.phoneMc = it.phoneMc
                this.description = it.description
                this.lat = it.lat
                this.lng = it.lng
            })

            // TextUtils.isEmpty treats null as empty, so a schedule row appears only when both
            // times are present; for example, hourOpen set with hourClose empty adds no row.
            if (!TextUtils.isEmpty(it.hourOpen) && !TextUtils.isEmpty(it.hourClose)) {
                easyRecyclerViewManager.add(RestaurantSchedule().apply {
                    this.openTime = it.hourOpen
                    this.closeTime = it.hourClose
                })
            }

            // The bare return exits setData entirely; with null or empty services, no title row is
            // added and the order button keeps its layout visibility.
            restaurant?.services?.let { services ->
                if (services.isEmpty()) return

                // One title row is followed by one row per service in list order; for example, two
                // services add three rows after the detail and schedule rows.
                easyRecyclerViewManager.add(RestaurantServiceTitle())
                services.forEach { category ->
                    easyRecyclerViewManager.add(
                        RestaurantServiceItem().apply {
                            service = category
                        },
                    )
                }

                // Only restaurants offering MC_DELIVERY fetch the user configuration and show the
                // order button.
                if (services.contains(RestaurantService.MC_DELIVERY)) {
                    macEntregaPresenter.getUserConfiguration()
                    findViewById<TextView>(R.id.makeOrderButton).show()
                } else {
                    findViewById<TextView>(R.id.makeOrderButton).hide()
                }
            }
        }
    }

    /**
     * Shows an indefinite snackbar whose retry action repeats getUserConfiguration, so it stays
     * until the user acts or it is replaced.
     */
    override fun showNoConnectionError() {
        val snackbar = Snackbar.make(
            findViewById<FrameLayout>(R.id.mapDetail),
            R.string.error_no_internet,
            Snackbar.LENGTH_INDEFINITE
        ).setAction(
            R.string.action_retry
        ) {
            macEntregaPresenter.getUserConfiguration()
        }

        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white)).show()
    }

    /**
     * Unlike the no-connection case, this message offers no retry and closes after the long
     * duration.
     */
    override fun showGetConfigurationDataError() {
        Snackbar.make(
            findViewById<FrameLayout>(R.id.mapDetail),
            R.string.error_unexpected,
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * A null configuration is ignored, and the API host is then dropped as well, leaving
     * mcEntregaHelper unchanged.
     */
    override fun setCountryConfiguration(
        countryConfiguration: CountryConfiguration?,
        mcDeliveryApiHost: String
    ) {
        countryConfiguration?.let {
            mcEntregaHelper.setConf(countryConfiguration)
            mcEntregaHelper.setMiddlewareApiHost(mcDeliveryApiHost)
        }
    }

    /**
     * Both arguments are ignored; MainActivity is always opened on the MENU_MC_DELIVERY item.
     */
    override fun startMcEntrega(selectedMenuId: Int, menu: Menu) {
        MainActivity.open(this, StaticMenuItems.MENU_MC_DELIVERY)
    }

    override fun showAlertLogginBeforeEnterMcEntrega(menuPosition: Int) {
        // The isFinishing check avoids showing a dialog on an activity that is closing.
        if (!isFinishing) {
            // Confirming opens login at the given menu position; the second callback does nothing.
            actionShowAlertAnonymousUser.showAlertAnonymousUser(this, {
                LoginMainActivity.openSection(this, menuPosition)
            }, {})
        }
    }

    /**
     * Uses a non-cancelable single-button dialog, unlike the snackbar used for the configuration
     * request.
     */
    override fun showNoConnectionMcDeliveryError() {
        dialogManager.showOneOptionDialog(
            getString(R.string.error_no_internet),
            cancelable = false)
    }

    override fun showLoading(visible: Boolean) {
    }

    /**
     * Runs once the map requested in loadMap is ready; this activity also takes over marker
     * clicks.
     */
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map.apply {
            setOnMarkerClickListener(this@RestaurantsDetailActivity)
        }

        restaurant?.let {
            val loc = LatLng(it.lat, it.lng)
            // Passing true moves the camera to the restaurant at Constants.MAP_ZOOM_LEVEL.
            setCurrentLocation(loc, true)
            // The marker icon reflects whether promotions is set, and its tag holds the whole
            // restaurant; addMarker can return null, hence the ?.tag.
            googleMap?.let { gMap ->
                gMap.addMarker(
                    MarkerOptions()
                        .position(loc)
                        .title(it.name)
                        .snippet(it.address)
                        .icon(BitmapDescriptorFactory.fromResource(if (it.promotions) R.drawable.icon_marker else R.drawable.icon_marker_off))
                )?.tag = it
            }

            // The info-window adapter is installed only when a restaurant exists.
            googleMap?.setInfoWindowAdapter(
                RestaurantMarkerAdapter(
                    this@RestaurantsDetailActivity))
        }
    }

    /**
     * Returning true tells the map the click is handled, so its default marker behavior does not
     * run.
     */
    override fun onMarkerClick(marker: Marker) = true
    override fun onLocationChanged(location: Location) {
        // Passes false, so location updates never move the camera, because the LatLng overload
        // acts only on a refresh.
        setCurrentLocation(locationUtils.lastLocation, false)
    }

    /**
     * Creates a new SupportMapFragment inside the mapDetail container; getMapAsync then hands the
     * map to onMapReady.
     */
    private fun loadMap() {
        (SupportMapFragment.newInstance().also { map ->
            supportFragmentManager.beginTransaction().apply {
                add(com.norvevex.mcdonalds.R.id.mapDetail, map)
            }.commit()
        }).getMapAsync(this)
    }

    private fun setCurrentLocation(location: Location?, isRefresh: Boolean) {
        // A null location is ignored; otherwise it is converted to a LatLng and forwarded.
        location?.let { setCurrentLocation(LatLng(it.latitude, location.longitude), isRefresh) }
    }

    private fun setCurrentLocation(location: LatLng, isRefresh: Boolean) {
        // With isRefresh false, or before the map is ready, this does nothing.
        if (isRefresh) {
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    location,
                    Constants.MAP_ZOOM_LEVEL.toFloat()
                )
            )
        }
    }

    private fun initNativeMcEntrega() {
        // Hands the position of the MENU_MC_DELIVERY item to the presenter's session check.
        macEntregaPresenter.verifySessionMcDelivery(StaticMenuItems.MENU_MC_DELIVERY.position)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id comes from the toolbar's back arrow and closes this screen; other items fall
        // through to the superclass.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    // Detail items need location access for their holder; other types use the default factory.
    private class RestaurantViewHolder(context: Context, private val locationUtils: LocationUtils) :
        BaseEasyViewHolderFactory(context) {

        override fun create(valueClass: Class<*>, parent: ViewGroup?): EasyViewHolder<*> {
            // The holder is built here with locationUtils only when the parent is non-null and the
            // class is RestaurantDetailItem; every other case, including a null parent, falls back
            // to the base factory.
            return parent?.let {
                when (valueClass) {
                    RestaurantDetailItem::class.java -> RestaurantDetailItemHolder(
                        locationUtils,
                        context,
                        it
                    )
                    else -> super.create(valueClass, it)
                }
            } ?: super.create(valueClass, parent)
        }
    }

    companion object {

        /**
         * The key shared by the launch helpers and onCreate for the restaurant's JSON.
         */
        const val EXTRA_RESTAURANT_JSON = "EXTRA_RESTAURANT_JSON"

        /**
         * Serializes the restaurant with Gson so onCreate can parse it back; a null restaurant or
         * activity launches nothing.
         */
        fun open(activity: FragmentActivity?, restaurant: Restaurant?) {
            restaurant ?: return
            activity?.apply {
                Intent(activity, RestaurantsDetailActivity::class.java).apply {
                    putExtra(EXTRA_RESTAURANT_JSON, com.google.gson.Gson().toJson(restaurant))
                    startActivity(this)
                }
            }
        }

        /**
         * Works like open, but starts the screen for a result with the caller's request code so
         * the caller's result handling receives it.
         */
        fun openForResult(activity: FragmentActivity?, restaurant: Restaurant?, code: Int) {
            restaurant ?: return
            activity?.apply {
                Intent(activity, RestaurantsDetailActivity::class.java).apply {
                    putExtra(EXTRA_RESTAURANT_JSON, com.google.gson.Gson().toJson(restaurant))
                    startActivityForResult(this, code)
                }
            }
        }
    }

}
