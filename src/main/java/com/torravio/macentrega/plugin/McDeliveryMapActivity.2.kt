/*
 * Lets the user choose a delivery address, either by dragging a map or by picking from
 * place-autocomplete predictions, and then submits that address's coordinates to a presenter to
 * check delivery. initUI wires the views and requests the map asynchronously, and onMapReady
 * attaches the camera listeners and starts the location flow. A location fix or a camera drag
 * leads to a reverse search through the presenter, and a picked prediction leads to a detail
 * lookup. Both results return through responseGoogleSearch or responseGoogleDetail, and the
 * presenter reports outcomes through success or error. Several mutable flags shared by listeners,
 * delayed handlers and a background thread decide whether text changes trigger searches, whether
 * the camera re-centres and whether the activity navigates onward.
 */
package com.torravio.macentrega.plugin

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

import com.torravio.domain.analitycs.TagAnalytics
import com.torravio.macentrega.R
import com.torravio.macentrega.adapters.PlacesAdapter
import com.torravio.macentrega.components.custom.McEntregaToolbar
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.dto.DeliveryIdDTO
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.GooglePlacesAutocompleteDTO
import com.torravio.macentrega.dto.GooglePlacesPredictionDTO
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.entities.toMcAddress
import com.torravio.macentrega.enums.ErrorViewEnum
import com.torravio.macentrega.location.LocationHandler
import com.torravio.macentrega.location.LocationHandlerStatus
import com.torravio.macentrega.presenter.LocationPresenter
import com.torravio.macentrega.utils.ConnectionUtils
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils
import com.torravio.macentrega.utils.PreferencesUtil
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.extensions.case
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date


import org.koin.android.ext.android.inject

import timber.log.Timber

class McDeliveryMapActivity : McDeliveryAbstractActivity(), OnMapReadyCallback {
  @Volatile
  internal var isCalculatingAddress = false
  private var lastAddressDescription: String? = null
  private var map: GoogleMap? = null
  /**
   * The last resolved address. The order button and callCategoriesPage read its coordinates.
   */
  internal var lastAddress: Address? = null
  private var itemHasBeenClicked = false
  /**
   * While false, the next text change is treated as programmatic and only flips this to true. Only
   * the changes after that can start autocomplete.
   */
  private var manuallyChangedText: Boolean = false
  private var sessionToken: String? = null

  private var userMovedCamera: Boolean = false
  /**
   * True when the address came from a camera drag. It stops responseGoogleDetail from moving the
   * camera away from where the user left it.
   */
  private var latLngRight: Boolean = false
  /**
   * True when a prediction's description is already in the field, so responseGoogleDetail does not
   * overwrite it with the geocoded line.
   */
  private var lastAddressFilled: Boolean = false

  private var toolbar: McEntregaToolbar? = null
  private var addressList = mutableListOf<GooglePlacesPredictionDTO>()
  /**
   * Starts true. When responseGoogleDetail auto-clicks the order button, this is set to false, so
   * the following success only resets it instead of navigating.
   */
  private var clickedOrderManually = true
  /**
   * The first detail lookup shows the loading overlay and clears this. From then on, each location
   * fix hides the overlay.
   */
  private var isFistTimeLoading = true
  /**
   * Counts delayed autocomplete requests still pending. No new request is queued while two are
   * waiting.
   */
  private var typingBufferControl = 0

  /**
   * itemHasBeenClicked keeps the setText below from queueing another autocomplete. latLngRight is
   * cleared so the detail response moves the camera to the chosen place.
   */
  private val onItemClick: (auto: GooglePlacesPredictionDTO) -> Unit = {
    itemHasBeenClicked = true
    lastAddressDescription = it.description
    etPlaces?.setText(lastAddressDescription)
    lastAddressFilled = true
    latLngRight = false
    callGooglePlacesDetail(it.place_id)
  }

