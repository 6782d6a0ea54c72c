/*
 * Confirmation dialog driven by a parcelable Configuration stored in the fragment arguments, so
 * its text, image and cancel options are read back from the bundle. newInstance stores the
 * configuration and keeps the confirm and cancel lambdas in fields, which live only in this
 * instance. setupView fills the views from the configuration and wires the buttons, and each
 * button dismisses the dialog before running its callback.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentAlertDeliveryConfirmationBinding
import com.torravio.mcdonaldsbr.ui.commons.BaseDialogBindingFragment
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import kotlinx.parcelize.Parcelize

class DeliveryConfirmationAlert : BaseDialogBindingFragment<FragmentAlertDeliveryConfirmationBinding>() {

    /**
     * When this is null, the close and cancel buttons only dismiss the dialog.
     */
    private var onCancel: (() -> Unit)? = null
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertDeliveryConfirmationBinding =
        FragmentAlertDeliveryConfirmationBinding::inflate
    private var onConfirm: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the configuration, which is cancelable unless it says otherwise.
        isCancelable = getConfiguration().isCancelable
    }

    override fun setupView() {
        val config = getConfiguration()

        with(binding) {
            txtAlertTitleText.setText(config.title)
            txtAlertMessageText.setText(config.message)
            tvButtonTitle.setText(config.confirmConfig.title)
            tvButtonDescription.setText(config.confirmConfig.subtitle)
            // A null image goes through orZero, and the next line hides the view, so only a given
            // drawable is shown.
            imgAlertConfirmation.setImageResource(config.image.orZero())
            imgAlertConfirmation.visible(config.image != null)

            // Hide removes the cancel button; Show displays it with its text, or with the default
            // cancel string when the text is null.
            when (val cancelConfig = config.cancelConfig) {
                is CancelConfiguration.Hide -> cancelButton.gone()
                is CancelConfiguration.Show -> {
                    cancelButton.visible()
                    cancelButton.setText(cancelConfig.text ?: getString(R.string.alert_dialog_button_cancel))
                }
            }

            // The close and cancel buttons share one path: dismiss the dialog, then run the
            // optional cancel callback.
            closeButton.setOnClickListener {
                dismiss()
                onCancel?.invoke()
            }

            cancelButton.setOnClickListener {
                dismiss()
                onCancel?.invoke()
            }

            confirmButton.setOnClickListener {
                dismiss()
                onConfirm.invoke()
            }
        }
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the Configuration and getConfiguration reads
         * it back.
         */
        private const val Arguments = "args:data"

        /**
         * onDismiss is passed to the base class through setOnDismiss rather than kept in a field
         * here.
         */
        fun newInstance(
            config: Configuration,
            onConfirm: () -> Unit = {},
            onCancel: (() -> Unit)? = null,
            onDismiss: () -> Unit = {}
        ) = DeliveryConfirmationAlert().apply {
            arguments = bundleOf(Arguments to config)
            this.onConfirm = onConfirm
            this.onCancel = onCancel
            setOnDismiss(onDismiss)
        }
    }

    private fun getConfiguration(): Configuration {
        val bundle = requireArguments()
        // API 33 and higher use the typed getParcelable overload; older versions use the untyped
        // one with a safe cast, so a value of the wrong type becomes null.
        val config = if (hasTiramisu33()) {
            bundle.getParcelable(Arguments, Configuration::class.java)
        } else {
            bundle.getParcelable(Arguments) as? Configuration
        }
        // A missing or mistyped configuration throws IllegalStateException, so the arguments must
        // come from newInstance.
        return config ?: error("")
    }

    /**
     * Only confirmConfig is required; by default the cancel button is shown and the dialog is
     * cancelable.
     */
    @Parcelize
    class Configuration(
        val title: String? = null,
        val message: String? = null,
        val image: Int? = null,
        val confirmConfig: ConfirmConfiguration,
        val cancelConfig: CancelConfiguration = CancelConfiguration.Show(),
        val isCancelable: Boolean = true
    ) : Parcelable

    /**
     * Sealed, so the when in setupView can cover both Hide and Show.
     */
    sealed class CancelConfiguration : Parcelable {
        @Parcelize
        object Hide : CancelConfiguration()

        @Parcelize
        class Show(
            val text: String? = null
        ) : CancelConfiguration()
    }

    /**
     * The title and subtitle fill the confirm button's two text views.
     */
    @Parcelize
    class ConfirmConfiguration(
        val title: String,
        val subtitle: String,
    ) : Parcelable
}
