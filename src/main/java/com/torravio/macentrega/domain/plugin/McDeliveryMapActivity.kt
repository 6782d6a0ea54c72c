/*
 * Lets the user choose a delivery address from the device location, by dragging the map, or from
 * place-search predictions, then asks LocationPresenter to find delivery for those coordinates.
 * Location fixes and map drags go through callGooglePlacesSearch, and picked predictions go
 * through callGooglePlacesDetail. Both paths end in responseGoogleDetail, which stores
 * lastAddress, fills the text field, enables the order button and may re-center the camera. The
 * order button waits on a worker thread until isCalculatingAddress clears, then calls
 * presenter.find. A success, or the error dialog's menu action, reaches callCategoriesPage, which
 * opens McEntregaMainActivity with the address and finishes. Shared boolean flags decide whether a
 * text change starts a search, whether the text and camera are overwritten, and whether navigation
 * happens.
 */
package com.torravio.macentrega.domain.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.macentrega.R
import com.torravio.macentrega.adapters.PlacesAdapter
import com.torravio.macentrega.components.custom.McEntregaToolbar
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.domain.location.LocationHandler
import com.torravio.macentrega.domain.location.LocationHandlerStatus
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.GooglePlacesAutocompleteDTO
import com.torravio.macentrega.dto.GooglePlacesPredictionDTO
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.entities.toMcAddress
import com.torravio.macentrega.enums.ErrorViewEnum
import com.torravio.macentrega.presenter.LocationPresenter
import com.torravio.macentrega.utils.ConnectionUtils
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils
import com.torravio.macentrega.utils.PreferencesUtil
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.extensions.case_
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date


import org.koin.android.ext.android.inject

import timber.log.Timber


private const val MD5 = "MD5"
private const val REQUEST_CODE = 1234

@Suppress("IMPLICIT_CAST_TO_ANY")
class McDeliveryMapActivity : McDeliveryAbstractActivity(), OnMapReadyCallback {

    private var map: GoogleMap? = null
    /**
     * Only camera moves started by a gesture trigger reverse geocoding when the camera becomes
     * idle. The code's own moveCamera calls therefore do not loop back into a search.
     */
    private var userMovedCamera: Boolean = false
    private var toolbar: McEntregaToolbar? = null

    private val vtexUtils: VtexUtils? by inject()
    private val geocoder: Geocoder by inject()
    private val presenter: LocationPresenter by inject()

    /**
     * Null until the first responseGoogleDetail. The order button and callCategoriesPage read it
     * for the coordinates and the saved JSON.
     */
    private var lastAddress: Address? = null
    private var lastAddressDescription: String? = null

    /**
     * True when the address came from dragging the map. responseGoogleDetail then leaves the
     * camera where the user put it.
     */
    private var latLngRight: Boolean = false

    private var addressList: MutableList<GooglePlacesPredictionDTO> = mutableListOf()
    /**
     * True when the text field already holds a picked prediction's description.
     * responseGoogleDetail then keeps that text instead of writing the geocoded address line.
     */
    private var lastAddressFilled: Boolean = false

    private val locationHandler: LocationHandler by inject()
    /**
     * The first text change after this is reset counts as a programmatic edit: it only flips the
     * flag and starts no autocomplete. responseGoogleDetail resets it just before its own setText
     * for this reason.
     */
    private var manuallyChangedText: Boolean = false

    /**
     * When true, callCategoriesPage navigates. When false, that call skips navigation once and
     * sets the flag back to true.
     */
    private var clickedOrderManually = true

    /**
     * Stays true until the first detail lookup, which shows the loading indicator once. Until
     * then, location fixes do not hide the indicator.
     */
    private var isFistTimeLoading = true

    /**
     * Shared by the autocomplete calls and the following detail call, then cleared in
     * responseGoogleDetail so the next search starts a new token.
     */
    private var sessionToken: String? = null

    /**
     * Counts delayed autocomplete requests still waiting. New ones are scheduled only while fewer
     * than two are pending.
     */
    private var typingBufferControl = 0

    @Volatile
    private var isCalculatingAddress = false
    /**
     * Blocks autocomplete while a picked prediction's detail is pending. The setText in
     * onItemClick would otherwise schedule a new search for the description.
     */
    private var itemHasBeenClicked = false

