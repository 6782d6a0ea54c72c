/*
 * Shows a Compose dialog for a payment awaiting verification, turning screen taps and the back key
 * into intents for the view model and reacting to the actions it emits. Intents go out through
 * sendIntent. Actions come back through the collector started in onCreate and reach handleAction,
 * which runs the caller's accept or cancel callback and then dismisses. Arguments and callbacks
 * are supplied only by newInstance.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob

internal class PaymentPendingVerificationDialog : BaseDialogComposeFragment() {

    /**
     * Both callbacks are assigned only in newInstance, so a dialog built any other way runs no
     * callback on its actions and only dismisses.
     */
    private var onAcceptCallback: () -> Unit = {}
    private var onCancelCallback: () -> Unit = {}

    private val viewModel: PaymentPendingVerificationViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PaymentPendingVerificationScreenContent(
            actions = PaymentPendingVerificationActions(
                onResend = {
                    viewModel.sendIntent(PaymentPendingVerificationViewContract.UiIntent.OnResend)
                },
                onCancel = {
                    viewModel.sendIntent(PaymentPendingVerificationViewContract.UiIntent.OnCancel)
                }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(state = Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    /**
     * Each branch invokes its callback before dismiss(), so the caller's code runs while the
     * dialog is still showing.
     */
    private fun handleAction(action: PaymentPendingVerificationViewContract.UiAction) {
        when (action) {
            PaymentPendingVerificationViewContract.UiAction.GoHome -> {
                onCancelCallback.invoke()
                dismiss()
            }

            PaymentPendingVerificationViewContract.UiAction.OnValidatedEmail -> {
                onAcceptCallback.invoke()
                dismiss()
            }
        }

    }

    /**
     * Back is sent as the same OnCancel intent as the cancel button, so the view model decides the
     * outcome instead of the dialog closing directly.
     */
    override fun onBackKeyPressed() {
        viewModel.sendIntent(PaymentPendingVerificationViewContract.UiIntent.OnCancel)
    }

    companion object {
        fun newInstance(
            args: PaymentPendingVerificationArgs,
            onAccept: () -> Unit,
            onCancel: () -> Unit,
            onDismiss: () -> Unit
        ) = PaymentPendingVerificationDialog().apply {
            // The args live in the arguments bundle under "args", which is restored if the system
            // recreates the fragment. The callback fields are plain properties and fall back to
            // their empty defaults after such a recreation.
            arguments = bundleOf(
                "args" to args,
            )
            onAcceptCallback = onAccept
            onCancelCallback = onCancel
            setOnDismiss(onDismiss)
        }
    }

}
