/*
 * Shows a registration opt-in form that is prefilled from the presenter's user, collects first
 * name, last name, birth date and an optional mail-promotion choice, and writes them back through
 * the presenter. The presenter is attached as view holder in onActivityCreated; initUi asks it to
 * load the user, and initViews reads presenter.user to fill the fields and wire the buttons. The
 * date picker and saveProfile share userBirthDateCalendar, birthDateWithTimeZone and the two
 * formatters. Accept goes through checkData, which either saves or asks for confirmation, while
 * skip updates the marketing setting and navigates home through the parent RegisterActivity.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.register

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.presentation.modules.main.register.optinsection.OptinSectionPresenter
import com.torravio.mcdonalds.presentation.modules.main.register.optinsection.OptinSectionView
import com.torravio.mcdonalds.ui.extensions.isVisible
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.oldApp.utils.extension.visible
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OptInFragment :
    Hilt_OptInFragment(),
    OptinSectionView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the opt-in screen view once per fragment creation, before any view exists.
        analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_SESSION_OPTIN)
    }

    @Inject
    lateinit var dialogManager: DialogManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_optin_layout, container, false)
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Created in initViews; showDateTimeField does nothing while it is still null.
     */
    private var userBirthDateCalendar: Calendar? = null
    /**
     * Format of the text shown in the birth date field and parsed back by Utils.stringToDate.
     */
    private val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    /**
     * The quoted 'Z' is printed as a literal letter, not as a zone offset, so midnight on 5 March
     * 1990 becomes "1990-03-05T00:00:00Z" regardless of the device zone.
     */
    private val dateFormatterTimeZone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    /**
     * Last birth date in the 47 format, written by the picker callback and again by saveProfile.
     */
    private var birthDateWithTimeZone: String? = null

    @Inject
    lateinit var presenter: OptinSectionPresenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view must be set before the presenter reports back through initUi, showLoading or
        // the error callbacks.
        presenter.view = this
    }

    override fun initUi() {
        presenter.loadUser()
    }

    override fun initViews() {

        // The widget properties call requireView(), so nothing is touched unless the fragment is
        // attached.
        if (isAdded) {
            userBirthDateCalendar = Calendar.getInstance()
            name.setText(presenter.user?.firstname)
            lastname.setText(presenter.user?.lastname)
            birthdate.setOnClickListener { showDateTimeField() }
            skip_button.setOnClickListener { skipNotification() }
            accept_button.setOnClickListener { checkData() }
            // The mail-promotion row shows when EXTRA_SOCIAL_LOGIN is true or missing, since both
            // defaults are true.
            mail_notifications_layout.visible(arguments?.getBoolean(EXTRA_SOCIAL_LOGIN, true) ?: true, true)
        }
    }

    override fun showDateTimeField() {
        if (isAdded) {
            val newCalendar = userBirthDateCalendar
            if (newCalendar != null) {
                // Re-reads the field text each time, so the picker reopens on the date last chosen
                // or typed.
                newCalendar.time = Utils.stringToDate(birthdate.text.toString())

                // Without a birthdate yet, the picker opens 18 years back from today
                val userDefaultDate = birthdate.text.toString().isEmpty()
                val userDefaultBDay = Calendar.getInstance()

                val year = if (userDefaultDate) {
                    // With an empty field the picker opens on today's day and month eighteen years
                    // back, e.g. 10 June of Y becomes 10 June of Y-18.
                    userDefaultBDay.get(Calendar.YEAR) - 18
                } else {
                    newCalendar.get(Calendar.YEAR)
                }

                val monthOfYear = if (userDefaultDate) {
                    userDefaultBDay.get(Calendar.MONTH)
                } else {
                    newCalendar.get(Calendar.MONTH)
                }

                val dayOfMonth = if (userDefaultDate) {
                    userDefaultBDay.get(Calendar.DAY_OF_MONTH)
                } else {
                    newCalendar.get(Calendar.DAY_OF_MONTH)
                }

                context?.let {
                    // The lambda parameters shadow the outer year, month and day; month is
                    // zero-based, so choosing 5, 2, 1990 yields "05/03/1990".
                    val datePickerDialog = DatePickerDialog(it, { _, year, month, dayOfMonth ->
                        newCalendar.set(year, month, dayOfMonth, 0, 0, 0)
                        // SimpleDateFormat is not thread-safe, so each formatter is locked on
                        // itself, the same locks saveProfile takes.
                        synchronized(dateFormatter) {
                            birthdate?.setText(dateFormatter.format(newCalendar.time))
                        }

                        synchronized(dateFormatterTimeZone) {
                            birthDateWithTimeZone = dateFormatterTimeZone.format(newCalendar.time)
                        }
                    }, year, monthOfYear, dayOfMonth)

                    // Prevents picking a date later than now.
                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                    datePickerDialog.show()
                }
            }
        }
    }

    override fun goToHome(currentEmail: String) {
        // The `as` cast throws if the host is another activity type; a null activity just skips
        // the call.
        val parentActivity = activity as RegisterActivity?
        parentActivity?.goToHome(currentEmail)
    }

    /**
     * Disabling both buttons while saving stops a second submit or a skip mid-save.
     */
    override fun showLoading() {
        skip_button?.isEnabled = false
        accept_button?.isEnabled = false
        optin_progress?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        skip_button?.isEnabled = true
        accept_button?.isEnabled = true
        optin_progress?.visibility = View.GONE
    }

    private fun saveProfile() {
        // Nothing is saved when the presenter has no loaded user.
        presenter.user?.let { userResponse ->

            showLoading()

            userResponse.firstname = name.text.toString()
            userResponse.lastname = lastname.text.toString()
            synchronized(dateFormatterTimeZone) {
                // The stored date is derived from the field text, not from the picker callback, so
                // it overwrites birthDateWithTimeZone; an empty field leaves the user's existing
                // birthDate unchanged.
                if (birthdate.text.toString().isNotEmpty()) {

                    userBirthDateCalendar?.time = Utils.stringToDate(birthdate.text.toString())
                    birthDateWithTimeZone = dateFormatterTimeZone.format(Utils.stringToDate(birthdate.text.toString()))
                    userResponse.birthDate = birthDateWithTimeZone
                }
            }
            // promoInfo changes only when the row is shown, otherwise the user's previous value is
            // kept.
            if (mail_notifications_layout.isVisible()) {
                userResponse.promoInfo = mail_notifications_check_box.isChecked
            }
            // Push is set to enabled on every save from this screen.
            userResponse.isPushEnabled = true
            presenter.save(userResponse)
        }
    }

    private fun checkData() {
        // The two when blocks make the alert appear only when first name, last name and birth date
        // are all blank; e.g. an empty last name with first name "Ana" still saves directly.
        val isNameCompleted = !name.text.toString().trim().isBlank()
        val isFullNameCompleted = when {
            lastname.text.toString().trim().isBlank() && isNameCompleted -> true
            lastname.text.toString().trim().isBlank() -> false
            else -> true
        }
        val isBirthdatCompleted = when {
            birthdate.text.toString().trim().isBlank() && isFullNameCompleted -> true
            birthdate.text.toString().trim().isBlank() -> false
            else -> true
        }

        if (isBirthdatCompleted) {
            saveProfile()
        } else {
            showAlertNoData()
        }
    }

    override fun showAlertNoData() {
        // Confirming runs saveProfile and then skipNotification in the same callback, so the user
        // is saved and sent home together.
        dialogManager.showTwoOptionDialog(
            getString(
                R.string.optin_confirm_empty
            ),
            getString(
                R.string.alert_dialog_button_accept
            ),
            getString(
                R.string.alert_dialog_button_cancel
            ), {
                saveProfile()
                skipNotification()
            }
        )
    }

    private fun skipNotification() {
        // A null user makes skip do nothing; a null email is passed on as an empty string.
        presenter.user?.let {
            presenter.changeBUMarketingCloud(it.country)
            goToHome(it.email.orEmpty())
        }
    }

    override fun goToNewLogin() {
        val parentActivity = activity as RegisterActivity?
        parentActivity?.goToNewLogin()
    }

    override fun showNoConnectionError() {
        dialogManager?.showOneOptionDialog(getString(R.string.error_no_internet))
    }

    override fun showTimeoutError() {
        dialogManager?.showOneOptionDialog(getString(R.string.error_timeout))
    }

    override fun showGenericError() {
        val parentActivity = activity as RegisterActivity?
        parentActivity?.showBaseError(Failure.GenericFailure())
    }

    override fun onDestroy() {
        // Detaches the view from the presenter before the fragment is torn down.
        presenter.onDetachView()
        super.onDestroy()
    }

    companion object {

        const val EXTRA_SOCIAL_LOGIN = "EXTRA_SOCIAL_LOGIN"

        /**
         * Passes the flag through arguments so it survives fragment recreation and is read in
         * initViews.
         */
        fun newInstance(isSocialLogin: Boolean): OptInFragment {
            val optInFragment = OptInFragment()
            val args = Bundle()
            args.putBoolean(EXTRA_SOCIAL_LOGIN, isSocialLogin)
            optInFragment.arguments = args
            return optInFragment
        }
    }
}

/**
 * Each access does a fresh findViewById on requireView(), which throws when the fragment has no
 * view, and `!!` throws if the id is absent from the layout.
 */
private val androidx.fragment.app.Fragment.name: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.name)!!
private val androidx.fragment.app.Fragment.lastname: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.lastname)!!
private val androidx.fragment.app.Fragment.birthdate: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.birthdate)!!
private val androidx.fragment.app.Fragment.skip_button: android.widget.TextView get() = requireView().findViewById(R.id.skip_button)!!
private val androidx.fragment.app.Fragment.accept_button: android.widget.TextView get() = requireView().findViewById(R.id.accept_button)!!
private val androidx.fragment.app.Fragment.mail_notifications_layout: android.widget.RelativeLayout get() = requireView().findViewById(R.id.mail_notifications_layout)!!
private val androidx.fragment.app.Fragment.optin_progress: android.widget.ProgressBar get() = requireView().findViewById(R.id.optin_progress)!!
private val androidx.fragment.app.Fragment.mail_notifications_check_box: android.widget.CheckBox get() = requireView().findViewById(R.id.mail_notifications_check_box)!!
