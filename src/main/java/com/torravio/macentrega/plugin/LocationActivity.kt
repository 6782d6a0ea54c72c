/*
 * Screen where the user enters a delivery address, and in Colombia also picks a city, before
 * entering the delivery flow. onCreate prepares the window and database, lets the host callback
 * install a drawer, attaches the presenter and may show a session-expired prompt. initUI wires the
 * views, restores the address and city stored in PreferencesUtil, and sets how the order button is
 * enabled and what it sends to LocationPresenter. The overridden success and error handlers take
 * the lookup outcome: success opens McEntregaMainActivity, and error builds a dialog whose buttons
 * depend on the error kind. The fields savedAddress, selectedAddress, selectedCity and
 * validAddress, plus the companion's restaurantStartTime, carry state between these steps.
 */
package com.torravio.macentrega.plugin

import android.app.AlertDialog
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.P
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.airbnb.lottie.LottieAnimationView
import com.torravio.macentrega.R
import com.torravio.macentrega.components.custom.McEntregaPlacesLayout
import com.torravio.macentrega.components.custom.McEntregaYellowButton
import com.torravio.macentrega.components.dialog.SelectCityDialog
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.domain.model.CountryCodeEnum
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.dto.SitiMapaRequest
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.entities.McAddress
import com.torravio.macentrega.enums.ErrorViewEnum.CONNECTION_ERROR
import com.torravio.macentrega.enums.ErrorViewEnum.LOCATION_NOT_FOUND
import com.torravio.macentrega.enums.ErrorViewEnum.LOCATION_WITHOUT_MCENTREGA
import com.torravio.macentrega.enums.ErrorViewEnum.NOT_IN_RESTAURANT_TIME
import com.torravio.macentrega.plugin.dialogs.showAlertTwoOptionDialog
import com.torravio.macentrega.presenter.LocationPresenter
import com.torravio.macentrega.repository.DataBaseFactory
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import com.torravio.macentrega.utils.PreferencesUtil
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.extensions.case_
import com.google.gson.Gson

import org.koin.android.ext.android.getKoin
import org.koin.java.KoinJavaComponent

/**
 * View fields stay null until initUI assigns them, so methods that dereference them with !!
 * (showLoading, hideLoading, enablePedirButton, fillSavedAddress) must not run before initUI.
 */
class LocationActivity : McDeliveryAbstractActivity() {

    // ------------------------------------------------------------------------------------------------ INJECTIONS


    var presenter: LocationPresenter = KoinJavaComponent.get(LocationPresenter::class.java)

    /**
     * Resolved on first access, so every countryCode or URL read goes through the same Koin
     * instance.
     */
    private val vtexUtils by lazy {
        getKoin().get<VtexUtils>()
    }


    // ------------------------------------------------------------------------------------------------ PROPERTIES


    private var mcPlaces: McEntregaPlacesLayout? = null

    /**
     * Set to true in success and to false by the default dialog action in error, then forwarded to
     * McEntregaMainActivity.
     */
    private var validAddress: Boolean = false
    /**
     * Comes from the address JSON in preferences, is created empty on a Colombia order if missing,
     * and is replaced by a copy carrying the typed address lines after each request; order() reads
     * its coordinates.
     */
    private var savedAddress: McAddress? = null
    /**
     * Latest text reported by the places field, recorded only in the Colombia branch of initUI.
     */
    private var selectedAddress: String? = null

    // Colombia
    internal var cityText: TextView? = null
    /**
     * Null or empty keeps the Colombia order button disabled in enablePedirButton.
     */
    internal var selectedCity: String? = null

    private var btOrder: McEntregaYellowButton? = null
    private var llLoading: LinearLayout? = null

    // Keyboard
    private var clPage: ConstraintLayout? = null
    /**
     * Remembers the previous keyboard state so the search list is collapsed once per close, not on
     * every layout pass.
     */
    private var wasKeyboardOpen: Boolean = false

    private var loadingAnim: LottieAnimationView? = null


