/*
 * Shows a dialog that lets the user ask for the account-confirmation email to be sent again. The
 * email and DataType come from the fragment arguments; a tap on the resend link becomes a UiIntent
 * for the view model, and each new UiState collected while the fragment is started drives the
 * loading overlay, a success dialog, an already-validated dialog or an error snackbar with a retry
 * action. Both the close button and the success dialog run closeCallback and then dismiss.
 * Instances are meant to be built through newInstance, which sets both the arguments and the
 * callback.
 */
package com.norvevex.mcdonalds.user_ui.ui.dialogs.confirm_email

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.databinding.FragmentConfirmationEmailBinding
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.ui.dialogs.confirm_email.ConfirmationEmailViewContract.UiIntent
import com.norvevex.mcdonalds.user_ui.ui.dialogs.confirm_email.ConfirmationEmailViewContract.UiState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmationEmailFragment :
    BaseDialogFragment<FragmentConfirmationEmailBinding>() {

    private val viewModel by viewModels<ConfirmationEmailViewModel>()

    /**
     * Lives only on this instance and not in the arguments bundle, so an instance built without
     * newInstance keeps the empty default.
     */
    var closeCallback: () -> Unit = {}

    /**
     * Compared with equals, so a state equal to the previous one never reaches updateUi again.
     */
    private var lastHandledState: UiState? = null

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmationEmailBinding
        get() = FragmentConfirmationEmailBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection runs only while at least STARTED and restarts when the fragment comes back,
        // which is why lastHandledState filters repeats.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect {
                if (it != lastHandledState) {
                    lastHandledState = it
                    updateUi(it)
                }
            }
        }
    }

    override fun setupView() {
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.resendConfirmationEmail.run {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            onSingleClick {
                // A missing email becomes an empty string; the as? cast yields null when the type
                // argument is absent or of another class.
                viewModel.sendIntent(
                    UiIntent.ResendActivationEmail(
                        (requireArguments().getString(EMAIL_EXTRA) ?: ""),
                        requireArguments()[DATA_TYPE_EXTRA] as? DataType
                    )
                )
            }
        }

        binding.closeButton.onSingleClick {
            // The callback runs before dismiss, so the caller hears of the close while the
            // fragment is still attached.
            closeCallback()
            dismiss()
        }
    }

    private fun updateUi(state: UiState) {
        // When no LoadingOverlay is found in the hierarchy, the loading flag is simply not shown.
        findInHierarchy(LoadingOverlay::class)?.loading(state.loading)

        // These flags are not cleared here; a state already handled is skipped when re-collection
        // after returning to STARTED delivers it again.
        if (state.emailResent) {
            showEmailResent()
        }

        if (state.accountAlreadyValidated) {
            showErrorDialog(R.string.alert_validated_account)
        }

        state.exception?.let {
            // The retry action resends with the email and type carried in the state, not the ones
            // in the arguments.
            showGenericError(it, state.email, state.type)
        }
    }

    private fun showGenericError(
        exception: Failure,
        email: String,
        type: DataType?
    ) {
        findInHierarchy(ShowMessageDispatcherOwner::class)?.showSnackbarError(
            binding.root,
            isTechnicalError = true,
            actionButtonClick = {
                viewModel.sendIntent(UiIntent.ResendActivationEmail(email, type))
            },
            message = (exception.message ?: "")
        )
    }

    private fun showEmailResent() {
        dialogManager.showOneOptionDialog(
            getString(R.string.alert_dialog_text_resend_email),
            getString(R.string.mcentrega_product_detail_custom_alert_button).uppercase(),
            false
        ) {
            // Confirming the success dialog closes this fragment the same way as the close button.
            closeCallback()
            dismiss()
        }
    }

    /**
     * The cast throws if dialogManager is not a BaseDialogManager.
     */
    private fun showErrorDialog(@StringRes errorRes: Int) {
        (dialogManager as BaseDialogManager).showOneOptionDialog(
            message = getString(errorRes)
        )
    }

    companion object {
        private const val EMAIL_EXTRA = "email_extra"
        private const val DATA_TYPE_EXTRA = "data_type_extra"

        fun newInstance(
            email: String,
            type: DataType,
            cancelCallback: () -> Unit
        ): ConfirmationEmailFragment {
            return ConfirmationEmailFragment().apply {
                arguments = bundleOf(
                    EMAIL_EXTRA to email,
                    DATA_TYPE_EXTRA to type
                )
                closeCallback = cancelCallback
            }
        }
    }
}
