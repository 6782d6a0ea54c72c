/*
 * Shows a screen for picking a pickup restaurant, with an address search bar, a list of address
 * suggestions and a list of nearby pickup restaurants, and carries out the view callbacks of
 * RestaurantListPresenter. The presenter decides what happens and calls back into this activity to
 * draw lists, show loading, or raise dialogs. Typed text goes to the presenter for autocomplete. A
 * picked suggestion is sent for place detail, and a picked restaurant is checked for opening time.
 * Two flags, manuallyChangedText and onFirstLoaded, decide when typing may start an autocomplete
 * request. A valid store leads on to McEntregaMainActivity.
 */
package com.torravio.macentrega.plugin.restaurantlist

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.macentrega.R
import com.torravio.macentrega.adapters.PickUpPlaceListAdapter
import com.torravio.macentrega.adapters.PlacesAdapter
import com.torravio.macentrega.components.custom.AddressLocationBar
import com.torravio.macentrega.components.dialog.cancelable
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.domain.entities.PickupRestaurant
import com.torravio.macentrega.domain.usecase.places.mappers.mapGooglePlacesResultDTOToAddress
import com.torravio.macentrega.dto.GooglePlacesPredictionDTO
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.entities.toMcAddress
import com.torravio.macentrega.plugin.McEntregaMainActivity
import com.torravio.macentrega.plugin.dialogs.showAlertTwoOptionDialog
import com.torravio.macentrega.presentation.restaurantlist.RestaurantListPresenter
import com.torravio.macentrega.presentation.restaurantlist.RestaurantListView
import com.torravio.macentrega.repository.DataBaseFactory
import com.torravio.macentrega.utils.KeyboardUtil
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.ui.extensions.show
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent

class RestaurantListActivity : AppCompatActivity(), RestaurantListView {

    /**
     * Both dependencies are resolved lazily through Koin, so they are looked up on first use
     * rather than at construction.
     */
    private val presenter: RestaurantListPresenter by inject()

    private val vtexUtils: VtexUtils by KoinJavaComponent.inject(VtexUtils::class.java)

