/*
 * Shows a configurable alert dialog whose content comes from a Parcelable Configuration kept in
 * the fragment arguments. newInstance puts that configuration into the arguments bundle and stores
 * the confirm and cancel callbacks in fields. onCreate reads the configuration to set whether the
 * dialog is cancelable, and setupView reads it again to fill the title, message, optional image
 * and the two buttons. The close and cancel buttons run the optional cancel callback, the accept
 * button runs the confirm callback, and each button then dismisses the dialog.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentAlertConfirmationBinding
import com.torravio.mcdonaldsbr.ui.commons.BaseDialogBindingFragment
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import kotlinx.parcelize.Parcelize

class InformationAlert : BaseDialogBindingFragment<FragmentAlertConfirmationBinding>() {
    /**
     * Defaults to a no-op so the accept button can always invoke it without a null check.
     */
    private var onConfirm: () -> Unit = {}
    /**
     * Stays null unless newInstance receives one, in which case the close and cancel buttons only
     * dismiss.
     */
    private var onCancel: (() -> Unit)? = null

    override val getBinding: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentAlertConfirmationBinding
        get() = FragmentAlertConfirmationBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments hold no Configuration; setting isCancelable here decides whether
        // back presses and outside taps can close the dialog.
        requireArguments().getDataOrThrow().let {
            isCancelable = it.isCancelable
        }
    }

    override fun setupView() {
        val configuration = requireArguments().getDataOrThrow()
        binding.run {
            txtAlertTitleText.text = configuration.title
            txtAlertMessageText.text = configuration.message
            // A null image is passed as 0, and the next step hides the view in that case.
            imgAlertConfirmation.setImageResource(configuration.image.orZero())
            imgAlertConfirmation.apply {
                visible(configuration.image != null)
            }
            // With no image, the title gets new wrap-content params that keep its own left, right
            // and bottom margins but take the divider's top margin, so a divider top margin of 16
            // and title side margins of 24 give margins (24, 16, 24, bottom); any margin not
            // readable as MarginLayoutParams becomes 0.
            if (configuration.image == null) {
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                layoutParams.setMargins(
                    ((txtAlertTitleText.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin) ?: 0,
                    ((divider.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin) ?: 0,
                    ((txtAlertTitleText.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin) ?: 0,
                    ((txtAlertTitleText.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin) ?: 0,
                )
                txtAlertTitleText.layoutParams = layoutParams
            }

            // The sealed class makes this exhaustive; Show with null text falls back to the
            // default cancel string resource.
            when (configuration.cancelConfig) {
                is CancelConfiguration.Hide -> btnCancelDelivery.gone()
                is CancelConfiguration.Show -> {
                    btnCancelDelivery.visible()
                    btnCancelDelivery.text =
                        (
                            configuration.cancelConfig as CancelConfiguration.Show
                        ).text
                            ?: getString(R.string.alert_dialog_button_cancel)
                }
            }

            btnAcceptDelivery.text = configuration.confirmConfig.text
            // Background and text colors are applied only when their resource ids are set;
            // otherwise the layout's own styling stays.
            configuration.confirmConfig.bgColorRes?.let { bgColor ->
                btnAcceptDelivery.setBackgroundColor(
                    requireContext().getColor(bgColor),
                )
            }
            configuration.confirmConfig.textColorRes?.let { textColor ->
                btnAcceptDelivery.setTextColor(
                    requireContext().getColor(
                        textColor,
                    ),
                )
            }
            closeButton.setOnClickListener {
                onCancel?.invoke()
                dismiss()
            }
            btnCancelDelivery.setOnClickListener {
                onCancel?.invoke()
                dismiss()
            }

            btnAcceptDelivery.setOnClickListener {
                onConfirm.invoke()
                dismiss()
            }
        }
    }

    // Reads the dialog configuration from the arguments; fails if it is missing.
    private fun Bundle.getDataOrThrow(): Configuration {
        // From API 33 the typed getParcelable is used; older versions use the untyped call with a
        // safe cast, so a value of another type also yields null.
        val data = if (hasTiramisu33()) {
            getParcelable(ARGUMENTS, Configuration::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<Parcelable>(ARGUMENTS) as? Configuration
        }
        // A missing or mistyped argument ends in an IllegalStateException.
        return checkNotNull(data) { "" }
    }

    companion object {
        /**
         * Bundle key shared by newInstance when writing and getDataOrThrow when reading.
         */
        private const val ARGUMENTS = "args:data"

        fun newInstance(
            config: Configuration,
            onConfirm: () -> Unit = {},
            onCancel: (() -> Unit)? = null,
            onDismiss: () -> Unit = {},
        ) = InformationAlert().apply {
            this.arguments = bundleOf(
                ARGUMENTS to config,
            )
            this.onConfirm = onConfirm
            this.onCancel = onCancel
            this.setOnDismiss(onDismiss)
        }
    }

    /**
     * Only confirmConfig is required; by default the cancel button is shown with its default text
     * and the dialog is cancelable.
     */
    @Parcelize
    data class Configuration(
        val title: String? = null,
        val message: String? = null,
        @DrawableRes val image: Int? = null,
        val confirmConfig: ConfirmConfiguration,
        val cancelConfig: CancelConfiguration = CancelConfiguration.Show(),
        val isCancelable: Boolean = true,
    ) : Parcelable

    @Parcelize
    data class ConfirmConfiguration(
        val text: String,
        val subText: String? = null,
        @ColorRes val bgColorRes: Int? = null,
        @ColorRes val textColorRes: Int? = null,
    ) : Parcelable

    /**
     * Show displays the cancel button with optional custom text, and Hide removes it with gone().
     */
    sealed class CancelConfiguration : Parcelable {
        @Parcelize
        data class Show(val text: String? = null) : CancelConfiguration()

        @Parcelize
        data object Hide : CancelConfiguration()
    }
}
