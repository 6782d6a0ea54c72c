/*
 * Shows a password-reset screen that passes user input to a view model as intents and renders what
 * comes back. In onCreate, two jobs tied to the STARTED state collect the view model's state
 * stream and its stream of one-off actions. State drives the loading overlay and the email field.
 * Actions open dialogs, toggle the continue button, show a network snackbar or dismiss the screen.
 * setupView attaches the text and click listeners and then seeds the view model with the email
 * stored under "args", so validation and recovery both run through sendIntent.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.NFragmentResetpasswordBinding
import com.torravio.mcdonaldsbr.ui.commons.BaseActivity
import com.torravio.mcdonaldsbr.utils.extension.SimpleTextWatcher as UserInputTextWatcher
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.setInputError
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordFragment :
    Hilt_ResetPasswordFragment() {

    private val viewModel: ResetPasswordViewModel by viewModels()
    /**
     * The getter reads the parcel again on every access. It falls back to emptyString() when there
     * are no arguments or no ResetPasswordArgs stored under "args".
     */
    private val email: String
        get() = arguments?.let { BundleCompat.getParcelable(it, "args", ResetPasswordArgs::class.java) }?.email ?: emptyString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors are registered in onCreate rather than in setupView, so each fragment
        // instance sets them up once.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect {
                updateUi(it)
            }
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleAction(it)
            }
        }
    }

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> NFragmentResetpasswordBinding
        get() = NFragmentResetpasswordBinding::inflate

    override fun setupView() {
        setupChangeListener()
        setupClickListener()
        binding.continueButtonContainer.loginButtonText.setText(getString(R.string.n_reset_password_button_text))
        // SetEmail is sent only after setupChangeListener has run. When updateUi writes the email
        // into the field, the watcher therefore already sees it and sends ValidateEmail for that
        // email.
        viewModel.sendIntent(ResetPasswordViewContract.UiIntent.SetEmail(email))
    }

    private fun updateUi(state: ResetPasswordViewContract.UiState) {
        findInHierarchy(LoadingOverlay::class)?.loading(state.isLoading)
        // Each state emission rewrites the field through setText. This fires the text watcher
        // again, so every rendered email is also sent back as a ValidateEmail intent.
        binding.mailInputText.setText(state.email)
    }

    override fun onResume() {
        super.onResume()
        // The event is sent on every resume, not just on first creation, so returning to this
        // screen sends it again.
        viewModel.sendIntent(ResetPasswordViewContract.UiIntent.SendScreenViewEvent)
    }

    private fun handleAction(action: ResetPasswordViewContract.UiAction) {
        // Each listed action maps to exactly one reaction. NetworkError's snackbar action calls
        // that same action's retry, and any action not listed is ignored.
        when (action) {
            is ResetPasswordViewContract.UiAction.EmailStatus -> setupButtonEnabled(action.emailIsNotEmpty)
            is ResetPasswordViewContract.UiAction.EmailWrongPattern -> manageEmailError(action.error)
            is ResetPasswordViewContract.UiAction.UserError -> showErrorDialog(R.string.error_login_message)
            is ResetPasswordViewContract.UiAction.UserNotActive -> showErrorDialog(R.string.error_user_deleted)
            is ResetPasswordViewContract.UiAction.AccountNotVerified -> showAccountMustBeVerified()
            is ResetPasswordViewContract.UiAction.AccountWithoutPassword -> showErrorDialog(R.string.error_email_without_password)
            is ResetPasswordViewContract.UiAction.UserNotRegistered -> showErrorDialog(R.string.error_user_not_exist)
            is ResetPasswordViewContract.UiAction.AccountAlreadyValidated -> showErrorDialog(R.string.alert_validated_account)
            is ResetPasswordViewContract.UiAction.ActionFinished -> comeBack()
            is ResetPasswordViewContract.UiAction.PasswordReset -> showRecoveryDialog()
            is ResetPasswordViewContract.UiAction.NetworkError -> (requireActivity() as BaseActivity).showSnackbarError(
                binding.passwordRecoveryContainer,
                R.string.error_no_internet,
                onAction = { action.retry() }
            )
            else -> {

            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user's only way out is its option. That option sends
     * FinishRecovery to the view model.
     */
    private fun showRecoveryDialog() {
        (dialogManager as BaseDialogManager).showOneOptionDialog(
            message = getString(R.string.alert_dialog_text_reset_password),
            cancellable = false
        ) {
            viewModel.sendIntent(ResetPasswordViewContract.UiIntent.FinishRecovery)
        }
    }

    /**
     * The resend callback reads the email from the input field at click time, not from the state
     * that was last rendered.
     */
    private fun showAccountMustBeVerified() {
        (dialogManager as BaseDialogManager).showTwoOptionDialog(
            title = getString(R.string.alert_account_must_be_validated),
            positiveText = getString(R.string.alert_dialog_button_resend_email),
            positiveCallback = {
                val email = binding.mailInputText.text.toString()
                viewModel.sendIntent(ResetPasswordViewContract.UiIntent.RequestActivationEmail(email))
            }
        )
    }

    private fun comeBack() = dismiss()

    private fun showErrorDialog(@StringRes messageId: Int) {
        (dialogManager as BaseDialogManager).showOneOptionDialog(message = getString(messageId))
    }

    /**
     * Only EmptyEmail and FormatMail get a message. Every other validator error passes null to
     * setInputError.
     */
    private fun manageEmailError(error: ErrorValidator) {
        val errorDescription = when (error) {
            ErrorValidator.EmptyEmail -> getString(R.string.error_required_field)
            ErrorValidator.FormatMail -> getString(R.string.error_validate_email)
            else -> null
        }
        binding.mailInput.setInputError(errorDescription)
    }

    /**
     * Errors are cleared before each recovery attempt, so a message from an earlier attempt does
     * not stay on screen while the new request runs.
     */
    private fun removeErrors() {
        binding.mailInput.error = null
    }

    private fun setupChangeListener() {
        binding.mailInputText.addTextChangedListener(object : UserInputTextWatcher {
            // The whole current text is sent on every change, not just the edited range, so the
            // view model always validates the complete address.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.sendIntent(ResetPasswordViewContract.UiIntent.ValidateEmail(s.toString()))
            }
        })
    }

    private fun setupClickListener() {
        binding.continueButtonContainer.loginButton.onSingleClick {
            recoverPassword()
        }

        binding.closeButton.onSingleClick {
            comeBack()
        }
    }

    /**
     * The address sent is the field's current text, which may differ from the email the screen was
     * opened with.
     */
    private fun recoverPassword() {
        removeErrors()
        viewModel.sendIntent(ResetPasswordViewContract.UiIntent.RecoverPassword(binding.mailInputText.text.toString()))
    }

    /**
     * Example: with an empty field this receives false. The disabled placeholder becomes visible
     * and the real button stops taking clicks. With any text, the placeholder is hidden and the
     * button is enabled.
     */
    private fun setupButtonEnabled(emailIsNotEmpty: Boolean) {
        binding.continueButtonContainer.run {
            loginButtonDisabled.run {
                if (emailIsNotEmpty) gone()
                else visible()
            }
            loginButton.isEnabled = emailIsNotEmpty
        }
    }

    companion object {
        fun newInstance(email: String) =
            ResetPasswordFragment().apply {
                // The email is kept in the arguments, which the system restores with a recreated
                // fragment, and setupView forwards it to the view model.
                this.arguments = bundleOf("args" to ResetPasswordArgs(email))
            }
    }
}
