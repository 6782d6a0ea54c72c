/*
 * Shows and edits the signed-in user's profile as a view driven by ProfileSectionPresenter, which
 * is attached in onActivityCreated and calls back through the ProfileSectionView overrides to fill
 * data, switch modes and report errors. The screen toggles between a read container and an edit
 * container, and the options menu's edit and done items drive that switch. Done copies the edit
 * fields into presenter.user and hands it to presenter.validateProfile. The selected country picks
 * the input masks for the phone suffix and document (CPF) fields. It uses the list cached in
 * countriesTemp by fillCountriesSpinner, so saving and the country listener only act on country
 * after that call.
 */
package com.torravio.mcdonaldsbr.modules.main.profile

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.graphics.Paint
import android.graphics.Point
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.AccessToken
import com.torravio.macentrega.presentation.extension.addMask
import com.torravio.macentrega.utils.MaskBuilder
import com.torravio.macentrega.utils.PreferencesUtil
import com.torravio.mcdonalds.core.domain.data.CPF
import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.entities.user.calculatePhonePrefix
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.PhoneHelper
import com.torravio.mcdonalds.core.utils.PostalCode
import com.torravio.mcdonalds.presentation.modules.main.profile.ProfileSectionPresenter
import com.torravio.mcdonalds.presentation.modules.main.profile.ProfileSectionView
import com.torravio.mcdonalds.presentation.validator.ValidationFailure
import com.torravio.mcdonalds.ui.extensions.gone
import com.torravio.mcdonalds.ui.watchers.CpfMaskWatcher
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.coupons.mycoupons.MyCouponsActivity
import com.torravio.mcdonaldsbr.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.utils.extension.visible
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ProfileSectionFragment : Hilt_ProfileSectionFragment(), ProfileSectionView {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var presenter: ProfileSectionPresenter

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var phoneHelper: PhoneHelper

    /**
     * The one mask watcher currently on a phone-suffix field. checkMaskPhoneSuffix detaches it
     * from both phone views before building a new one, so masks never stack when the country
     * changes.
     */
    private var maskWatcher: TextWatcher? = null
    /**
     * Null until setUserToReadView creates it, and showDateTimeField does nothing while it is
     * null. The date picker callback mutates this same object, and saveProfile passes it to
     * presenter.validateProfile.
     */
    private var userBirthDateCalendar: Calendar? = null
    /**
     * Holds the last birth date that saveProfile formatted with dateFormatterTimeZone and wrote
     * into user.birthDate.
     */
    internal var birthDateWithTimeZone: String? = null

    /**
     * Display format for the birth date field. For example, the fifth of March of a year is
     * written "05/03/" plus the four-digit year. That shape matches the \d{2}/\d{2}/\d{4} check
     * that decides whether a stored birth date needs converting.
     */
    internal val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    /**
     * The quoted 'Z' is a literal letter, so this prints the formatter's default-time-zone clock
     * time followed by "Z", with no offset conversion.
     */
    internal val dateFormatterTimeZone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    /**
     * Both items are cached in onCreateOptionsMenu and stay null until the menu exists, which is
     * why menuItemDoneVisible uses safe calls.
     */
    private var menuItemEdit: MenuItem? = null
    private var menuItemDone: MenuItem? = null
    /**
     * The CPF watcher installed for "BR" by updateInputType. It is kept so the next call can
     * remove it before choosing a new input setup.
     */
    private var cpfTextChangedListener: TextWatcher? = null
    /**
     * Countries from fillCountriesSpinner, in the same order as the spinner adapter. Spinner
     * positions index directly into this list in saveProfile, fillFields and the country listener.
     */
    private var countriesTemp: List<Country>? = null
    /**
     * Copied from the fragment arguments in initViews. It decides whether
     * checkIfPhoneVerificationProcessMustBeShown forwards to the presenter.
     */
    private var openValidationPhoneProcess: Boolean = false
    /**
     * Only used to format the read-only CPF text in addCpfRneMask. The editable field gets a fresh
     * CpfMaskWatcher on each "BR" setup.
     */
    private val cpfMask = CpfMaskWatcher()

    /**
     * setHasOptionsMenu(true) is what makes onCreateOptionsMenu run. The hard cast means this
     * fragment must be hosted by MainActivity, or it throws ClassCastException here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        analyticsManager.setScreenEvent(TagAnalytics.NAV_PROFILE)
        (requireActivity() as MainActivity).showLoading(false)
    }

    /**
     * Inflates without attaching to the container. The returned root is what requireView() yields
     * for every view property at the end of the file.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_section_layout, container, false)
    }

    /**
     * The presenter gets this view only after the view hierarchy exists, so callbacks that touch
     * views can find them. If the presenter was never injected, the access throws; the error is
     * logged and the host navigates home instead of crashing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        try {
            presenter.view = this
        } catch (error: UninitializedPropertyAccessException) {
            Timber.e(error, "presenterOld.view = this")
            (activity as? MainActivity)?.navigateToHome()
        }

    }

    /**
     * Views, listeners and spinners are prepared before the load request, so data arriving from
     * the presenter finds them ready.
     */
    override fun initUi() {
        initViews()
        presenter.loadUser(false, getString(R.string.alert_dialog_text_key_validate))
    }

    /**
     * Public reload entry point. It differs from the call in initUi only by passing true as the
     * first argument.
     */
    fun loadUser() {
        presenter.loadUser(true, getString(R.string.alert_dialog_text_key_validate))
    }

    /**
     * The arguments flag is re-read on each call. The phone prefix container is always hidden
     * here, whatever the mode.
     */
    private fun initViews() {
        arguments?.apply {
            openValidationPhoneProcess = getBoolean(MUST_SHOW_PHONE_VALIDATION_PROCESS)
        }
        phonePrefixLayoutContainer.visibility = View.GONE
        genderSpinner.label.setPadding(0, 0, 0, 0)
        genderSpinner.label.setTextSize(2, 11f)
        countrySpinner.label.setPadding(0, 0, 0, 0)
        countrySpinner.label.setTextSize(2, 11f)
        context?.let {
            cpfEditText.setHintTextColor(ContextCompat.getColor(it, R.color.grey_text_input_color))
        }
        showVoucherButton.setOnClickListener {
            navigateToCoupons()
        }

        closeSessionButton.setOnClickListener {
            showAlertLogoutSession()
        }

        birthdateDatePicker.datePicker.setOnClickListener {
            showDateTimeField()
        }

        removeUserButton.setOnClickListener { showDeleteUserDialog() }

        initSpinners()
        filterEmojisOnEditTexts()
    }

    /**
     * Installs the same two filters on both name fields. Assigning filters replaces any filters
     * the fields had, including a length limit from the layout.
     */
    private fun filterEmojisOnEditTexts() {
        val maxLength = 50
        // Rejects input that contains emoji characters
        val emojiFilter = InputFilter { source, start, end, _, _, _ ->
            for (index in start until end) {
                val type = Character.getType(source[index])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return@InputFilter ""
                }
            }
            null
        }
        // Filters run in array order, so the 50-char length cut is applied before the emoji check.
        val editFilters = arrayOf(InputFilter.LengthFilter(maxLength), emojiFilter)


        nameEditText.filters = editFilters
        lastNameEditText.filters = editFilters
    }

    /**
     * Accepting calls presenter.confirmRemoveUser through a method reference. This dialog is also
     * the retry action for the DELETE_USER no-connection state.
     */
    private fun showDeleteUserDialog() {
        val message = getString(R.string.profile_remove_account_message)
        val btnDelete = getString(R.string.alert_dialog_button_accept)
        val btnCancel = getString(R.string.alert_dialog_button_cancel)

        dialogManager.showTwoOptionDialog(
            message,
            btnDelete,
            btnCancel,
            presenter::confirmRemoveUser
        )
    }

    /**
     * The Facebook SDK's current access token is cleared first, then the presenter logs out, then
     * goToWelcome leaves the screen. This sequence also serves as the retry for the LOGOUT
     * no-connection state and as the confirm action of both logout dialogs.
     */
    private fun doLogout() {
        AccessToken.setCurrentAccessToken(null)
        presenter.logoutUser()
        goToWelcome()
    }

    /**
     * Fills the read-only container and always leaves the screen in read mode, because
     * changeToEditView(false) runs first. When the user has no phone prefix, calculatePhonePrefix
     * is run against the helper's prefix table before the prefix text is set below.
     */
    @SuppressLint("SetTextI18n")
    override fun setUserToReadView(user: User, countryName: String, country: Country) {

        if (user.phoneNumberPrefix.isNullOrEmpty() && context != null) {
            calculatePhonePrefix(user, phoneHelper.loadCountryPrefixes())
        }

        changeToEditView(false, user, country.configuration)

        val countryProfile = user.countryProfile.orEmpty()
        val numberSufixPhone = user.phoneNumberSuffix.orEmpty()

        // Installs the country's mask on the read-only suffix view and writes the suffix through
        // it, if the suffix is not blank.
        checkMaskPhoneSuffix(countryProfile, phoneSuffixTextView, numberSufixPhone)

        nameTextView.text = user.firstname
        lastNameTextView.text = user.lastname
        emailTextView.text = user.email

        setUpPhoneVerified(user, country)

        phoneNumberPrefixText.text = user.phoneNumberPrefix
        mcIdTextView.text = user.mcId

        debugGroup.gone()

        //Format Date
        if (TextUtils.isEmpty(user.birthDate)) {
            birthdateTextView.text = ""
        } else {
            // A stored date already in dd/MM/yyyy shape, for example "05/03/" plus a year, is
            // shown as is. Any other non-empty form goes through Utils.stringFormatDate.
            if (!user.birthDate.isNullOrEmpty() && !user.birthDate!!.matches(Regex("\\d{2}/\\d{2}/\\d{4}"))) {
                birthdateTextView.text = Utils.stringFormatDate(user.birthDate)
            } else
                birthdateTextView.text = user.birthDate
        }

        // A new Calendar replaces the previous one on each call. It is seeded from the edit-mode
        // date field's current text, which fillFields sets when edit mode is entered.
        userBirthDateCalendar = Calendar.getInstance()
        userBirthDateCalendar?.time = Utils.stringToDate(birthdateDatePicker.datePicker.text.toString())
        countryTextView.text = countryName

        // Matching is case-insensitive. Any other non-empty gender leaves genderTextView with
        // whatever text it already had.
        if (!TextUtils.isEmpty(user.gender)) {
            if (user.gender.equals("male", true)) {
                genderTextView.text = getString(R.string.register_text_man)
            } else if (user.gender.equals("female", true)) {
                genderTextView.text = getString(R.string.register_text_woman)
            }
        }
    }

    /**
     * With a null configuration, the two verification views keep their current visibility and the
     * rest still runs. With appVerifyPhone false, both are hidden and the method returns before
     * the suffix, icon and link are touched.
     */
    private fun setUpPhoneVerified(user: User, country: Country) {

        val countryConfiguration = country.configuration

        if (countryConfiguration != null) {
            if (!countryConfiguration.appVerifyPhone) {
                checkPhoneVerified.visibility = View.GONE
                initVerificationProcess.visibility = View.GONE
                return
            } else {
                checkPhoneVerified.visibility = View.VISIBLE
                initVerificationProcess.visibility = View.VISIBLE
            }
        }

        phoneSuffixTextView.text = user.phoneNumberSuffix

        // The icon and the link text both follow phoneVerified: a check icon with the change
        // action, or a cross with the verify action.
        val drawableId = if (user.phoneVerified)
            R.drawable.ic_check_profile
        else R.drawable.ic_cross_profile

        val resourceDrawable = ContextCompat.getDrawable(requireContext(), drawableId)
        checkPhoneVerified.setImageDrawable(resourceDrawable)

        val initVerificationText = if (user.phoneVerified)
            getString(R.string.profile_phone_already_verified_change_action)
        else
            getString(R.string.profile_phone_verified_action)

        initVerificationProcess.text = initVerificationText
        // OR-ing the underline flag is idempotent, so repeated calls keep a single underline. The
        // click listener is replaced each time rather than added.
        initVerificationProcess.paintFlags = initVerificationProcess.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        initVerificationProcess.setOnClickListener {
            presenter.reverifyPhone(getString(R.string.alert_dialog_text_key_validate))
        }
    }

    /**
     * Edit mode fills the fields and password visibility only when a user is given. The suffix
     * field is enabled only when the configuration does not require verification and the phone is
     * not yet verified. For example, false and false enables it, and either being true disables
     * it. Without a configuration, its enabled state is left unchanged.
     */
    override fun changeToEditView(
        isEditView: Boolean,
        user: User?,
        countryConfiguration: CountryConfiguration?
    ) {

        if (isEditView) {
            layoutModeViewContainer.visibility = View.GONE
            showVoucherButton.visibility = View.GONE
            closeSessionButton.visibility = View.GONE
            layoutModeEditContainer.visibility = View.VISIBLE
            removeUserButton.visibility = View.VISIBLE
            user?.let { currentUser ->
                fillFields(currentUser)
                checkPasswordFields(currentUser)
                countryConfiguration?.let { configuration ->
                    phoneNumberSufixEdit.isEnabled = !(configuration.appVerifyPhone || currentUser.phoneVerified)
                }
            }
        } else {
            layoutModeViewContainer.visibility = View.VISIBLE
            showVoucherButton.visibility = View.VISIBLE
            closeSessionButton.visibility = View.VISIBLE
            layoutModeEditContainer.visibility = View.GONE
            removeUserButton.visibility = View.GONE
        }
    }

    /**
     * Hides the three password blocks for social users. Nothing here makes them visible again, so
     * for other users their visibility comes from the layout.
     */
    private fun checkPasswordFields(user: User) {
        if (user.isSocialUser) {
            passwordLayoutContainer.visible(false)
            newPasswordLayoutContainer.visible(false)
            confirmPasswordLayoutContainer.visible(false)
        }
    }

    /**
     * Password fields are cleared even when the snackbar cannot be shown. The snackbar appears
     * only while the fragment is added.
     */
    override fun showAlertConfirmation() {
        clearPasswordFields()
        if (mainLayoutContainer != null && isAdded) {
            Snackbar.make(mainLayoutContainer, R.string.alert_save_successful, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * The menu starts with edit visible and done hidden. Later switches go through
     * menuItemDoneVisible.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_profile, menu)
        menuItemEdit = menu.findItem(R.id.action_edit)
        menuItemDone = menu.findItem(R.id.action_done)
        menuItemDone?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {

        // Passing false to menuItemDoneVisible hides edit and shows done.
        R.id.action_edit -> {
            presenter.setEditMode(true)
            menuItemDoneVisible(false)
            true
        }

        // The keyboard is closed and old errors are cleared before saving, so only errors from
        // this validation are displayed.
        R.id.action_done -> {
            activity?.let { Utils.closeKeyboard(it) }
            clearErrors()
            saveProfile()
            true
        }

        else -> false
    }

    /**
     * Despite the parameter name, true shows edit and hides done, and false shows done and hides
     * edit.
     */
    override fun menuItemDoneVisible(menuItemDoneVisible: Boolean) {
        if (menuItemDoneVisible) {
            menuItemEdit?.isVisible = true
            menuItemDone?.isVisible = false
        } else {
            menuItemEdit?.isVisible = false
            menuItemDone?.isVisible = true
        }
    }

    override fun showGenericError() {

        (activity as? MainActivity)?.showBaseError(Failure.GenericFailure())

    }

    /**
     * initCPF sets the title row first, then the input is configured. For "BR" in edit mode the
     * hint gets a trailing "*"; for example, a document name "CPF" becomes "CPF*". An empty
     * document name hides both the input and its layout.
     */
    override fun setCpfHint(country: String) {
        initCPF(country)
        var cpfDocumentName = CPF.getCPFDocumentName(country)
        cpfDocumentName = if (country == "BR") {
            if (presenter.isEditMode) {
                "$cpfDocumentName*"
            } else {
                cpfDocumentName
            }
        } else {
            cpfDocumentName
        }

        if (cpfDocumentName.isNotEmpty()) {
            cpfEditText.visibility = View.VISIBLE
            cpfTextInput.visibility = View.VISIBLE
            cpfTextInput.isHintEnabled = true
            cpfTextInput.isHintAnimationEnabled = true
            cpfTextInput.hint = cpfDocumentName
            // Touching clears the field's own placeholder hint. Returning false lets the touch
            // still reach the EditText normally.
            cpfEditText.setOnTouchListener { _, _ ->
                cpfEditText.hint = ""
                false

            }

            // On losing focus, the floating hint is restored on the layout. Both listeners are
            // replaced, not stacked, each time this method runs.
            cpfEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    cpfTextInput.isHintEnabled = true
                    cpfTextInput.isHintAnimationEnabled = true
                    cpfTextInput.hint = cpfDocumentName
                }
            }

            updateInputType(country)
        } else {
            cpfEditText.visibility = View.GONE
            cpfTextInput.visibility = View.GONE
        }
    }

    /**
     * The previous "BR" watcher is removed from cpfEditText before any branch, so switching away
     * from "BR" leaves no CPF mask behind. Only "BR" installs a mask. "AR" and "CO" get a numeric
     * keyboard, and every other code gets plain text input. A null country changes nothing.
     */
    private fun updateInputType(country: String?) {
        country?.let {
            cpfEditText.removeTextChangedListener(cpfTextChangedListener)
            when (country) {
                "BR" -> {
                    cpfTextChangedListener = cpfTextInput.addMask(CpfMaskWatcher())
                    cpfEditText.inputType = InputType.TYPE_CLASS_TEXT
                }

                "AR", "CO" -> {
                    cpfEditText.inputType = InputType.TYPE_CLASS_NUMBER
                }
                else -> {
                    cpfEditText.inputType = InputType.TYPE_CLASS_TEXT
                }
            }
        }
    }

    override fun showTimeoutError() {
        val timeoutMesage = getString(R.string.error_timeout)
        dialogManager.showOneOptionDialog(timeoutMesage)
    }

    override fun showWrongOldPassword() {
        val message = getString(R.string.error_profile_old_password)
        dialogManager.showOneOptionDialog(message)
    }

    /**
     * Confirming calls presenter.save with the same user and the localized key string.
     */
    override fun showAgeWarning(user: User) {
        val message = getString(R.string.profile_age_warning)
        val positiveButton: () -> Unit = {
            presenter.save(user, getString(R.string.alert_dialog_text_key_validate))
        }
        dialogManager.showOneOptionDialog(
            message = message,
            positiveAction = positiveButton
        )
    }

    override fun showError(errorMessage: String) {
        dialogManager.showOneOptionDialog(errorMessage)
    }

    override fun showPasswordFormatError() {
        val message = getString(R.string.error_password_format)
        dialogManager.showOneOptionDialog(message)
    }

    /**
     * Confirming runs the full doLogout sequence, the same as showAlertLogoutSession.
     */
    override fun showErrorSession() {
        val message = getString(R.string.error_session_expired)
        dialogManager.showTwoOptionDialog(message, positiveAction = { doLogout() })
    }

    override fun showAlertLogoutSession() {
        val message = getString(R.string.alert_profile_logout_confirmation)
        dialogManager.showTwoOptionDialog(message, positiveAction = { doLogout() })
    }

    /**
     * First focuses and scrolls to the highest-priority field from getUpperMandatoryFieldError,
     * then sets each message in list order. Branches that call requestFocus run after that scroll,
     * so focus ends on the last of them. For example, [FirstNameRequired, CpfFormat] scrolls to
     * the name field but leaves focus on cpfTextInput.
     */
    override fun showError(errors: List<ValidationFailure>) {
        val focusComponent = getUpperMandatoryFieldError(errors)
        if (focusComponent != null) {
            focusComponent.requestFocus()
            scrollToView(profileSectionScroll, focusComponent)
        }

        errors.forEach {
            when (it) {
                ValidationFailure.FirstNameRequired -> nameTextInput.error = getString(R.string.error_required_field)
                ValidationFailure.LastNameRequired -> lastNameTextInput.error = getString(R.string.error_required_field)
                ValidationFailure.CpfFormat -> {
                    cpfTextInput.error = getString(R.string.error_not_valid_cpf)
                    cpfTextInput.requestFocus()
                }
                ValidationFailure.CpfEmpty -> {
                    cpfTextInput.error = getString(R.string.error_required_field)
                    cpfTextInput.requestFocus()
                }
                ValidationFailure.SuffixFormat -> {
                    inputPhoneNumberSufix.error = getString(R.string.error_phone_sufix_size)
                    inputPhoneNumberSufix.requestFocus()
                }
                ValidationFailure.PasswordRequired -> currentPasswordTextInput.error = getString(R.string.error_required_field)
                // This failure opens a dialog instead of setting a field error.
                ValidationFailure.PasswordFormat -> showPasswordFormatError()
                ValidationFailure.NewPasswordRequired -> newPasswordTextInput.error = getString(R.string.error_required_field)
                ValidationFailure.ConfirmationPasswordRequired -> confirmPasswordTextInput.error = getString(R.string.error_required_field)
                ValidationFailure.ConfirmationPasswordMatch -> {
                    newPasswordTextInput.error = getString(R.string.alert_validator_same_passwords)
                    newPasswordTextInput.requestFocus()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Computes the view's offset inside the scroll view, then posts the scroll so it runs after
     * the current message queue work, such as pending layout. Only the y offset is used for the
     * scroll.
     */
    private fun scrollToView(scroll: ScrollView, view: View) {
        val childOffset = Point().also { childOffset ->
            getDeepChildOffset(scroll, view.parent, view, childOffset)
        }

        scroll.post(Runnable { scroll.smoothScrollTo(0, childOffset.y) })
    }

    /**
     * Each step adds the child's left and top, which are relative to its direct parent, then
     * climbs one level until the parent is mainParent. For example, a view at top 40 inside a
     * container at top 300 that sits directly in the scroll view gives y = 340. The view must be
     * inside mainParent; otherwise the climb reaches a non-ViewGroup parent and the cast throws.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        } else {
            getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
        }
    }

    /**
     * Fixed top-to-bottom priority: name, last name, CPF format, phone suffix, new password or
     * match, confirmation. CpfEmpty and PasswordRequired are not listed, so when they appear
     * alone, showError neither focuses nor scrolls here.
     */
    private fun getUpperMandatoryFieldError(errors: List<ValidationFailure>): TextInputLayout? {
        return when {
            errors.contains(ValidationFailure.FirstNameRequired) -> nameTextInput
            errors.contains(ValidationFailure.LastNameRequired) -> lastNameTextInput
            errors.contains(ValidationFailure.CpfFormat) -> cpfTextInput
            errors.contains(ValidationFailure.SuffixFormat) -> inputPhoneNumberSufix
            errors.contains(ValidationFailure.NewPasswordRequired) ||
                    errors.contains(ValidationFailure.ConfirmationPasswordMatch) -> newPasswordTextInput
            errors.contains(ValidationFailure.ConfirmationPasswordRequired) -> confirmPasswordTextInput
            else -> null
        }
    }

    /**
     * Clears errors on both the TextInputLayouts and the raw phone and date fields, so the next
     * validation starts from a clean state.
     */
    private fun clearErrors() {
        nameTextInput.error = null
        lastNameTextInput.error = null
        currentPasswordTextInput.error = null
        newPasswordTextInput.error = null
        phoneNumberSufixEdit.error = null
        birthdateDatePicker.datePicker.error = null
        confirmPasswordTextInput.error = null
        cpfTextInput.error = null
        inputPhoneNumberSufix.error = null
    }

    /**
     * Runs only when presenter.user is non-null, and writes the edits into that object itself, so
     * it holds them even if validation later fails. This is also the retry for the SAVED_USER
     * no-connection state.
     */
    private fun saveProfile() {
        presenter.user?.let { user ->

            countriesTemp?.apply {
                user.countryProfile = this[countrySpinner.spinner.selectedItemPosition].code
            }

            user.firstname = nameEditText.text.toString()
            user.lastname = lastNameEditText.text.toString()
            // Utils.getGender gets the raw spinner position, whose order is fixed in initSpinners:
            // placeholder, man, woman.
            user.gender = Utils.getGender(genderSpinner.spinner.selectedItemPosition)

            user.phoneNumberSuffix = phoneNumberSufixEdit.text.toString()

            // The prefix is recomputed only for an unverified phone. If the fragment has no
            // context, it becomes null.
            user.phoneNumberPrefix = if (!user.phoneVerified) {
                context?.let {
                    calculatePhonePrefix(user, phoneHelper.loadCountryPrefixes())
                }
            } else {
                user.phoneNumberPrefix
            }

            // A hidden CPF field clears the stored value to "". A visible one is saved upper-cased
            // in the default locale.
            if (cpfEditText.visibility == View.VISIBLE) {
                user.cpf = cpfEditText.text.toString().uppercase(Locale.getDefault())
            } else {
                user.cpf = ""
            }

            //get date format with timezone:
            synchronized(dateFormatterTimeZone) {
                if (birthdateDatePicker.datePicker.text.toString().isNotEmpty()) {
                    userBirthDateCalendar?.time = Utils.stringToDate(birthdateDatePicker.datePicker.text.toString())
                    birthDateWithTimeZone = dateFormatterTimeZone.format(
                        Utils.stringToDate(
                            birthdateDatePicker.datePicker.text.toString()
                        )
                    )
                    user.birthDate = birthDateWithTimeZone
                }

            }

            user.oldPassword = currentPasswordEditText.text.toString()
            user.newPassword = newPasswordEditText.text.toString()
            user.confirmPassword = confirmPasswordEditText.text.toString()


            // Validation receives the mutated user plus the calendar that the date picker and the
            // lines above kept in sync with the field.
            presenter.validateProfile(
                user, userBirthDateCalendar,
                getString(R.string.alert_dialog_text_key_validate)
            )
        }

    }

    private fun clearPasswordFields() {
        currentPasswordEditText.setText("")
        newPasswordEditText.setText("")
        confirmPasswordEditText.setText("")
    }

    private fun navigateToCoupons() {
        context?.let { MyCouponsActivity.open(it) }
    }

    /**
     * After this the view properties throw, since requireView has no view, and the presenter is
     * told to detach.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDetachView()
    }

    fun changeToReadMode() {
        presenter.setEditMode(false)
    }

    /**
     * Marks the user as not identified and clears the saved city hub. It then opens the intro with
     * the image chosen in fillCountriesSpinner and finishes the host. With no activity, only the
     * preferences change.
     */
    override fun goToWelcome() {
        preferences.isIdentifiedUser = false
        PreferencesUtil.saveCityHub(context, "")
        activity?.let {
            IntroActivity.open(it, preferences.imgIntro)
            it.finish()
        }
    }

    /**
     * The country mask is attached before the setText calls, so the suffix text passes through it.
     */
    @SuppressLint("SetTextI18n")
    private fun fillFields(user: User) {

        val countryProfile = user.countryProfile.orEmpty()
        val numberSufixPhone = user.phoneNumberSuffix.orEmpty()

        checkMaskPhoneSuffix(countryProfile, phoneNumberSufixEdit, numberSufixPhone)

        nameEditText?.setText(user.firstname)
        lastNameEditText?.setText(user.lastname)
        phoneNumberSufixEdit?.setText(user.phoneNumberSuffix)
        user.cpf?.let {
            cpfEditText?.setText(it)
        }
        // The same date rule as the read view: the dd/MM/yyyy shape is kept, and other forms go
        // through Utils.stringFormatDate.
        if (user.birthDate != null && user.birthDate!!.isNotEmpty()) {
            if (!user.birthDate.isNullOrEmpty() && !user.birthDate!!.matches(Regex("\\d{2}/\\d{2}/\\d{4}"))) {
                birthdateDatePicker?.datePicker!!.setText(Utils.stringFormatDate(user.birthDate))
            } else
                birthdateDatePicker?.datePicker!!.setText(user.birthDate)
        }

        // Positions 0, 1 and 2 match the order initSpinners adds the entries. An unrecognised
        // non-empty gender keeps the current selection.
        if (TextUtils.isEmpty(user.gender)) {
            genderSpinner?.setSelection(0)
        } else {
            if (user.gender.equals("male", true)) {
                genderSpinner?.setSelection(1)
            } else if (user.gender.equals("female", true)) {
                genderSpinner?.setSelection(2)
            }
        }

        // countryProfile takes precedence over user.country. With no match, position stays 0 and
        // the first country is selected. Without a cached list, the spinner is left untouched.
        var position = 0

        countriesTemp?.let {
            for ((i, country) in it.withIndex()) {
                if (user.countryProfile == null) {
                    if (user.country.equals(country.code, true)) {
                        position = i
                        break
                    }
                } else {
                    if (user.countryProfile!!.equals(country.code, true)) {
                        position = i
                        break
                    }
                }
            }
            countrySpinner.setSelection(position)
        }
    }

    /**
     * The second parameter is the view that receives the new mask. The old watcher is detached
     * from both phone views regardless of which one it was on. "BR" gets two patterns, "AR" one,
     * and any other code, including null, gets the three-group pattern. The default "" means the
     * country listener only re-masks, without overwriting typed text.
     */
    private fun checkMaskPhoneSuffix(countryProfile: String?, phoneNumberSufix: TextView, numberSuffixPhone: String = "") {
        if (maskWatcher != null) {
            phoneSuffixTextView.removeTextChangedListener(maskWatcher)
            phoneNumberSufixEdit.removeTextChangedListener(maskWatcher)
            maskWatcher = null
        }

        when (countryProfile) {
            PostalCode.BRAZIL.code -> {
                maskWatcher = MaskBuilder.build(
                    "(##) ####-####", "(##) #####-####", phoneNumberSufix, null
                )
                phoneNumberSufix.addTextChangedListener(maskWatcher)
            }
            PostalCode.ARGENTINA.code -> {
                maskWatcher = MaskBuilder.build("## #### ####", phoneNumberSufix, null)
                phoneNumberSufix.addTextChangedListener(maskWatcher)
            }
            else -> {
                maskWatcher = MaskBuilder.build("(###) ###-####", phoneNumberSufix, null)
                phoneNumberSufix.addTextChangedListener(maskWatcher)
            }
        }
        if (numberSuffixPhone.isNotBlank()) {
            phoneNumberSufix.text = numberSuffixPhone
        }
    }

    /**
     * Gender entries are added in the order placeholder, man, woman, which fillFields and
     * saveProfile rely on. With no activity the gender adapter is null. The country adapter is set
     * later by fillCountriesSpinner.
     */
    private fun initSpinners() {
        val gender = ArrayList<String>()
        gender.add(getString(R.string.profile_choose_an_option))
        gender.add(getString(R.string.register_text_man))
        gender.add(getString(R.string.register_text_woman))
        val activity = activity
        val adapterGender: ArrayAdapter<*>? = activity?.let { ArrayAdapter(it, android.R.layout.simple_spinner_item, gender) }

        adapterGender?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        genderSpinner.spinner.adapter = adapterGender
        // Restyles the displayed selection, which is child 0 of the spinner. The cast expects the
        // TextView inflated from simple_spinner_item.
        genderSpinner.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                (parent.getChildAt(0) as TextView).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_text_input_color))
                    setTextSize(2, 14f)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        countrySpinner.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                (parent.getChildAt(0) as TextView).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_text_input_color))
                    setTextSize(2, 14f)
                }
                // Once countries are cached, selecting one re-applies the document hint and the
                // phone mask for that code, without clearing the typed suffix.
                countriesTemp?.let {
                    val countryCode = it[countrySpinner.spinner.selectedItemPosition].code
                    setCpfHint(countryCode)
                    checkMaskPhoneSuffix(countryCode, phoneNumberSufixEdit)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * The snackbar stays until dismissed. Its retry action repeats the operation that failed, and
     * the when covers all three states, so a listener is always set.
     */
    override fun showNoConnectionError(state: ProfileSectionPresenter.NoConnectionProfileSection) {
        val snackBar = Snackbar.make(mainLayoutContainer, R.string.error_no_internet, Snackbar.LENGTH_INDEFINITE)
        val listener = when (state) {
            ProfileSectionPresenter.NoConnectionProfileSection.SAVED_USER -> View.OnClickListener { saveProfile() }
            ProfileSectionPresenter.NoConnectionProfileSection.LOGOUT -> View.OnClickListener { doLogout() }
            ProfileSectionPresenter.NoConnectionProfileSection.DELETE_USER -> View.OnClickListener { showDeleteUserDialog() }
        }
        snackBar.setAction(R.string.action_retry, listener).setActionTextColor(resources.getColor(R.color.white)).show()
    }

    override fun showLoading() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar?.visibility = View.GONE
    }

    /**
     * Does nothing until setUserToReadView has created the calendar. With an empty field, the
     * picker opens on today's day and month, 18 years back. Otherwise it opens on the calendar
     * seeded from the field text.
     */
    private fun showDateTimeField() {
        val birthDateCalendar = userBirthDateCalendar ?: return
        val isEmpty: Boolean
        birthDateCalendar.time = Utils.stringToDate(birthdateDatePicker.datePicker.text.toString())
        isEmpty = birthdateDatePicker.datePicker.text.toString().isEmpty()

        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so months pass
        // through unchanged.
        val now = Calendar.getInstance()
        val selectedDay =
            if (isEmpty) now.get(Calendar.DAY_OF_MONTH) else birthDateCalendar.get(Calendar.DAY_OF_MONTH)
        val selectedMonth =
            if (isEmpty) now.get(Calendar.MONTH) else birthDateCalendar.get(Calendar.MONTH)
        val selectedYear =
            if (isEmpty) now.get(Calendar.YEAR) - 18 else birthDateCalendar.get(Calendar.YEAR)

        context?.let {
            // The callback mutates the shared calendar in place and writes dd/MM/yyyy text, so
            // saveProfile and validation see the chosen date.
            val datePickerDialog = DatePickerDialog(
                it,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    birthDateCalendar.set(year, month, dayOfMonth)
                    birthdateDatePicker.datePicker.text = dateFormatter.format(birthDateCalendar.time)
                },
                selectedYear,
                selectedMonth,
                selectedDay
            )

            // Capping maxDate at the current time keeps future dates out of the picker.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
    }

    /**
     * Ignored unless the fragment is added and a user is given. The first country matching
     * countryProfile is chosen, falling back to user.country when countryProfile is null. The
     * country.isEmpty() guards stop the search at the first hit, and that hit also stores the
     * intro image.
     */
    override fun fillCountriesSpinner(countries: List<Country>, user: User?) {
        if (isAdded) {
            var country = ""
            var position = 0
            if (user == null) {
                return
            }
            countriesTemp = countries
            val countriesList = ArrayList<String>()

            for ((index, c) in countries.withIndex()) {
                countriesList.add(c.name)
                if (user.countryProfile == null && country.isEmpty()) {
                    if (user.country.equals(c.code, true)) {
                        country = c.name
                        position = index
                        preferences.imgIntro = ViewUtils.selectImgTutorial(c.carousel, activity)
                    }
                } else if (user.countryProfile.equals(c.code, true) && country.isEmpty()) {
                    country = c.name
                    position = index
                    preferences.imgIntro = ViewUtils.selectImgTutorial(c.carousel, activity)
                }
            }

            // Past this point countriesTemp is set even if there is no context and the spinner is
            // never filled.
            val context = context ?: return

            val countriesAdapter = ArrayAdapter(
                context,
                android.R.layout.simple_spinner_item,
                countriesList
            )


            countriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            countrySpinner.spinner.adapter = countriesAdapter
            // The read view is filled only when some country's code equals
            // preferences.sessionCountry. With no match for the user's country, the name passed is
            // "" and position 0 is selected.
            countrySpinner.setSelection(position)
            countries.find { sessionCountry ->
                sessionCountry.code == preferences.sessionCountry
            }?.let { sessionCountryEntry ->
                setUserToReadView(user, country, sessionCountryEntry)
            }
        }
    }

    /**
     * An empty code hides the document container. Otherwise it is shown with the document name as
     * title, or hidden when the name is empty.
     */
    private fun initCPF(country: String) {
        when {
            country.isEmpty() -> {
                cpfLayoutContainer.visibility = View.GONE
                cpfTitleTextView.text = ""
            }
            CPF.getCPFDocumentName(country).isNotEmpty() -> {
                cpfTitleTextView.text = CPF.getCPFDocumentName(country)
                cpfLayoutContainer.visibility = View.VISIBLE
            }
            else -> {
                cpfTitleTextView.text = ""
                cpfLayoutContainer.visibility = View.GONE
            }
        }
    }

    /**
     * The read-only CPF text is set, then masked only when user.country, not countryProfile, is
     * "BR".
     */
    override fun fillCPF(user: User?) {
        cpfTextView.text = user?.cpf
        setUpMask(user?.country)
    }

    private fun setUpMask(country: String?) {
        when (country) {
            "BR" -> addCpfRneMask(cpfTextView)
        }
    }

    /**
     * Reformats the current text with the shared cpfMask. Blank text is replaced by "".
     */
    private fun addCpfRneMask(textView: TextView) {
        val lastTypedText = textView.text
        textView.text = if (lastTypedText.isNotBlank()) {
            val textWithMask = cpfMask.addMask(textView.text.toString())
            textWithMask
        } else ""
    }

    /**
     * Hard cast: this requires a MainActivity host, like onCreate.
     */
    override fun showReverifyDialog(whatsappDeeplink: String) {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.showVerificationTutorial(whatsappDeeplink)
    }

    /**
     * The flag comes from the newInstance argument read in initViews. When it is false, nothing
     * happens.
     */
    override fun checkIfPhoneVerificationProcessMustBeShown(whatsappDeeplink: String) {
        if (openValidationPhoneProcess) {
            presenter.checkVerifyDialog(whatsappDeeplink)
        }
    }

    companion object {
        const val MUST_SHOW_PHONE_VALIDATION_PROCESS = "mustShowPhoneValidationProcess"

        /**
         * The flag travels in the arguments bundle, so it survives the fragment being recreated,
         * and initViews reads it back.
         */
        fun newInstance(mustShowPhoneValidationProcess: Boolean): ProfileSectionFragment {
            return ProfileSectionFragment().apply {

                val bundle = Bundle().apply {
                    putBoolean(MUST_SHOW_PHONE_VALIDATION_PROCESS, mustShowPhoneValidationProcess)
                }

                arguments = bundle
            }
        }

    }


}

