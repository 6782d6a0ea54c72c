/*
 * Runs the settings screen where the user picks a country and switches email, WhatsApp/SMS and
 * coupon-alert opt-ins on or off, as the view side of a presenter pair. The presenter is attached
 * in onActivityCreated and detached in onDestroyView. In between, it calls back through the view
 * interface to fill the spinner, set switches and report loading, success or errors. The menu's
 * done action reads the spinner and switches, writes two opt-ins to preferences at once and passes
 * everything to presenter.save. The system notification state is cached in a field on every resume
 * and feeds both the shown status and the saved values.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.configuration

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.domain.middleware.country.Country
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.extensions.case
import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.DeviceInfo
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.torravio.mcdonalds.presentation.modules.main.configuration.ConfigurationPresenter
import com.torravio.mcdonalds.presentation.modules.main.configuration.ConfigurationSectionView
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.oldApp.modules.terms.buildMarketingUrl
import com.torravio.mcdonaldsbr.ui.webview.ZeusWebViewActivity
import com.torravio.mcdonaldsbr.oldApp.utils.openNotificationSettings
import com.torravio.mcdonaldsbr.oldApp.utils.LocaleManager
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.oldApp.utils.span.ColorSpan
import com.torravio.mcdonaldsbr.oldApp.utils.span.FontSpan
import com.torravio.mcdonaldsbr.oldApp.utils.span.buildSpannedString
import com.torravio.mcdonaldsbr.oldApp.utils.span.mergeSpans
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.MenuOwner
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt fills the injected fields when the fragment is attached, so they can be read from onCreate
 * on.
 */
@AndroidEntryPoint
class ConfigurationSectionFragment : Hilt_ConfigurationSectionFragment(), ConfigurationSectionView {

    @Inject
    lateinit var presenter: ConfigurationPresenter

    @Inject
    lateinit var fireBaseTopicsManager: FireBaseTopicsManager

    @Inject
    lateinit var couponsCache: CouponsCache

    @Inject
    lateinit var deviceInfo: DeviceInfo

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var salesforceManager: SalesForceManager

    /**
     * Countries from the last fillCountriesSpinner call, in the same order as the spinner rows
     * after the first. While null, saveProfile sends an empty country code.
     */
    private var countriesTemp: List<Country>? = null
    /**
     * Spinner labels: index 0 holds the placeholder prompt and index i+1 holds the name of
     * countriesTemp[i].
     */
    private val countriesNamesArray = arrayListOf<String>()
    /**
     * Flags in country order without a placeholder entry, so this list is one shorter than
     * countriesNamesArray.
     */
    private val iconsCountriesArray = arrayListOf<String>()

    // Refreshed from the system settings on every resume.
    private var areNotificationsEnabled = true