    /**
     * The flag is set before setText so the resulting text change schedules nothing. latLngRight
     * is false so the camera moves to the detail's coordinates.
     */
    private val onItemClick = { item: GooglePlacesPredictionDTO ->
        itemHasBeenClicked = true
        lastAddressDescription = item.description
        etPlaces?.setText(lastAddressDescription)
        lastAddressFilled = true
        latLngRight = false
        callGooglePlacesDetail(item.place_id)
    }

    companion object {
        /**
         * Passed to locationHandler.init; a result with this code and RESULT_OK restarts location
         * gathering.
         */
        const val MAP_DELIVERY_RC = 1234
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mc_entrega_map)

        // The screen name is sent only when the analytics object exists.
        if (McDeliveryGAnalyticsUtils.getInstance().mcDeliveryGAnalytics != null) {
            McDeliveryGAnalyticsUtils.getInstance().mcDeliveryGAnalytics.sendScreenName(
                    GoogleTagAnalytics.NAV_DELIVERY_MAP)
        }

        presenter.attachView(this)
    }

    /**
     * Location updates stop on pause, and onStop disconnects the handler.
     */
    override fun onPause() {
        locationHandler.removeLocationUpdates(this)
        super.onPause()
    }

    override fun onStop() {
        locationHandler.disconnect()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            MAP_DELIVERY_RC -> if (resultCode == Activity.RESULT_OK) startGettingLocation()
            // Results for request code 3848 are handled by onResultLogin.
            3848 -> onResultLogin(resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onResultLogin(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            presenter.attachView(this)
        } else {
            // Any result other than RESULT_OK closes the map.
            finish()
        }
    }

    override fun initUI() {
        configActionBar()
        etPlaces?.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_light)
        icEditButton?.setOnClickListener {
            // Emptying the text fires afterTextChanged, which clears a visible suggestion list.
            etPlaces?.setText("")
            etPlaces?.requestFocus()
        }
        rvPlaces?.layoutManager = GridLayoutManager(this, 1)
        // Reuses the last known fix and resets both flags, so the resolved address overwrites the
        // text. With no fix, nothing happens.
        ivTarget?.setOnClickListener {
            locationHandler.getLastLocation()?.let {
                manuallyChangedText = false
                lastAddressFilled = false
                onLocationReceived(it)
            }
        }
        btOrder?.setOnClickListener {

            // Runs off the UI thread because of the busy wait below, so any UI work is posted back
            // with runOnUiThread.
            Thread{
                // Wait until the address for the current camera position has been resolved
                while (isCalculatingAddress){
                    Timber.i("Calculating: %s", isCalculatingAddress)
                }

                if (isConnected()){
                    runOnUiThread { showLoading() }
                    // vtexUtils and lastAddress must both be non-null here, and only
                    // responseGoogleDetail sets lastAddress.
                    PreferencesUtil.saveLastCountryAccessed(this, vtexUtils!!.countryCode)
                    val filter = Filter()
                    filter.latitude = lastAddress!!.latitude
                    filter.longitude = lastAddress!!.longitude
                    presenter.find(filter)
                }else runOnUiThread { error(McDeliveryError(ErrorViewEnum.CONNECTION_ERROR)) }
            }.start()

        }
        // The IME action hides the suggestions and resets manuallyChangedText. Returning false
        // lets the default editor handling continue.
        etPlaces?.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            rvPlaces?.visibility = View.GONE
            manuallyChangedText = false
            etPlaces?.clearFocus()
            false
        }
        // The suggestion list is visible only while the field has focus.
        etPlaces?.setOnFocusChangeListener { _, hasFocus -> toggleSearchingPlaces(hasFocus) }
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        setupAutoCompleteListener()
    }

    private fun toggleSearchingPlaces(show: Boolean) {
        rvPlaces?.apply { visibility = if (show) View.VISIBLE else View.GONE }
    }

    // region Google Maps Methods

    override fun onMapReady(googleMap: GoogleMap) {
        // A gesture sets isCalculatingAddress at the start of the move, so an order tapped during
        // a drag waits for that position's lookup.
        googleMap.setOnCameraMoveStartedListener { reason ->
            manuallyChangedText = false
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                userMovedCamera = true
                isCalculatingAddress = true
            } else {
                userMovedCamera = false
            }
        }
        // On idle, only moves started by a gesture are geocoded.
        googleMap.setOnCameraIdleListener {
            if (userMovedCamera) {
                onLocationFromMoving(googleMap.cameraPosition.target)
            }
        }
        // The map is stored before location starts because addMarker needs it.
        map = googleMap
        startGettingLocation()
    }

    private fun startGettingLocation() {
        // A connection failure from the handler opens the location-not-authorized dialog.
        locationHandler.init(this, MAP_DELIVERY_RC, object : LocationHandlerStatus {
            override fun onConnectionFailure() {
                failedGettingLocation()
            }
        })
        locationHandler.addLocationListener {
            // While isFistTimeLoading is still true, a new fix leaves the loading indicator as it
            // is.
            if (!isFistTimeLoading) hideLoading()
            onLocationReceived(it)
        }
        locationHandler.connect()
    }

    // endregion

    // region Configuration

    private fun configActionBar() {
        toolbar = McEntregaToolbar(this, mcentrega_toolbar as Toolbar, null, null, null, null)
        toolbar!!.transform(getString(R.string.mcentrega_home_address_hint))
        toolbar!!.setElevation(8)
    }

    // endregion

    // region Google Places Methods

    private fun onLocationReceived(location: Location) {
        // Updates are removed after each fix, so later movement does not replace the user's chosen
        // position.
        locationHandler.removeLocationUpdates(this)
        addMarker(LatLng(location.latitude, location.longitude))
        callGooglePlacesSearch(location.latitude, location.longitude)
        // With latLngRight false, responseGoogleDetail re-centers the camera on the geocoded
        // address.
        latLngRight = false
    }

    fun callGooglePlacesAutocomplete(search: String) {
        val filter = Filter()

        if (sessionToken.isNullOrEmpty()){
            generateSessionToken()
        }

        filter.id = sessionToken
        filter.description = search
        filter.country = "country:" + vtexUtils?.countryCode
        // The delay comes from filter.vtexUtils.delayCallPlaces. If that value does not parse as
        // an integer, 750 ms is used; for example "500" gives 500 ms, while null or "abc" gives
        // 750.
        var searchDelay = 750
        try {
            searchDelay = Integer.valueOf(filter.vtexUtils.delayCallPlaces)
        } catch (ex: Exception) {
        }

        // Throttle: with two requests pending, further keystrokes schedule nothing until one fires
        // and decrements the counter.
        if (typingBufferControl < 2){
            if (etPlaces?.text.toString().isEmpty()){
                return
            }

            if (!this.itemHasBeenClicked){
                typingBufferControl++
                Handler().postDelayed({
                    // The field is read again when the delay ends, so the request uses the latest
                    // text rather than the search argument set above.
                    filter.description = etPlaces?.text.toString()
                    presenter.googlePlacesAutocomplete(filter)
                    typingBufferControl--
                }, searchDelay.toLong())
            }
        }
    }

    private fun onLocationFromMoving(position: LatLng) {
        // latLngRight keeps the camera where the drag left it, and clearing lastAddressFilled lets
        // the new address line replace the text.
        latLngRight = true
        lastAddressFilled = false
        callGooglePlacesSearch(position.latitude, position.longitude)
    }

    private fun callGooglePlacesSearch(latitude: Double?, longitude: Double?) {
        val filter = Filter()
        // Both coordinates must be non-null.
        filter.latitude = latitude!!
        filter.longitude = longitude!!
        presenter.googlePlacesSearch(filter, geocoder)
    }

    private fun callGooglePlacesDetail(dataId: String?) {
        if (isFistTimeLoading){
            showLoading()
            isFistTimeLoading = false
        }

        val filter = Filter()
        filter.description = dataId
        filter.id = sessionToken
        presenter.googlePlacesDetail(filter)
    }

    /**
     * Reverse-geocode results take the same path as a picked prediction's detail.
     */
    fun responseGoogleSearch(address: Address) {
        responseGoogleDetail(address)
    }

    fun responseGoogleAutocomplete(googlePlacesAutocompleteDTO: GooglePlacesAutocompleteDTO) {
        hideLoading()
        // The predictions replace the previous list, and updateList builds a new adapter.
        addressList = googlePlacesAutocompleteDTO.predictions
        updateList()
    }

    fun responseGoogleDetail(address: Address) {
        hideLoading()

        // Clearing the token ends the search session, so the next autocomplete call generates a
        // new one.
        sessionToken = null
        isCalculatingAddress = false
        // Uses the street name when present, otherwise the administrative area.
        val area = if (address.thoroughfare != null) address.thoroughfare else address.adminArea
        presenter.setAddress(address.getAddressLine(0), area)
        manuallyChangedText = false

        if (!lastAddressFilled) {
            etPlaces!!.setText(address.getAddressLine(0))
            lastAddressDescription = address.getAddressLine(0)
        }

        hideKeyboard()
        etPlaces?.clearFocus()

        rvPlaces?.visibility = View.GONE
        this.lastAddress = address
        btOrder?.isEnabled = true
        btOrder?.isEnabled = true
        itemHasBeenClicked = false

        // The camera moves only for fixes and picked predictions, not for drags. The
        // started-listener sees this move as a non-gesture, so no new lookup follows when the
        // camera becomes idle.
        if (!latLngRight) {
            val update = LatLng(address.latitude, address.longitude)
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(update, 16f))
        }

        val savedAddress = PreferencesUtil.readAddress(this)

        // With no saved address, the first resolved address triggers an automatic order check with
        // clickedOrderManually set to false. A successful check then stays on the map, while an
        // error still shows its dialog.
        if (clickedOrderManually && savedAddress.isEmpty()){
            clickedOrderManually = false
            btOrder!!.performClick()
        }
    }

    override fun showProgress() {

    }

    // endregion
    override fun success(response: ReturnDTO<*>) {
        // Navigates with validAddress true. The response must be a SlasDTO with at least one
        // delivery id.
        if (!isFinishing) {
            hideLoading()
        }
        callCategoriesPage(response, true)
    }

    /**
     * The button slots map as positive to top, negative to medium and middle to bottom. By
     * default, top navigates with validAddress false, medium does nothing and bottom closes the
     * map with RESULT_OK.
     */
    override fun error(mcDeliveryError: McDeliveryError) {
        isCalculatingAddress = false
        itemHasBeenClicked = false
        val negativeAction = View.OnClickListener {
            // Re-arms navigation so this choice opens the next screen even after an automatic
            // check.
            clickedOrderManually = true
            callCategoriesPage(null, false)
        }
        val emptyAction = View.OnClickListener { }
        val closeAction = View.OnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        var negativeButton = ""
        var negativeListener: View.OnClickListener? = emptyAction

        var middleButton = ""
        var middleListener: View.OnClickListener? = closeAction

        var positiveButton = ""
        var positiveListener: View.OnClickListener? = negativeAction

        var message = ""

        // Opens the restaurants URL in a browser. Any exception from startActivity is swallowed.
        val gotoBrowser = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(vtexUtils?.restaurantsParticipantsUrl ?: "")
                startActivity(intent)
            }catch (ex: Exception){

            }
        }

        when (mcDeliveryError.errorViewEnum) {
            ErrorViewEnum.NOT_IN_RESTAURANT_TIME -> {
                val time = LocationActivity.restaurantStartTime
                // The time from LocationActivity is inserted into the closed-restaurant text;
                // "9999" selects the unavailable text instead. case_ picks one of two lambdas by
                // onlyDeliveryNative: one adds nothing, the other appends the hub-option text.
                if (time != "9999"){
                    message = (getString(R.string.mcentrega_message_closed_restaurant) + " " +
                        time + " " + vtexUtils?.onlyDeliveryNative?.case_ (
                            { "" },
                            {
                                getString(R.string.mcentrega_message_closed_restaurant_hub_option)
                            }
                    ))
                }else{
                    message = getString(R.string.mcentrega_message_unavailable_restaurant)+
                            (vtexUtils?.onlyDeliveryNative?.case_(
                                    { "" },
                                    {
                                        getString(R.string.mcentrega_message_closed_restaurant_hub_option)
                                    }
                            ))
                }
                positiveButton = getString(R.string.mcentrega_home_button_menu)
                negativeButton = getString(R.string.mcentrega_alert_no_delivery_button)
                middleButton = getString(R.string.mcentrega_button_open_restaurants_list)

                // With vtexUtils null or onlyDeliveryNative true, the bottom button opens the
                // browser. Otherwise the labels are reshuffled: top does nothing, medium opens the
                // browser and bottom closes the map.
                if (vtexUtils == null){
                    middleListener = gotoBrowser
                }
                else if (!vtexUtils!!.onlyDeliveryNative){
                    positiveButton = getString(R.string.mcentrega_alert_no_delivery_button)
                    negativeButton = getString(R.string.mcentrega_button_open_restaurants_list)
                    middleButton = getString(R.string.mcentrega_hub_back_hub_options)
                    positiveListener = emptyAction
                    negativeListener = gotoBrowser
                }else{
                    middleListener = gotoBrowser
                }
            }

            // No dialog is shown and the loading indicator is left as it is.
            ErrorViewEnum.LOCATION_NOT_FOUND -> return

            ErrorViewEnum.LOCATION_WITHOUT_MCENTREGA -> {
                message = getString(mcDeliveryError.errorViewEnum!!.resourceId)
                positiveButton = getString(R.string.mcentrega_alert_no_delivery_button)
                negativeButton = getString(R.string.mcentrega_button_open_restaurants_list)
                // The bottom button stays hidden (empty label, null listener) when vtexUtils is
                // null or onlyDeliveryNative is true. It shows the hub-options label only
                // otherwise. In every case top does nothing and medium opens the browser.
                if (vtexUtils == null) {
                    middleButton = ""
                    middleListener = null
                    positiveListener = emptyAction
                    negativeListener = gotoBrowser
                }
                else {
                    if (!vtexUtils!!.onlyDeliveryNative)
                        middleButton = getString(R.string.mcentrega_hub_back_hub_options)
                    else
                        middleListener = null

                    positiveListener = emptyAction
                    negativeListener = gotoBrowser
                }
            }

            // Only the medium label is set, with no listener. The top and bottom labels stay
            // empty.
            null -> {
                message = mcDeliveryError.message ?: getString(R.string.mcentrega_generic_error)
                negativeButton = getString(R.string.mcentrega_change_address_button_ok)

                positiveListener = emptyAction
                negativeListener = null
                middleListener = gotoBrowser
            }

            else -> {
                message = getString(R.string.mcentrega_generic_error)
                negativeButton = getString(R.string.ok)

                positiveListener = emptyAction
                negativeListener = null
                middleListener = gotoBrowser
            }
        }

        createMcDeliveryDialog(
                activity = this,
                message = message,
                topWhiteButtonText = positiveButton,
                onTopButtonClickListener = positiveListener,
                mediumYellowButtonText = negativeButton,
                onMediumButtonClickListener = negativeListener,
                bottomYellowButtonText = middleButton,
                onBottomButtonClickListener = middleListener
        )?.show()

        // The loading indicator is hidden after the dialog is built, for every case that shows
        // one.
        hideLoading()
    }

    // region Utils

    fun failedGettingLocation() {
        // Updates stop first, so retry starts location gathering again from scratch. The dialog
        // cannot be dismissed without choosing cancel or retry.
        locationHandler.removeLocationUpdates(this)

        val cancel = getString(R.string.mcentrega_change_address_button_cancel)
        val tryAgain = getString(R.string.mcentrega_alert_button_try_again)

        createMcDeliveryDialog(

                this,
            getString(R.string.mcentrega_map_location_not_authorized),
            cancel,
            View.OnClickListener { hideLoading() },
            tryAgain,
            View.OnClickListener {
                startGettingLocation()
                showLoading()
            },
                "",
                null

        )?.let {
            it.setCancelable(false)
            it.show()
        }

    }

    private fun addMarker(location: LatLng?) {
        // Clearing first keeps a single marker on the map.
        map?.clear()
        map?.addMarker(MarkerOptions()
                .position(location!!)
                .anchor(.5f, .5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.localizaci_n)))
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(location!!, 16F))
    }

    private fun showLoading() {
        // Shows only when the animation is not already running. hideLoading hides the container
        // even when the animation has stopped.
        if (loading_animation != null && !loading_animation.isAnimating) {
            loading_animation?.resumeAnimation()
            loading_container?.visibility = View.VISIBLE
            toolbar?.showTranslucid()
        }
    }

    private fun hideLoading() {
        if (loading_animation != null && loading_animation.isAnimating) {
            loading_animation?.pauseAnimation()
            toolbar?.hideTranslucid()
        }
        loading_container?.visibility = View.GONE
    }

    /**
     * Builds the extras for McEntregaMainActivity: "dados" takes LocationActivity.selectedDock,
     * and the address, its JSON, its coordinates and the delivery cost are added when present.
     */
    private fun callCategoriesPage(response: ReturnDTO<*>?, validAddress: Boolean) {
        if (clickedOrderManually){
            val intent = Intent(this@McDeliveryMapActivity, McEntregaMainActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("dados", LocationActivity.selectedDock)
            bundle.putString("address", lastAddressDescription)

            if (lastAddress != null) {
                val addressJson = Gson().toJson(lastAddress!!.toMcAddress())
                bundle.putString("addressJson", addressJson)
                // The saved JSON is what PreferencesUtil.readAddress later returns, which turns
                // off the automatic order check.
                PreferencesUtil.saveAddress(this, addressJson)
            }
            if (response != null) {
                // Uses the price of the first delivery id, so the list must not be empty.
                bundle.putDouble("deliveryCost", (response as SlasDTO).deliveryIds[0].priceDelivery!!)
                if (lastAddress != null) {
                    bundle.putDouble("latitude", lastAddress!!.latitude)
                    bundle.putDouble("longitude", lastAddress!!.longitude)
                }
            }
            bundle.putBoolean("validAddress", validAddress)
            bundle.putString("address", lastAddressDescription)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }else{
            // A skipped navigation re-arms the flag for the next call.
            clickedOrderManually = true
        }
    }

    private fun updateList() {
        val adapterPlaces = PlacesAdapter(addressList, onItemClick)
        rvPlaces?.adapter = adapterPlaces
        rvPlaces?.visibility = View.VISIBLE
    }

    private fun hideKeyboard() {
        val v = currentFocus

        if (v != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    private fun setupAutoCompleteListener() {
        etPlaces?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The first change after a reset only sets the flag. Later changes show the list
                // and may search.
                if (!manuallyChangedText) {
                    manuallyChangedText = true
                } else {
                    rvPlaces!!.visibility = View.VISIBLE
                    // The default threshold is 3 and the comparison is strict, so at least 4
                    // characters are needed; for example "Av. " (4) searches and "Av." (3) does
                    // not.
                    var charsToAutoComplete = 3

                    try {
                        charsToAutoComplete = Integer.valueOf(vtexUtils!!.charsStartCallPlaces)
                    } catch (ex: Exception) { }

                    if (s.toString().length > charsToAutoComplete){
                        val connected = ConnectionUtils.isConnected(etPlaces!!.context)
                        if (connected)
                            callGooglePlacesAutocomplete(s.toString())
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // Emptying the field clears a visible suggestion list.
                if (s != null && s.toString().isEmpty()) {
                    if (rvPlaces!!.visibility == View.VISIBLE) {
                        addressList.clear()
                        updateList()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
    }

    private fun generateSessionToken() {
        // The seed is the toolbar's string form plus the current time in milliseconds. If MD5 is
        // unavailable, that raw seed stays as the token.
        val timestamp = "" + toolbar + Date().time
        this.sessionToken = timestamp
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            digest.update(timestamp.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            // Each byte is masked to 0..255 and padded to two hex digits, so -1 becomes "ff" and
            // 10 becomes "0a". The 16-byte digest gives 32 characters.
            for (inx in 0..messageDigest.size - 1) {
                var h = Integer.toHexString(0xFF and messageDigest.get(inx).toInt())
                while (h.length < 2)
                    h = "0" + h
                hexString.append(h)
            }
            this.sessionToken = hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e, "generateSessionToken()")
        }

    }

    // endregion
}

/**
 * Each access runs findViewById on the activity, so nothing is cached.
 */
private val android.app.Activity.ivTarget: android.view.View get() = findViewById(R.id.ivTarget)
private val android.app.Activity.etPlaces: android.widget.EditText get() = findViewById(R.id.etPlaces)
private val android.app.Activity.icEditButton: android.view.View get() = findViewById(R.id.icEditButton)
private val android.app.Activity.rvPlaces: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvPlaces)
private val android.app.Activity.btOrder: android.widget.Button get() = findViewById(R.id.btOrder)
private val android.app.Activity.mcentrega_toolbar: android.view.View get() = findViewById(R.id.mcentrega_toolbar)
private val android.app.Activity.loading_animation: com.airbnb.lottie.LottieAnimationView get() = findViewById(R.id.loading_animation)
private val android.app.Activity.loading_container: android.view.View get() = findViewById(R.id.loading_container)
