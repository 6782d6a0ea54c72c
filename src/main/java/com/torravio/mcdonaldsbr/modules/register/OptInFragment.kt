/*
 * Collects a registering user's first name, last name, birth date and, when shown, a mail opt-in
 * choice, then hands the edited user to OptinSectionPresenter for saving. The fragment attaches
 * itself as the presenter's view in onActivityCreated and implements the OptinSectionView
 * callbacks for setup, loading state, errors and navigation. The user object lives on the
 * presenter, and saveProfile changes it in place before calling presenter.save. Birth dates go
 * from a DatePickerDialog into the birthdate text field, and saveProfile later parses that field
 * again as the source of truth. Navigation and generic errors are passed to the hosting
 * RegisterActivity.
 */
package com.torravio.mcdonaldsbr.modules.register

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.presentation.modules.main.register.optinsection.OptinSectionPresenter
import com.torravio.mcdonalds.presentation.modules.main.register.optinsection.OptinSectionView
import com.torravio.mcdonalds.ui.extensions.isVisible
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.extension.visible
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects the three fields below before onCreate returns, so onCreate can already use
 * analyticsManager.
 */
@AndroidEntryPoint
class OptInFragment : Hilt_OptInFragment(), OptinSectionView {

    @Inject lateinit var presenter: OptinSectionPresenter
    @Inject lateinit var dialogManager: DialogManager
    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * SimpleDateFormat keeps mutable state, so every use of both formatters is wrapped in
     * synchronized on the formatter itself.
     */
    val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    /**
     * The T and Z are quoted literals, so the output carries no real offset and the time is
     * written in the formatter's default time zone.
     */
    val dateFormatterTimeZone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

    /**
     * Stays null until initViews runs, and showDateTimeField does nothing while it is null.
     */
    private var userBirthDateCalendar: Calendar? = null
    private var birthDateWithTimeZone: String? = null

