/*
 * Runs the email-and-password sign-up form: widgets send intents to an activity-scoped
 * RegisterViewModel, and the fragment draws whatever that view model emits. A state flow feeds
 * updateUi, which sets loading, the CPF field, the submit button, the password-rule indicators and
 * the field errors. An action flow feeds handleAction for one-off events such as dialogs, a
 * snackbar and dismissal. The submit button gathers the current widget values into a SignUpForm
 * and leaves validation to the view model, whose verdict comes back through those same two flows.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.NFragmentRegisterformBinding
import com.torravio.mcdonaldsbr.extensions.addMask
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.BaseActivity
import com.torravio.mcdonaldsbr.ui.commons.DoNothingDispatcherOwner
import com.torravio.mcdonaldsbr.ui.fragments.login_register.UserPagerOwner
import com.torravio.mcdonaldsbr.utils.extension.SimpleTextWatcher as UserInputTextWatcher
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.extensions.isVisible
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.extensions.setInputError
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.handlers.spannable.getCPFConditionSpannableText
import com.norvevex.mcdonalds.core_ui.handlers.spannable.getTermsConditionAnnotatedText
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview.WebViewDialogFragment
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.BRMaskWatcher
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.error_validator.ErrorValidation
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpForm
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager
import com.norvevex.mcdonalds.user_ui.validator.PasswordError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects userDialogManager into this fragment; the class body uses it only for the
 * email-confirmation dialog after a successful sign-up.
 */
@AndroidEntryPoint
internal class RegisterFormFragment : Hilt_RegisterFormFragment() {

    @Inject
    lateinit var userDialogManager: UserDialogManager

    /**
     * Returns the inflate reference of the form's binding class, which fits the (inflater, parent,
     * attachToParent) signature that the override requires.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> NFragmentRegisterformBinding
        get() = NFragmentRegisterformBinding::inflate

    /**
     * The instance is scoped to the host activity, so it outlives this fragment; that is why
     * setupView and the close paths send ResetState before the form is reused.
     */
    private val viewModel: RegisterViewModel by activityViewModels()

    companion object {
        fun newInstance() = RegisterFormFragment()
    }

    /**
     * Two separate jobs are needed because collect suspends for as long as its flow keeps
     * emitting, so state and actions could not be collected one after the other in a single block.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    /**
     * Listeners are attached first and ResetState is sent last, which clears whatever the shared
     * view model kept from an earlier showing of the form.
     */
    override fun setupView() {
        setupButtons()
        setupOptIns()
        setupChangeListeners()
        viewModel.sendIntent(RegisterViewContract.UiIntent.ResetState)
    }

    /**
     * Hints are set again on every resume, and CheckCpfBox asks the view model whether the CPF
     * field should appear; the answer arrives as state.showCpfBox in updateUi.
     */
    override fun onResume() {
        super.onResume()
        setupFieldsTextHint()
        viewModel.sendIntent(RegisterViewContract.UiIntent.CheckCpfBox)
    }

    private fun setupFieldsTextHint() = binding.run {
        mailInput.hint = getString(R.string.register_text_email)
        passwordInput.hint = getString(R.string.n_login_text_password)
        confirmPasswordInput.hint = getString(R.string.n_register_text_confirm_password)
    }

    private fun setupButtons() = binding.run {
        // Errors are removed and state is reset before dismiss, so the next time the form opens it
        // starts clean.
        closeButton.onSingleClick {
            viewModel.sendIntent(RegisterViewContract.UiIntent.RemoveInputErrors)
            closeSoftKeyboard()
            viewModel.sendIntent(RegisterViewContract.UiIntent.ResetState)
            dismiss()
        }
        // The button starts disabled with its overlay shown, and stays that way until a state
        // arrives whose two enable flags are both true.
        loginButtonContainer.apply {
            loginButton.isEnabled = false
            loginButtonDisabled.visible()
            loginButtonText.text = getString(R.string.n_register_form_title)
        }
    }