    // ------------------------------------------------------------------------------------------------ ANDROID METHODS


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location)

        // Cutout mode exists only from API 28, so older devices skip it; SHORT_EDGES lets content
        // reach into a notch on the short edges.
        if (SDK_INT >= P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // Database is created before the presenter is attached, so presenter work started from
        // this screen can already use it.
        DataBaseFactory.getInstance()
                .createDatabase(this)
        val ge = McEntregaCallbackUtils.getInstance()
        // The drawer is set up only when a host callback is registered; initUI later reads the
        // drawer from the same singleton.
        if (ge.mcEntregaCallback != null) {
            ge.mcEntregaCallback.drawerLayout(this)
        }

        presenter.attachView(this)
        checkIsUnauthorizedUser()
    }

    private fun checkIsUnauthorizedUser() {
        // Defaults to false, so a normal launch shows nothing; the login option hands control to
        // the host callback and cancel finishes the screen.
        if (intent.getBooleanExtra(EXTRA_UNAUTHORIZED_USER, false)) {
            showAlertTwoOptionDialog(
                this,
                getString(R.string.app_name),
                getString(R.string.error_session_expired),
                getString(R.string.alert_dialog_button_login),
                getString(R.string.alert_dialog_button_cancel),
                { McEntregaCallbackUtils.getInstance().onLoginNeededCallback() },
                { finish() })
        }
    }

    private fun initBackground() {
        val iv: ImageView? = findViewById<ImageView>(R.id.imageView2)
        if (iv != null) {
            // Only Brazil and Colombia get a specific image; any other country code keeps the
            // layout's default.
            when {
                vtexUtils.countryCode == CountryCodeEnum.BRAZIL.code -> iv.setImageResource(R.drawable.bg_main_screen_br)
                vtexUtils.countryCode == CountryCodeEnum.COLOMBIA.code -> iv.setImageResource(R.drawable.bg_main_screen_co)
            }
        }

    }

    override fun initUI() {
        // Throws if the theme provides no support action bar; the bar is configured with a custom
        // view and then hidden.
        val ab: ActionBar = supportActionBar!!
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        ab.setDisplayShowCustomEnabled(true)
        ab.setCustomView(R.layout.actionbar_location_layout)
        ab.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.color_black)))
        ab.hide()
        val ge = McEntregaCallbackUtils.getInstance()
        val drawerLayout: DrawerLayout? = ge.drawerLayout
        // Built even when no drawer exists, but only attached and synced when one does.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            R.string.mcentrega_payment_comments,
            R.string.mcentrega_payment_comments
        )
        if (drawerLayout != null) {
            drawerLayout.setDrawerListener(toggle)
            drawerLayout.closeDrawers()
            drawerLayout.bringToFront()
            toggle.syncState()
        }
        initBackground()
        findViewById<ImageView>(R.id.ivIconMenu).setOnClickListener {
            // With no drawer registered the menu icon does nothing.
            drawerLayout ?: return@setOnClickListener
            drawerLayout.closeDrawers()
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawers()
            } else {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        }
        clPage = findViewById(R.id.clPage)
        // Must follow the clPage lookup, since the listener dereferences clPage.
        configKeyBoardListener()
        mcPlaces = findViewById(R.id.mcPlaces)
        mcPlaces!!.configUI(vtexUtils)
        btOrder = findViewById(R.id.btOrder)
        loadingAnim = findViewById(R.id.loading_animation)
        llLoading = findViewById(R.id.loading_container)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        //set fonts
        btOrder!!.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_regular)
        tvTitle.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_thin)

        // colombia
        cityText = findViewById(R.id.cityText)
        // cityText has to be assigned before fillSavedAddress, which writes the stored city into
        // it.
        cityText!!.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_regular)
        val cityContainer = findViewById<View>(R.id.cityContainer)

        fillSavedAddress()

        //HIDE colombia city selector and config button
        if (vtexUtils.countryCode != CountryCodeEnum.COLOMBIA.code) {
            cityContainer.visibility = View.INVISIBLE
            mcPlaces!!.setOnTextChangeListener({ adress ->
                btOrder!!.isEnabled = adress.isNotEmpty()
            })
        } else {
            cityContainer.visibility = View.VISIBLE
            selectSpinnerCityWithSavedData()

            cityText!!.setOnClickListener {
                // prepare items to display
                val context = applicationContext
                val data = context.resources.getStringArray(R.array.co_cities)

                // display current selected city
                var i = 0

                // Keeps the index of the last match; with no match i stays 0, so the first city is
                // preselected. Example: cities A, B, C with B selected gives i = 1.
                for ((index, city) in data.withIndex()) {
                    if (city == selectedCity) {
                        i = index
                    }
                }

                // prepare dialog
                SelectCityDialog(this)
                    .create(data,
                        R.string.mcentrega_change_address_button_ok,
                        R.string.mcentrega_change_address_button_cancel,
                        SelectCityDialog.OkCallback { position ->
                            selectedCity = data[position]
                            cityText!!.text = selectedCity
                            enablePedirButton()
                        },
                        null,
                        i
                    ).show()
            }

            mcPlaces!!.setOnTextChangeListener({ address: String ->
                selectedAddress = address
                enablePedirButton()
            })

            // Order flow for Colombia: store the country, stop with a connection error when
            // offline, otherwise show loading, store the city and request the place for city plus
            // address.
            btOrder!!.setOnClickListener {

                //salvando o ultimo pais
                val countryCode = vtexUtils.countryCode
                PreferencesUtil.saveLastCountryAccessed(this, countryCode)

                if (!isConnected) {
                    error(McDeliveryError(CONNECTION_ERROR))
                    return@setOnClickListener
                }

                showLoading()

                PreferencesUtil.saveCity(this, selectedCity)
                val sitiMapaRequest = SitiMapaRequest()
                sitiMapaRequest.city = selectedCity
                sitiMapaRequest.address = selectedAddress
                // Ensures the presenter receives a non-null McAddress even on a first order with
                // nothing restored.
                if (savedAddress == null) {
                    savedAddress = McAddress()
                }

                presenter.requestPlaceToCityMapa(vtexUtils, sitiMapaRequest, savedAddress)

                // copy yields a new instance holding the typed lines, so savedAddress no longer
                // refers to the object handed to the presenter.
                savedAddress = savedAddress?.copy(mAddressLines = selectedAddress)

                // Stored as JSON so fillSavedAddress can restore it on the next launch.
                PreferencesUtil.saveAddress(this, Gson().toJson(savedAddress))
            }
        }

        // Runs a second time after the listeners are attached, so the text set here reaches the
        // text-change listener.
        fillSavedAddress()
    }

    private fun selectSpinnerCityWithSavedData() {
        val cidade = PreferencesUtil.readCity(this)
        if (cidade != null) {
            selectedCity = cidade
        }
    }

    internal fun enablePedirButton() {
        // Enabled only when both address and city are non-empty. Example: address "Calle 1" with
        // city null gives false.
        val enabled = (selectedAddress != null
                && selectedAddress!!.isNotEmpty()
                && !TextUtils.isEmpty(selectedCity))
        btOrder!!.isEnabled = enabled
    }

    private fun fillSavedAddress() {
        // Overwrites selectedCity with the stored value, even when that value is null.
        selectedCity = PreferencesUtil.readCity(this)
        if (!TextUtils.isEmpty(selectedCity)) {
            cityText!!.text = selectedCity
        }
        var address = PreferencesUtil.readAddress(this)
        val lastCountryAccessed = PreferencesUtil.getLastCountryAccessed(this)
        if (address.isNotEmpty()) {
            // only restore an address saved for the current country
            if (lastCountryAccessed == null || vtexUtils.countryCode == lastCountryAccessed) {
                try {
                    savedAddress = Gson().fromJson(address, McAddress::class.java)
                } catch (e: Exception) {
                    address = ""
                }
            }
        }
        // Restores only when an object exists and the stored string was non-empty and parsed.
        if (savedAddress != null && address.isNotEmpty()) {
            // Only reloads when the field differs from the saved address lines.
            if (mcPlaces!!.text != savedAddress!!.mAddressLines) {
                mcPlaces!!.setText("")
                Handler().postDelayed(
                    {
                        mcPlaces!!.setText(savedAddress!!.mAddressLines)
                    },
                    600
                )
                return
            }
        }
        mcPlaces?.showHint()
    }

    private fun configKeyBoardListener() {
        try {
            clPage!!.viewTreeObserver.addOnGlobalLayoutListener {
                val r = Rect()
                clPage!!.getWindowVisibleDisplayFrame(r)
                val screenHeight = clPage!!.rootView.height
                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                val keypadHeight = screenHeight - (r.bottom - r.top)
                // Pixel threshold. Example: root height 2000 and visible frame 1400 give 600,
                // counted as keyboard open; a gap of 300 or less counts as closed.
                if (keypadHeight > 300) {
                    // keyboard is opened
                    wasKeyboardOpen = true
                } else {
                    if (wasKeyboardOpen) {
                        wasKeyboardOpen = false
                        // On the open-to-closed transition the places search list is collapsed.
                        mcPlaces!!.toggleSearchingPlaces(false)
                    }
                }
            }
        } catch (ex: Throwable) {
            // Any failure while registering the listener is only logged, and the screen works
            // without keyboard tracking.
            ex.printStackTrace()
        }
    }

    fun clickOrder(view: View) {
        // Offline goes straight to the connection error; online shows loading and calls order(),
        // which shows loading again.
        if (isConnected) {
            showLoading()
            order()
        } else {
            error(McDeliveryError(CONNECTION_ERROR))
        }
    }

    fun clickGPSLocation(view: View) {
        mcPlaces!!.callMapsActivity()
    }


    fun order() {
        // A null savedAddress is also reported as a connection error, since both conditions share
        // the else branch.
        if (savedAddress != null && isConnected) {
            showLoading()
            val filter = Filter()
            filter.latitude = savedAddress!!.mLatitude
            filter.longitude = savedAddress!!.mLongitude
            presenter.setAddress(savedAddress!!.mAddressLines, savedAddress!!.mLocality)
            // The filter carries only the saved coordinates; address lines and locality reach the
            // presenter separately through setAddress.
            presenter.find(filter)
        } else {
            error(McDeliveryError(CONNECTION_ERROR))
        }
    }


    override fun showProgress() {
    }

    override fun success(response: ReturnDTO<*>) {
        validAddress = true
        // Skips touching the loading views while the activity is finishing.
        if (!isFinishing) {
            hideLoading()
        }
        //colombia case
        if (vtexUtils.countryCode == CountryCodeEnum.COLOMBIA.code) {
            // Assumes savedAddress is non-null, which the Colombia order path guarantees by
            // creating it before the request.
            val newAddress = savedAddress!!.mAddressLines
            mcPlaces!!.setText(newAddress)
        }

        callCategoriesPage(response)
    }

    /**
     * The response is cast to SlasDTO?, so null passes through (as in the error dialog's default
     * action), but a response of another type throws ClassCastException.
     */
    fun callCategoriesPage(response: ReturnDTO<*>?) {
        McEntregaMainActivity.launch(
            this,
            response as SlasDTO?,
            validAddress,
            savedAddress,
            mcPlaces!!.text,
            false
        )
    }

    override fun error(mcDeliveryError: McDeliveryError) {
        // Default action continues to the main screen with validAddress false; each branch below
        // may replace it.
        var okebutton: View.OnClickListener? = View.OnClickListener {
            validAddress = false
            callCategoriesPage(null)
        }
        // Empty body, used as the change-address action in several branches.
        val changeAddressButtonAction: View.OnClickListener = View.OnClickListener { }
        var thirdButton: View.OnClickListener? = null
        var neutralButton: View.OnClickListener? = View.OnClickListener { onBackPressed() }
        // Opens the participating-restaurants URL with a view intent; a null URL becomes an empty
        // Uri.
        val fourButton: View.OnClickListener = View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(vtexUtils.restaurantsParticipantsUrl ?: "")
            startActivity(intent)
        }

        var firstButtonText = ""
        var SecondButtonText = ""
        var thirdButtonText = ""

        var errorMessage: String = ""

        when (mcDeliveryError.errorViewEnum) {
            // With no error kind, the error's own message is used, or the generic text when that
            // is null.
            null -> {
                errorMessage = mcDeliveryError.message ?: getString(R.string.mcentrega_generic_error)
                SecondButtonText = getString(R.string.mcentrega_change_address_button_ok)
                okebutton = changeAddressButtonAction
                neutralButton = fourButton
            }

            NOT_IN_RESTAURANT_TIME -> {
                // restaurantStartTime still at its companion default gives the unavailable message
                // without a time; otherwise the start time is embedded. In both cases case_ picks
                // the suffix from onlyDeliveryNative.
                if (restaurantStartTime!="9999") {
                    errorMessage =
                        "${getString(R.string.mcentrega_message_closed_restaurant)} $restaurantStartTime ${
                            case_(
                                vtexUtils.onlyDeliveryNative,
                                { "" },
                                { getString(R.string.mcentrega_message_closed_restaurant_hub_option) })
                        }"
                } else {
                    errorMessage =
                        "${getString(R.string.mcentrega_message_unavailable_restaurant)}${
                            case_(
                                vtexUtils.onlyDeliveryNative,
                                { "" },
                                { getString(R.string.mcentrega_message_closed_restaurant_hub_option) })
                        }"
                }
                firstButtonText = getString(R.string.mcentrega_home_button_menu)
                SecondButtonText = getString(R.string.mcentrega_alert_no_delivery_button)
                thirdButtonText = getString(R.string.mcentrega_button_open_restaurants_list)

                // Compared with true, so a null flag takes the else branch like false.
                if (vtexUtils.onlyDeliveryNative == true) {
                    thirdButton = changeAddressButtonAction
                    neutralButton = fourButton
                } else {
                    firstButtonText =
                        getString(R.string.mcentrega_alert_no_delivery_button)
                    SecondButtonText =
                        getString(R.string.mcentrega_button_open_restaurants_list)
                    thirdButtonText = getString(R.string.mcentrega_hub_back_hub_options)
                    okebutton = changeAddressButtonAction
                    thirdButton = fourButton
                }
            }

            LOCATION_WITHOUT_MCENTREGA -> {
                errorMessage = getString(mcDeliveryError.errorViewEnum.resourceId)
                firstButtonText = getString(R.string.mcentrega_alert_no_delivery_button)
                SecondButtonText = getString(R.string.mcentrega_button_open_restaurants_list)

                // When not delivery-only, the back action is staged in thirdButton and then moved
                // to the neutral slot; when delivery-only, thirdButton is still null, so the
                // neutral slot ends empty.
                if (vtexUtils.onlyDeliveryNative != true) {
                    thirdButtonText =
                        getString(R.string.mcentrega_hub_back_hub_options)
                    thirdButton = neutralButton
                }

                // Reads thirdButton before it is overwritten with the URL action on the following
                // lines.
                neutralButton = thirdButton
                okebutton = changeAddressButtonAction
                thirdButton = fourButton
            }

            LOCATION_NOT_FOUND -> {
                // Hides the loading overlay and returns without showing a dialog for this error.
                hideLoading()
                return
            }
            else -> {
                // Any other error kind gets the generic message with an OK button.
                errorMessage = getString(R.string.mcentrega_generic_error)
                SecondButtonText = getString(R.string.ok)
                okebutton = changeAddressButtonAction
                neutralButton = fourButton
            }
        }


        // The factory can return null, so showing is null-safe, while loading is hidden in every
        // case.
        val alert: AlertDialog? = createMcDeliveryDialog(
            this,
            errorMessage,
            firstButtonText,
            okebutton,
            SecondButtonText,
            thirdButton,
            thirdButtonText,
            neutralButton
        )


        alert?.show()
        hideLoading()
    }

    fun showLoading() {
        // Requires initUI to have found the animation and container views.
        loadingAnim!!.playAnimation()
        llLoading!!.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingAnim!!.pauseAnimation()
        llLoading!!.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1234 is handled here, and only RESULT_OK finishes the screen; other
        // codes go to the superclass.
        if (requestCode != 1234) {
            super.onActivityResult(requestCode, resultCode, data)
        } else if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Companion values are shared by every instance of this screen.
     */
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, LocationActivity::class.java)
            context.startActivity(intent)
        }
        const val EXTRA_UNAUTHORIZED_USER = "EXTRA_UNAUTHORIZED_USER"

        var selectedDock: SlasDTO? = null
        /**
         * error compares against this initial value to decide whether an opening time can be
         * shown.
         */
        var restaurantStartTime = "9999"
    }
}
