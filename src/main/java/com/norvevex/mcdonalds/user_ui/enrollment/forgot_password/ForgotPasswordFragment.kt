/*
 * Shows the forgot-password screen in Compose and turns the view model's one-off actions into
 * dialogs, snackbars or navigation back. Input from the screen becomes intents sent to the view
 * model, and results return through viewModel.actions, which handleAction routes. The email field
 * is shared state: newInstance seeds it, each edit overwrites it, and both onResume and the
 * resend-activation dialog read it.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.forgot_password

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.user_ui.R

class ForgotPasswordFragment: BaseComposeFragment() {

    private val viewModel: ForgotPasswordViewModel by viewModels()

    /**
     * Set only by newInstance; while it is null, comeBack does nothing because of the safe call.
     */
    private var actions: ForgotPasswordActions? = null
    /**
     * Holds the address given to newInstance, then each address the user types; ValidateEmail on
     * resume and RequestActivationEmail both read it.
     */
    private var email = emptyString()

    /**
     * Most outcomes show a one-button dialog with a fixed message; AccountNotVerified offers to
     * resend the activation mail, PasswordReset ends recovery on accept, and NetworkError shows a
     * snackbar whose action calls the action's retry.
     */
    private fun handleAction(action: ForgotPasswordContract.UiAction) {
        when(action) {
            is ForgotPasswordContract.UiAction.ClosePressed -> comeBack(action.email)
            ForgotPasswordContract.UiAction.AccountAlreadyValidated -> showErrorDialog(R.string.alert_validated_account)
            ForgotPasswordContract.UiAction.AccountNotVerified -> showAccountMustBeVerified()
            ForgotPasswordContract.UiAction.AccountWithoutPassword -> showErrorDialog(R.string.error_email_without_password)
            ForgotPasswordContract.UiAction.PasswordReset -> showRecoveryDialog()
            ForgotPasswordContract.UiAction.UserError -> showErrorDialog(R.string.error_login_message)
            ForgotPasswordContract.UiAction.UserNotActive -> showErrorDialog(R.string.error_user_deleted)
            ForgotPasswordContract.UiAction.UserNotRegistered -> showErrorDialog(R.string.error_user_not_exist)
            is ForgotPasswordContract.UiAction.NetworkError -> findInHierarchy(ShowMessageDispatcherOwner::class)?.let {
                it.showSnackbarError(
                    binding.root,
                    R.string.error_no_internet,
                    action = { action.retry() })
            }
        }
    }

    private fun comeBack(email: String) {
        actions?.goBackFromForgotPassword(email = email)
    }

    /**
     * The cast throws ClassCastException if dialogManager is not a BaseDialogManager; the other
     * dialog helpers rely on the same cast.
     */
    private fun showErrorDialog(messageId: Int) {
        (dialogManager as BaseDialogManager).showOneOptionDialog(
            message = getString(messageId)
        )
    }

    /**
     * Recovery finishes only when the user accepts, which sends FinishRecovery.
     */
    private fun showRecoveryDialog() {
        (dialogManager as BaseDialogManager).showOneOptionDialog(
            message = getString(R.string.alert_dialog_text_reset_password),
            acceptListener = { viewModel.sendIntent(ForgotPasswordContract.UiIntent.FinishRecovery) }
        )
    }

    /**
     * The callback reads the email field when tapped, so it resends to the most recently typed
     * address rather than the one shown when the dialog opened.
     */
    private fun showAccountMustBeVerified() {
        (dialogManager as BaseDialogManager).showTwoOptionDialog(
            message = getString(R.string.alert_account_must_be_validated),
            positiveText = getString(R.string.alert_dialog_button_resend_email),
            positiveCallback = { viewModel.sendIntent(ForgotPasswordContract.UiIntent.RequestActivationEmail(email)) }
        )
    }

    override val windowComposeBarConfig: WindowComposeBarConfig
        get() = WindowComposeBarConfig.NoBars

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is set up once in onCreate and tied to the STARTED state, so actions are
        // handled only while the fragment is at least started.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                handleAction(action)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The screen-view event is sent before validation on every resume.
        viewModel.sendIntent(ForgotPasswordContract.UiIntent.SendScreenViewEvent)

        // Re-validates the email on every resume, not just on creation, using the latest address,
        // so the screen's state matches that address whenever it becomes visible.
        viewModel.sendIntent(ForgotPasswordContract.UiIntent.ValidateEmail(email))
    }

    @Composable
    override fun ScreenContent() {
        // UiState() is the initial value until the view model's state emits.
        val state by viewModel.state.collectAsState(ForgotPasswordContract.UiState())

        // Keyed on isLoading, so the overlay changes only when that flag flips, not on every
        // recomposition.
        LaunchedEffect(state.isLoading) {
            findInHierarchy(LoadingOverlay::class)?.loading(state.isLoading)
        }

        val actions = Models.ForgotPasswordActions(
            onClosePressed = { viewModel.sendIntent(ForgotPasswordContract.UiIntent.ClosePressed) },
            onEmailChange = { email = it; viewModel.sendIntent(ForgotPasswordContract.UiIntent.ValidateEmail(it)) },
            onResetPassword = { viewModel.sendIntent(ForgotPasswordContract.UiIntent.RecoverPassword(it)) }
        )

        ForgotPasswordScreen(
            state = state,
            actions = actions
        )
    }

    companion object {
        /**
         * Both fields are assigned directly on the new instance; creating the fragment without
         * this leaves actions null and email empty.
         */
        fun newInstance(actions: ForgotPasswordActions, email: String) = ForgotPasswordFragment().apply {
            this.actions = actions
            this.email = email
        }
    }
}
