/*
 * Shows a dialog asking the user for a number to go with a given address and city. newInstance
 * puts a Parcelable Configuration in the fragment arguments and keeps the callbacks on the
 * instance, and setupView reads the Configuration back, fills the texts and wires the buttons. A
 * non-blank number goes to onConfirm, the without-number button sends null, and the close button
 * calls onDismiss.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentAlertAddressNumberConfirmationBinding
import com.torravio.mcdonaldsbr.extensions.setInputError
import com.norvevex.mcdonalds.core_ui.handlers.spannable.Underline
import com.norvevex.mcdonalds.core_ui.handlers.spannable.mergeSpans
import com.torravio.mcdonaldsbr.ui.commons.BaseDialogBindingFragment
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import kotlinx.parcelize.Parcelize

internal class AddressNumberConfirmationAlert :
    BaseDialogBindingFragment<FragmentAlertAddressNumberConfirmationBinding>() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertAddressNumberConfirmationBinding =
        FragmentAlertAddressNumberConfirmationBinding::inflate

    @Parcelize
    internal class Configuration(val address: String? = null, val city: String? = null) : Parcelable

    /**
     * The default is a no-op, and only newInstance assigns the real callback; the lambdas are kept
     * on the instance, not in the arguments bundle.
     */
    private var onConfirm: (newAddress: String?) -> Unit = {}

    override fun setupView() {
        val arguments = requireArguments()
        // API 33 and later use the typed getParcelable overload, while older versions use the
        // deprecated untyped call with a safe cast; a missing or wrongly typed value makes error
        // throw IllegalStateException.
        val config = (if (hasTiramisu33()) {
            arguments.getParcelable(Arguments, Configuration::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(Arguments) as? Configuration
        }) ?: error("")
        val binding = binding
        val context = binding.root.context

        binding.apply {
            tvAdrress.text = config.address
            tvCity.text = config.city

            closeButton.setOnClickListener {
                dismiss()
                onDismiss()
            }
            btnConfirmWithNumber.setOnClickListener {
                val number = edtNumber.text
                // Null, empty or whitespace-only input shows an error on the field and keeps the
                // dialog open.
                if (number.isNullOrBlank()) {
                    tilNumber.setInputError(context.getString(R.string.ecommerce_number_alert_error_number_field))
                } else {
                    dismiss()
                    onConfirm(number.toString())
                }
            }
            btnConfirmWithoutNumber.setOnClickListener {
                dismiss()
                onConfirm(null)
            }
            btnConfirmWithoutNumber.text =
                context.getString(R.string.ecommerce_number_alert_btn_without_number).mergeSpans(
                    Underline()
                ).build()
        }
    }

    companion object {
        private const val Arguments = "args:data"

        fun newInstance(
            config: Configuration,
            onConfirm: (String?) -> Unit,
            onDismiss: () -> Unit = {}
        ) = AddressNumberConfirmationAlert().apply {
            arguments = bundleOf(Arguments to config)
            this.onConfirm = onConfirm
            this.onDismiss = onDismiss
        }
    }
}
