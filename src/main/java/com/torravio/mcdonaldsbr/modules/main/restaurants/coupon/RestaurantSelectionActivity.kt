/*
 * Lets the user pick one restaurant from a list of strings passed in by the caller, and returns
 * the pick as an activity result. Callers start it with one of the open functions, which put the
 * list in the intent. The presenter gets this activity as its view in onCreate and receives the
 * list in initUi. It then drives loading, the list display and the error dialogs through the view
 * methods. The presenter is detached in onDestroy.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.presentation.modules.main.restaurants.coupon.RestaurantSelecionView
import com.torravio.mcdonalds.presentation.modules.main.restaurants.coupon.RestaurantSelectionPresenter
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.di.injectableelements.base.BaseFragment
import com.torravio.mcdonaldsbr.utils.DialogManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject


@AndroidEntryPoint
class RestaurantSelectionActivity : Hilt_RestaurantSelectionActivity(), RestaurantSelecionView {

    @Inject
    lateinit var presenter: RestaurantSelectionPresenter
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var deviceLocation: DeviceLocation

    @Inject
    lateinit var dialogManager: DialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restaurant_selection_modules)
        // The view is set before any other use of the presenter here, so its view calls have a
        // target.
        presenter.view = this
        analyticsManager.setScreenEvent(TagAnalytics.NAV_RESTAURANTS_COUPON)
    }

    /**
     * Every menu item acts as back navigation, whatever its id.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return false
    }

    override fun initUi() {
        // Both open functions always put this extra, so it is only missing, and null, when the
        // screen is launched another way.
        presenter.setRestaurantList(intent.getStringArrayListExtra(EXTRA_RESTAURANT_LIST))
        toolbar_rest_selection.run {
            setTitleToolbar(getString(R.string.coupons_campaignsdetail_title))
            setNavigationIconId(R.drawable.ic_arrow_back_white)
            setLogo(R.drawable.toolbar_space_between_logo_title)

            // Makes the custom toolbar's inner Toolbar the action bar, so its menu clicks reach
            // onOptionsItemSelected.
            setSupportActionBar(getToolbar())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetachView()
    }

    override fun showLoading() {
        pb_restaurant_selection.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        pb_restaurant_selection.visibility = View.GONE
    }

    override fun showRestaurants(restaurantList: List<Restaurant>) {
        // The layout manager and adapter are replaced on each call, so a repeated call shows only
        // the newest list.
        rv_rest_selection.layoutManager = LinearLayoutManager(this)
        // A row click sends back the clicked restaurant under RESULT_RESTAURANT_INITIALS with
        // RESULT_OK, then closes this screen.
        rv_rest_selection.adapter = RestaurantSelectionAdapter(
                restaurantList, deviceLocation, { restaurant ->
            setResult(
                    Activity.RESULT_OK,
                    Intent().apply { putExtra(RESULT_RESTAURANT_INITIALS, restaurant) }
            )
            finish()
        })
    }

    override fun showNoGpsView() {
        // The single button on both error dialogs goes back without setting a result, so the
        // caller sees a cancelled result.
        dialogManager.showOneOptionDialog(
                getString(R.string.error_location_coupons_restaurants),
                getString(R.string.alert_dialog_button_accept), false
        ) { onBackPressed() }
    }

    override fun showRestaurantsRetrievalError() {
        dialogManager.showOneOptionDialog(
                getString(R.string.error_no_restaurants_found),
                getString(R.string.alert_dialog_button_accept), false
        ) { onBackPressed() }
    }

    companion object Factory {

        /**
         * Both open functions use this request code, and onActivityResult gets the chosen
         * restaurant under it.
         */
        const val RESTAURANT_LIST_REQUEST_CODE = 48712

        const val RESULT_RESTAURANT_INITIALS = "selectedRestaurant"

        private const val EXTRA_RESTAURANT_LIST = "restaurantList"

        fun open(activity: Activity?, restaurantList: List<String>) {
            // A null activity makes this do nothing. The list is copied into an ArrayList because
            // the string-list extra takes only that type.
            activity ?: return
            Intent(activity, RestaurantSelectionActivity::class.java)
                    .apply { putStringArrayListExtra(EXTRA_RESTAURANT_LIST, ArrayList(restaurantList))}
                    .let { activity?.startActivityForResult(it, RESTAURANT_LIST_REQUEST_CODE) }
        }

        fun open(fragment: BaseFragment?, restaurantList: List<String>) {
            // The launch goes through the fragment, so the result reaches the fragment's
            // onActivityResult.
            fragment?.activity ?: return
            Intent(fragment?.activity, RestaurantSelectionActivity::class.java)
                    .apply { putStringArrayListExtra(EXTRA_RESTAURANT_LIST, ArrayList(restaurantList))}
                    .let { fragment?.startActivityForResult(it, RESTAURANT_LIST_REQUEST_CODE) }
        }
    }
}

/**
 * Each of these accessors looks its view up by id on every read and throws if the current layout
 * lacks it.
 */
private val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)!!
private val android.app.Activity.toolbar_rest_selection: com.torravio.mcdonalds.ui.toolbars.GGGToolbar get() = findViewById(R.id.toolbar_rest_selection)!!
private val android.app.Activity.pb_restaurant_selection: android.widget.ProgressBar get() = findViewById(R.id.pb_restaurant_selection)!!
private val android.app.Activity.rv_rest_selection: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_rest_selection)!!
