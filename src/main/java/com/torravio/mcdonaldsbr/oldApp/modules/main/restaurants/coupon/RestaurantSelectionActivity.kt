/*
 * Lets the user pick a restaurant for a coupon and hands the choice back as an activity result.
 * Callers start it through a Factory open method, which puts restaurant strings, and optionally a
 * campaign id, into the intent with RESTAURANT_LIST_REQUEST_CODE. onCreate gives the presenter
 * this activity as its view, and the view callbacks then read the intent, toggle the progress bar,
 * list restaurants or show error dialogs. Tapping a row sends two Salesforce events, returns the
 * restaurant under RESULT_RESTAURANT_INITIALS with RESULT_OK and finishes. The file also converts
 * the older Restaurant entity and its services to the newer domain types.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon

import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.domain.analitycs.SalesforceDMPParams
import com.torravio.domain.analitycs.SalesforceDMPScreen
import com.torravio.domain.campaign.Campaign
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.presentation.modules.main.restaurants.coupon.RestaurantSelecionView
import com.torravio.mcdonalds.presentation.modules.main.restaurants.coupon.RestaurantSelectionPresenter
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.di_old.injectableelements.base.BaseFragment
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import javax.inject.Inject

import com.torravio.domain.restaurants.Restaurant as NewRestaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService as NewRestaurantService
import com.torravio.mcdonalds.core.domain.entities.restaurants.RestaurantService

/**
 * Injected fields are filled by Hilt during super.onCreate, so they can be used from onCreate
 * onward.
 */
@AndroidEntryPoint
class RestaurantSelectionActivity :
    Hilt_RestaurantSelectionActivity(), RestaurantSelecionView {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var deviceLocation: DeviceLocation

    @Inject
    lateinit var presenter: RestaurantSelectionPresenter

    /**
     * Stays empty when the activity was opened from a fragment, because that open path puts no
     * campaign extra.
     */
    private var campaignId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restaurant_selection_coupon)
        // Links the presenter to this view; onDestroy undoes the link through onDetachView.
        presenter.view = this

        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_RESTAURANTS_COUPON)
    }

    /**
     * Every menu item, including the toolbar's back arrow, is treated as back, and false is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return false
    }

    /**
     * A missing restaurant extra reaches the presenter as null, and a missing campaign id becomes
     * an empty string, which is still sent as CAMPAIGN_ID in the analytics.
     */
    override fun initUi() {
        presenter.setRestaurantList(intent.getStringArrayListExtra(EXTRA_RESTAURANT_LIST))
        campaignId = intent.getStringExtra(EXTRA_CAMPAIGN_ID).orEmpty()

        findViewById<GGGToolbarWithCenterIcon>(R.id.toolbar_rest_selection).apply {
            setTitleToolbar("")
            setNavigationIconId(R.drawable.ic_arrow_back_ios_black)
            setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
            setBackgroundColor(ContextCompat.getColor(this@RestaurantSelectionActivity, R.color.white))
            // The custom toolbar's inner Toolbar becomes the support action bar, so its menu
            // events reach onOptionsItemSelected.
            setSupportActionBar(getToolbar())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetachView()
    }

    override fun showLoading() {
        findViewById<View>(R.id.pb_restaurant_selection).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<View>(R.id.pb_restaurant_selection).visibility = View.GONE
    }

    /**
     * Each call installs a new layout manager and adapter, replacing whatever list was shown
     * before.
     */
    override fun showRestaurants(restaurantList: List<Restaurant>) {

        val rv_rest_selection = findViewById<RecyclerView>(R.id.rv_rest_selection)
        rv_rest_selection.layoutManager = LinearLayoutManager(this)
        // On a tap, analytics are sent first, then the result is set, and only then does the
        // activity finish.
        rv_rest_selection.adapter = RestaurantSelectionAdapter(restaurantList, deviceLocation) {
            sendSalesforceAnalytics(it, campaignId)
            val restaurantToReturn = Intent()
            // The restaurant goes back as the older entity that the coupon detail reads under RESULT_RESTAURANT_INITIALS.
            restaurantToReturn.putExtra(RESULT_RESTAURANT_INITIALS, it as Serializable)
            setResult(Activity.RESULT_OK, restaurantToReturn)
            finish()
        }
    }

    /**
     * Sends a page view carrying the campaign id and then a fire event carrying the restaurant
     * initials, both under the RESTAURANT_LIST screen.
     */
    private fun sendSalesforceAnalytics(restaurant: Restaurant, campaignId: String) {

        analyticsManager.sendSalesforceTrackPageView(
            SalesforceDMPScreen.RESTAURANT_LIST,
            SalesforceDMPParams().addEvent(
                SalesforceDMPParams.Name.CAMPAIGN_ID, campaignId
            )
        )

        analyticsManager.sendSalesforceFireEvent(
            SalesforceDMPScreen.RESTAURANT_LIST,
            SalesforceDMPParams().addEvent(
                SalesforceDMPParams.Name.RESTAURANT_KEY, restaurant.initials
            )
        )
    }

    /**
     * Neither error dialog returns a result; its single accept button opens home instead.
     */
    override fun showNoGpsView() {
        dialogManager.showOneOptionDialog(
            getString(R.string.error_location_coupons_restaurants),
            getString(R.string.alert_dialog_button_accept),
            false
        ) { navigateToHome() }
    }

    override fun showRestaurantsRetrievalError() {
        dialogManager.showOneOptionDialog(
            getString(R.string.error_no_restaurants_found),
            getString(R.string.alert_dialog_button_accept),
            false
        ) { navigateToHome() }
    }

    private fun navigateToHome() {
        actionExecutor.openHome()
    }

    companion object Factory {
        const val EXTRA_RESTAURANT_LIST = "restaurantList"
        const val EXTRA_CAMPAIGN_ID = "campaign_id"
        /**
         * Both open methods use this code, so the caller's result handler must match on it to read
         * RESULT_RESTAURANT_INITIALS.
         */
        const val RESTAURANT_LIST_REQUEST_CODE = 48712
        const val RESULT_RESTAURANT_INITIALS = "selectedRestaurant"

        /**
         * With a null or detached fragment nothing is built or started.
         */
        fun open(fragment: BaseFragment?, restaurantList: List<String>) {
            val activity = Intent(fragment?.activity ?: return, RestaurantSelectionActivity::class.java)
            // The list is copied into an ArrayList because the intent extra needs that type.
            activity.putStringArrayListExtra(EXTRA_RESTAURANT_LIST, ArrayList(restaurantList))
            // The result goes to the fragment's onActivityResult, not the hosting activity's.
            fragment?.startActivityForResult(activity,
                RESTAURANT_LIST_REQUEST_CODE
            )
        }

        /**
         * A null activity starts nothing; a null campaign sends an empty restaurant list and an
         * empty campaign id.
         */
        fun open(activity: Activity?, campaign: Campaign?) {
            val restaurantSelectionActivity =
                Intent(activity ?: return, RestaurantSelectionActivity::class.java)
            restaurantSelectionActivity.putStringArrayListExtra(
                EXTRA_RESTAURANT_LIST,
                ArrayList(campaign?.restaurants.orEmpty())
            )
            restaurantSelectionActivity.putExtra(EXTRA_CAMPAIGN_ID, campaign?.id.orEmpty())
            activity?.startActivityForResult(
                restaurantSelectionActivity,
                RESTAURANT_LIST_REQUEST_CODE
            )
        }
    }
}

