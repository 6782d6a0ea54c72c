/*
 * Shows a non-cancelable error dialog whose texts come from a Parcelable Configuration stored in
 * the fragment arguments. The accept and cancel callbacks are plain properties set by newInstance.
 * setupView binds the texts, then decides whether the cancel button is shown, and wires each
 * button to run its callback before dismissing.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.dialog_fragments

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentErrorDialogBinding
import com.torravio.mcdonaldsbr.ui.commons.BaseDialogBindingFragment
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import kotlinx.parcelize.Parcelize

class ErrorDialog : BaseDialogBindingFragment<FragmentErrorDialogBinding>() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentErrorDialogBinding =
        FragmentErrorDialogBinding::inflate

    @Suppress("DEPRECATION")
    private val configuration: Configuration? by lazy {
        requireArguments().let { bundle ->
            if (hasTiramisu33()) {
                bundle.getParcelable(CONFIGURATION, Configuration::class.java)
            } else {
                bundle.getParcelable<Parcelable>(CONFIGURATION) as? Configuration
            }
        }
    }

    var onAccept: () -> Unit = {}
    var onCancel: (() -> Unit)? = null

    override fun setupView() {
        // Back presses and outside taps cannot close the dialog, so only the three buttons dismiss
        // it.
        isCancelable = false
        binding.apply {
            // With a null configuration the labels keep their layout texts.
            configuration?.apply {
                alertTitleText.text = getString(title)
                alertMessageText.text = getString(message)

                btnCancel.text = getString(cancelText)
                btnAccept.text = getString(acceptText)
            }
            // Both conditions are required: for example, cancelVisible true with onCancel null
            // still hides the button.
            if (onCancel != null && configuration?.cancelVisible == true) {
                btnCancel.setOnClickListener {
                    onCancel?.invoke()
                    this@ErrorDialog.dismiss()
                }
            } else {
                btnCancel.visible(false)
            }

            btnAccept.setOnClickListener {
                onAccept.invoke()
                this@ErrorDialog.dismiss()
            }

            closeButton.setOnClickListener {
                // The close button runs onCancel even when the cancel button is hidden, and does
                // nothing extra when onCancel is null.
                onCancel?.invoke()
                this@ErrorDialog.dismiss()
            }
        }
    }

    @Parcelize
    data class Configuration(
        @StringRes val title: Int = R.string.app_name,
        @StringRes val message: Int,
        @StringRes val acceptText: Int = R.string.alert_dialog_button_accept,
        @StringRes val cancelText: Int = R.string.alert_dialog_button_cancel,
        val cancelVisible: Boolean = true,
    ) : Parcelable

    companion object {
        private const val CONFIGURATION = "configuration"
        fun newInstance(
            configuration: Configuration,
            onAccept: () -> Unit = {},
            onCancel: (() -> Unit)? = null,
            onDismiss: () -> Unit = {}
        ) = ErrorDialog().apply {
            // Only the configuration goes into the arguments bundle; the callbacks are assigned as
            // properties on the new instance.
            arguments = bundleOf(
                CONFIGURATION to configuration
            )
            this.onAccept = onAccept
            this.onCancel = onCancel
            this.onDismiss = onDismiss
        }
    }
}