/**
 * Each property calls requireView().findViewById on every access, with no caching. It throws
 * IllegalStateException when the fragment has no view, and a NullPointerException through !! when
 * the id is missing from the inflated layout.
 */
private val androidx.fragment.app.Fragment.profileSectionScroll: android.widget.ScrollView get() = requireView().findViewById(R.id.profileSectionScroll)!!
private val androidx.fragment.app.Fragment.phonePrefixLayoutContainer: android.view.View get() = requireView().findViewById(R.id.phonePrefixLayoutContainer)!!
private val androidx.fragment.app.Fragment.showVoucherButton: android.view.View get() = requireView().findViewById(R.id.showVoucherButton)!!
private val androidx.fragment.app.Fragment.closeSessionButton: android.view.View get() = requireView().findViewById(R.id.closeSessionButton)!!
private val androidx.fragment.app.Fragment.removeUserButton: android.view.View get() = requireView().findViewById(R.id.removeUserButton)!!
private val androidx.fragment.app.Fragment.nameTextView: android.widget.TextView get() = requireView().findViewById(R.id.nameTextView)!!
private val androidx.fragment.app.Fragment.lastNameTextView: android.widget.TextView get() = requireView().findViewById(R.id.lastNameTextView)!!
private val androidx.fragment.app.Fragment.phoneNumberPrefixText: android.widget.TextView get() = requireView().findViewById(R.id.phoneNumberPrefixText)!!
private val androidx.fragment.app.Fragment.mcIdTextView: android.widget.TextView get() = requireView().findViewById(R.id.mcIdTextView)!!
private val androidx.fragment.app.Fragment.debugGroup: android.view.View get() = requireView().findViewById(R.id.debugGroup)!!
private val androidx.fragment.app.Fragment.birthdateTextView: android.widget.TextView get() = requireView().findViewById(R.id.birthdateTextView)!!
private val androidx.fragment.app.Fragment.countryTextView: android.widget.TextView get() = requireView().findViewById(R.id.countryTextView)!!
private val androidx.fragment.app.Fragment.genderTextView: android.widget.TextView get() = requireView().findViewById(R.id.genderTextView)!!
private val androidx.fragment.app.Fragment.checkPhoneVerified: android.widget.ImageView get() = requireView().findViewById(R.id.checkPhoneVerified)!!
private val androidx.fragment.app.Fragment.initVerificationProcess: android.widget.TextView get() = requireView().findViewById(R.id.initVerificationProcess)!!
private val androidx.fragment.app.Fragment.phoneSuffixTextView: android.widget.TextView get() = requireView().findViewById(R.id.phoneSuffixTextView)!!
private val androidx.fragment.app.Fragment.layoutModeViewContainer: android.view.View get() = requireView().findViewById(R.id.layoutModeViewContainer)!!
private val androidx.fragment.app.Fragment.layoutModeEditContainer: android.view.View get() = requireView().findViewById(R.id.layoutModeEditContainer)!!
private val androidx.fragment.app.Fragment.phoneNumberSufixEdit: android.widget.TextView get() = requireView().findViewById(R.id.phoneNumberSufixEdit)!!
private val androidx.fragment.app.Fragment.passwordLayoutContainer: android.view.View get() = requireView().findViewById(R.id.passwordLayoutContainer)!!
private val androidx.fragment.app.Fragment.newPasswordLayoutContainer: android.view.View get() = requireView().findViewById(R.id.newPasswordLayoutContainer)!!
private val androidx.fragment.app.Fragment.confirmPasswordLayoutContainer: android.view.View get() = requireView().findViewById(R.id.confirmPasswordLayoutContainer)!!
/**
 * Typed as TextInputLayout because the fragment uses its hint, hint animation and error APIs.
 */