    /**
     * Called for every emitted state, so each run must fully describe the view from that state
     * alone.
     */
    private fun updateUi(state: RegisterViewContract.UiState) = binding.run {
        loading.visible(state.isLoading)
        cpfInput.visible(state.showCpfBox)
        cpfNotificationsContainer.visible(state.showCpfBox)
        // Both flags must hold: loginButtonEnabled=true with manualLoginButtonEnabled=false still
        // disables the button and shows the overlay.
        changeButtonEnabled(state.loginButtonEnabled && state.manualLoginButtonEnabled)
        setupPasswordChecks(state.passwordValidatedError)
        // showInputErrors only sets errors and never clears them, so a field keeps an old error
        // until its text watcher clears it or the error list becomes empty.
        if (state.inputErrors.errorList.isNotEmpty()) showInputErrors(state.inputErrors) else hideInputErrors()
    }

    private fun handleAction(action: RegisterViewContract.UiAction) {
        // Action types without a branch of their own go to a DoNothingDispatcherOwner found in the
        // hierarchy; if none is found, nothing happens.
        when (action) {
            is RegisterViewContract.UiAction.AccountMustBeVerified -> showAccountMustBeVerified(action.email)
            is RegisterViewContract.UiAction.AccountError -> showAccountError()
            is RegisterViewContract.UiAction.GenericError -> showGenericError(action.error)
            is RegisterViewContract.UiAction.NetworkError -> showSnackBar(action.retry)
            is RegisterViewContract.UiAction.CloseAccountVerified -> closeAccountMustBeVerified()
            is RegisterViewContract.UiAction.CheckEmailOptinAsInitialValue -> binding.emailNotificationCheckbox.isChecked = true
            else -> findInHierarchy<DoNothingDispatcherOwner>()?.doNothing()
        }
    }

    /**
     * The dialog's callback reports to the activity-scoped view model, which remains available
     * after this fragment is dismissed on the next lines.
     */
    private fun showAccountMustBeVerified(email: String) {
        closeSoftKeyboard()
        viewModel.sendIntent(RegisterViewContract.UiIntent.ResetState)
        userDialogManager.showConfirmationEmail(email, DataType.DATABASE) {
            viewModel.sendIntent(RegisterViewContract.UiIntent.OnCloseAccountVerified)
        }
        dismiss()
    }

    /**
     * Clearing the texts fires the text watchers, so the view model also receives empty-field and
     * password intents before ResetState. The pager then returns to page 0.
     */
    private fun closeAccountMustBeVerified() {
        removeInputText()
        hidePasswordCheckErrors()
        viewModel.sendIntent(RegisterViewContract.UiIntent.ResetState)
        findInHierarchy<UserPagerOwner>()?.setCurrentItem(0)
        dismiss()
    }

    /**
     * The isAdded check skips access to the binding once the fragment is no longer attached.
     */
    private fun hidePasswordCheckErrors() {
        if (isAdded) binding.run {
            checkCharactersNumber.visible(false)
            checkLowercase.visible(false)
            checkNumberMandatory.visible(false)
        }
    }

    private fun closeSoftKeyboard() {
        (requireActivity() as BaseActivity).closeSoftKeyboard()
    }

    /**
     * Each setText("") triggers the matching watcher in setupChangeListeners, so this does more
     * than clear the view.
     */
    private fun removeInputText() {
        if (isAdded) binding.run {
            mailInputText.setText("")
            passwordInputText.setText("")
            confirmPasswordInputText.setText("")
            cpfInputText.setText("")
            termsConditionsCheckBox.isChecked = false
        }
    }

    /**
     * Requires dialogManager to be a BaseDialogManager; any other type makes the cast throw
     * ClassCastException.
     */
    private fun showAccountError() {
        val message = getString(R.string.error_user_email_exist)
        (dialogManager as BaseDialogManager).showOneOptionDialog(message)
    }

