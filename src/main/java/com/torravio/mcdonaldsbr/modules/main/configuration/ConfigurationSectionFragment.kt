/*
 * Runs the settings screen, where the user picks a country and turns email, WhatsApp and
 * coupon-alert notifications on or off, and it shows whether system notifications are enabled.
 * ConfigurationPresenter drives the screen through the ConfigurationSectionView callbacks: it is
 * attached in onActivityCreated and detached in onDestroyView. fillCountriesSpinner keeps the
 * country list in countriesTemp, and saveProfile later maps the spinner position back to a country
 * code. A save starts from the done menu action or from the retry action on the no-connection
 * Snackbar. A successful save shows a Snackbar and then reopens MainActivity. Every view is looked
 * up through the private extension properties at the bottom, so those calls need the fragment's
 * view to exist.
 */
package com.torravio.mcdonaldsbr.modules.main.configuration

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.extensions.case
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.DeviceInfo
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.torravio.mcdonalds.presentation.modules.main.configuration.ConfigurationPresenter
import com.torravio.mcdonalds.presentation.modules.main.configuration.ConfigurationSectionView
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.terms.buildMarketingUrl
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.ui.webview.ZeusWebViewActivity
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.utils.LocaleManager
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.utils.openNotificationSettings
import com.torravio.mcdonaldsbr.utils.span.ColorSpan
import com.torravio.mcdonaldsbr.utils.span.FontSpan
import com.torravio.mcdonaldsbr.utils.span.buildSpannedString
import com.torravio.mcdonaldsbr.utils.span.mergeSpans
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint


import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

/**
 * Hilt injects the fields below when the fragment attaches, so they are ready by onCreate, where
 * analyticsManager is first used.
 */
