/*
 * Screen where the user enters a delivery address, plus a city when the country is Colombia. The
 * typed address, city and last country are kept in preferences so they can be restored on the next
 * visit. Resolving the address is handed to LocationPresenter, which reports back through success
 * or error. success opens McEntregaMainActivity, while error shows a dialog whose buttons depend
 * on the error kind and on vtexUtils.onlyDeliveryNative. The address and city inputs, the loading
 * overlay and the validAddress flag are fields shared by the click handlers, the presenter
 * callbacks and the restore logic. The companion values are static and outlive any single
 * instance.
 */
package com.torravio.macentrega.domain.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import com.airbnb.lottie.LottieAnimationView
import com.torravio.macentrega.R
import com.torravio.macentrega.components.custom.McEntregaPlacesLayout
import com.torravio.macentrega.components.custom.McEntregaYellowButton
import com.torravio.macentrega.components.dialog.SelectCityDialog
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.domain.model.CountryCodeEnum
import com.torravio.macentrega.domain.plugin.dialogs.showAlertTwoOptionDialog
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.dto.SitiMapaRequest
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.entities.McAddress
import com.torravio.macentrega.enums.ErrorViewEnum
import com.torravio.macentrega.presenter.LocationPresenter
import com.torravio.macentrega.repository.DataBaseFactory
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import com.torravio.macentrega.utils.PreferencesUtil
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.extensions.case_
import com.google.gson.Gson
import org.koin.android.ext.android.getKoin
import org.koin.java.KoinJavaComponent

class LocationActivity : McDeliveryAbstractActivity() {

    /**
     * Resolved from Koin only on first access, so the country code is read after the activity
     * exists rather than at construction.
     */
    private val vtexUtils: VtexUtils by lazy {
        getKoin().get(VtexUtils::class, null, null)
    }
    /**
     * Fetched from Koin when the instance is built, but only bound to this view in onCreate
     * through attachView.
     */
    var presenter: LocationPresenter = KoinJavaComponent.get(LocationPresenter::class.java)

    private var clPage: ConstraintLayout? = null
    private var mcPlaces: McEntregaPlacesLayout? = null
    private var btOrder: McEntregaYellowButton? = null
    private var loadingAnim: LottieAnimationView? = null
    private var cityText: TextView? = null
    /**
     * selectedCity and selectedAddress are only read by the Colombia flow, where enablePedirButton
     * needs both to be non-empty.
     */
    private var selectedCity: String? = null
    private var selectedAddress: String? = null
    private var llLoading: LinearLayout? = null

    /**
     * Set true by success and false when the user picks "continue without address".
     * callCategoriesPage forwards it to the next screen.
     */
    private var validAddress: Boolean = false
    /**
     * Restored from preferences JSON in fillSavedAddress, created empty if still null when
     * ordering, and read by order and success.
     */
    private var savedAddress: McAddress? = null

    /**
     * Remembers that the previous layout pass saw the keyboard. This lets the listener react only
     * to the open-to-closed change, not to every layout.
     */
    private var wasKeyboardOpen: Boolean = false

