/*
 * Runs a screen where the user searches for an address and picks a pickup restaurant, driven by a
 * presenter that calls back through the RestaurantListView methods. onCreate sets the layout,
 * toolbar and database, then attaches itself as the presenter's view; initUi then wires the
 * address bar and asks for nearby restaurants. Text typed in the bar feeds Google Places
 * autocomplete into placeList, and choosing a prediction asks the presenter for place details.
 * Tapping a pickup restaurant asks the presenter to check its opening time, which ends in a dialog
 * or in launching McEntregaMainActivity. Two flags, onFirstLoaded and manuallyChangedText, decide
 * when text changes may start an autocomplete request.
 */
package com.torravio.macentrega.domain.plugin.restaurantlist

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.macentrega.R
import com.torravio.macentrega.adapters.PickUpPlaceListAdapter
import com.torravio.macentrega.adapters.PlacesAdapter
import com.torravio.macentrega.components.custom.AddressLocationBar
import com.torravio.macentrega.components.dialog.cancelable
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.domain.entities.PickupRestaurant
import com.torravio.macentrega.domain.plugin.McEntregaMainActivity
import com.torravio.macentrega.domain.plugin.dialogs.showAlertTwoOptionDialog
import com.torravio.macentrega.domain.usecase.places.mappers.mapGooglePlacesResultDTOToAddress
import com.torravio.macentrega.dto.GooglePlacesPredictionDTO
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.entities.McAddress
import com.torravio.macentrega.entities.toMcAddress
import com.torravio.macentrega.presentation.restaurantlist.RestaurantListPresenter
import com.torravio.macentrega.presentation.restaurantlist.RestaurantListView
import com.torravio.macentrega.repository.DataBaseFactory
import com.torravio.macentrega.utils.KeyboardUtil
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.ui.extensions.show
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon
import org.koin.android.ext.android.getKoin
import org.koin.java.KoinJavaComponent.inject

class RestaurantListActivity : AppCompatActivity(), RestaurantListView {

    /**
     * Stays false until onFirstLoadingData runs or the user cancels the location dialog; until
     * then no text change in the address bar queries autocomplete.
     */
    private var onFirstLoaded = false
    /**
     * Starts false, so the first onTextChanged never queries; onPlaceClicked clears it again so
     * that the text it writes into the bar is not sent back to autocomplete.
     */
    private var manuallyChangedText = false

    /**
     * Resolved lazily from Koin's global container; supplies the country code for autocomplete,
     * the onlyDeliveryNative switch and the participants URL.
     */
    private val vtexUtils: VtexUtils by inject(VtexUtils::class.java)
    /**
     * Resolved from Koin on first access, which is the view assignment in onCreate.
     */
    private val presenter: RestaurantListPresenter by lazy {
        getKoin().get<RestaurantListPresenter>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_restaurant_list_layout)

