/*
 * Shows a non-cancelable error dialog whose texts come from a Parcelable Configuration, which
 * newInstance places in the fragment arguments while it assigns the callbacks to fields on the
 * instance. setupView reads the configuration lazily, fills in the title, message and button
 * labels, and then wires each button to run its callback before dismissing. The cancel button
 * stays only when a cancel callback exists and the configuration allows it.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.databinding.FragmentErrorDialogBinding
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import kotlinx.parcelize.Parcelize

class ErrorDialog : BaseDialogBindingFragment<FragmentErrorDialogBinding>() {

    companion object {
        private const val CONFIGURATION = "configuration"

        /**
         * Message is the only Configuration field without a default, so callers must always supply
         * it. A null onCancel hides the cancel button.
         */
        fun newInstance(
            configuration: Configuration,
            onAccept: () -> Unit = {},
            onCancel: (() -> Unit)? = null,
            onDismiss: () -> Unit = {}
        ): ErrorDialog {
            return ErrorDialog().apply {
                arguments = bundleOf(CONFIGURATION to configuration)
                this.onAccept = onAccept
                this.onCancel = onCancel
                this.onDismiss = onDismiss
            }
        }
    }

    var onAccept: () -> Unit = {}
    var onCancel: (() -> Unit)? = null

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentErrorDialogBinding
        get() = FragmentErrorDialogBinding::inflate

    // Typed lookup on API 33+, otherwise untyped lookup with a safe cast
    private val configuration: Configuration? by lazy {
        requireArguments().run {
            if (hasTiramisu33()) BundleCompat.getParcelable(this, CONFIGURATION, Configuration::class.java)
            else getParcelable<Parcelable>(CONFIGURATION) as? Configuration
        }
    }

    @Parcelize
    data class Configuration(
        @StringRes val title: Int = R.string.app_name,
        @StringRes val message: Int,
        @StringRes val acceptText: Int = R.string.alert_dialog_button_accept,
        @StringRes val cancelText: Int = R.string.alert_dialog_button_cancel,
        val cancelVisible: Boolean = true
    ) : Parcelable

    override fun setupView() {
        // Back presses and outside touches cannot close the dialog, so only the buttons lead to
        // dismiss.
        isCancelable = false
        with(binding) {
            // Without a configuration, the texts stay as the layout sets them.
            configuration?.let { config ->
                alertTitleText.text = getString(config.title)
                alertMessageText.text = getString(config.message)
                btnCancel.text = getString(config.cancelText)
                btnAccept.text = getString(config.acceptText)
            }

            // Example: if onCancel is set but cancelVisible is false, the button is hidden. A null
            // configuration also hides it.
            if (onCancel != null && configuration?.cancelVisible == true) {
                btnCancel.setOnClickListener {
                    onCancel?.invoke()
                    dismiss()
                }
            } else {
                btnCancel.visible(false)
            }

            btnAccept.setOnClickListener {
                onAccept.invoke()
                dismiss()
            }

            // Runs onCancel when it is present and dismisses either way, even when the cancel
            // button is hidden.
            closeButton.setOnClickListener {
                onCancel?.invoke()
                dismiss()
            }
        }
    }
}
