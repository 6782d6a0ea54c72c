/*
 * Collects the sign-up email, an optional CPF and the consent checkboxes, then hands them to the
 * activity-scoped RegisterViewModel as a ValidateEmail intent. User input goes out as UiIntents.
 * Two lifecycle-bound collectors bring back UiState, which drives visibility, button enablement
 * and field errors, and one-off UiActions, which open dialogs or close the screen. The email, data
 * type and customer data are set through newInstance. The register button starts disabled and is
 * enabled only when the state says so.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.NFragmentConfirmationEmailAndOptinsBinding
import com.torravio.mcdonaldsbr.extensions.addMask
import com.torravio.mcdonaldsbr.ui.commons.DoNothingDispatcherOwner
import com.torravio.mcdonaldsbr.utils.extension.SimpleTextWatcher as UserInputTextWatcher
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiState
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.isVisible
import com.norvevex.mcdonalds.core_ui.extensions.setInputError
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.handlers.spannable.getCPFConditionSpannableText
import com.norvevex.mcdonalds.core_ui.handlers.spannable.getTermsConditionAnnotatedText
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview.WebViewDialogFragment
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.SocialSignUpUserData
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.BRMaskWatcher
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.error_validator.ErrorValidation
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmationEmailAndOptinsFragment :
    Hilt_ConfirmationEmailAndOptinsFragment() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> NFragmentConfirmationEmailAndOptinsBinding
        get() = { inflater, container, attachToParent ->
            NFragmentConfirmationEmailAndOptinsBinding.inflate(
                inflater,
                container,
                attachToParent
            )
        }

    companion object {
        /**
         * Assigns the caller's values straight onto the new instance's fields rather than into an
         * arguments Bundle. newInstance is the only shown place where they are set.
         */
        fun newInstance(
            email: String,
            dataType: String,
            customerDataIM: CustomerDataIm? = null,
            onConfirm: () -> Unit
        ): ConfirmationEmailAndOptinsFragment {
            return ConfirmationEmailAndOptinsFragment().also {
                it.email = email
                it.dataType = dataType
                it.customerDataIM = customerDataIM
                it.onConfirm = onConfirm
            }
        }
    }

    @Inject
    lateinit var userDialogManager: UserDialogManager

    /**
     * Stays empty unless a caller passes an email. A non-blank value prefills and locks the email
     * field in setupUi.
     */
    private var email: String = emptyString()
    private var dataType: String = emptyString()
    private var customerDataIM: CustomerDataIm? = null
    private var onConfirm: () -> Unit = {}

    /**
     * Scoped to the activity, so this screen shares one RegisterViewModel and its state with any
     * other fragment of that activity.
     */
    private val viewModel: RegisterViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each collector runs only while the lifecycle is at least STARTED and restarts on the
        // next start, so updates are not applied to a stopped view.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect {
                updateUi(it)
            }
        }
        // Actions are collected separately from state so that one-off events such as dialogs or
        // dismissal are handled apart from redraws.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleAction(it)
            }
        }
    }

    override fun setupView() {
        setupUi()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just the first, so the view model can recompute showCpfBox
        // each time the screen comes back.
        viewModel.sendIntent(UiIntent.CheckCpfBox)
    }

    private fun setupUi() {
        // Disabled until a state emission enables it through enableRegisterButton.
        binding.registerButton.loginButton.isEnabled = false

        // A prefilled email cannot be edited. The view model is told the field is filled, because
        // the text watcher alone reports changes made after it is attached in setupListeners.
        if (email.isNotBlank()) {
            binding.mailInputText.apply {
                setText(email)
                if (email.isNotBlank()) isEnabled = false
            }
            binding.mailInput.setBoxBackgroundColorResource(R.color.light_grey)
            viewModel.sendIntent(UiIntent.SetEmailIsNotEmpty(empty = false, false))
        }

        binding.registerButton.loginButtonText.text =
            getString(R.string.login_text_register)

        setupClickedTermsText()
    }

    private fun setupClickedTermsText() {
        // Both texts are built by the context extensions with click callbacks, and each callback
        // opens its document in a WebViewDialogFragment.
        binding.termsText.text = requireContext().getTermsConditionAnnotatedText(
            termsConditionClick = {
                showDialog(WebViewDialogFragment.newInstance("arcosmobileapp://terms"))
            },
            policyClick = {
                showDialog(WebViewDialogFragment.newInstance("arcosmobileapp://privacypolicy"))
            }
        )

        // Without LinkMovementMethod the clickable spans in these TextViews would not receive
        // taps.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        binding.cpfNotificationText.text = requireContext().getCPFConditionSpannableText(
            policyClick = {
                showDialog(WebViewDialogFragment.newInstance("arcosmobileapp://privacypolicy"))
            }
        )

        binding.cpfNotificationText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateUi(state: UiState) {
        // The loader needs both flags. For example, isLoading true with manualLoginButtonEnabled
        // false keeps it hidden.
        binding.loading.visible(state.isLoading && state.manualLoginButtonEnabled)

        binding.cpfInput.visible(state.showCpfBox)
        binding.cpfNotificationsContainer.visible(state.showCpfBox)

        // The same two-flag rule applies here: loginButtonEnabled true with
        // manualLoginButtonEnabled false still leaves the button disabled.
        enableRegisterButton(state.loginButtonEnabled && state.manualLoginButtonEnabled)

        showInputErrors(state.inputErrors)
    }

    private fun handleAction(action: UiAction) {
        // Actions that are not listed go to the nearest DoNothingDispatcherOwner in the hierarchy.
        // If none is found, the safe call does nothing.
        when (action) {
            is UiAction.AccountMustBeVerified ->
                showAccountMustBeVerified(action.email, action.type)

            is UiAction.AccountError ->
                showAccountError()

            is UiAction.UserLogged -> dismiss()
            is UiAction.CheckEmailOptinAsInitialValue -> binding.emailOptinCheckbox.isChecked =
                true

            else -> findInHierarchy<DoNothingDispatcherOwner>()?.doNothing()
        }
    }

    private fun setupListeners() {
        binding.apply {
            closeButton.onSingleClick {
                // Errors are removed and state is reset before dismissing, so a later register
                // screen on the same shared view model starts clean.
                viewModel.sendIntent(UiIntent.RemoveInputErrors)
                resetViewModelState()
                goToLogin()
            }
            mailInputText.addTextChangedListener(object : UserInputTextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Fires on every keystroke. Text that is null or only whitespace counts as
                    // empty.
                    viewModel.sendIntent(UiIntent.SetEmailIsNotEmpty(empty = s.isNullOrBlank(), false))
                }
            })
            // The mask watcher reports emptiness only when the editable has length 0. A null
            // editable compares as null == 0, which is false, so it is reported as not empty.
            cpfInputText.addMask(BRMaskWatcher { editable ->
                viewModel.sendIntent(UiIntent.SetCpfNotEmpty(empty = (editable?.length == 0)))
            })

            // Tapping the row flips the checkbox by hand and then sends the new value. For
            // example, unchecked becomes checked and sends true.
            termsOptinCheckboxContainer.setOnClickListener {
                termsOptinCheckbox.isChecked = termsOptinCheckbox.isChecked.not()
                viewModel.sendIntent(
                    UiIntent.SetTermsConditionsAccepted(
                        termsOptinCheckbox.isChecked,
                        false
                    )
                )
            }

            // A direct tap has already toggled the box, so the current isChecked is sent
            // unchanged.
            termsOptinCheckbox.setOnClickListener {
                viewModel.sendIntent(UiIntent.SetTermsConditionsAccepted(termsOptinCheckbox.isChecked, false))
            }

            // Only the box is toggled and no intent is sent. Its value is read when register is
            // tapped.
            cpfNotificationsContainer.setOnClickListener {
                cpfNotificationCheckbox.isChecked = cpfNotificationCheckbox.isChecked.not()
            }

            // The CPF text is sent only while the CPF input is visible, and an empty string is
            // sent otherwise.
            registerButton.loginButton.onSingleClick {
                viewModel.sendIntent(
                    UiIntent.ValidateEmail(
                        socialUserData = SocialSignUpUserData(
                            email = mailInputText.text.toString(),
                            emailOptin = emailOptinCheckbox.isChecked,
                            getDataType(dataType),
                            if (cpfInput.isVisible()) cpfInputText.text.toString() else emptyString(),
                            customerDataIm = customerDataIM?.metadata?.let {
                                // Customer data is passed only when both it and its metadata are
                                // non-null. The checkbox goes in as the string "true" or "false";
                                // otherwise customerDataIm is null.
                                customerDataIM?.copy(
                                    metadata = it.copy(
                                        optInCpf = cpfNotificationCheckbox.isChecked.toString()
                                    )
                                )
                            },
                        )
                    )
                )
            }
        }
    }

    private fun goToLogin() = dismiss()

    private fun resetViewModelState() = viewModel.sendIntent(UiIntent.ResetState)

    /**
     * Matching is exact and case-sensitive. "Google", an empty string or any other value maps to
     * DATABASE.
     */
    private fun getDataType(dataType: String): DataType {
        return when (dataType) {
            "google" -> DataType.GOOGLE
            "facebook" -> DataType.FACEBOOK
            else -> DataType.DATABASE
        }
    }

    /**
     * The disabled look comes from the separate loginButtonDisabled view, shown only while the
     * real button is disabled.
     */
    private fun enableRegisterButton(isEnable: Boolean) {
        binding.registerButton.apply {
            loginButton.isEnabled = isEnable
            loginButtonDisabled.visible(!isEnable, invisible = true)
        }
    }

    private fun showInputErrors(errorValidation: ErrorValidation) {
        binding.apply {
            // Email errors go to mailInput; RNE and CPF errors go to cpfInput. Any other
            // ErrorValidator value is ignored.
            errorValidation.errorList.forEach { it ->
                when (it.error) {
                    ErrorValidator.EmptyEmail -> mailInput.setInputError(it.errorMessage)
                    ErrorValidator.FormatMail -> mailInput.setInputError(it.errorMessage)
                    ErrorValidator.RneFormat -> cpfInput.setInputError(it.errorMessage)
                    ErrorValidator.CpfFormat -> cpfInput.setInputError(it.errorMessage)
                    ErrorValidator.CpfWrongNumber -> cpfInput.setInputError(it.errorMessage)
                    else -> Unit
                }
            }

            // Errors already on the fields are cleared only when the whole list is empty. A
            // non-empty list only sets errors and never clears them.
            if (errorValidation.errorList.isEmpty()) removeError()
        }
    }

    private fun removeError() {
        binding.mailInput.error = null
        binding.cpfInput.error = null
    }

    private fun showAccountError() {
        dialogManager.showOneOptionDialog(getString(R.string.error_user_email_exist))
    }

    private fun showAccountMustBeVerified(email: String, type: DataType) {
        // State is reset before the dialog appears. Its close callback resets again and dismisses
        // this screen.
        resetViewModelState()

        userDialogManager.showConfirmationEmail(email, type) { closeAccountMustBeVerified() }
    }

    private fun closeAccountMustBeVerified() {
        // The binding is touched only while the fragment is added, because the dialog callback can
        // run later. The reset and dismiss that follow run either way.
        if (isAdded) binding.mailInputText.setText("")

        resetViewModelState()
        goToLogin()
    }
}