@AndroidEntryPoint
class ConfigurationSectionFragment :
  Hilt_ConfigurationSectionFragment(),
  ConfigurationSectionView {

    @Inject
    lateinit var presenter: ConfigurationPresenter

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var deviceInfo: DeviceInfo

    @Inject
    lateinit var fireBaseTopicsManager: FireBaseTopicsManager

    @Inject
    lateinit var couponsCache: CouponsCache

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var salesforceManager: SalesForceManager
    /**
     * Holds the last list given to fillCountriesSpinner, or null before that call; while it is
     * null, saveProfile sends an empty country code.
     */
    private var countriesTemp: List<Country>? = null
    /**
     * Holds the placeholder prompt at index 0 and then one name per country, so the spinner shows
     * one more row than there are countries.
     */
    private val countriesNamesArray = ArrayList<String>()
    /**
     * Holds one flag per country and no placeholder entry, so its indexes run one behind
     * countriesNamesArray.
     */
    private val iconsCountriesArray = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the done action appears.
        setHasOptionsMenu(true)

        analyticsManager.setScreenEvent(TagAnalytics.NAV_CONFIGURATION)
    }

    override fun goToNewLogin() {
        activity?.let {
            // Passes the current intent on to the login screen and finishes this activity, so Back
            // does not return to the logged-out settings.
            LoginMainActivity.open(it, true, it.intent)
            it.finish()
        }
    }

    override fun goToMainActivity() {
        activity?.let {
            // Opens the main screen on the configuration section and finishes the current
            // activity.
            MainActivity.open(it, StaticMenuItems.MENU_CONFIGURATION)
            it.finish()
        }
    }

    override fun showGenericError() {
        dialogManager.showOneOptionDialog(getString(R.string.error_unexpected))
    }

    override fun showNoConnectionError() {
        // The Snackbar stays until the user dismisses it; retry calls saveProfile again, which
        // reads the spinner and switches as they are at that moment.
        Snackbar.make(countrySpinner, R.string.error_no_internet, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.action_retry) { saveProfile() }
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .show()
    }

    override fun showLoading() {
        // progressBar resolves through requireView, so this must run while the fragment's view
        // exists.
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar?.visibility = View.GONE
    }

    override fun showAlertSavedUserDone() {
        Snackbar.make(progressBar, R.string.alert_save_successful, Snackbar.LENGTH_LONG)
            .addCallback(object : Snackbar.Callback() {
                // Runs whenever the Snackbar closes, whether by timeout, swipe or being replaced,
                // and then always navigates to MainActivity.
                override fun onDismissed(
                    snackbar: Snackbar?,
                    event: Int
                ) {
                    super.onDismissed(snackbar, event)
                    // hideLoading reaches progressBar through requireView, which throws once the
                    // view is destroyed, so it is skipped when the view is gone.
                    if (this@ConfigurationSectionFragment.view != null) hideLoading()
                    goToMainActivity()
                }
            }).show()
    }

    override fun updateLanguage(countryCode: String) {
        // context is null once the fragment is detached; LocaleManager receives the values as they
        // are.
        LocaleManager.setLocale(context, activity?.baseContext)
    }

    override fun changeBUMarketingCloud(newCountryCode: String) {
        salesforceManager.changeBUMarketingCloud(newCountryCode)
    }

    override fun updateInfo(
        user: User,
        allCountry: List<Country>
    ) {
        // Picks the tutorial image from the user's carousel and stores it for later screens.
        preferences.imgIntro = ViewUtils.selectImgTutorial(user.carousel, context)
    }

    override fun manageSubscribeFirebaseTopics(
        previousCountry: String?,
        isUserLogout: Boolean
    ) {
        // Subscribes to the "NOLOG" topic only when the user is logged out; otherwise this method
        // does nothing.
        if (isUserLogout) fireBaseTopicsManager.subscribeTopic(true, "NOLOG")
    }

    override fun showTimeoutError() {
        dialogManager.showOneOptionDialog(getString(R.string.error_timeout))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_configuration_section_layout, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter may call view methods from here on, and those methods touch views created
        // in onCreateView.
        presenter.view = this
    }

    override fun initUi() {
        // The widgets are set up before the presenter is asked for the country, so its callbacks
        // find them already filled.
        initViews()
        presenter.obtainSelectedCountry()
    }

    private fun initViews() {
        // A missing preference counts as off.
        switchEmailNotifications.isChecked = preferences.showEmailNotifications ?: false
        setAppVersionLabel()

        // The coupon-alert row is shown only to identified users, but its switch is set from
        // preferences in both cases.
        if (preferences.isIdentifiedUser) {
            alertCouponsLayout.isVisible = true
        } else {
            alertCouponsLayout.isGone = true
        }
        switchNotificationsAlertCoupons.isChecked = preferences.restaurantsAlertEnabled

        email_notifications_text.setOnClickListener {
            // The marketing URL uses the session country, or an empty string when there is none,
            // plus the device language.
            goToWebView(
                buildMarketingUrl(
                    preferences.sessionCountry.orEmpty(),
                    Locale.getDefault().language
                ),
                getString(R.string.optin_title_email_conditions)
            )
        }

        push_notifications_container.setOnClickListener {
            // The status text is refreshed in onResume when the user comes back from the system
            // settings.
            context?.let { openNotificationSettings(it) }
        }

        push_notifications_description.text = getText(R.string.configuration_text_notifications_description)
    }

    override fun onResume() {
        // The notification permission is read again on each resume, so changes made in system
        // settings show up here.
        super.onResume()
        setNotificationEnabledText()
    }

    private fun setNotificationEnabledText() {
        val notificationEnabled = deviceInfo.areNotificationsEnabled()

        // Each branch yields the status text resource and its color resource
        notificationEnabled.case(
            { listOf(R.string.configuration_text_notifications_enabled, R.color.colorPrimary) },
            { listOf(R.string.configuration_text_notifications_disabled, R.color.red) }
        ).let {
            // The list holds two Ints, so its first element is the string id and its second is the
            // color id.
            val (textStringId, colorId) = it

            getString(textStringId).let {
                // Only the status word gets the color and bold font; if the font cannot be loaded,
                // Typeface.DEFAULT is used instead.
                mergeSpans(
                    it,
                    ColorSpan(resources.getColor(colorId)),
                    FontSpan(
                        ResourcesCompat.getFont(
                            requireContext(),
                            R.font.akzidenz_grotesk_bold
                        ) ?: Typeface.DEFAULT
                    )
                )
            }.let {
                // Builds "<label>: <status>", where only the status part carries the spans from
                // above.
                val notificationEnabledText = buildSpannedString {
                    +getString(R.string.configuration_text_notifications)
                    +": "
                    +it
                }

                push_notifications_text.text = notificationEnabledText
            }
        }

        // The current system setting is sent to the presenter on every resume, whether or not it
        // changed.
        presenter.saveEmailNotifications(notificationEnabled)
    }

    private fun setAppVersionLabel() {
        tv_app_version.text = "2.30.0(33920)"
    }

    override fun showErrorSession() {
        // Logout and navigation run only after the user acknowledges the dialog.
        dialogManager.showOneOptionDialog(getString(R.string.error_session_expired)) {
            presenter.logoutUser()
            goToNewLogin()
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // The inflated menu contains action_done, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_edit_configuration, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false for other items lets the activity or other fragments handle them.
        return when (item.itemId) {
            R.id.action_done -> {
                saveProfile()
                true
            }
            else -> false
        }
    }

    private fun saveProfile() {
        // For example, with countries [A, B] and the spinner at position 2, index 1 is read and
        // B's code is sent; position 0 sends "".
        val countries = this@ConfigurationSectionFragment.countriesTemp
        val countrySelected: String
        if (countries != null) {
            // Position 0 is the placeholder entry, so countries are offset by one
            if (countrySpinner.selectedItemPosition == 0) {
                countrySelected = ""
            } else {
                val country = countries[countrySpinner.selectedItemPosition - 1]
                countrySelected = country.code
                // Cached coupons are cleared only when a real country is chosen, not when the
                // placeholder is chosen.
                couponsCache.invalidateCoupons()
            }
        } else countrySelected = ""
        // These preferences are written before presenter.save runs, so they keep the switch values
        // even if the save then fails.
        preferences.showNotifications = switchEmailNotifications.isChecked
        preferences.showWhatsAppNotifications = switchWhatsappNotifications.isChecked

        presenter.save(
            countrySelected,
            switchEmailNotifications.isChecked,
            switchNotificationsAlertCoupons.isChecked,
            switchEmailNotifications.isChecked,
            switchWhatsappNotifications.isChecked
        )
    }

    override fun fillCountriesSpinner(
        countries: List<Country>?,
        selectedCountry: String?
    ) {
        // getString and the adapter need an attached context, so a late callback after detaching
        // is ignored.
        if (!isAdded) return

        countriesTemp = ArrayList()
        countriesTemp = countries
        // Stays -1 when no country code matches.
        var selectedPosition = -1
        countriesNamesArray.clear()
        iconsCountriesArray.clear()
        // The placeholder prompt goes first and becomes spinner position 0.
        countriesNamesArray.add(getString(R.string.register_text_country))
        countries?.let {
            for ((index, country) in it.withIndex()) {
                countriesNamesArray.add(country.name)
                iconsCountriesArray.add(country.flag)
                // The match ignores case, so "br" matches "BR". If several countries match, the
                // last one sets both actualCountry and the position.
                if (selectedCountry.equals(country.code, ignoreCase = true) == true) {
                    preferences.actualCountry = country.code
                    selectedPosition = index
                }
            }
        }
        // A new adapter is built on every call from the lists that were just cleared and refilled.
        context?.let { ctx ->
            val adapter = CountryFlagArrayAdapter(
                ctx,
                R.layout.custom_spinner_item,
                countriesNamesArray,
                iconsCountriesArray
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            countrySpinner.adapter = adapter
            // The adapter has the placeholder at position 0, so the country index is shifted by
            // one. When no country code matched, selectedPosition stays -1 and this selects the
            // placeholder.
            countrySpinner.setSelection(selectedPosition + 1)
            // Selection changes trigger nothing here; saveProfile reads selectedItemPosition only
            // when saving.
            countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    override fun showWhatsAppAndSMSCheck(whatsAppEnabled: Boolean) {
        // Makes the WhatsApp row visible and sets its switch from the presenter; saveProfile reads
        // that switch back.
        whatsapp_notifications_container.isVisible = true
        switchWhatsappNotifications.isChecked = whatsAppEnabled
    }

    companion object {
        /**
         * Takes no arguments; all state arrives through injection and presenter callbacks.
         */
        fun newInstance() = ConfigurationSectionFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the views are destroyed, so the presenter stops calling into a view that no
        // longer exists.
        presenter.onDetachView()
    }

    private fun goToWebView(
        url: String,
        title: String
    ) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            ZeusWebViewActivity.open(
                it,
                url,
                R.color.colorPrimary,
                title
            )
        }
    }
}

/**
 * Each property runs findViewById again on every access, with no caching; requireView throws when
 * there is no view, and !! throws when the id is not in the layout.
 */
private val androidx.fragment.app.Fragment.countrySpinner: android.widget.Spinner get() = requireView().findViewById(R.id.countrySpinner)!!
private val androidx.fragment.app.Fragment.progressBar: android.view.View get() = requireView().findViewById(R.id.progressBar)!!
private val androidx.fragment.app.Fragment.alertCouponsLayout: android.widget.LinearLayout get() = requireView().findViewById(R.id.alertCouponsLayout)!!
private val androidx.fragment.app.Fragment.email_notifications_text: android.widget.TextView get() = requireView().findViewById(R.id.email_notifications_text)!!
private val androidx.fragment.app.Fragment.push_notifications_container: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.push_notifications_container)!!
private val androidx.fragment.app.Fragment.push_notifications_description: android.widget.TextView get() = requireView().findViewById(R.id.push_notifications_description)!!
private val androidx.fragment.app.Fragment.push_notifications_text: android.widget.TextView get() = requireView().findViewById(R.id.push_notifications_text)!!
private val androidx.fragment.app.Fragment.tv_app_version: android.widget.TextView get() = requireView().findViewById(R.id.tv_app_version)!!
private val androidx.fragment.app.Fragment.switchEmailNotifications: androidx.appcompat.widget.SwitchCompat get() = requireView().findViewById(R.id.switchEmailNotifications)!!
private val androidx.fragment.app.Fragment.switchWhatsappNotifications: androidx.appcompat.widget.SwitchCompat get() = requireView().findViewById(R.id.switchWhatsappNotifications)!!
private val androidx.fragment.app.Fragment.switchNotificationsAlertCoupons: androidx.appcompat.widget.SwitchCompat get() = requireView().findViewById(R.id.switchNotificationsAlertCoupons)!!