        setToolbar()
        // Creates the database with the application context, so it is not tied to this activity's
        // lifetime.
        DataBaseFactory.getInstance().createDatabase(applicationContext)
        // From here the presenter can drive the screen through the RestaurantListView callbacks.
        presenter.view = this
    }

    private fun setToolbar() {
        mcToolbar.apply {
            setNavigationIconId(R.drawable.ic_arrow_back_ios_black)
            setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
            setTitleToolbar("", R.font.arch_sans_thin)
            background = getDrawable(R.color.white)
        }

        // The inner toolbar becomes the action bar, so its back arrow arrives in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(this.mcToolbar.getToolbar())
    }

    /**
     * Not called from onCreate; it runs through the view interface and again after returning from
     * location settings, each time installing a new bar callback and reloading nearby restaurants.
     */
    override fun initUi() {
        val context: Context = this
        placeList.layoutManager = LinearLayoutManager(context)
        pickUpList.layoutManager = LinearLayoutManager(context)
        checkIsUnauthorizedUser()
        addressLocationBar.setCallback(object : AddressLocationBar.AddressLocationBarCallback {

            override fun onEditorActionListener() {
                placeList.visibility = View.GONE
                hideKeyboard()
            }

            override fun onFocusChangeListener(hasFocus: Boolean) {
                // Predictions are visible only while the address bar has focus.
                if (hasFocus) placeList.visibility = View.VISIBLE else placeList.visibility = View.GONE
            }

            override fun onTextChanged(textChanged: String) {
                // Both flags must be true: data has loaded and the text did not come from a picked
                // prediction.
                if (onFirstLoaded) {
                    if (manuallyChangedText) {
                        presenter.callAutocompleteGooglePlaces(textChanged, vtexUtils.countryCode)
                    }
                }

                // Reset after every change, so only the one change caused by onPlaceClicked is
                // skipped and the next edit queries again.
                manuallyChangedText = true
            }
        })
        hideKeyboard()
        presenter.loadNearbyRestaurants()
    }

    /**
     * The extra defaults to false; if it is set, the positive button runs the login callback and
     * the negative one closes this screen.
     */
    private fun checkIsUnauthorizedUser() {
        val isUnauthorizedUser = intent.getBooleanExtra(EXTRA_UNAUTHORIZED_USER, false)

        if (isUnauthorizedUser) {
            showAlertTwoOptionDialog(this,
                "",
                getString(R.string.error_session_expired),
                getString(R.string.alert_dialog_button_login),
                getString(R.string.alert_dialog_button_cancel),
                { McEntregaCallbackUtils.getInstance().onLoginNeededCallback() },
                { finish() })
        }
    }

    override fun onFirstLoadingData() {
        onFirstLoaded = true
    }

    override fun setLocationAddessBar(location: Point) {
        addressLocationBar.setLocation(location)
    }

    companion object {

        private const val EXTRA_UNAUTHORIZED_USER = "EXTRA_UNAUTHORIZED_USER"
        /**
         * Matched in onActivityResult to recognise the return from the system location settings.
         */
        private const val REQUEST_LOCATION_SETTINGS_CODE = 3495

        /**
         * unauthorizedUser defaults to false, so callers only pass it when the session has
         * expired.
         */
        fun launch(context: Context, unauthorizedUser: Boolean = false) {
            val intent = Intent(context, RestaurantListActivity::class.java)

            intent.putExtra(EXTRA_UNAUTHORIZED_USER, unauthorizedUser)
            context.startActivity(intent)
        }
    }

    override fun askForGpsDeviceSettings() {
        // Skips opening settings while the activity is closing.
        if (!isFinishing) {
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS_CODE)
        }
    }

    /**
     * Cancel marks data as loaded, so address search works without a location; OK opens the device
     * location settings.
     */
    override fun askGpsLocation() {
        val dialog = createMcDeliveryDialog(getString(R.string.mcentrega_map_location_not_authorized),
                topWhiteButtonText = getString(R.string.alert_dialog_button_cancel),
                onTopButtonClickListener = View.OnClickListener {
                    onFirstLoaded = true
                }, bottomYellowButtonText = getString(R.string.pickup_ask_user_location_ok_buttom),
                onBottomButtonClickListener = View.OnClickListener {
                    askForGpsDeviceSettings()
                })
        // createMcDeliveryDialog may return null, and then nothing is shown.
        dialog?.show()
    }

    private fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(locationText)
    }

    /**
     * The check keeps repeated calls from touching an animation that is already running.
     */
    override fun showLoading() {
        if (!loading_animation.isAnimating()) {
            loading_animation.resumeAnimation()

            loading_container.visibility = View.VISIBLE
        }
    }

    /**
     * The container is hidden even when the animation was already paused.
     */
    override fun hideLoading() {
        if (loading_animation.isAnimating()) {
            loading_animation.pauseAnimation()
        }

        loading_container.visibility = View.GONE
    }

    /**
     * Only the toolbar's home arrow is consumed, finishing the screen; every other item is
     * reported as not handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        if (item.itemId == android.R.id.home) {
            finish()
            handled = true
        }
        return handled
    }

    override fun showAutocompleteError() {
        val dialog = createMcDeliveryDialog(getString(R.string.mcentrega_generic_error),
                bottomYellowButtonText = getString(R.string.mcentrega_change_address_button_ok))

        dialog?.show()
    }

    /**
     * A new adapter is built for each prediction list, and the list replaces both the pickup list
     * and the empty view.
     */
    override fun refreshAddressList(predictions: List<GooglePlacesPredictionDTO>) {
        val adapter = PlacesAdapter(predictions) { onPlaceClicked(it) }
        placeList.adapter = adapter
        placeList.show(true)
        pickUpList.show(false)
        emptyView.show(false)
    }

    private fun onPlaceClicked(item: GooglePlacesPredictionDTO) {
        // Cleared before setText so that the onTextChanged it triggers does not start another
        // autocomplete.
        manuallyChangedText = false
        hideKeyboard()
        placeList.show(false)
        addressLocationBar.setText(item.description)

        // A null place_id is sent as an empty string.
        presenter.callGooglePlacesDetail(item.place_id ?: "")
    }

    override fun showPlaceList() {
        placeList.show(true)
        pickUpList.show(false)
        emptyView.show(false)
    }

    override fun showEmptyView() {
        emptyView.show(true)
        placeList.show(false)
        pickUpList.show(false)
    }

    override fun showRestaurantNotInTimeError(restaurantStartTime: String) {
        val messageAlert: String

        // Any value other than "9999" is placed into the closed message, for example "10:00" gives
        // closed text, a space, "10:00", then the hub-option text; "9999" selects the unavailable
        // message instead.
        if (restaurantStartTime != "9999") {
            messageAlert = getString(R.string.mcentrega_message_closed_restaurant) + " " + restaurantStartTime + getString(R.string.mcentrega_message_closed_restaurant_hub_option)
        } else {
            messageAlert = getString(R.string.mcentrega_message_unavailable_restaurant)
        }

        showNoRestaurantAvailableDialog(messageAlert)
    }

    override fun showLocationWithoutPickUp() {
        showNoRestaurantAvailableDialog(getString(R.string.pickup_not_available_pickup_error))
    }

    override fun showLocationWithoutMcDelivery() {
        showNoRestaurantAvailableDialog(getString(R.string.mcentrega_alert_no_delivery))
    }

    /**
     * Top button has an empty listener, the middle one opens the participants page and the bottom
     * one goes back; the dialog cannot be cancelled.
     */
    private fun showNoRestaurantAvailableDialog(message: String) {
        val deliveryLogoButtonLogo = View.OnClickListener { }
        val restaurantListOptionListener = View.OnClickListener { openRestaurantParticipantsList() }
        var backButtonListener = View.OnClickListener { onBackPressed() }
        val backButtonText: String

        // When onlyDeliveryNative is true the back button gets empty text and a listener that does
        // nothing.
        if (!vtexUtils.onlyDeliveryNative) {
            backButtonText = getString(R.string.mcentrega_hub_back_hub_options)
        } else {
            backButtonText = ""
            backButtonListener = View.OnClickListener { }
        }

        val dialog = createMcDeliveryDialog(message,
                topWhiteButtonText = getString(R.string.mcentrega_alert_no_delivery_button),
                onTopButtonClickListener = deliveryLogoButtonLogo,
                mediumYellowButtonText = getString(R.string.mcentrega_button_open_restaurants_list),
                onMediumButtonClickListener = restaurantListOptionListener,
                bottomYellowButtonText = backButtonText,
                onBottomButtonClickListener = backButtonListener)
        dialog?.cancelable(false)?.show()
    }

    override fun callCategoriesPage(slas: SlasDTO?, validAddress: Boolean) {
        // Launches only when slas, its pickupStoreInfo and that address are all non-null;
        // otherwise the call does nothing.
        slas?.pickupStoreInfo?.address?.let { addressDTO ->
            mapGooglePlacesResultDTOToAddress(addressDTO).toMcAddress().let { mcAddress: McAddress ->
                McEntregaMainActivity.launch(
                        this,
                        slas,
                        validAddress,
                        mcAddress,
                        mcAddress.toString(),
                        true)
            }
        }
    }

    private fun openRestaurantParticipantsList() {
        // The participants URL from vtexUtils is opened in whichever app handles ACTION_VIEW.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(vtexUtils.restaurantsParticipantsUrl)
        startActivity(intent)
    }

    override fun showErrorConnection() {
        val dialog = createMcDeliveryDialog(getString(R.string.mcentrega_connection_error),
                bottomYellowButtonText = getString(R.string.mcentrega_alert_no_delivery_button))
        dialog?.cancelable(false)?.show()
    }

    override fun showPickUpList(pickupRestaurantList: List<PickupRestaurant>) {
        // Each tap sends the chosen restaurant and the address bar's current text to the presenter
        // for the opening-time check.
        val adapter = PickUpPlaceListAdapter(pickupRestaurantList) {
            presenter.checkRestaurantInTime(it, addressLocationBar.getAddressText())
        }
        pickUpList.adapter = adapter
        pickUpList.show(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result from the settings screen, whatever resultCode is, reruns initUi and so
        // reloads nearby restaurants.
        if (requestCode == REQUEST_LOCATION_SETTINGS_CODE) {
            initUi()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}

/**
 * Each access calls findViewById again, and these getters work on any Activity whose layout has
 * these ids.
 */
private val android.app.Activity.locationText: android.widget.EditText get() = findViewById(R.id.locationText)
private val android.app.Activity.placeList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.placeList)
private val android.app.Activity.pickUpList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.pickUpList)
private val android.app.Activity.addressLocationBar: AddressLocationBar get() = findViewById(R.id.addressLocationBar)
private val android.app.Activity.mcToolbar: GGGToolbarWithCenterIcon get() = findViewById(R.id.mcToolbar)
private val android.app.Activity.emptyView: View get() = findViewById(R.id.emptyView)
private val android.app.Activity.loading_container: View get() = findViewById(R.id.loading_container)
private val android.app.Activity.loading_animation: com.airbnb.lottie.LottieAnimationView get() = findViewById(R.id.loading_animation)
