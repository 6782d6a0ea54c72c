/*
 * Shows a modal alert with an optional title, message and image, a confirm button and an optional
 * cancel button, all driven by a parcelable Configuration kept in the fragment arguments.
 * newInstance puts the configuration into the arguments bundle and stores the callbacks in fields
 * on the instance. onCreate reads the configuration back to apply isCancelable, and setupView
 * reads it again to fill the binding and wire the clicks. The confirm, cancel and close buttons
 * each run their callback and then dismiss the dialog.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.databinding.FragmentAlertConfirmationBinding
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import kotlinx.parcelize.Parcelize

class InformationAlert : BaseDialogBindingFragment<FragmentAlertConfirmationBinding>() {

    /**
     * onConfirm defaults to a no-op so the accept button can always call it; onCancel is nullable,
     * and the close and cancel buttons call it only when it was given.
     */
    private var onConfirm: () -> Unit = { }
    private var onCancel: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when there is no bundle, and checkNotNull throws with an empty
        // message when no Configuration is stored under the Arguments key.
        checkNotNull(
            requireArguments().let {
                // API 33+ uses the typed BundleCompat lookup; older versions use the untyped
                // getParcelable with a safe cast, so a value of another type becomes null and
                // fails the check.
                if (hasTiramisu33()) {
                    BundleCompat.getParcelable(it, Arguments, Configuration::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    (it.getParcelable(Arguments) as? Configuration)
                }
            }
        ) { "" }.also { configuration ->
            isCancelable = configuration.isCancelable
        }
    }

    override fun setupView() {
        // Decodes the configuration again rather than reusing the one read in onCreate.
        checkNotNull(
            requireArguments().let {
                if (hasTiramisu33()) {
                    BundleCompat.getParcelable(it, Arguments, Configuration::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    (it.getParcelable(Arguments) as? Configuration)
                }
            }
        ) { "" }.run {
            with(binding) {
                txtAlertTitleText.text = title
                // A null or empty title or message hides its text view.
                txtAlertTitleText.visible(!title.isNullOrEmpty())
                txtAlertMessageText.text = message
                txtAlertMessageText.visible(!message.isNullOrEmpty())
                imgAlertConfirmation.setImageResource(image.orZero())
                // Without an image, the image view is hidden.
                imgAlertConfirmation.visible(image != null)
                // Without an image, the title takes the divider's top margin
                if (image == null) {
                    // Builds new wrap-content params, copying the title's left, right and bottom
                    // margins and taking its top margin from the divider; any params that are not
                    // MarginLayoutParams give 0. For example, a divider top margin of 24 makes the
                    // title's top margin 24, whatever it was before.
                    txtAlertTitleText.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            (txtAlertTitleText.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
                            (divider.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                            (txtAlertTitleText.layoutParams as? MarginLayoutParams)?.rightMargin
                                ?: 0,
                            (txtAlertTitleText.layoutParams as? MarginLayoutParams)?.bottomMargin
                                ?: 0
                        )
                    }
                }

                // Hide removes the cancel button from layout; Show displays it, with the string
                // resource as its text when Show.text is null.
                when (cancelConfig) {
                    CancelConfiguration.Hide -> btnCancelDelivery.gone()
                    is CancelConfiguration.Show -> {
                        btnCancelDelivery.visible()
                        btnCancelDelivery.text = (cancelConfig as CancelConfiguration.Show).text
                            ?: getString(R.string.alert_dialog_button_cancel)
                    }
                }

                // bgColorRes and textColorRes are resolved through getColor; when null, the button
                // keeps its layout colours. subText is not read here.
                btnAcceptDelivery.text = confirmConfig.text
                confirmConfig.bgColorRes?.let { bgColor ->
                    btnAcceptDelivery.setBackgroundColor(requireContext().getColor(bgColor))
                }
                confirmConfig.textColorRes?.let { textColor ->
                    btnAcceptDelivery.setTextColor(requireContext().getColor(textColor))
                }

                // The close button behaves the same as cancel.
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
    }

    @Parcelize
    class ConfirmConfiguration(
        val text: String,
        val subText: String? = null,
        val bgColorRes: Int? = null,
        val textColorRes: Int? = null
    ) :
        Parcelable

    /**
     * With the default cancelConfig, Show() displays the cancel button with its default text.
     */
    @Parcelize
    class Configuration(
        val title: String? = null,
        val message: String? = null,
        @DrawableRes
        val image: Int? = null,
        val confirmConfig: ConfirmConfiguration,
        val cancelConfig: CancelConfiguration = CancelConfiguration.Show(),
        val isCancelable: Boolean = true
    ) :
        Parcelable

    /**
     * Because the class is sealed, the when in setupView covers every case without an else branch.
     */
    sealed class CancelConfiguration : Parcelable {
        @Parcelize
        data class Show(val text: String? = null) : CancelConfiguration()

        @Parcelize
        data object Hide : CancelConfiguration()
    }

    override val getBinding: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentAlertConfirmationBinding
        get() = FragmentAlertConfirmationBinding::inflate

    companion object {
        private const val Arguments = "args:data"

        /**
         * onDismiss is assigned to the inherited onDismiss property; the callbacks are set as
         * fields and are not put into the arguments bundle.
         */
        fun newInstance(
            config: Configuration,
            onConfirm: () -> Unit = {},
            onCancel: (() -> Unit)? = null,
            onDismiss: () -> Unit = {}
        ) =
            InformationAlert().apply {
                arguments = bundleOf(Arguments to config)
                this.onConfirm = onConfirm
                this.onCancel = onCancel
                this.onDismiss = onDismiss
            }
    }
}