  private val vtexUtils: VtexUtils by inject()
  private val geocoder: Geocoder by inject()
  internal val presenter: LocationPresenter by inject()
  private val locationHandler: LocationHandler by inject()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_mc_entrega_map)

    if (McDeliveryGAnalyticsUtils.getInstance().getMcDeliveryGAnalytics() != null) {
      McDeliveryGAnalyticsUtils.getInstance()
          .mcDeliveryGAnalytics
          .sendScreenName(TagAnalytics.NAV_DELIVERY_MAP)
    }

    // Registers this activity as the presenter's view, so the presenter's callbacks land in the
    // response methods below.
    presenter.attachView(this)
  }

  override fun onPause() {
    // Stops location updates while the activity is not in the foreground, and onStop then
    // disconnects the handler.
    locationHandler.removeLocationUpdates(this)
    super.onPause()
  }

  override fun onStop() {
    locationHandler.disconnect()
    super.onStop()
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // When MAP_DELIVERY_RC returns RESULT_OK, the location flow restarts. Any other result for
    // that code is ignored.
    when (requestCode) {
      MAP_DELIVERY_RC -> when (resultCode) {
        Activity.RESULT_OK -> startGettingLocation()
      }
      // The result for this request code goes to onResultLogin, and any other code is ignored.
      3848 -> onResultLogin(resultCode)
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  private fun onResultLogin(resultCode: Int) {
    // A non-OK result closes the activity. An OK result attaches the view to the presenter again.
    if (resultCode != Activity.RESULT_OK) {
      finish()
    } else {
      presenter.attachView(this)
    }
  }

  override fun onMapReady(googleMap: GoogleMap) {

    googleMap.setOnCameraMoveStartedListener { reason ->
      manuallyChangedText = false
      // 1 is the Maps SDK gesture reason. Programmatic moves, such as moveCamera in addMarker,
      // report other reasons, so they neither flag the camera nor block ordering.
      if (reason == 1) {
        userMovedCamera = true
        isCalculatingAddress = true
      } else {
        userMovedCamera = false
      }
    }

    googleMap.setOnCameraIdleListener {
      if (userMovedCamera) {
        // Once a user drag settles, the address at the centre of the map is looked up.
        onLocationFromMoving(googleMap.cameraPosition.target)
      }
    }
    this.map = googleMap
    // Runs after map is assigned, so addMarker has a map to draw on.
    startGettingLocation()
  }

  private fun startGettingLocation() {
    // MAP_DELIVERY_RC is passed so that any result routed back to this activity arrives in
    // onActivityResult. A connection failure opens the retry dialog.
    locationHandler.init(this, MAP_DELIVERY_RC, object : LocationHandlerStatus {
      override fun onConnectionFailure() {
        failedGettingLocation()
      }
    })

    locationHandler.addLocationListener { location ->
      if (!isFistTimeLoading) hideLoading()
      onLocationReceived(location)
    }

    // The listener and the failure callback are registered before connect, so the first fix or
    // failure is not missed.
    locationHandler.connect()
  }

  private fun configActionBar() {
    toolbar = McEntregaToolbar(
        this,
        toolbar = mcentrega_toolbar as Toolbar
    ).apply {
      transform(getString(R.string.mcentrega_home_address_hint))
      setElevation(8)
    }
  }

  private fun onLocationReceived(location: Location) {
    // Updates are removed at once, so each request handles a single fix. latLngRight is cleared so
    // the resolved address re-centres the camera.
    locationHandler.removeLocationUpdates(this)
    addMarker(LatLng(location.latitude, location.longitude))
    callGooglePlacesSearch(location.latitude, location.longitude)
    latLngRight = false
  }

  /**
   * Reuses the session token until responseGoogleDetail clears it, so one typing session shares
   * one token. The delay defaults to 750 ms, and an unparsable configured value keeps that
   * default. For example, with three fast keystrokes inside the delay, the first two are queued
   * and the third is dropped because the counter is already 2. Handler() binds to the calling
   * thread's looper, which here is the UI thread of the text watcher.
   */
  fun callGooglePlacesAutocomplete(search: String) {
    val filter = Filter()
    if (sessionToken.isNullOrEmpty()) {
      generateSessionToken()
    }
    filter.id = sessionToken
    filter.description = search
    filter.country = "country:${vtexUtils.countryCode}"
    var delayTime = 750
    try {
      delayTime = Integer.parseInt(filter.vtexUtils.delayCallPlaces)
    } catch (e: Exception) {
    }
    if (typingBufferControl < 2 && etPlaces?.text.toString().isNotEmpty() &&
        !itemHasBeenClicked
    ) {
      typingBufferControl++

      Handler().postDelayed({
        presenter.googlePlacesAutocomplete(filter)
        typingBufferControl--
      }, delayTime.toLong())
    }
  }

  private fun onLocationFromMoving(latLng: LatLng) {
    // Keeps the camera where the user dropped it, and lets the resolved line replace the field
    // text.
    latLngRight = true
    lastAddressFilled = false
    callGooglePlacesSearch(latLng.latitude, latLng.longitude)
  }

  private fun callGooglePlacesSearch(latitude: Double, longitude: Double) {
    val filter = Filter()
    filter.latitude = latitude
    filter.longitude = longitude
    // Reverse geocoding with the injected Geocoder, and the result comes back through
    // responseGoogleSearch.
    presenter.googlePlacesSearch(filter, geocoder)
  }

  private fun callGooglePlacesDetail(placeId: String) {
    if (isFistTimeLoading) {
      showLoading()
      isFistTimeLoading = false
    }
    val filter = Filter()
    // For a detail lookup, description carries the place id. The id field reuses the autocomplete
    // session token.
    filter.description = placeId
    filter.id = sessionToken
    presenter.googlePlacesDetail(filter)
  }

  fun failedGettingLocation() {
    // Stops location updates, then shows a dialog that cannot be dismissed. Cancel hides the
    // loading overlay, and retry restarts location with the overlay showing.
    locationHandler.removeLocationUpdates(this@McDeliveryMapActivity)
    val dialog = createMcDeliveryDialog(
        this,
        getString(R.string.mcentrega_map_location_not_authorized),
        getString(R.string.mcentrega_change_address_button_cancel),
        { hideLoading() },
        getString(R.string.mcentrega_alert_button_try_again),
        {
          startGettingLocation()
          showLoading()
        },
        "",
        null
    )

    if (dialog != null) {
      dialog.setCancelable(false)
      dialog.show()
    }
  }

  private fun addMarker(location: LatLng) {
    // Clears earlier markers so only the current position is shown, then centres on it at zoom 16.
    map?.clear()
    map?.addMarker(
        MarkerOptions().position(location)
            .anchor(0.5f, 0.5f)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.localizaci_n))
    )

    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16F))
  }

  override fun initUI() {
    configActionBar()
    etPlaces?.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_light)
    // The edit button empties the field. A text change to empty clears the prediction list in
    // afterTextChanged.
    icEditButton?.setOnClickListener {
      etPlaces?.setText("")
      etPlaces?.findFocus()
    }
    rvPlaces?.layoutManager = GridLayoutManager(this, 1)

    ivTarget?.setOnClickListener {
      val lastLocation = locationHandler.lastLocation
      if (lastLocation != null) {
        // Resetting these lets the resolved line fill the field without starting autocomplete.
        manuallyChangedText = false
        lastAddressFilled = false
        onLocationReceived(lastLocation)
      }
    }

    btOrder?.setOnClickListener {
      // Runs off the UI thread and spins until the pending camera address resolves. Only then does
      // it read lastAddress and call presenter.find from this thread. UI work is posted back with
      // runOnUiThread.
      Thread(Runnable {
        // Wait until the address for the current camera position has been resolved
        while (isCalculatingAddress) {
          Timber.i("Calculating: %s", isCalculatingAddress)
        }

        if (isConnected()) {
          runOnUiThread {
            showLoading()
          }
          PreferencesUtil.saveLastCountryAccessed(this, vtexUtils.countryCode)
          val filter =
            Filter()
          filter.latitude = lastAddress!!.latitude
          filter.longitude = lastAddress!!.longitude
          presenter.find(filter)
        } else {
          runOnUiThread({
            error(McDeliveryError(ErrorViewEnum.CONNECTION_ERROR))
          })
        }
      }).start()
    }

    etPlaces?.setOnEditorActionListener { _, _, _ ->
      hideKeyboard()
      rvPlaces?.visibility = View.GONE
      manuallyChangedText = false
      etPlaces?.clearFocus()
      // Returning false leaves the default editor-action handling in place after the list is
      // hidden.
      return@setOnEditorActionListener false
    }
    etPlaces?.setOnFocusChangeListener { _, hasFocus -> toggleSearchingPlaces(hasFocus) }

    val mapFragment =
      supportFragmentManager.findFragmentById(R.id.map) as
          SupportMapFragment?

    mapFragment?.getMapAsync(this)

    // Registered last, after the other listeners on etPlaces.
    setupAutoCompleteListener()
  }

  private fun toggleSearchingPlaces(show: Boolean) {
    rvPlaces?.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun showProgress() {
  }

  public override fun success(response: ReturnDTO<*>) {
    // Always navigates with validAddress set to true. The overlay is only hidden when the activity
    // is not already finishing.
    if (!isFinishing)
      hideLoading()
    callCategoriesPage(response, true)
  }

  fun responseGoogleSearch(address: Address) {
    // A reverse-search result is handled exactly like a place-detail result.
    responseGoogleDetail(address)
  }

  fun responseGoogleAutocomplete(googlePlacesAutocompleteDTO: GooglePlacesAutocompleteDTO) {
    hideLoading()
    // The predictions replace the list, and a fresh adapter is built.
    addressList = googlePlacesAutocompleteDTO.predictions
    updateList()
  }

  fun responseGoogleDetail(address: Address) {
    hideLoading()
    // Clearing the token makes the next typing session generate a new one. Clearing
    // isCalculatingAddress releases the order thread.
    sessionToken = null
    isCalculatingAddress = false
    // Falls back to the admin area when the address has no thoroughfare.
    val street = if (address.thoroughfare != null) address.thoroughfare else address.adminArea
    presenter.setAddress(address.getAddressLine(0), street)
    // Set before setText, so the watcher skips this programmatic change.
    manuallyChangedText = false
    if (!lastAddressFilled) {
      etPlaces!!.setText(address.getAddressLine(0))
      lastAddressDescription = address.getAddressLine(0)
    }
    hideKeyboard()
    etPlaces?.clearFocus()
    rvPlaces?.visibility = View.GONE
    lastAddress = address
    btOrder?.isEnabled = true
    btOrder?.isEnabled = true
    itemHasBeenClicked = false
    if (!latLngRight) {
      val cameraLatLng = LatLng(address.latitude, address.longitude)
      map?.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraLatLng, 16F))
    }
    val addressJson = PreferencesUtil.readAddress(this)
    // If no address has been saved yet, an order is triggered automatically. clickedOrderManually
    // is set to false first, so a success only re-arms the flag and does not navigate.
    if (clickedOrderManually) {
      if (addressJson.isEmpty()) {
        clickedOrderManually = false
        btOrder!!.performClick()
      }
    }
  }

  override fun error(mcDeliveryError: McDeliveryError) {
    // Releases any waiting order thread and allows predictions to be clicked again. Defaults apply
    // first, and each error type then overrides them.
    isCalculatingAddress = false
    itemHasBeenClicked = false
    var headerText: String
    var message: String
    var btPositive: String
    var btNegative: String
    var onClickNegativeListener: View.OnClickListener?
    var onClickPositiveListener: View.OnClickListener?
    var onClickThirdButtonListener: View.OnClickListener?

    val onClickOrderListener = View.OnClickListener {
      // Forces navigation with no response and validAddress set to false.
      clickedOrderManually = true
      callCategoriesPage(null, false)
    }
    val changeAddressButtonAction = View.OnClickListener { }
    val onClickCloseListener = View.OnClickListener {
      setResult(Activity.RESULT_OK)
      finish()
    }
    val onClickOpenRestaurantsListener = View.OnClickListener {
      // Any failure to open the restaurants URL is swallowed. A null URL becomes an empty string.
      try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(vtexUtils?.restaurantsParticipantsUrl ?: "")
        startActivity(intent)
      } catch (e: Exception) {
      }
    }

    headerText = ""
    btNegative = ""
    onClickNegativeListener = changeAddressButtonAction
    onClickPositiveListener = null
    onClickThirdButtonListener = onClickOpenRestaurantsListener

    when (mcDeliveryError.errorViewEnum) {
      null -> {
        message = mcDeliveryError.message ?: getString(R.string.mcentrega_generic_error)
        btPositive = getString(R.string.mcentrega_change_address_button_ok)
      }
      ErrorViewEnum.LOCATION_WITHOUT_MCENTREGA -> {
        message = getString(mcDeliveryError.errorViewEnum!!.resourceId)
        btNegative = getString(R.string.mcentrega_alert_no_delivery_button)
        btPositive = getString(R.string.mcentrega_button_open_restaurants_list)
        onClickPositiveListener = onClickOpenRestaurantsListener
        if (!vtexUtils.onlyDeliveryNative) {
          headerText = getString(R.string.mcentrega_hub_back_hub_options)
          onClickThirdButtonListener = onClickCloseListener
        } else {
          onClickThirdButtonListener = null
        }
      }
      ErrorViewEnum.NOT_IN_RESTAURANT_TIME -> {

        val restaurantStartTime = LocationActivity.restaurantStartTime

        // When restaurantStartTime equals "9999", the unavailable message is used without a time.
        // Otherwise, the closed message gets the time appended. The hub-option suffix depends on
        // onlyDeliveryNative.
        message = if (restaurantStartTime != "9999") {
          getString(R.string.mcentrega_message_closed_restaurant) + ' ' + restaurantStartTime + ' ' +
              vtexUtils.onlyDeliveryNative.case({ "" },
                  { getString(R.string.mcentrega_message_closed_restaurant_hub_option) })
        } else {
          getString(R.string.mcentrega_message_unavailable_restaurant) +
              vtexUtils.onlyDeliveryNative
                  .case(
                      { "" },
                      { getString(R.string.mcentrega_message_closed_restaurant_hub_option) })
        }

        btNegative = getString(R.string.mcentrega_home_button_menu)
        btPositive = getString(R.string.mcentrega_alert_no_delivery_button)
        headerText = getString(R.string.mcentrega_button_open_restaurants_list)
        onClickNegativeListener = onClickOrderListener
        onClickPositiveListener = changeAddressButtonAction

        val onlyDeliveryNative = vtexUtils.onlyDeliveryNative

        // Without onlyDeliveryNative, the buttons are reassigned, and the third button closes the
        // activity with RESULT_OK.
        if (!onlyDeliveryNative) {
          btNegative = getString(R.string.mcentrega_alert_no_delivery_button)
          btPositive = getString(R.string.mcentrega_button_open_restaurants_list)
          headerText = getString(R.string.mcentrega_hub_back_hub_options)
          onClickNegativeListener = changeAddressButtonAction
          onClickPositiveListener = onClickOpenRestaurantsListener
          onClickThirdButtonListener = onClickCloseListener
        } else {
          onClickThirdButtonListener = onClickOpenRestaurantsListener
        }
      }
      // Returns before any dialog is shown and without hiding the loading overlay.
      ErrorViewEnum.LOCATION_NOT_FOUND -> return
      else -> {
        message = getString(R.string.mcentrega_generic_error)
        btPositive = getString(R.string.ok)
      }
    }

    val dialog = createMcDeliveryDialog(
        this,
        message,
        btNegative,
        onClickNegativeListener,
        btPositive,
        onClickPositiveListener,
        headerText,
        onClickThirdButtonListener
    )

    if (dialog != null) {
      dialog.show()
    }
    hideLoading()
  }

  private fun hideKeyboard() {
    // Does nothing when no view has focus.
    this.currentFocus?.let { view ->
      val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
  }

  internal fun showLoading() {
    // Only starts the animation when it is not already running, so repeated calls are harmless.
    // hideLoading always hides the container.
    if (loading_animation?.isAnimating == false) {
      loading_animation?.resumeAnimation()
      loading_container?.visibility = View.VISIBLE
      toolbar?.showTranslucid()
    }
  }

  private fun hideLoading() {
    if (loading_animation?.isAnimating == true) {
      loading_animation?.pauseAnimation()
      toolbar?.hideTranslucid()
    }
    loading_container?.visibility = View.GONE
  }

  private fun callCategoriesPage(
    response: ReturnDTO<*>?,
    validAddress: Boolean
  ) {
    // Navigates only when the flag is set. Otherwise it re-arms the flag, which absorbs the
    // automatic order from responseGoogleDetail.
    if (clickedOrderManually) {
      val intent = Intent(this@McDeliveryMapActivity, McEntregaMainActivity::class.java)

      val bundle = Bundle()
      bundle.putSerializable("dados", LocationActivity.selectedDock as Serializable?)
      bundle.putString("address", lastAddressDescription)

      if (lastAddress != null) {
        val gson = Gson()
        val address = gson.toJson(lastAddress!!.toMcAddress())
        bundle.putString("addressJson", address)
        // Saving the address makes readAddress non-empty, which stops later detail responses from
        // auto-ordering.
        PreferencesUtil.saveAddress(this@McDeliveryMapActivity, address)
      }
      if (response != null) {
        // The response is treated as SlasDTO. The delivery cost comes from the first delivery id's
        // priceDelivery.
        val `object` = response as SlasDTO
        val deliveryIdDTO = `object`.deliveryIds[0] as DeliveryIdDTO

        bundle.putDouble(
            "deliveryCost",
            deliveryIdDTO.priceDelivery!!)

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
    } else {
      clickedOrderManually = true
    }
  }

  private fun updateList() {
    // A new adapter is built on each call, with onItemClick as the selection callback.
    val placesAdapter = PlacesAdapter(addressList, onItemClick)
    rvPlaces?.adapter = placesAdapter
    rvPlaces?.visibility = View.VISIBLE
  }

  private fun setupAutoCompleteListener() {
    etPlaces?.addTextChangedListener(object : TextWatcher {

      override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
      ) {
        // Skips one change after the flag is reset, which is the programmatic setText, and counts
        // later edits as typing.
        if (!manuallyChangedText) {
          manuallyChangedText = true
        } else {
          rvPlaces.visibility = View.VISIBLE
          var lenghStartCallPlaces = 3
          try {
            lenghStartCallPlaces = Integer.parseInt(vtexUtils.charsStartCallPlaces)
          } catch (e: Exception) {
          }
          // The length must exceed the threshold, which defaults to 3 when the configured value
          // does not parse. With 3, "Rua" makes no call and "Rua " does.
          if (s.toString().length > lenghStartCallPlaces) {
            val isConnected = etPlaces.context.let { ConnectionUtils.isConnected(it) }
            if (isConnected) {
              callGooglePlacesAutocomplete(s.toString())
            }
          }
        }
      }

      override fun afterTextChanged(s: Editable?) {
        if (s != null) {
          // When the text is emptied while the list is visible, the predictions are cleared and
          // the list is redrawn.
          if (s.toString().length == 0) {
            if (rvPlaces.visibility == View.VISIBLE) {
              addressList.clear()
              updateList()
            }
          }
        }
      }
    })
  }

  private fun generateSessionToken() {
    // The seed is the toolbar's string form plus the current epoch milliseconds. If MD5 is
    // unavailable, this raw seed remains the token.
    sessionToken = toolbar.toString() + Date().time
    try {
      val digester = MessageDigest.getInstance("MD5")
      digester.update(sessionToken!!.toByteArray())
      val messageDigest = digester.digest()
      val hexString = StringBuilder()
      for (aMessageDigest in messageDigest) {
        // Masking with 0xFF turns signed bytes into 0–255. For example, -1 becomes 255, giving
        // "ff".
        var h = Integer.toHexString((
            0xFF and
                aMessageDigest.toInt())
        )
        // Pads single digits, so 10 becomes "0a". Each of the 16 digest bytes therefore adds two
        // characters, for 32 in total.
        while (h.length < 2)
          h = "0$h"
        hexString.append(h)
      }
      sessionToken = hexString.toString()
    } catch (e: NoSuchAlgorithmException) {
      Timber.e(e, "generateSessionToken()")
    }

  }

  companion object {
    /**
     * Shared by locationHandler.init and onActivityResult to match the location-resolution result.
     */
    const val MAP_DELIVERY_RC = 1234
  }
}

/**
 * Looks the view up by id on every access and exposes it as a non-null View.
 */
private val android.app.Activity.ivTarget: android.view.View get() = findViewById(R.id.ivTarget)
