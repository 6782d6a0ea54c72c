/*
 * Shows a screen asking the user to confirm their email, from which they can resend the
 * confirmation message or close it. newInstance stores the email and data type in the fragment
 * arguments, and the resend link reads them back to send a ResendActivationEmail intent to the
 * view model. The view model's state returns through the collector in onCreate to updateUi, which
 * toggles the loading overlay and picks which dialog or snackbar to show. Closing, from the close
 * button or after the resent dialog, runs closeCallback and then dismisses.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register.confirm_email

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.NFragmentConfirmationEmailBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.commons.ShowMessageDispatcherOwner
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.confirm_email.ConfirmationEmailViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.confirm_email.ConfirmationEmailViewContract.UiState
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.user_domain.signin_signup.DataType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmationEmailFragment :
    BaseFragment<NFragmentConfirmationEmailBinding>() {
    companion object {
        private const val EMAIL_EXTRA = "email_extra"
        private const val DATA_TYPE_EXTRA = "data_type_extra"

        /**
         * The email and type go into the arguments bundle, but the callback is assigned to a
         * field, so only this instance holds it.
         */
        fun newInstance(
            email: String,
            type: DataType,
            cancelCallback: () -> Unit
        ): ConfirmationEmailFragment = ConfirmationEmailFragment().apply {
            arguments = bundleOf(
                EMAIL_EXTRA to email,
                DATA_TYPE_EXTRA to type
            )
            this.closeCallback = cancelCallback
        }
    }

    private val viewModel: ConfirmationEmailViewModel by viewModels()

    /**
     * Defaults to a no-op, so closing still works when no callback was assigned.
     */
    var closeCallback: () -> Unit = {}

    /**
     * The collector compares states with equals, so a newly emitted state equal to this one counts
     * as already handled.
     */
    private var lastHandledState: UiState? = null

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> NFragmentConfirmationEmailBinding
        get() = NFragmentConfirmationEmailBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state is collected only while the fragment is at least STARTED, so no UI updates run
        // while it is stopped. A state already handled is skipped when it is delivered again.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect {
                if (it != lastHandledState) {
                    lastHandledState = it
                    it.updateUi()
                }
            }
        }
    }

    override fun setupView() {
        binding.resendConfirmationEmail.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.resendConfirmationEmail.onSingleClick {
            // A missing email becomes an empty string, and a type that is absent or not a DataType
            // becomes null; both are still sent to the view model.
            val email = requireArguments().getString(EMAIL_EXTRA).orEmpty()
            val dataType = requireArguments().get(DATA_TYPE_EXTRA) as? DataType
            viewModel.sendIntent(
                UiIntent.ResendActivationEmail(
                    email,
                    dataType
                )
            )
        }
        binding.closeButton.onSingleClick {
            closeCallback()
            dismiss()
        }
    }

    /**
     * Each flag is checked on its own, so one state can show the resent dialog, the
     * validated-account dialog and the error snackbar together.
     */
    private fun UiState.updateUi() {
        // If no LoadingOverlay is found in the hierarchy, the loading state is not shown anywhere.
        findInHierarchy<LoadingOverlay>()?.loading(loading)
        if (emailResent) {
            showEmailResent()
        }
        if (accountAlreadyValidated) {
            showErrorDialog(R.string.alert_validated_account)
        }
        exception?.let {
            showGenericError(
                it,
                email,
                type
            )
        }
    }

    private fun showGenericError(
        exception: Failure,
        email: String,
        type: DataType
    ) {
        // The snackbar stays until dismissed, and its action retries with the email and type
        // carried by the state rather than the fragment arguments; a failure without a message
        // gives an empty text.
        findInHierarchy<ShowMessageDispatcherOwner>()?.showSnackbarError(
            binding.root,
            indefinite = true,
            action = {
                viewModel.sendIntent(
                    UiIntent.ResendActivationEmail(
                        email,
                        type
                    )
                )
            },
            message = exception.message.orEmpty()
        )
    }

    private fun showEmailResent() {
        // The dialog can't be cancelled, so the user must press its button, which closes the
        // screen the same way the close button does.
        dialogManager.showOneOptionDialog(
            message = getString(R.string.alert_dialog_text_resend_email),
            buttonMessage = getString(R.string.mcentrega_product_detail_custom_alert_button)
                .uppercase(),
            cancellable = false
        ) {
            closeCallback()
            dismiss()
        }
    }

    private fun showErrorDialog(@StringRes messageId: Int) {
        (dialogManager as BaseDialogManager).showOneOptionDialog(message = getString(messageId))
    }
}
