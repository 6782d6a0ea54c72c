/*
 * Shows the signed-in user's profile as a read-only summary and switches it to an edit form;
 * loading, validation, saving, logout and account deletion are handed to the injected presenter.
 * The fragment implements ProfileSectionView and attaches itself as the presenter's view in
 * onActivityCreated, then detaches in onDestroyView. initUi wires listeners and the gender adapter
 * before asking for the user, and setUserToReadView, changeToEditView, setCpfHint and fillCPF then
 * fill the two layouts. The Edit and Done menu items flip presenter.isEditMode; Done copies the
 * form into the presenter's User and calls validateProfile, and validation failures come back
 * through showError(list). Shared mutable state is limited to the single phone mask watcher, the
 * CPF watcher, the birth-date calendar and its formatted string, and every view is fetched on each
 * access through the file-private extension properties at the bottom.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.profile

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
import android.widget.ArrayAdapter
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.domain.middleware.configuration.CountryConfiguration
import com.torravio.mcdonalds.core.domain.data.CPF
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.PhoneHelper
import com.torravio.mcdonalds.core.utils.PostalCode
import com.torravio.mcdonalds.presentation.modules.main.profile.ProfileSectionPresenter
import com.torravio.mcdonalds.presentation.modules.main.profile.ProfileSectionView
import com.torravio.mcdonalds.presentation.validator.ValidationFailure
import com.torravio.mcdonalds.ui.extensions.gone
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.mycoupons.MyCouponsActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.profile.utils.addMask
import com.torravio.mcdonaldsbr.oldApp.modules.main.profile.utils.MaskBuilder
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.oldApp.utils.extension.visible
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.MenuOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.NavigatorOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsOwner
import com.torravio.mcdonaldsbr.ui.commons.ShowMessageDispatcherOwner
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
import com.torravio.mcdonaldsbr.ui.watchers.CpfMaskWatcher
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
    lateinit var presenter: ProfileSectionPresenter

    @Inject
    lateinit var dialogManager: DialogManager
    @Inject
    lateinit var phoneHelper: PhoneHelper
    @Inject
    lateinit var preferences: Preferences

    /**
     * Null until onCreateOptionsMenu runs; menuItemDoneVisible uses safe calls, so toggling before
     * the menu exists does nothing.
     */
    private var menuItemEdit: MenuItem? = null
    private var menuItemDone: MenuItem? = null
    /**
     * The one phone mask watcher currently attached, to either the read-only or the editable
     * suffix view; checkMaskPhoneSuffix detaches it from both before building a new one, so masks
     * never stack.
     */
    private var maskWatcher: TextWatcher? = null
    /**
     * Not attached to any field; addCpfRneMask only uses it to format the read-only CPF text once.
     */
    private val cpfMask = CpfMaskWatcher()
    /**
     * Watcher attached to the CPF input for Brazil; updateInputType removes it before each change
     * of input type, so repeated calls leave at most one attached.
     */
    private var cpfTextChangedListener: TextWatcher? = null

    /**
     * Stays null until setUserToReadView creates it, and showDateTimeField does nothing while it
     * is null; it is also handed to validateProfile on save.
     */
    private var userBirthDateCalendar: Calendar? = null
    /**
     * SimpleDateFormat is not thread-safe, which is why every use of both formatters sits inside a
     * synchronized block on the formatter itself.
     */
    private val dateFormatter: SimpleDateFormat =
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    /**
     * The quoted 'Z' is literal text and no zone conversion is applied, so a field reading
     * 05/03/1990 becomes 1990-03-05T00:00:00Z using the formatter's default zone.
     */
    private val dateFormatterTimeZone =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    private var birthDateWithTimeZone: String? = null
    /**
     * Set once in initViews and read by checkIfPhoneVerificationProcessMustBeShown.
     */
    private var openValidationPhoneProcess: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the system never calls onCreateOptionsMenu, and the Edit/Done items would
        // not exist.
        setHasOptionsMenu(true)
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_PROFILE)
        // Clears any loading overlay that is still showing from the previous screen.
        findInHierarchy<LoadingOverlay>()?.loading(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile_section_layout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reading the lateinit presenter throws UninitializedPropertyAccessException when
        // injection has not filled it; the catch logs and sends the user to homeFragment instead
        // of crashing.
        try {
            presenter.view = this
        } catch (e: UninitializedPropertyAccessException) {
            Timber.e(e, "presenterOld.view = this")
            findNavController().navigate(R.id.homeFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findInHierarchy<WindowBarsOwner>()?.setWindowBarsConfig(WindowBarsConfig.showBars)
    }

    /**
     * initViews must run before loadUser: fillFields reads autoGender.adapter, which initSpinners
     * sets, so filling the form first would fail.
     */
    override fun initUi() {
        findInHierarchy<MenuOwner>()?.selectInBottomNavigationOrMore(R.id.profileFragment)
        initViews()
        loadUser()
    }

    fun changeToReadMode() {
        presenter.isEditMode = false
    }

    fun loadUser() {
        presenter.loadUser(
            true,
            getString(R.string.alert_dialog_text_key_validate)
        )
    }

    private fun initViews() {
        // True only when the navigator's additional info is exactly "/phonevalidation"; with no
        // NavigatorOwner in the hierarchy the comparison is against null and gives false.
        openValidationPhoneProcess =
            findInHierarchy<NavigatorOwner>()?.getAdditionalInfo(true) == "/phonevalidation"
        context?.let {
            cpfEditText.setHintTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.grey_text_input_color
                )
            )
        }

        showVoucherButton.setOnClickListener {
            navigateToCoupons()
        }

        closeSessionButton.setOnClickListener {
            presenter.showAlertLogoutSession()
        }

        // The listener goes on the inner datePicker TextView, not on the birthdateDatePicker
        // container.
        birthdateDatePicker.datePicker.setOnClickListener {
            showDateTimeField()
        }

        removeUserButton.setOnClickListener { showDeleteUserDialog() }

        initSpinners()
        filterEmojisOnEditTexts()
    }

    private fun filterEmojisOnEditTexts() {
        // Rejects the whole inserted chunk when any character is a surrogate (the halves of
        // characters outside the Basic Multilingual Plane, such as most emoji) or an OTHER_SYMBOL;
        // returning "" drops everything typed or pasted in that edit, so pasting "Ana" followed by
        // an emoji inserts nothing. Returning null keeps the source unchanged.
        val filter = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                val type = Character.getType(source[i])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return@InputFilter ""
                }
            }
            null
        }
        val fixSize = InputFilter.LengthFilter(FIELD_MAX_SIZE)
        // LengthFilter runs first and trims input to FIELD_MAX_SIZE (50) characters, and the
        // symbol filter then checks what remains.
        val filters = arrayOf(fixSize, filter)
        nameEditText.filters = filters
        lastNameEditText.filters = filters
    }

    private fun showDeleteUserDialog() {
        // No negative callback is passed, so cancelling only dismisses the dialog and deleteUser
        // runs only on accept.
        dialogManager.showTwoOptionDialog(
            message = getString(R.string.profile_remove_account_message),
            positiveText = getString(R.string.alert_dialog_button_accept),
            negativeText = getString(R.string.alert_dialog_button_cancel),
            positiveCallback = presenter::deleteUser,
        )
    }

    /**
     * Clears the Facebook SDK's current token and the presenter session, then goes to the older
     * main's home; doLogout does the same first two steps but ends on the welcome screen.
     */
    override fun goToHomeWithLogout() {
        AccessToken.setCurrentAccessToken(null)
        presenter.logoutUser()
        goToHomeLoggedOut()
    }

    private fun goToHomeLoggedOut() {
        // Same preference reset as goToWelcome, done before the new screen opens.
        preferences.isIdentifiedUser = false
        preferences.cityHub = ""
        // Its host, the older main, opens again on its home (there is no NavController there).
        com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity.open(activity)
    }

    override fun doLogout() {
        AccessToken.setCurrentAccessToken(null)
        presenter.logoutUser()
        goToWelcome()
    }

    /**
     * Always shows the read layout first through changeToEditView(false), then fills the read-only
     * views.
     */
    override fun setUserToReadView(
        user: User?,
        countryName: String?,
        configuration: CountryConfiguration?,
    ) {
        changeToEditView(false, user, configuration, countryName)
        // Masks the read-only suffix view for the user's country; because maskWatcher is shared,
        // this moves the mask away from the edit field if fillFields had attached it there.
        checkMaskPhoneSuffix(user?.country.orEmpty(), phoneSuffixTextView, user?.phoneNumberSuffix.orEmpty())
        nameTextView.text = user?.firstname
        lastNameTextView.text = user?.lastname
        emailTextView.text = user?.email
        // The verified icon and action are only updated when a user exists; with a null user they
        // keep their previous state.
        if(user != null) {
            setUpPhoneVerified(user, configuration)
        }
        phoneNumberPrefixText.text = user?.phoneNumberPrefix

        mcIdTextView.text = user?.mcId

        debugGroup.gone()

        // A birthDate already in dd/MM/yyyy, such as 05/03/1990, matches the regex and is shown as
        // it is; any other form, such as 1990-03-05T00:00:00Z, goes through
        // Utils.stringFormatDate.
        if (!user?.birthDate.isNullOrEmpty()) {
            val isCorrectFormat = user?.birthDate is String && user.birthDate?.matches("\\d{2}/\\d{2}/\\d{4}".toRegex()) ?: false
            if (isCorrectFormat) {
                birthdateTextView.text = user?.birthDate
            } else {
                birthdateTextView.text = Utils.stringFormatDate(user?.birthDate)
            }
        } else {
            birthdateTextView.text = ""
        }
        // The calendar is seeded from the edit form's date field text, not from user.birthDate, so
        // it reflects whatever fillFields last put there.
        userBirthDateCalendar = Calendar.getInstance().apply {
            time = Utils.stringToDate(birthdateDatePicker.datePicker.text.toString())
        }

        countryTextView.text = countryName
        // Matching ignores case, so "MALE" and "male" both map to the man label; null or any other
        // value shows an empty string.
        genderTextView.text = when {
            user?.gender.equals("male", ignoreCase = true) -> getString(R.string.register_text_man)
            user?.gender.equals(
                "female",
                ignoreCase = true,
            ) -> getString(R.string.register_text_woman)
            else -> ""
        }
    }

    private fun setUpPhoneVerified(
        user: User,
        countryConfiguration: CountryConfiguration?
    ) {
        // With a null configuration the visibility is left as it is and the method carries on to
        // fill the icon and action; only appVerifyPhone == false hides both views and returns
        // early.
        countryConfiguration?.let {
            if (!it.appVerifyPhone) {
                checkPhoneVerified.visibility = View.GONE
                initVerificationProcess.visibility = View.GONE
                return
            } else {
                checkPhoneVerified.visibility = View.VISIBLE
                initVerificationProcess.visibility = View.VISIBLE
            }
        }

        phoneSuffixTextView.text = user.phoneNumberSuffix
        // The drawable is a check for a verified phone and a cross otherwise, and the action text
        // switches between the change and verify wording the same way.
        val imageResId = if (user.phoneVerified) R.drawable.ic_check_profile
        else R.drawable.ic_cross_profile

        checkPhoneVerified.setImageDrawable(ContextCompat.getDrawable(requireContext(), imageResId))
        initVerificationProcess.apply {
            text = if (user.phoneVerified) getString(R.string.profile_phone_already_verified_change_action)
                else getString(R.string.profile_phone_verified_action)
            // OR-ing keeps the existing paint flags and only adds underline.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                // The click calls reverifyPhone whether or not the phone is already verified.
                presenter.reverifyPhone(getString(R.string.alert_dialog_text_key_validate))
            }
        }
    }

    override fun changeToEditView(
        isEditView: Boolean,
        user: User?,
        countryConfiguration: CountryConfiguration?,
        countryName: String?
    ) {
        // Edit mode swaps the two containers, hides the voucher and logout buttons and shows the
        // delete button; read mode reverses exactly those five views.
        if (isEditView) {
            analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_PROFILE_EDIT)
            layoutModeViewContainer.isVisible = false
            showVoucherButton.isVisible = false
            closeSessionButton.isVisible = false
            layoutModeEditContainer.isVisible = true
            removeUserButton.isVisible = true
            countryEdit.setText(countryName)
            user?.let {
                fillFields(it)
                checkPasswordFields(it)
                // The suffix can be edited only when the country does not require in-app
                // verification and the phone is not verified yet: appVerifyPhone=true keeps it
                // disabled, while false with phoneVerified=false enables it. With a null
                // configuration the enabled state is left unchanged.
                countryConfiguration?.let { config ->
                    phoneNumberSufixEdit.isEnabled = !config.appVerifyPhone && !it.phoneVerified
                }
                phoneNumberPrefixEdit.setText(it.phoneNumberPrefix)
            }
        } else {
            layoutModeViewContainer.isVisible = true
            showVoucherButton.isVisible = true
            closeSessionButton.isVisible = true
            layoutModeEditContainer.isVisible = false
            removeUserButton.isVisible = false
        }
    }

    private fun checkPasswordFields(user: User) {
        // Only ever hides the three password sections; nothing in this class shows them again, so
        // they stay hidden for a social user for as long as the view lives.
        if (user.isSocialUser) {
            passwordLayoutContainer.visible(false)
            newPasswordLayoutContainer.visible(false)
            confirmPasswordLayoutContainer.visible(false)
        }
    }

    override fun showAlertConfirmation() {
        // Clears the password fields so a saved password does not stay in the form for the next
        // save.
        clearPasswordFields()
        if (mainLayoutContainer != null && isAdded) {
            Snackbar.make(mainLayoutContainer, R.string.alert_save_successful, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_profile, menu)
        menuItemEdit = menu.findItem(R.id.action_edit)
        menuItemDone = menu.findItem(R.id.action_done)
        // The menu starts in read state: Edit is visible and Done is hidden.
        menuItemDone?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                activity?.let {
                    // Closes the keyboard and clears stale inline errors before saving, so only
                    // the errors from the new validation remain visible.
                    Utils.closeKeyboard(activity)
                }
                clearErrors()
                saveProfile()
                true
            }
            R.id.action_edit -> {
                presenter.isEditMode = true
                // Passing false shows Done and hides Edit; see menuItemDoneVisible for the
                // mapping.
                menuItemDoneVisible(false)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * The flag works opposite to its name: true shows Edit and hides Done, and false shows Done
     * and hides Edit.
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
        // Uses a Failure type from a different package, written out in full, not the imported
        // Failure.
        findInHierarchy<ShowMessageDispatcherOwner>()?.showBaseError(com.norvevex.mcdonalds.core_domain.failure.Failure.GenericFailure())
    }

    /**
     * initCPF sets up the read-only title first; the hint below belongs to the editable CPF field.
     */
    override fun setCpfHint(country: String) {
        initCPF(country)

        var cpfHint = CPF.getCPFDocumentName(country)

        // For Brazil in edit mode the document name gets a "*" suffix, so a name X becomes X*;
        // other countries and read mode keep the name unchanged.
        cpfHint = if (country == "BR" && presenter.isEditMode) cpfHint.plus("*")
                else cpfHint

        val input = cpfTextInput

        if (cpfHint.isNotEmpty()) {
            cpfEditText.visibility = View.VISIBLE
            input.visibility = View.VISIBLE
            input.isHintEnabled = true
            input.isHintAnimationEnabled = true
            input.hint = cpfHint
            // Touching clears the EditText's own hint so it does not overlap the layout's floating
            // hint; returning false lets the touch continue to normal handling.
            cpfEditText.setOnTouchListener { _, _ ->
                cpfEditText.setHint("")
                false
            }
            // Runs when the field loses focus and puts the floating hint back on the layout. Each
            // call of setCpfHint replaces both this listener and the touch listener.
            cpfEditText.setOnFocusChangeListener { _, hadFocus ->
                if (!hadFocus) {
                    input.isHintEnabled = true
                    input.isHintAnimationEnabled = true
                    input.hint = cpfHint
                }
            }
            updateInputType(country)
        } else {
            // With no document name for the country, the CPF input and its layout are both removed
            // from the form.
            cpfEditText.visibility = View.GONE
            input.visibility = View.GONE
        }
    }

    /**
     * With a null country nothing changes. Otherwise the old CPF watcher is removed first; Brazil
     * gets a fresh CpfMaskWatcher with a text keyboard, AR and CO get a numeric keyboard with no
     * mask, and every other country gets plain text.
     */
    private fun updateInputType(country: String?) {
        country?.let {
            cpfEditText.removeTextChangedListener(cpfTextChangedListener)
            cpfEditText.inputType = when (country) {
                "BR" -> {
                    cpfTextChangedListener = cpfTextInput.addMask(CpfMaskWatcher())
                    InputType.TYPE_CLASS_TEXT
                }
                "AR", "CO" -> {
                    InputType.TYPE_CLASS_NUMBER
                }
                else -> {
                    InputType.TYPE_CLASS_TEXT
                }
            }
        }
    }

    override fun showTimeoutError() {
        dialogManager.showOneOptionDialog(
            message = getString(R.string.error_timeout)
        )
    }

    override fun showWrongOldPassword() {
        dialogManager.showOneOptionDialog(
            message = getString(R.string.error_profile_old_password)
        )
    }

    override fun showAgeWarning(user: User) {
        // Accepting calls presenter.save with the user passed in; dismissing saves nothing.
        dialogManager.showOneOptionDialog(
            message = getString(R.string.profile_age_warning),
            acceptListener = { presenter.save(user, getString(R.string.alert_dialog_text_key_validate)) }
        )
    }

    override fun showError(errorMessage: String) {
        dialogManager.showOneOptionDialog(
            message = errorMessage
        )
    }

    override fun showPasswordFormatError() {
        dialogManager.showOneOptionDialog(
            message = getString(R.string.error_password_format)
        )
    }

    override fun showErrorSession(onConfirm: () -> Unit, onCancel: () -> Unit) {
        dialogManager.showTwoOptionDialog(
            message = getString(R.string.error_session_expired),
            positiveCallback = onConfirm,
            negativeCallback = onCancel
        )
    }

    override fun showAlertLogoutSession(onConfirm: () -> Unit) {
        dialogManager.showTwoOptionDialog(
            message = getString(R.string.alert_profile_logout_confirmation),
            positiveCallback = onConfirm
        )
    }

    /**
     * Finds the topmost failing field, focuses it and scrolls to it, then sets every inline error.
     * Several branches request focus on their own field, so focus is requested on the topmost
     * field again at the end to keep it there.
     */
    override fun showError(errors: List<ValidationFailure>) {
        val upperError = getUpperMandatoryFieldError(errors)
        if (upperError != null) {
            upperError.requestFocus()
            val mainLayout = requireView().findViewById<ScrollView>(R.id.profileSectionScroll)
            scrollToView(mainLayout, upperError)
        }
        errors.forEach {error ->
            when(error) {
                ValidationFailure.FirstNameRequired -> {
                    // Removing the error icon leaves only the message text on the field.
                    nameTextInput.errorIconDrawable = null
                    nameTextInput.error = getString(R.string.error_required_field)
                }
                ValidationFailure.LastNameRequired -> {
                    lastNameTextInput.errorIconDrawable = null
                    lastNameTextInput.error = getString(R.string.error_required_field)
                }
                ValidationFailure.CpfFormat -> {
                    cpfTextInput.errorIconDrawable = null
                    cpfTextInput.error = getString(R.string.error_not_valid_cpf)
                    cpfTextInput.requestFocus()
                }
                ValidationFailure.CpfEmpty -> {
                    cpfTextInput.errorIconDrawable = null
                    cpfTextInput.error = getString(R.string.error_required_field)
                    cpfTextInput.requestFocus()
                }
                ValidationFailure.SuffixFormat -> {
                    inputPhoneNumberSufix.errorIconDrawable = null
                    inputPhoneNumberSufix.error = getString(R.string.error_phone_sufix_size)
                    inputPhoneNumberSufix.requestFocus()
                }
                ValidationFailure.PasswordRequired -> {
                    currentPasswordTextInput.errorIconDrawable = null
                    currentPasswordTextInput.error = getString(R.string.error_required_field)
                }
                ValidationFailure.PasswordFormat -> {
                    // A password format failure is shown as a dialog, not as an inline error.
                    showPasswordFormatError()
                }
                ValidationFailure.NewPasswordRequired -> {
                    newPasswordTextInput.errorIconDrawable = null
                    newPasswordTextInput.error = getString(R.string.error_required_field)
                }
                ValidationFailure.ConfirmationPasswordRequired -> {
                    confirmPasswordTextInput.errorIconDrawable = null
                    confirmPasswordTextInput.error = getString(R.string.error_required_field)
                }
                ValidationFailure.ConfirmationPasswordMatch -> {
                    newPasswordTextInput.errorIconDrawable = null
                    newPasswordTextInput.error = getString(R.string.alert_validator_same_passwords)
                    newPasswordTextInput.requestFocus()
                }
                else -> {}
            }
        }
        upperError?.requestFocus()
    }

    private fun scrollToView(scroll: ScrollView, view: View) {
        val offset = Point()
        getDeepChildOffset(scroll, view.parent, view, offset)
        // The offset is computed right away, but the scroll is posted so it runs after any pending
        // layout. The 50 px keeps a margin above the field: a field at y=820 scrolls to 770.
        scroll.post {
            scroll.scrollTo(0, offset.y - 50)
        }
    }

    /**
     * Walks from the child up to mainParent and adds each level's left and top: a field with top
     * 20 inside a container with top 800 gives y=820. The child must sit inside mainParent;
     * otherwise the walk reaches a parent that is not a ViewGroup and the cast throws.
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
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    /**
     * The first match in this fixed order wins, so [SuffixFormat, LastNameRequired] picks
     * lastNameTextInput. CpfEmpty and PasswordFormat never pick a field here, so on their own they
     * cause no scroll.
     */
    private fun getUpperMandatoryFieldError(errors: List<ValidationFailure>): TextInputLayout? {
        return when {
            errors.contains(ValidationFailure.FirstNameRequired) -> {
                nameTextInput
            }
            errors.contains(ValidationFailure.LastNameRequired) -> {
                lastNameTextInput
            }
            errors.contains(ValidationFailure.CpfFormat) -> {
                cpfTextInput
            }
            errors.contains(ValidationFailure.SuffixFormat) -> {
                inputPhoneNumberSufix
            }
            errors.contains(ValidationFailure.PasswordRequired) -> {
                currentPasswordTextInput
            }
            errors.contains(ValidationFailure.NewPasswordRequired) ||
                    errors.contains(ValidationFailure.ConfirmationPasswordMatch) -> {
                newPasswordTextInput
            }
            errors.contains(ValidationFailure.ConfirmationPasswordRequired) -> {
                confirmPasswordTextInput
            }
            else -> null
        }
    }

    /**
     * Resets every inline error that showError can set, and also the errors on the phone suffix
     * and date text views.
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

    private fun saveProfile() {
        // Writes the form values into the User returned by presenter.getUser(), then asks the
        // presenter to validate; if there is no user, nothing happens. Gender is not read here
        // because the dropdown listener in initSpinners writes it straight away.
        presenter.getUser()?.let { user ->
            user.firstname = nameEditText.text.toString()
            user.lastname = lastNameEditText.text.toString()
            user.phoneNumberSuffix = phoneNumberSufixEdit.text.toString()

            // A hidden CPF field saves an empty CPF; a visible one is saved in upper case.
            if (cpfEditText.visibility == View.VISIBLE) {
                user.cpf = cpfEditText.text.toString().uppercase()
            } else {
                user.cpf = ""
            }

            synchronized(dateFormatterTimeZone) {
                // An empty date field leaves user.birthDate unchanged. Otherwise the calendar is
                // reset from the text, and the text is stored in the formatter's
                // yyyy-MM-dd'T'HH:mm:ss'Z' form.
                if (birthdateDatePicker.datePicker.text.toString().isNotEmpty()) {
                    userBirthDateCalendar?.time = Utils.stringToDate(birthdateDatePicker.datePicker.text.toString())
                    birthDateWithTimeZone = dateFormatterTimeZone.format(Utils.stringToDate(birthdateDatePicker.datePicker.text.toString()))
                    user.birthDate = birthDateWithTimeZone
                }
            }

            // Password fields are copied as they are, empty ones included; validateProfile decides
            // which combinations are errors.
            user.oldPassword = currentPasswordEditText.text.toString()
            user.newPassword = newPasswordEditText.text.toString()
            user.confirmPassword = confirmPasswordEditText.text.toString()
            presenter.validateProfile(
                user,
                userBirthDateCalendar,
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

    override fun goToWelcome() {
        preferences.isIdentifiedUser = false
        preferences.cityHub = ""
        // The older welcome is the older intro (the older main, its host, has no NavController).
        activity?.let { IntroActivity.open(it, preferences.imgIntro) }
    }

    private fun fillFields(user: User) {
        // Masks the editable suffix for the user's country and moves the shared watcher off the
        // read-only view.
        checkMaskPhoneSuffix(
            countryEdit = phoneNumberSufixEdit,
            countryCode = user.country,
            numberSuffixPhone = user.phoneNumberSuffix.orEmpty(),
        )
        nameEditText.setText(user.firstname)
        lastNameEditText.setText(user.lastname)
        phoneNumberSufixEdit.setText(user.phoneNumberSuffix)
        // A null CPF leaves whatever text the field already has.
        user.cpf?.let { cpfEditText.setText(it) }

        if (user.birthDate?.isNotEmpty() == true) {
            val isCorrectFormat = user.birthDate?.matches("\\d{2}/\\d{2}/\\d{4}".toRegex()) ?: false
            if (isCorrectFormat) {
                birthdateDatePicker.datePicker.setText(user.birthDate)
            } else {
                birthdateDatePicker.datePicker.setText(Utils.stringFormatDate(user.birthDate))
            }
        }

        // These indexes match the option order in initSpinners: empty or null gives 0 (choose an
        // option), male 1, female 2, and any other value 3 (no information).
        val currentGender = when {
            TextUtils.isEmpty(user.gender) -> 0
            user.gender.equals("male", ignoreCase = true) -> 1
            user.gender.equals("female", ignoreCase = true) -> 2
            else -> 3
        }

        // Passing false to setText stops the AutoCompleteTextView from filtering and opening its
        // dropdown.
        autoGender.setText(autoGender.adapter.getItem(currentGender).toString(), false)
    }

    private fun checkMaskPhoneSuffix(
        countryCode: String?,
        countryEdit: TextView,
        numberSuffixPhone: String = "",
    ) {
        // Detaching from both views works whichever view the previous call masked.
        if (maskWatcher != null) {
            phoneSuffixTextView.removeTextChangedListener(maskWatcher)
            phoneNumberSufixEdit.removeTextChangedListener(maskWatcher)
            maskWatcher = null
        }

        // Brazil gets two patterns, 10 and 11 digits; Argentina gets a 10-digit grouping; every
        // other country gets a 10-digit grouping with area code in brackets.
        if (countryCode == PostalCode.BRAZIL.code) {
            maskWatcher = MaskBuilder.build(
                "(##) ####-####",
                "(##) #####-####",
                countryEdit,
                null,
            ).also { countryEdit.addTextChangedListener(it) }
        } else if (countryCode == PostalCode.ARGENTINA.code) {
            maskWatcher = MaskBuilder.build(
                "## #### ####",
                countryEdit,
                null,
            ).also { countryEdit.addTextChangedListener(it) }
        } else {
            maskWatcher = MaskBuilder.build(
                "(###) ###-####",
                countryEdit,
                null,
            ).also { countryEdit.addTextChangedListener(it) }
        }

        // The text is set after the watcher is attached, so it passes through the mask; a blank
        // suffix leaves the view's current text.
        if (numberSuffixPhone.isNotBlank()) {
            countryEdit.text = numberSuffixPhone
        }
    }

    private fun initSpinners() {
        // The position of each option is the index used by fillFields and passed to
        // Utils.getGender, so the order must not change.
        val genderOptions = arrayListOf(
            getString(R.string.profile_choose_an_option),
            getString(R.string.register_text_man),
            getString(R.string.register_text_woman),
            getString(R.string.register_text_no_information)
        )

        val genderAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, genderOptions)

        autoGender?.setAdapter(genderAdapter)

        // The chosen gender is written into the presenter's user at once, before Done is pressed.
        autoGender.setOnItemClickListener { _, _, position, _ ->
            presenter.getUser()?.apply { gender = Utils.getGender(position) }
        }
    }

    override fun showNoConnectionError(state: ProfileSectionPresenter.NoConnectionProfileSection) {
        // The snackbar stays until the user acts on it. Retry repeats the failed step: the save
        // reads the form again, logout runs again, and delete only reopens the confirmation
        // dialog.
        val snack = Snackbar.make(mainLayoutContainer, R.string.error_no_internet, Snackbar.LENGTH_INDEFINITE)
        snack.setAction(R.string.action_retry) {
            when (state) {
                ProfileSectionPresenter.NoConnectionProfileSection.SAVED_USER -> saveProfile()
                ProfileSectionPresenter.NoConnectionProfileSection.LOGOUT -> doLogout()
                ProfileSectionPresenter.NoConnectionProfileSection.DELETE_USER -> showDeleteUserDialog()
            }
        }.setActionTextColor(resources.getColor(R.color.white)).show()
    }

    override fun showLoading() {
        findInHierarchy<LoadingOverlay>()?.loading(true)
    }

    override fun hideLoading() {
        findInHierarchy<LoadingOverlay>()?.loading(false)
    }

    private fun showDateTimeField() {
        // Does nothing until setUserToReadView has created the calendar. An empty date field opens
        // the picker on today's day and month, 18 years back; otherwise it opens on the date in
        // the field.
        userBirthDateCalendar?.apply {
            time = Utils.stringToDate(birthdateDatePicker.datePicker.text.toString())

            val birthdateEmpty = birthdateDatePicker.datePicker.text.toString().isEmpty()

            val currentDate = Calendar.getInstance()
            val day = if (birthdateEmpty) currentDate.get(Calendar.DAY_OF_MONTH) else this.get(Calendar.DAY_OF_MONTH)
            val month = if (birthdateEmpty) currentDate.get(Calendar.MONTH) else this.get(Calendar.MONTH)
            val year = if (birthdateEmpty) currentDate.get(Calendar.YEAR) - 18 else this.get(Calendar.YEAR)

            context?.let {
                val fromDatePickerDialog = DatePickerDialog(
                    it,
                    DatePickerDialog.OnDateSetListener { datePicker, yearSelected, monthOfYear, dayOfMonth ->
                        this.set(yearSelected, monthOfYear, dayOfMonth, 0, 0, 0)

                        synchronized(dateFormatter) {
                            birthdateDatePicker.datePicker.setText(dateFormatter.format(this.time))
                        }

                        synchronized(dateFormatterTimeZone) {
                            birthDateWithTimeZone =
                                dateFormatterTimeZone.format(this.time)
                        }
                    }, year, month, day
                )
                // Stops future dates from being picked.
                fromDatePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                fromDatePickerDialog.show()
            }
        }
    }

    private fun initCPF(country: String) {
        // An empty country hides the CPF section and clears its title; a country with no document
        // name does the same in the branch below.
        if (country.isEmpty()) {
            cpfLayoutContainer.visibility = View.GONE
            cpfTitleTextView.text = ""
            return
        }

        val cpfText = CPF.getCPFDocumentName(country)

        if (cpfText.isNotEmpty()) {
            cpfTitleTextView.text = cpfText
            cpfLayoutContainer.visibility = View.VISIBLE
        } else {
            cpfTitleTextView.text = ""
            cpfLayoutContainer.visibility = View.GONE
        }
    }

    /**
     * Fills the read-only CPF value and then formats it for the user's country.
     */
    override fun fillCPF(user: User?) {
        cpfTextView.text = user?.cpf
        setUpMask(user?.country)
    }

    private fun setUpMask(country: String?) {
        // Only Brazil is formatted; other countries show the CPF as stored.
        when (country) {
            "BR" -> {
                cpfTextView?.addCpfRneMask()
            }
        }
    }

    private fun TextView.addCpfRneMask() {
        // Blank text becomes empty; otherwise the text is replaced by cpfMask's formatted version.
        text = if (text.isNotBlank()) {
            cpfMask.addMask(text.toString())
        } else {
            ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with presenter.view = this in onActivityCreated.
        presenter.onDetachView()
    }

    override fun showWhatsappDialog(whatsappDeeplink: String) {
        // The newer MainActivity does not use the deeplink and only the older main receives it;
        // any other host does nothing.
        when (val host = requireActivity()) {
            is MainActivity -> host.showWhatsappVerification()
            is com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity -> host.showVerificationTutorial(whatsappDeeplink)
        }
    }

    override fun checkIfPhoneVerificationProcessMustBeShown(whatsappDeeplink: String) {
        // Only when the screen was opened with "/phonevalidation" does the presenter get asked
        // about the verification dialog.
        if (openValidationPhoneProcess) presenter.checkVerifyDialog(whatsappDeeplink)
    }

    override fun removeAppsFlyersUser() {
        analyticsManager.clearAppsFlyersCustomerUserId()
    }

    companion object {
        private const val MUST_SHOW_PHONE_VALIDATION_PROCESS = "mustShowPhoneValidationProcess"
        /**
         * Maximum length for the first and last name fields, applied through the LengthFilter in
         * filterEmojisOnEditTexts.
         */
        const val FIELD_MAX_SIZE = 50

        /**
         * Stores the flag in the arguments under MUST_SHOW_PHONE_VALIDATION_PROCESS.
         */
        fun newInstance(mustShowPhoneValidationProcess: Boolean): ProfileSectionFragment {
            return ProfileSectionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(MUST_SHOW_PHONE_VALIDATION_PROCESS, mustShowPhoneValidationProcess)
                }
            }
        }
    }
}

