package com.norvevex.mcdonalds.core_ui.compose.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.interfaces.LoyaltyOwner
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class FullScreenAlert : HiltThemedBottomSheetDialogCompose() {

    companion object {
        fun newInstance(
            args: FullScreenAlertArgs
        ): FullScreenAlert {
            return FullScreenAlert().apply {
                // Only the parcelable lite form goes into the arguments bundle; the lambdas cannot
                // be parcelled, so they are kept in fields and are null after the fragment is
                // recreated from saved state.
                arguments = bundleOf("dialogConfig" to args.toLite())
                yellowCallback = args.yellowCallback
                onDismissCallback = args.onDismissCallback
                whiteCallback = args.whiteCallback
            }
        }
    }

    /**
     * Set only by newInstance, so these callbacks are lost when the system recreates the dialog.
     */
    private var onDismissCallback: (() -> Unit)? = null
    private var whiteCallback: (() -> Unit)? = null
    private var yellowCallback: (() -> Unit)? = null
    private val viewModel by viewModels<FullScreenAlertViewModel>()

    /**
     * Lazy so the arguments are read on first use, after they are attached; missing or wrongly
     * typed arguments throw instead of showing an empty alert.
     */
    private val config by lazy {
        arguments?.let {
            // From API 33 the typed getter is used; older versions fall back to the deprecated
            // untyped call plus a safe cast.
            if (hasTiramisu33()) {
                BundleCompat.getParcelable(it, "dialogConfig", FullScreenAlertArgsLite::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("dialogConfig") as? FullScreenAlertArgsLite
            }
        } ?: throw IllegalArgumentException("Alert configuration is Mandatory")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Actions are collected only while at least STARTED, so callbacks and dismiss never run on
        // a stopped dialog.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                manageAction(action)
            }
        }

        config.toastAlertConfig?.let { toastAlertConfig ->
            with(toastAlertConfig) {
                showToast(
                    CustomToastInfo(
                        text = text,
                        icon = icon,
                        type = type
                    )
                )
            }
        }
    }

    private fun manageAction(action: FullScreenAlertViewModel.UiAction) {

        when (action) {
            is FullScreenAlertViewModel.UiAction.OnSendOnWantToJoinAnalyticsSent -> {
                onAnalyticsSent()
            }
        }
    }

    /**
     * The yellow callback runs before the sign-up screen is requested and the dialog is dismissed.
     */
    private fun onAnalyticsSent() {
        yellowCallback?.invoke()
        findInHierarchy(LoyaltyOwner::class)?.showLoyaltySignUp()
        dismiss()
    }

    @Composable
    override fun ScreenContent() = ScreenContent(
        config = config,
        onDismissCallback = {
            dismiss()
        },
        yellowCallback = this.yellowCallback,
        whiteCallback = this.whiteCallback,
        onSendOnWantToJoinAnalytics = {
            viewModel.sendIntent(FullScreenAlertViewModel.UiIntent.SendOnWantToJoinAnalytics)
        }
    )

    /**
     * The caller's callback fires before the superclass dismiss handling, on every dismissal path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