    /**
     * Requires the host to be a BaseActivity. The snackbar's action runs the retry lambda that
     * came with the NetworkError action.
     */
    private fun showSnackBar(retry: () -> Unit) {
        (requireActivity() as BaseActivity).showSnackbarError(
            binding.registerFormContainer,
            R.string.error_no_internet,
            onAction = { retry() }
        )
    }

    private fun showGenericError(error: Failure) {
        findInHierarchy<ShowMessageDispatcherOwner>()?.showBaseError(error)
    }

    /**
     * Maps each validator error to the field it belongs to. Error kinds not listed here are
     * ignored.
     */
    private fun showInputErrors(errorValidation: ErrorValidation) = binding.run {
        errorValidation.errorList.forEach { error ->
            when (error.error) {
                ErrorValidator.EmptyEmail -> mailInput.setInputError(error.errorMessage)
                ErrorValidator.EmptyPassword -> passwordInput.setInputError(error.errorMessage)
                ErrorValidator.TooShortPassword -> passwordInput.setInputError(error.errorMessage)
                ErrorValidator.FormatMail -> mailInput.setInputError(error.errorMessage)
                // Both password fields are marked, which is why the watchers on either field clear
                // the errors of both.
                ErrorValidator.PasswordConfirmNotEquals -> {
                    passwordInput.setInputError(error.errorMessage)
                    confirmPasswordInput.setInputError(error.errorMessage)
                }
                ErrorValidator.RneFormat, ErrorValidator.CpfFormat -> cpfInput.setInputError(error.errorMessage)
                ErrorValidator.CpfWrongNumber -> cpfInput.setInputError(error.errorMessage)
                else -> {}
            }
        }
    }

    /**
     * LinkMovementMethod is needed for taps on the clickable spans in these texts to reach their
     * handlers.
     */
    private fun setupOptIns() = binding.run {
        termsConditionsText.apply {
            text = this@RegisterFormFragment.requireContext().getTermsConditionAnnotatedText(
                termsConditionClick = { openPolicy("sampleapp://terms") },
                policyClick = { openPolicy("sampleapp://privacypolicy") }
            )
            this.movementMethod = LinkMovementMethod.getInstance()
        }
        // By the time this listener runs, the checkbox has already toggled, so isChecked is the
        // new value.
        termsConditionsCheckBox.setOnClickListener {
            viewModel.sendIntent(RegisterViewContract.UiIntent.SetTermsConditionsAccepted(
                termsConditionsCheckBox.isChecked
            ))
        }
        // These toggles stay local with no intent sent; their values are read only when the form
        // is submitted.
        emailNotificationsContainer.setOnClickListener {
            emailNotificationCheckbox.isChecked = !emailNotificationCheckbox.isChecked
        }
        cpfNotificationText.apply {
            text = this@RegisterFormFragment.requireContext().getCPFConditionSpannableText {
                openPolicy("sampleapp://privacypolicy")
            }
            this.movementMethod = LinkMovementMethod.getInstance()
        }
        cpfNotificationsContainer.setOnClickListener {
            cpfNotificationCheckbox.isChecked = !cpfNotificationCheckbox.isChecked
        }
    }

    /**
     * Requires the host to be MainActivity. It opens the given scheme string in a web-view dialog.
     */
    private fun openPolicy(queryString: String) {
        (requireActivity() as MainActivity).showDialog(WebViewDialogFragment.newInstance(queryString))
    }

