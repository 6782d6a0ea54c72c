/*
 * Shows a dialog saying a confirmation email was sent and lets the user ask for it again. The
 * email and DataType come in through the arguments that newInstance builds. The resend link sends
 * a ResendActivationEmail intent to ConfirmationEmailViewModel. The view model's state flow is
 * collected from onCreate, and each new state drives updateUi, which toggles a loading overlay,
 * opens result dialogs or shows an error snackbar. Dismissing the dialog runs closeCallback from
 * onDismiss.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.databinding.FragmentConfirmationEmailBinding
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_ui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmationEmailFragment
    : Hilt_ConfirmationEmailFragment() {

    companion object {
        private const val EMAIL_EXTRA = "email_extra"
        private const val DATA_TYPE_EXTRA = "data_type_extra"

        /**
         * The email and type go into the arguments bundle, while the dismiss callback is set
         * straight on the instance field rather than stored in the bundle.
         */
        fun newInstance(
            email: String,
            type: DataType,
            onDismissCallback: () -> Unit
        ) = ConfirmationEmailFragment().apply {
            arguments = bundleOf(
                EMAIL_EXTRA to email,
                DATA_TYPE_EXTRA to type
            )
            closeCallback = onDismissCallback
        }
    }

    private val viewModel: ConfirmationEmailViewModel by viewModels()

    var closeCallback: () -> Unit = {}

    // Starts as null, so the first emitted state always reaches updateUi; later states are
    // compared with != and an equal one is skipped.
    private var lastHandledState: ConfirmationEmailViewContract.UiState? = null

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmationEmailBinding
        get() = FragmentConfirmationEmailBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs only while the fragment is at least STARTED. A state already handled
        // is skipped when it is delivered again on a later start.
        this.addRepeatingJob(Lifecycle.State.STARTED) {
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
        with(binding) {
            resendConfirmationEmail.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            resendConfirmationEmail.onSingleClick {
                // A missing email string becomes empty, and a stored type that is not a DataType
                // becomes null.
                viewModel.sendIntent(
                    ConfirmationEmailViewContract.UiIntent.ResendActivationEmail(
                        requireArguments().getString(EMAIL_EXTRA) ?: "",
                        requireArguments()[DATA_TYPE_EXTRA] as? DataType
                    )
                )
            }
            closeButton.onSingleClick { dismiss() }
        }
    }

    // closeCallback runs before the framework's own dismissal handling.
    override fun onDismiss(dialog: DialogInterface) {
        closeCallback()
        super.onDismiss(dialog)
    }

    // Each flag is checked on its own, so one state can open both the resent dialog and the
    // validated-account dialog.
    private fun updateUi(state: ConfirmationEmailViewContract.UiState) {
        findInHierarchy(LoadingOverlay::class)?.loading(state.loading)
        if (state.emailResent) showEmailResent()
        if (state.accountAlreadyValidated) showErrorDialog(R.string.alert_validated_account)
        (state.exception !is Failure.EmptyResponse).doIfTrue {
            state.exception?.let {
                showGenericError(it, state.email, state.type)
            }
        }
    }

    // The retry action resends with the email and type carried in the state, not the ones in the
    // fragment arguments.
    fun showGenericError(exception: Failure, email: String, type: DataType?) {
        findInHierarchy(ShowMessageDispatcherOwner::class)?.showSnackbarError(
            layout = binding.root,
            action = {
                viewModel.sendIntent(ConfirmationEmailViewContract.UiIntent.ResendActivationEmail(email, type))
            },
            message = exception.message.orEmpty()
        )
    }

    private fun showEmailResent() {
        // The dialog cannot be cancelled, so the user must press its button, which dismisses this
        // fragment and so runs closeCallback through onDismiss.
        dialogManager.showOneOptionDialog(
            message = getString(R.string.alert_dialog_text_resend_email),
            positiveText = getString(R.string.mcentrega_product_detail_custom_alert_button).uppercase(),
            cancellable = false,
            acceptListener = { dismiss() }
        )
    }

    private fun showErrorDialog(messageId: Int) {
        (dialogManager as BaseDialogManager).showOneOptionDialog(getString(messageId))
    }
}