/**
 * Nothing is cached: every access runs requireView().findViewById, so it throws when the fragment
 * has no view, and the !! throws when the id is missing from the layout.
 */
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
private val androidx.fragment.app.Fragment.cpfTextInput: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.cpfTextInput)!!
private val androidx.fragment.app.Fragment.nameEditText: android.widget.TextView get() = requireView().findViewById(R.id.nameEditText)!!
private val androidx.fragment.app.Fragment.lastNameEditText: android.widget.TextView get() = requireView().findViewById(R.id.lastNameEditText)!!
private val androidx.fragment.app.Fragment.currentPasswordEditText: android.widget.TextView get() = requireView().findViewById(R.id.currentPasswordEditText)!!
private val androidx.fragment.app.Fragment.newPasswordEditText: android.widget.TextView get() = requireView().findViewById(R.id.newPasswordEditText)!!
private val androidx.fragment.app.Fragment.confirmPasswordEditText: android.widget.TextView get() = requireView().findViewById(R.id.confirmPasswordEditText)!!
private val androidx.fragment.app.Fragment.cpfLayoutContainer: android.view.View get() = requireView().findViewById(R.id.cpfLayoutContainer)!!
private val androidx.fragment.app.Fragment.cpfTitleTextView: android.widget.TextView get() = requireView().findViewById(R.id.cpfTitleTextView)!!
private val androidx.fragment.app.Fragment.cpfTextView: android.widget.TextView get() = requireView().findViewById(R.id.cpfTextView)!!
private val androidx.fragment.app.Fragment.phoneNumberPrefixEdit: android.widget.TextView get() = requireView().findViewById(R.id.phoneNumberPrefixEdit)!!
private val androidx.fragment.app.Fragment.autoGender: android.widget.AutoCompleteTextView get() = requireView().findViewById(R.id.autoGender)!!
private val androidx.fragment.app.Fragment.cpfEditText: android.widget.EditText get() = requireView().findViewById(R.id.cpfEditText)!!
private val androidx.fragment.app.Fragment.birthdateDatePicker: android.view.View get() = requireView().findViewById(R.id.birthdateDatePicker)!!
private val androidx.fragment.app.Fragment.nameTextInput: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.nameTextInput)!!
private val androidx.fragment.app.Fragment.lastNameTextInput: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.lastNameTextInput)!!
private val androidx.fragment.app.Fragment.currentPasswordTextInput: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.currentPasswordTextInput)!!
private val androidx.fragment.app.Fragment.newPasswordTextInput: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.newPasswordTextInput)!!
private val androidx.fragment.app.Fragment.confirmPasswordTextInput: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.confirmPasswordTextInput)!!
private val androidx.fragment.app.Fragment.inputPhoneNumberSufix: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.inputPhoneNumberSufix)!!
private val androidx.fragment.app.Fragment.mainLayoutContainer: android.view.View get() = requireView().findViewById(R.id.mainLayoutContainer)!!
private val androidx.fragment.app.Fragment.emailTextView: android.widget.TextView get() = requireView().findViewById(R.id.emailTextView)!!
private val androidx.fragment.app.Fragment.countryEdit: android.widget.TextView get() = requireView().findViewById(R.id.countryEdit)!!
/**
 * Looks up the inner datePicker text view inside whatever view it is called on; here that is
 * always birthdateDatePicker.
 */
private val android.view.View.datePicker: android.widget.TextView get() = findViewById(R.id.datePicker)!!