private val androidx.fragment.app.Fragment.cpfTextInput: TextInputLayout get() = requireView().findViewById(R.id.cpfTextInput)!!
private val androidx.fragment.app.Fragment.nameEditText: android.widget.TextView get() = requireView().findViewById(R.id.nameEditText)!!
private val androidx.fragment.app.Fragment.lastNameEditText: android.widget.TextView get() = requireView().findViewById(R.id.lastNameEditText)!!
private val androidx.fragment.app.Fragment.currentPasswordEditText: android.widget.TextView get() = requireView().findViewById(R.id.currentPasswordEditText)!!
private val androidx.fragment.app.Fragment.newPasswordEditText: android.widget.TextView get() = requireView().findViewById(R.id.newPasswordEditText)!!
private val androidx.fragment.app.Fragment.confirmPasswordEditText: android.widget.TextView get() = requireView().findViewById(R.id.confirmPasswordEditText)!!
private val androidx.fragment.app.Fragment.cpfLayoutContainer: android.view.View get() = requireView().findViewById(R.id.cpfLayoutContainer)!!
private val androidx.fragment.app.Fragment.cpfTitleTextView: android.widget.TextView get() = requireView().findViewById(R.id.cpfTitleTextView)!!
private val androidx.fragment.app.Fragment.cpfTextView: android.widget.TextView get() = requireView().findViewById(R.id.cpfTextView)!!