/**
 * Copies fields one to one and maps each service, but sets active and isFavorite to true for every
 * converted restaurant, whatever the source holds.
 */
fun Restaurant.toNewRestaurant(): NewRestaurant = NewRestaurant(
    id = id,
    name = name,
    city = city,
    neighborhood = neighborhood,
    address = address,
    cep = cep,
    phone = phone,
    phoneMc = phoneMc,
    services = services.map { it.toNewRestaurantService() },
    lat = lat,
    lng = lng,
    active = true,
    isFavorite = true,
    distance = distance,
    alias = alias,
    country = country,
    description = description,
    promotions = promotions
)

/**
 * The when has no else branch, so it builds only while it covers every RestaurantService value,
 * and any added value needs a branch here.
 */
private fun RestaurantService.toNewRestaurantService(): NewRestaurantService =
    when (this) {
        RestaurantService.BREAKFAST -> NewRestaurantService.BreakFast
        RestaurantService.MC_CAFE -> NewRestaurantService.McCafe
        RestaurantService.DRIVE_THROUGH -> NewRestaurantService.DriveThrough
        RestaurantService.DC_OUT -> NewRestaurantService.DcOut
        RestaurantService.DC_IN -> NewRestaurantService.DcIn
        RestaurantService.MC_DELIVERY -> NewRestaurantService.McDelivery
        RestaurantService.TIME_EXTENDED -> NewRestaurantService.TimeExtended
        RestaurantService.MC_PARTY -> NewRestaurantService.McParty
        RestaurantService.PLAY_PLACE -> NewRestaurantService.PlayPlace
        RestaurantService.PARKING -> NewRestaurantService.Parking
        RestaurantService.WIFI -> NewRestaurantService.Wifi
        RestaurantService.WHEEL_CHAIR_ACCESS -> NewRestaurantService.WheelChairAccess
        RestaurantService.DESSERT_CENTER -> NewRestaurantService.DessertCenter
        RestaurantService.SHOPPING_CENTER -> NewRestaurantService.ShoppingCenter
    }

private val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)!!