    /**
     * An indicator shows when its rule is missing from the list. For example, [ONE_NUMBER] shows
     * the character-count and lowercase indicators, hides the number indicator and sends
     * SetPasswordNotValidated.
     */
    private fun setupPasswordChecks(errorList: List<PasswordError>) = binding.run {
        checkCharactersNumber.visible(errorList.contains(PasswordError.CHAR_NUMBERS).not(), true)
        checkLowercase.visible(errorList.contains(PasswordError.UPPER_LOWER_CASE).not(), true)
        checkNumberMandatory.visible(errorList.contains(PasswordError.ONE_NUMBER).not(), true)
        // Every rendered state reports the verdict back to the view model, including states that
        // came from other intents.
        if (errorList.isEmpty()) {
            viewModel.sendIntent(RegisterViewContract.UiIntent.SetPasswordValidated)
        } else {
            viewModel.sendIntent(RegisterViewContract.UiIntent.SetPasswordNotValidated)
        }
    }

    /**
     * Each watcher clears the errors of its own field as the user types, so old validation
     * messages disappear before the form is submitted again.
     */
    private fun setupChangeListeners() = binding.run {
        mailInputText.addTextChangedListener(object : UserInputTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mailInput.error = null
                viewModel.sendIntent(
                    RegisterViewContract.UiIntent.SetEmailIsNotEmpty(
                        s?.let { it.isEmpty() }.orTrue()
                    )
                )
            }
        })
        // The whole current text is sent on each change, so the view model checks the rules
        // against the full password every time.
        passwordInputText.addTextChangedListener(object : UserInputTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                passwordInput.error = null
                confirmPasswordInput.error = null
                viewModel.sendIntent(
                    RegisterViewContract.UiIntent.ValidatePassword(
                        pass = s.toString()
                    )
                )

            }
        })
        confirmPasswordInputText.addTextChangedListener(object : UserInputTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                passwordInput.error = null
                confirmPasswordInput.error = null
                viewModel.sendIntent(
                    RegisterViewContract.UiIntent.SetConfirmPasswordIsNotEmpty(
                        s?.let { it.isEmpty() }.orTrue()
                    )
                )
            }
        })
        // The CPF field gets a masking watcher whose callback reports to the view model on each
        // change.
        cpfInputText.addMask(BRMaskWatcher { viewModel.sendIntent(RegisterViewContract.UiIntent.SetCpfNotEmpty(it?.isEmpty() == true)) })
        loginButtonContainer.loginButton.setOnClickListener {
            val mail = mailInputText.text.toString()
            val password = passwordInputText.text.toString()
            val confirmPassword = confirmPasswordInputText.text.toString()
            // A hidden CPF field sends an empty string, whatever text it still holds.
            val cpf = if (cpfInput.isVisible()) cpfInputText.text.toString() else ""
            val type = DataType.DATABASE
            val acceptTermsAndConditions = termsConditionsCheckBox.isChecked
            val receiveNotificationsInBox = emailNotificationCheckbox.isChecked
            val receiveNotificationsInCpf = cpfNotificationCheckbox.isChecked
            // The arguments are positional, so their order must match SignUpForm's constructor.
            // The two "" values fill two unused slots, and type is always DATABASE here.
            val form = SignUpForm(
                mail,
                password,
                confirmPassword,
                cpf,
                "",
                "",
                type,
                acceptTermsAndConditions,
                receiveNotificationsInBox,
                receiveNotificationsInCpf
            )
            // No validation happens here; errors come back as state.inputErrors and outcomes come
            // back as actions.
            viewModel.sendIntent(RegisterViewContract.UiIntent.ValidateRegisterForm(form))
        }
    }

    /**
     * Clears the errors on all four input fields at once; updateUi calls this when the error list
     * is empty.
     */
    private fun hideInputErrors() {
        binding.mailInput.error = null
        binding.passwordInput.error = null
        binding.confirmPasswordInput.error = null
        binding.cpfInput.error = null
    }

    /**
     * Keeps the overlay matched to isEnabled: it is gone when the button is enabled and visible
     * when it is disabled.
     */
    private fun changeButtonEnabled(isEnabled: Boolean) = binding.loginButtonContainer.run {
        if (isEnabled) loginButtonDisabled.gone() else loginButtonDisabled.visible()
        loginButton.isEnabled = isEnabled
    }

}