    companion object {
        const val EXTRA_UNAUTHORIZED_USER = "EXTRA_UNAUTHORIZED_USER"
        /**
         * Any value other than "9999" is printed as the opening time in the NOT_IN_RESTAURANT_TIME
         * message. "9999" makes that message use the unavailable-restaurant text instead.
         */
        var restaurantStartTime: String = "9999"
        var selectedDock: SlasDTO? = null
        fun launch(context: Context) {
            val intent = Intent(context, LocationActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Order matters here. The content view comes first, then the database is created, then the
     * host callback receives this activity, then the presenter is attached, and only then is the
     * session-expired extra checked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location)

        // From API 28, the window may draw into the display cutout on short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        DataBaseFactory.getInstance().createDatabase(this)

        // The host callback gets this activity before initUI reads
        // McEntregaCallbackUtils.drawerLayout. Without a registered callback, that drawer can stay
        // null.
        if (McEntregaCallbackUtils.getInstance().mcEntregaCallback != null) {
            McEntregaCallbackUtils.getInstance().mcEntregaCallback?.drawerLayout(this)
        }
        presenter.attachView(this)

        checkIsUnauthorizedUser()
    }

    /**
     * Only when the launching intent sets EXTRA_UNAUTHORIZED_USER to true. The login button
     * delegates to the host callback and the cancel button closes this screen.
     */
    private fun checkIsUnauthorizedUser() {
        if (intent.getBooleanExtra(EXTRA_UNAUTHORIZED_USER, false)) {
            showAlertTwoOptionDialog(
                this,
                getString(R.string.app_name),
                getString(R.string.error_session_expired),
                getString(R.string.alert_dialog_button_login),
                getString(R.string.alert_dialog_button_cancel),
                {
                    McEntregaCallbackUtils.getInstance().onLoginNeededCallback()
                },
                {
                    finish()
                }
            )
        }
    }

    /**
     * Brazil and Colombia get their own background image. Any other country code keeps whatever
     * image the layout defines.
     */
    private fun initBackground() {
        val ivBackground = requireViewById<ImageView>(R.id.imageView2)
        ivBackground?.let {
            when {
                vtexUtils.countryCode == CountryCodeEnum.BRAZIL.code -> {
                    it.setImageResource(R.drawable.bg_main_screen_br)
                }
                vtexUtils.countryCode == CountryCodeEnum.COLOMBIA.code -> {
                    it.setImageResource(R.drawable.bg_main_screen_co)
                }
            }
        }
    }

    /**
     * The custom action bar is configured and then hidden, so the on-screen menu icon is the
     * visible way to reach the drawer.
     */
    override fun initUI() {
        supportActionBar!!.apply {
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setDisplayShowCustomEnabled(true)
            setCustomView(R.layout.actionbar_location_layout)
            setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.color_black)))
            hide()
        }

        val drawerLayout = McEntregaCallbackUtils.getInstance().drawerLayout

        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            R.string.mcentrega_payment_comments,
            R.string.mcentrega_payment_comments
        )

        // The toggle is created even with a null drawer, but it is only attached and synced when
        // the host supplied one.
        if (drawerLayout != null) {
            drawerLayout.setDrawerListener(toggle)
            drawerLayout.closeDrawers()
            drawerLayout.bringToFront()
            toggle.syncState()
        }

        initBackground()
        // When no drawer layout was provided, the menu icon does nothing.
        requireViewById<ImageView>(R.id.ivIconMenu).setOnClickListener {
            drawerLayout?.apply {

                closeDrawers()
                if (isDrawerOpen(GravityCompat.START)) {
                    closeDrawers()
                } else {
                    openDrawer(GravityCompat.START)
                }
            }
        }

        clPage = findViewById(R.id.clPage)

        configKeyBoardListener()

        mcPlaces = findViewById(R.id.mcPlaces)
        // configUI receives vtexUtils before any text listener is registered on the places view.
        mcPlaces!!.configUI(vtexUtils)
        btOrder = findViewById(R.id.btOrder)
        loadingAnim = findViewById(R.id.loading_animation)
        llLoading = findViewById(R.id.loading_container)

        val tvTitle = requireViewById<TextView>(R.id.tvTitle)

        btOrder!!.typeface =
            ResourcesCompat.getFont(this, R.font.arch_sans_regular)
        tvTitle.typeface =
            ResourcesCompat.getFont(this, R.font.arch_sans_thin)

        cityText = findViewById(R.id.cityText)
        cityText!!.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_regular)

        // The city selector is shown only for Colombia. INVISIBLE keeps its space in the layout
        // for other countries.
        val spinner = requireViewById<View>(R.id.cityContainer)
        // Restores the city and address before the country branch, so the Colombia listeners and
        // the preselected city see stored values. It runs again at the end of initUI.
        fillSavedAddress()

        if (vtexUtils.countryCode == CountryCodeEnum.COLOMBIA.code) {
            spinner.visibility = View.VISIBLE
            selectSpinnerCityWithSavedData()

            cityText!!.setOnClickListener {

                // The dialog preselects the stored city's index, or 0 if it is missing. For
                // example, cities [A, B, C] with selectedCity "B" gives 1.
                val cities =
                    applicationContext.resources.getStringArray(R.array.co_cities)
                var selectedItem = 0

                for (i in 0..cities.size - 1)
                    if (cities[i] == selectedCity) selectedItem = i

                SelectCityDialog(this).create(
                    cities,
                    R.string.mcentrega_change_address_button_ok,
                    R.string.mcentrega_change_address_button_cancel,
                    { i ->

                        selectedCity = cities[i]
                        cityText!!.text = selectedCity
                        enablePedirButton()
                    },
                    null,
                    selectedItem
                ).show()
            }

            // Each text change stores the typed address and rechecks whether ordering is allowed.
            mcPlaces!!.setOnTextChangeListener { address ->
                selectedAddress = address
                enablePedirButton()
            }

            // The Colombia order path saves the country, then, if online, sends city and address
            // to requestPlaceToCityMapa. The address object is guaranteed non-null before that
            // call.
            btOrder!!.setOnClickListener {
                PreferencesUtil.saveLastCountryAccessed(
                    this,
                    vtexUtils.countryCode
                )
                if (isConnected()) {
                    showLoading()

                    PreferencesUtil.saveCity(this, selectedCity)
                    val sitiMapaRequest = SitiMapaRequest()
                    sitiMapaRequest.city = selectedCity
                    sitiMapaRequest.address = selectedAddress
                    if (savedAddress == null) {
                        savedAddress = McAddress()
                    }

                    presenter.requestPlaceToCityMapa(
                        vtexUtils,
                        sitiMapaRequest,
                        savedAddress
                    )

                    // Replaces savedAddress with a copy built from the typed address. That object,
                    // serialized with Gson, becomes the stored address JSON.
                    savedAddress = savedAddress?.copy(selectedAddress)

                    val strJSON = Gson().toJson(savedAddress)
                    PreferencesUtil.saveAddress(this, strJSON)

                } else {
                    error(
                        McDeliveryError(
                            errorViewEnum = ErrorViewEnum.CONNECTION_ERROR
                        )
                    )
                }
            }
        } else {
            // Outside Colombia the button is enabled only while the field text is non-empty, and
            // no click listener is set on it here.
            spinner.visibility = View.INVISIBLE
            mcPlaces!!.setOnTextChangeListener { address ->
                btOrder!!.setEnabled(address.isNotEmpty())
            }
        }

        // Runs the restore a second time after all listeners are installed.
        fillSavedAddress()
    }

    /**
     * Leaves selectedCity unchanged when no city is stored.
     */
    private fun selectSpinnerCityWithSavedData() {
        val city = PreferencesUtil.readCity(this) ?: return
        selectedCity = city
    }

    /**
     * Both inputs must be non-empty. For example, address "Calle 1" with a null city keeps the
     * button disabled.
     */
    private fun enablePedirButton() {
        btOrder!!.setEnabled(
            selectedAddress != null && selectedAddress!!.length > 0 && !TextUtils.isEmpty(
                selectedCity
            )
        )
    }

    /**
     * The stored JSON is parsed only when it is non-empty and the last country is either unknown
     * or equals the current one. If parsing fails, tempAddress is blanked so the field is not
     * refilled. A savedAddress from an earlier call can still remain set.
     */
    private fun fillSavedAddress() {
        selectedCity = PreferencesUtil.readCity(this)
        if (!TextUtils.isEmpty(selectedCity)) {
            cityText!!.text = selectedCity
        }

        val oldStrJSON = PreferencesUtil.readAddress(this)
        var tempAddress = oldStrJSON
        val savedAddressCountry: String? = PreferencesUtil.getLastCountryAccessed(this)

        if (oldStrJSON.count() > 0) {
            if (savedAddressCountry == null || vtexUtils.countryCode == savedAddressCountry) {

                try {
                    savedAddress = Gson().fromJson(oldStrJSON, McAddress::class.java)
                } catch (e: Exception) {
                    tempAddress = ""
                }

            }
        }

        if (savedAddress != null && (tempAddress.isNotEmpty() && mcPlaces!!.text != savedAddress!!.mAddressLines)) {
            mcPlaces!!.text = ""
            Handler().postDelayed({
                mcPlaces!!.text = savedAddress!!.mAddressLines
            }, 600)
        } else {

            mcPlaces?.showHint()
        }
    }

    /**
     * Keyboard state is guessed from how much of the root view lies outside the visible frame. For
     * example, a root of 2000 px with a visible frame of 1200 px gives a diff of 800 and counts as
     * open. The search list is collapsed once the keyboard closes.
     */
    private fun configKeyBoardListener() {
        try {

            clPage!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val r = Rect()

                    //r will be populated with the coordinates of your view that area still visible.

                    clPage!!.getWindowVisibleDisplayFrame(r)

                    val heightDiff = clPage!!.rootView.height - (r.bottom - r.top)
                    if (heightDiff > 300) { // if more than 300 pixels, its probably a keyboard...
                        wasKeyboardOpen = true
                    } else {
                        if (wasKeyboardOpen) {
                            wasKeyboardOpen = false
                            mcPlaces!!.toggleSearchingPlaces(false)
                        }
                    }
                }
            })
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }

    override fun showProgress() {

    }

    /**
     * Takes a View so it can serve as a click handler. The loading overlay is shown before order,
     * which checks the connection again.
     */
    fun clickOrder(view: View) {

        if (isConnected()) {

            showLoading()

            order()
        } else {
            error(
                McDeliveryError(
                    errorViewEnum = ErrorViewEnum.CONNECTION_ERROR
                )
            )
        }
    }

    fun clickGPSLocation(view: View) {
        mcPlaces!!.callMapsActivity()
    }

    /**
     * A missing saved address is reported with the same CONNECTION_ERROR as being offline.
     * Otherwise the coordinates go into a Filter, and the address text is given to the presenter
     * before find.
     */
    fun order() {
        if (savedAddress == null || !isConnected()) {
            error(
                McDeliveryError(
                    errorViewEnum = ErrorViewEnum.CONNECTION_ERROR
                )
            )
            return
        }

        showLoading()

        val filter = Filter()
        filter.latitude = savedAddress!!.mLatitude
        filter.longitude = savedAddress!!.mLongitude

        presenter.setAddress(savedAddress!!.mAddressLines, savedAddress!!.mLocality)

        presenter.find(filter)
    }

    /**
     * The overlay is hidden only if the activity is not finishing. For Colombia the saved address
     * lines are written back into the field before the next screen opens.
     */
    override fun success(response: ReturnDTO<*>) {
        validAddress = true
        if (!isFinishing) {
            hideLoading()
        }

        if (vtexUtils.countryCode == CountryCodeEnum.COLOMBIA.code) {
            val address = savedAddress!!.mAddressLines
            mcPlaces!!.text = address
        }

        callCategoriesPage(response)
    }

    /**
     * The response is cast to SlasDTO?, so a null response, as from the continue-without-address
     * button, passes null. The current field text and a false flag are also forwarded.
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

    /**
     * Four listeners are prepared first and each error kind picks among them. Empty text for an
     * option is passed as-is to createMcDeliveryDialog.
     */
    override fun error(mcDeliveryError: McDeliveryError) {
        val continueWithoutAddressClick = View.OnClickListener {
            validAddress = false
            callCategoriesPage(null)
        }
        val emptyClick = View.OnClickListener { }
        val backClick = View.OnClickListener { onBackPressed() }
        val restaurantsListClick = View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(vtexUtils?.restaurantsParticipantsUrl ?: "")
            startActivity(intent)
        }
        var positiveClick: View.OnClickListener? = emptyClick
        var positiveText = ""
        var negativeClick: View.OnClickListener? = null
        var negativeText: String
        var neutralClick: View.OnClickListener? = restaurantsListClick
        var neutralText = ""
        val message: String

        // LOCATION_NOT_FOUND hides the loading overlay and returns without a dialog.
        when(val errorViewEnum = mcDeliveryError.errorViewEnum) {
            ErrorViewEnum.LOCATION_NOT_FOUND -> {
                hideLoading()
                return
            }

            // Offers dismissal and the restaurants list. The back-to-hub option appears only when
            // onlyDeliveryNative is false, and otherwise the neutral listener is null.
            ErrorViewEnum.LOCATION_WITHOUT_MCENTREGA -> {
                message = getString(errorViewEnum.resourceId)

                positiveText = getString(R.string.mcentrega_alert_no_delivery_button)
                positiveClick = emptyClick
                negativeText = getString(R.string.mcentrega_button_open_restaurants_list)
                negativeClick = restaurantsListClick

                if(vtexUtils != null && !vtexUtils.onlyDeliveryNative) {
                    neutralText = getString(R.string.mcentrega_hub_back_hub_options)
                    neutralClick = backClick
                }else{
                    neutralClick = null
                }
            }

            // A known start time produces the closed-restaurant text followed by the time. For
            // example, a start time of "10:00" yields "<closed text> 10:00 <suffix>".
            ErrorViewEnum.NOT_IN_RESTAURANT_TIME -> {
                message = if (restaurantStartTime != "9999") {
                    StringBuilder(
                        "${getString(R.string.mcentrega_message_closed_restaurant)} " +
                                "$restaurantStartTime ${vtexUtils?.onlyDeliveryNative?.case_({ "" },
                            { getString(R.string.mcentrega_message_closed_restaurant_hub_option) })}"
                    ).toString()
                } else {
                    getString(R.string.mcentrega_message_unavailable_restaurant) +
                            vtexUtils?.onlyDeliveryNative?.case_({ "" },
                                { getString(R.string.mcentrega_message_closed_restaurant_hub_option) })
                }
                // These defaults let the user continue to the menu without an address.
                positiveText = getString(R.string.mcentrega_home_button_menu)
                positiveClick = continueWithoutAddressClick
                negativeClick = emptyClick
                negativeText = getString(R.string.mcentrega_alert_no_delivery_button)
                neutralText = getString(R.string.mcentrega_button_open_restaurants_list)
                neutralClick = restaurantsListClick

                // When not delivery-only, continuing without an address is removed. The buttons
                // become dismiss, restaurants list and back to hub options.
                if(vtexUtils != null && !vtexUtils.onlyDeliveryNative) {
                    positiveText = getString(R.string.mcentrega_alert_no_delivery_button)
                    positiveClick = emptyClick
                    negativeText = getString(R.string.mcentrega_button_open_restaurants_list)
                    negativeClick = restaurantsListClick
                    neutralText = getString(R.string.mcentrega_hub_back_hub_options)
                    neutralClick = backClick
                }
            }
            // A null error kind shows the error's own message, falling back to the generic text.
            null -> {
                message = mcDeliveryError.message?: getString(R.string.mcentrega_generic_error)
                negativeText = getString(R.string.mcentrega_change_address_button_ok)
            }
            else -> {
                // Every other error kind shows the generic message with a single OK-style button.
                message = getString(R.string.mcentrega_generic_error)
                negativeText = getString(R.string.ok)
            }
        }

        createMcDeliveryDialog(
            this,
            message,
            positiveText,
            positiveClick,
            negativeText,
            negativeClick,
            neutralText,
            neutralClick
        )?.show()

        // Loading is hidden after the dialog is shown.
        hideLoading()
    }

    /**
     * Both loading views are assigned in initUI, so calling showLoading or hideLoading before
     * initUI throws on the non-null assertions.
     */
    fun showLoading() {
        loadingAnim!!.playAnimation()
        llLoading!!.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingAnim!!.pauseAnimation()
        llLoading!!.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1234 is handled here and never forwarded to super. Only RESULT_OK closes
        // this screen; other results for that code are ignored.
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