    companion object {
        const val EXTRA_SOCIAL_LOGIN = "EXTRA_SOCIAL_LOGIN"
        /**
         * The flag is stored in the arguments Bundle so the fragment can still read it after the
         * system recreates it.
         */
        fun newInstance(isSocialLogin: Boolean) = OptInFragment().apply {
            arguments = Bundle().apply { putBoolean(EXTRA_SOCIAL_LOGIN, isSocialLogin) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the screen event once each time the fragment is created.
        analyticsManager.setScreenEvent(TagAnalytics.NAV_SESSION_OPTIN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_optin_layout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Links the presenter to this view. It is undone in onDestroy through
        // presenter.onDetachView.
        presenter.view = this
    }

    override fun initUi() {
        // Asks the presenter for the user. initViews reads presenter.user to fill the name fields.
        presenter.loadUser()
    }

    override fun initViews() {
        if (isAdded) {
            // A fresh calendar is created on every call, replacing any earlier picked value.
            userBirthDateCalendar = Calendar.getInstance()
            requireView().findViewById<TextInputEditText>(R.id.name).setText(presenter.user?.firstname)
            requireView().findViewById<TextInputEditText>(R.id.lastname).setText(presenter.user?.lastname)
            requireView().findViewById<TextInputEditText>(R.id.birthdate)
                .setOnClickListener {
                    showDateTimeField()
                }
            requireView().findViewById<TextView>(R.id.skip_button).setOnClickListener { skipNotification() }
            requireView().findViewById<TextView>(R.id.accept_button).setOnClickListener { checkData() }
            // The opt-in layout is shown when the flag is true or when the fragment has no
            // arguments. It is hidden only when the flag was passed as false.
            requireView().findViewById<RelativeLayout>(R.id.mail_notifications_layout).visible(arguments?.getBoolean(EXTRA_SOCIAL_LOGIN, true) ?: true, true)
        }
    }

    override fun showDateTimeField() {
        if (isAdded)
            userBirthDateCalendar?.let { userBirthDateCalendar ->
                userBirthDateCalendar.time = Utils.stringToDate(requireView().findViewById<TextInputEditText>(R.id.birthdate).text.toString())
                // The emptiness check picks between today's values and the parsed date for each of
                // the three picker fields.
                val empty = requireView().findViewById<TextInputEditText>(R.id.birthdate).text?.isEmpty() == true
                val newCalendar = Calendar.getInstance()
                // Without a stored birth date the picker opens 18 years back from today
                val dayOfMonth = if (empty) newCalendar.get(Calendar.DAY_OF_MONTH) else userBirthDateCalendar.get(Calendar.DAY_OF_MONTH)
                val month = if (empty) newCalendar.get(Calendar.MONTH) else userBirthDateCalendar.get(Calendar.MONTH)
                val year = if (empty) newCalendar.get(Calendar.YEAR) - 18 else userBirthDateCalendar.get(Calendar.YEAR)

                context?.let { context ->
                    val datePickerDialog = DatePickerDialog(
                        context,
                        object : DatePickerDialog.OnDateSetListener {
                            override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                                // DatePicker months start at zero, the same as Calendar, so
                                // monthOfYear is passed on unchanged. The time of day is set to
                                // midnight.
                                userBirthDateCalendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0)

                                synchronized(dateFormatter) {
                                    requireView().findViewById<TextInputEditText>(R.id.birthdate)?.setText(
                                        dateFormatter.format(userBirthDateCalendar.time)
                                    )
                                }

                                synchronized(dateFormatterTimeZone) {
                                    birthDateWithTimeZone = dateFormatterTimeZone.format(userBirthDateCalendar.time)
                                }
                            }
                        },
                        year,
                        month,
                        dayOfMonth
                    )

                    // Stops the picker from offering any date after the moment it opens.
                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                    datePickerDialog.show()
                }
            }
    }

    /**
     * The safe cast skips navigation when the fragment is detached. The fragment must be hosted by
     * RegisterActivity, or the cast throws.
     */
    override fun goToHome(currentEmail: String) {
        (activity as RegisterActivity?)?.goToHome(currentEmail)
    }

    override fun showLoading() {
        // Both buttons are disabled while loading so neither can start a second save or skip.
        requireView().findViewById<TextView>(R.id.skip_button)?.isEnabled = false
        requireView().findViewById<TextView>(R.id.accept_button)?.isEnabled = false
        requireView().findViewById<ProgressBar>(R.id.optin_progress)?.visibility = View.VISIBLE
    }

    /**
     * Undoes showLoading: both buttons are enabled again and the progress bar is removed from the
     * layout.
     */
    override fun hideLoading() {
        requireView().findViewById<TextView>(R.id.skip_button)?.isEnabled = true
        requireView().findViewById<TextView>(R.id.accept_button)?.isEnabled = true
        requireView().findViewById<ProgressBar>(R.id.optin_progress)?.visibility = View.GONE
    }

    private fun saveProfile() {
        // Does nothing, and shows no loading state, when the presenter has no user.
        presenter.user?.let {
            showLoading()
            it.firstname = requireView().findViewById<TextInputEditText>(R.id.name).text.toString()
            it.lastname = requireView().findViewById<TextInputEditText>(R.id.lastname).text.toString()
            synchronized(dateFormatterTimeZone) {
                // An empty birth date field leaves the user's existing birthDate unchanged.
                // Otherwise the text is parsed again, so manual edits to the field win over the
                // value stored by the picker.
                if (requireView().findViewById<TextInputEditText>(R.id.birthdate).text.toString().isNotEmpty()) {
                    userBirthDateCalendar?.time = Utils.stringToDate(requireView().findViewById<TextInputEditText>(R.id.birthdate).text.toString())
                    birthDateWithTimeZone = dateFormatterTimeZone.format(Utils.stringToDate(requireView().findViewById<TextInputEditText>(R.id.birthdate).text.toString()))
                    it.birthDate = birthDateWithTimeZone
                }
            }
            // promoInfo is only written when the opt-in layout is visible. For hidden layouts it
            // keeps whatever value the user already had.
            if(requireView().findViewById<RelativeLayout>(R.id.mail_notifications_layout).isVisible())
                it.promoInfo = requireView().findViewById<CheckBox>(R.id.mail_notifications_check_box).isChecked
            // Every save sets push notifications to enabled, whatever else was entered.
            it.pushEnabled = true

            presenter.save(it)
        }
    }

    private fun checkData() {
        // Because the three checks are joined with or, userIsComplete is true when any one of
        // name, last name or birth date is non-blank. The alert appears only when all three are
        // blank.
        val dayNotIncomplete = requireView().findViewById<TextInputEditText>(R.id.name).text.toString().trim().isNotBlank()
        val dayOrLastnameIncomplete = requireView().findViewById<TextInputEditText>(R.id.lastname).text.toString().trim().isNotBlank() || dayNotIncomplete
        val userIsComplete = requireView().findViewById<TextInputEditText>(R.id.birthdate).text.toString().trim().isNotBlank() || dayOrLastnameIncomplete

        if (userIsComplete) saveProfile()
        else showAlertNoData()
    }

    override fun showAlertNoData() {
        dialogManager.showMcIdTwoOptionDialog(
            getString(R.string.optin_confirm_empty),
            getString(R.string.alert_dialog_button_accept),
            getString(R.string.alert_dialog_button_cancel),
            {
                // Accepting the empty-data prompt saves first and then navigates home. Both calls
                // run only if presenter.user is non-null.
                saveProfile()
                skipNotification()
            }
        )
    }

    private fun skipNotification() {
        // With no user loaded, skipping does nothing. A null email is sent to goToHome as an empty
        // string.
        presenter.user?.let {
            presenter.changeBUMarketingCloud(it.country)
            goToHome(it.email ?: "")
        }
    }

    override fun goToNewLogin() {
        (activity as RegisterActivity?)?.goToNewLogin()
    }

    override fun showNoConnectionError() {
        dialogManager.showOneOptionDialog(
            getString(R.string.error_no_internet)
        )
    }

    override fun showTimeoutError() {
        dialogManager.showOneOptionDialog(
            getString(R.string.error_timeout)
        )
    }

    /**
     * Generic failures are shown by the host activity rather than through dialogManager, unlike
     * the no-connection and timeout errors.
     */
    override fun showGenericError() {
        (activity as RegisterActivity?)?.showBaseError(Failure.GenericFailure())
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy, so presenter results that arrive later are not sent to
        // a destroyed fragment.
        presenter.onDetachView()
        super.onDestroy()
    }
}