    companion object {
        fun newInstance() = ConfigurationSectionFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the done action never appears.
        setHasOptionsMenu(true)

        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_CONFIGURATION)
    }

    /**
     * Also reached after a session expiry, once the presenter has logged the user out.
     */
    override fun goToNewLogin() {
        val actionGoToLoginRegisterOnAskPassword =
            ConfigurationSectionFragmentDirections.actionConfigurationFragmentToLoginRegisterFragment(
                "/configuration"
            )
        findNavController().navigate(actionGoToLoginRegisterOnAskPassword)
    }

    override fun goToMainActivity() {
        // Its host, the older main, opens again on its home with the saved country's configuration and menu.
        MainActivity.open(activity)
    }

    override fun showGenericError() {
        dialogManager.showOneOptionDialog(getString(R.string.error_unexpected))
    }

    override fun showNoConnectionError() {
        // Anchored on the country spinner and shown until dismissed. Retry reruns saveProfile,
        // which reads the spinner and switches as they are at that moment.
        Snackbar.make(requireView().findViewById(R.id.countrySpinner), R.string.error_no_internet, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.action_retry) { saveProfile() }
                .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                .show()
    }

    override fun showLoading() {
        // Looks up a LoadingOverlay in the host hierarchy; if none is found, nothing happens.
        findInHierarchy(LoadingOverlay::class)?.loading(true)
    }

    override fun hideLoading() {
        findInHierarchy(LoadingOverlay::class)?.loading(false)
    }

    override fun showAlertSavedUserDone() {
        // The presenter's onDismissAlertSaveUser runs whenever the snackbar closes, whether by
        // timeout, swipe or replacement.
        Snackbar.make(requireView().findViewById(R.id.progressBar), R.string.alert_save_successful, Snackbar.LENGTH_SHORT)
                .addCallback(
                    object : Snackbar.Callback() {
                        override fun onDismissed(snackbar: Snackbar?, event: Int) {
                            super.onDismissed(snackbar, event)
                            presenter.onDismissAlertSaveUser()
                        }
                    }
                )
                .show()
    }

    override fun updateLanguage(countryCode: String) {
        // LocaleManager applies the locale to both the fragment context and the activity's base
        // context, either of which is null once the fragment is detached.
        LocaleManager.setLocale(this.context, this.activity?.baseContext)
    }

    override fun changeBUMarketingCloud(newCountryCode: String) {
        salesforceManager.changeBUMarketingCloud(newCountryCode)
    }

    override fun updateInfo(user: User, allCountry: List<Country>) {
        // Only the tutorial image picked from the user's carousel is kept, written to
        // preferences.imgIntro.
        val selectImg: String =
            ViewUtils.selectImgTutorial(user.carousel, context)

        preferences.imgIntro = selectImg
    }

    override fun manageSubscribeFirebaseTopics(previousCountry: String, isUserLogout: Boolean) {
        // Only a logout leads to a subscription, to the NOLOG topic; otherwise topics are left as
        // they are.
        if (isUserLogout) {
            fireBaseTopicsManager.subscribeTopic(true, "NOLOG")
        }
    }

    override fun showTimeoutError() {
        dialogManager.showOneOptionDialog(getString(R.string.error_timeout))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_configuration_section_layout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attaching here, after onCreateView, lets presenter callbacks use requireView.
        // onDestroyView detaches it again.
        presenter.view = this
    }

    /**
     * Views are set up before the presenter looks up the selected country, so the spinner and
     * switches exist when it calls back.
     */
    override fun initUi() {
        initViews()
        presenter.obtainSelectedCountry()
    }

    private fun initViews() {
        setAppVersionLabel()

        val isIdentifiedUser = preferences.isIdentifiedUser

        // The coupon alert row is shown only to identified users.
        if (isIdentifiedUser) {
            requireView().findViewById<LinearLayout>(R.id.alertCouponsLayout).visibility = LinearLayout.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.alertCouponsLayout).visibility = LinearLayout.GONE
        }

        requireView().findViewById<TextView>(R.id.email_notifications_text).setOnClickListener {
            // Opens the marketing conditions page for the session country, or an empty code when
            // unset, and the device language code.
            goToWebView(buildMarketingUrl(preferences.sessionCountry.orEmpty(), Locale.getDefault().language), getString(R.string.optin_title_email_conditions))
        }

        requireView().findViewById<ConstraintLayout>(R.id.push_notifications_container).setOnClickListener {
            // If the fragment is detached, context is null and the tap does nothing.
            context?.openNotificationSettings()
        }
        requireView().findViewById<TextView>(R.id.push_notifications_description).text = getText(R.string.configuration_text_notifications_description)
    }

    override fun onResume() {
        super.onResume()

        // Running on resume updates the status after the user comes back from the system
        // notification settings opened by the row above.
        setNotificationEnabledText()
    }

    private fun setNotificationEnabledText() {
        areNotificationsEnabled = deviceInfo.areNotificationsEnabled()

        // The resource ids come back as a two-element list, destructured into the text and the
        // colour.
        val (statusTextRes, statusColorRes) = areNotificationsEnabled.case(
            { listOf(R.string.configuration_text_notifications_enabled, R.color.green_notifications) },
            { listOf(R.string.configuration_text_notifications_disabled, R.color.indicator_selected) })

        // Only the status word gets the colour and the bold font, which falls back to the default
        // typeface if it cannot be loaded.
        val status = getString(statusTextRes).mergeSpans(
            ColorSpan(resources.getColor(statusColorRes)),
            FontSpan(ResourcesCompat.getFont(requireContext(), R.font.akzidenz_grotesk_bold) ?: Typeface.DEFAULT)
        )

        // Produces "<label>: <status>", with the label plain and the status styled.
        requireView().findViewById<TextView>(R.id.push_notifications_text).text = buildSpannedString {
            getString(R.string.configuration_text_notifications).unaryPlus()
            ": ".unaryPlus()
            status.unaryPlus()
        }
    }

    private fun setAppVersionLabel() {
        // The version text is a fixed literal rather than read from the package.
        requireView().findViewById<TextView>(R.id.tv_app_version).text = "3.2.0(35603)"
    }

    override fun showErrorSession() {
        // After the user confirms, the session is cleared first and then the login flow opens.
        dialogManager.showOneOptionDialog(getString(R.string.error_session_expired)) {
            presenter.logoutUser()
            goToNewLogin()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_configuration, menu)
        // Only action_done is handled. Other items return false so the host can handle them.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_done) {
            saveProfile()
            true
        } else {
            false
        }
    }

    /**
     * Row 0 leaves countryCode empty, and the presenter gets it as is. For example, row 3 maps to
     * countries[2]. Picking any real row, even the current country, clears the coupon cache.
     */
    private fun saveProfile() {
        var countryCode = ""

        countriesTemp?.let { countries ->
            val spinnerCountry = requireView().findViewById<Spinner>(R.id.countrySpinner)

            if (spinnerCountry.selectedItemPosition != 0) {
                // There is an initial position that is not a country.
                countryCode = countries[spinnerCountry.selectedItemPosition - 1].code
                couponsCache.invalidateCoupons()
            }
        }

        // These preferences are written before presenter.save reports success or failure.
        preferences.showNotifications = requireView().findViewById<SwitchCompat>(R.id.switchEmailNotifications).isChecked
        preferences.showWhatsAppNotifications = requireView().findViewById<SwitchCompat>(R.id.switchWhatsappNotifications).isChecked

        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUNTRY_SELECT)

        // useLocation comes from the coupon alert switch.
        val useLocation = requireView().findViewById<SwitchCompat>(R.id.switchNotificationsAlertCoupons).isChecked
        val showNotifications = requireView().findViewById<SwitchCompat>(R.id.switchEmailNotifications).isChecked
        val showSMSWhatsAppNotifications = requireView().findViewById<SwitchCompat>(R.id.switchWhatsappNotifications).isChecked

        // areNotificationsEnabled is the value read at the last resume, not at tap time.
        presenter.save(countryCode, areNotificationsEnabled, useLocation, showNotifications, showSMSWhatsAppNotifications)
    }

    /**
     * Skipped when the fragment is not added, since getString and requireView need a host.
     */
    override fun fillCountriesSpinner(countries: List<Country>, selectedCountry: String) {
        if (isAdded) {
            countriesTemp = ArrayList()
            countriesTemp = countries
            countriesNamesArray.clear()
            iconsCountriesArray.clear()
            countriesNamesArray.add(getString(R.string.register_text_country))
            // Stays -1 when no code matches, and the selection below then lands on the placeholder
            // row 0. Codes match ignoring case, so "br" matches "BR". If several match, the last
            // one wins.
            var selectedIndex = -1
            if (countries != null) {
                for ((index, country) in countries.withIndex()) {
                    countriesNamesArray.add(country.name)
                    iconsCountriesArray.add(country.flag)
                    if (selectedCountry.equals(country.code, true)) {
                        selectedIndex = index
                        // The matched code is also stored as preferences.actualCountry.
                        preferences.actualCountry = country.code
                    }
                }
            }

            context?.let {
                val adapter = CountryFlagArrayAdapter(
                    it,
                    R.layout.custom_spinner_item,
                    countriesNamesArray,
                    iconsCountriesArray
                )

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                requireView().findViewById<Spinner>(R.id.countrySpinner).adapter = adapter
                // The +1 skips the placeholder, so country index 2 selects row 3.
                requireView().findViewById<Spinner>(R.id.countrySpinner).setSelection(selectedIndex + 1)
                requireView().findViewById<Spinner>(R.id.countrySpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }
                }
            }
        }
    }

    override fun showWhatsAppAndSMSCheck(whatsAppEnabled: Boolean) {
        // The row is only made visible here, so it stays in its layout state unless the presenter
        // calls this.
        requireView().findViewById<LinearLayout>(R.id.whatsapp_notifications_container).visibility = LinearLayout.VISIBLE
        requireView().findViewById<SwitchCompat>(R.id.switchWhatsappNotifications).isChecked = whatsAppEnabled
    }

    override fun updateOptIns(promoInfo: Boolean, pushEnabled: Boolean) {
        requireView().findViewById<SwitchCompat>(R.id.switchEmailNotifications).isChecked = promoInfo
        // The switch is on only if push is enabled and system notifications were on at the last
        // resume.
        requireView().findViewById<SwitchCompat>(R.id.switchNotificationsAlertCoupons).isChecked = pushEnabled && areNotificationsEnabled
    }

    override fun retrieveMenus() {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUNTRY_CHANGE)
        // Reloads the host's menus with the flags false and true. Without a MenuOwner in the
        // hierarchy, this step is skipped.
        findInHierarchy(MenuOwner::class)?.retrieveMenus(false, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the attach in onActivityCreated, ending presenter callbacks into a view
        // that no longer exists.
        presenter.onDetachView()
    }

    private fun goToWebView(url: String, title: String) {
        // Does nothing when the fragment has no activity. Otherwise the secondary colour is passed
        // to the web view screen.
        activity?.also {
            ZeusWebViewActivity.open(it, url, R.color.colorSecondary, title)
        }
    }
}