    /**
     * False means the next onTextChanged only re-arms the flag and does not search. It starts
     * false and is cleared again after a suggestion is picked.
     */
    private var manuallyChangedText = false
    /**
     * Turns true when the presenter reports its first load or when the user cancels the location
     * dialog. Autocomplete stays off until then.
     */
    private var onFirstLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restaurant_list_layout)
        setToolbar()
        initDatabase()

        // This runs after setContentView, so the views the presenter reaches through the extension
        // properties already exist if it calls back right away.
        presenter.setView(this)
    }

    private fun setToolbar() {
        mcToolbar.setNavigationIconId(R.drawable.ic_arrow_back_ios_black)
        mcToolbar.setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
        mcToolbar.setTitleToolbar("", R.font.arch_sans_thin)
        mcToolbar.background = getDrawable(R.color.white)

        setSupportActionBar(mcToolbar.toolbar)
    }

    private fun initDatabase() {
        DataBaseFactory.getInstance().createDatabase(applicationContext)
    }

    /**
     * Also runs again when the location settings screen returns. The callback is then set again,
     * the unauthorized-user check repeats and nearby restaurants reload.
     */
    override fun initUi() {
        placeList.layoutManager = LinearLayoutManager(this)
        pickUpList.layoutManager = LinearLayoutManager(this)
        checkIsUnauthorizedUser()

        addressLocationBar.setCallback(object : AddressLocationBar.AddressLocationBarCallback{
            override fun onTextChanged(textChanged: String) {
                // Both flags must be true. For example, the first text change after initUi is
                // skipped and only sets manuallyChangedText, so the second change is the first one
                // that can query.
                if (onFirstLoaded && manuallyChangedText) {
                    presenter.callAutocompleteGooglePlaces(textChanged, vtexUtils.getCountryCode())
                }
                manuallyChangedText = true
            }

            override fun onEditorActionListener() {
                placeList.visibility = View.GONE
                hideKeyboard()
            }

            override fun onFocusChangeListener(hasFocus: Boolean) {
                if (hasFocus){
                    placeList.visibility = View.VISIBLE
                }else{
                    placeList.visibility = View.GONE
                }
            }
        })
        hideKeyboard()
        presenter.loadNearbyRestaurants()
    }

    /**
     * Reads the extra written by launch, which defaults to false when absent. When it is true, the
     * login option hands off to the shared login callback and cancel closes this screen.
     */
    private fun checkIsUnauthorizedUser() {
        val unauthorizedUser = intent.getBooleanExtra(EXTRA_UNAUTHORIZED_USER, false)
        if (unauthorizedUser) {
            showAlertTwoOptionDialog(this,
                    "",
                    getString(R.string.error_session_expired),
                    getString(R.string.alert_dialog_button_login),
                    getString(R.string.alert_dialog_button_cancel),
                    { McEntregaCallbackUtils.getInstance().onLoginNeededCallback() },
                    { finish() }
            )
        }
    }

    override fun onFirstLoadingData() {
        onFirstLoaded = true
    }

    override fun setLocationAddessBar(location: Point) {
        addressLocationBar.setLocation(location)
    }

    /**
     * The result comes back to onActivityResult under REQUEST_SETTINGS. Nothing is started once
     * the activity is finishing.
     */
    override fun askForGpsDeviceSettings() {
        if (!isFinishing) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, REQUEST_SETTINGS)
        }
    }

    override fun askGpsLocation() {
        createMcDeliveryDialog(this,
                getString(R.string.mcentrega_map_location_not_authorized),
                getString(R.string.alert_dialog_button_cancel),
                View.OnClickListener {
                    // Cancelling still sets onFirstLoaded, so address autocomplete works without a
                    // location.
                    onFirstLoaded = true
                },
                getString(R.string.pickup_ask_user_location_ok_buttom),
                View.OnClickListener {
                    askForGpsDeviceSettings()
                })
                ?.show()
    }

    private fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(findViewById<EditText>(R.id.locationText))
    }

    override fun showLoading() {
        // Guarding on isAnimating means repeated calls do not restart the animation. In
        // hideLoading, by contrast, the container is hidden whether or not it was animating.
        if (!loading_animation.isAnimating) {
            loading_animation.resumeAnimation()
            loading_container.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if (loading_animation.isAnimating) {
            loading_animation.pauseAnimation()
        }
        loading_container.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item closes the screen. Every other item returns false, and super is not
        // consulted.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }

    override fun showAutocompleteError() {
        createMcDeliveryDialog(this,
                getString(R.string.mcentrega_generic_error),
                null,
                null,
                getString(R.string.mcentrega_change_address_button_ok),
                null,
                null,
                null)
                ?.show()
    }

    /**
     * A new adapter is built for each prediction list. Showing suggestions hides both the pickup
     * list and the empty view.
     */
    override fun refreshAddressList(predictions: List<GooglePlacesPredictionDTO>) {
        val adapter = PlacesAdapter(predictions) {
            onPlaceClicked(it)
        }

        placeList.adapter = adapter
        placeList.show(true)
        pickUpList.show(false)
        emptyView.show(false)
    }

    private fun onPlaceClicked(item: GooglePlacesPredictionDTO) {
        // Clearing the flag makes the next onTextChanged skip autocomplete, so filling the bar
        // with the chosen description does not start a new search by itself.
        manuallyChangedText = false
        hideKeyboard()
        placeList.show(false)
        addressLocationBar.setText(item.description)
        // A null place_id is sent to the presenter as an empty string.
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
        // Any value other than "9999" is put between the two closed-restaurant strings. For
        // example, "11:00" yields the first string, a space, "11:00", then the hub-option string.
        // "9999" gets the unavailable message instead.
        val restaurantTimeWarning =
                if (restaurantStartTime != "9999") {
                    getString(R.string.mcentrega_message_closed_restaurant) + " " +
                            restaurantStartTime +
                            getString(R.string.mcentrega_message_closed_restaurant_hub_option)
                } else {
                    getString(R.string.mcentrega_message_unavailable_restaurant)
                }

        showNoRestaurantAvailableDialog(restaurantTimeWarning)
    }

    override fun showLocationWithoutPickUp() {
        val locationWithoutPickUpWarning = getString(R.string.pickup_not_available_pickup_error)

        showNoRestaurantAvailableDialog(locationWithoutPickUpWarning)
    }

    override fun showLocationWithoutMcDelivery() {
        val addressWithoutDeliveryAlert = getString(R.string.mcentrega_alert_no_delivery)
        showNoRestaurantAvailableDialog(addressWithoutDeliveryAlert)
    }

    /**
     * Shared by the three no-restaurant warnings. The neutral button has an empty listener, and
     * the open-restaurants button opens the participants URL in a viewer.
     */
    private fun showNoRestaurantAvailableDialog(message: String) {

        val hubText: String
        val neutralListener = View.OnClickListener { }
        val negativeListener: View.OnClickListener

        // The back-to-hub button only goes back when the app is not delivery-only
        if (!vtexUtils.getOnlyDeliveryNative()) {
            // Only when getOnlyDeliveryNative is false does the negative button get a label and
            // call onBackPressed. Otherwise it gets an empty label and a no-op listener.
            hubText = getString(R.string.mcentrega_hub_back_hub_options)
            negativeListener = View.OnClickListener {
                onBackPressed()
            }
        } else {
            hubText = ""
            negativeListener = View.OnClickListener { }
        }

        createMcDeliveryDialog(this,
                message,
                getString(R.string.mcentrega_alert_no_delivery_button),
                neutralListener,
                getString(R.string.mcentrega_button_open_restaurants_list),
                View.OnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(vtexUtils.getRestaurantsParticipantsUrl())
                    startActivity(intent)
                },
                hubText,
                negativeListener)
                ?.cancelable(false)
                ?.show()
    }

    override fun callCategoriesPage(slasDTO: SlasDTO?, validAddress: Boolean) {
        // Store info and its address must both be present. If the mapping chain below still ends
        // in null, nothing is launched and the screen stays as it is.
        if (slasDTO != null && slasDTO.getPickupStoreInfo() != null && slasDTO.getPickupStoreInfo()?.getAddress() != null) {
            val mcAddress = slasDTO.getPickupStoreInfo()?.getAddress()?.mapGooglePlacesResultDTOToAddress()?.toMcAddress()
            mcAddress?.let { address ->
                McEntregaMainActivity.launch(
                        this,
                        slasDTO,
                        validAddress,
                        address,
                        address.toString(),
                        true
                )
            }
        }
    }

    override fun showErrorConnection() {
        createMcDeliveryDialog(this,
                getString(R.string.mcentrega_connection_error),
                null,
                null,
                getString(R.string.mcentrega_alert_no_delivery_button),
                null,
                null,
                null)
                ?.cancelable(false)
                ?.show()
    }

    override fun showPickUpList(pickupRestaurantList: List<PickupRestaurant>) {
        val adapter = PickUpPlaceListAdapter(pickupRestaurantList) {
            // A tapped restaurant goes to the presenter together with the address bar's current
            // text. The presenter decides whether it is open or whether a warning dialog should
            // appear.
            presenter.checkRestaurantInTime(it, addressLocationBar.getAddressText())
        }

        pickUpList.adapter = adapter
        // Only the pickup list is shown here. The place list and empty view keep whatever
        // visibility they had.
        pickUpList.show(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Coming back from location settings rebuilds the screen through initUi, whatever
            // resultCode is. All other request codes go to the default handling.
            REQUEST_SETTINGS -> initUi()
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object {
        private const val EXTRA_UNAUTHORIZED_USER = "EXTRA_UNAUTHORIZED_USER"
        /**
         * A private request code, used only to match the settings result in onActivityResult.
         */
        private const val REQUEST_SETTINGS = 3495

        /**
         * Callers that omit unauthorizedUser get false, so no session-expired dialog is shown.
         */
        fun launch(context: Context, unauthorizedUser: Boolean = false) {
            val intent = Intent(context, RestaurantListActivity::class.java)
            intent.putExtra(EXTRA_UNAUTHORIZED_USER, unauthorizedUser)
            context.startActivity(intent)
        }
    }
}

/**
 * These properties call findViewById on every access and cache nothing. Being private, they serve
 * only this file, but they resolve on any Activity that uses these view ids.
 */
private val android.app.Activity.placeList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.placeList)
private val android.app.Activity.pickUpList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.pickUpList)
private val android.app.Activity.addressLocationBar: AddressLocationBar get() = findViewById(R.id.addressLocationBar)
