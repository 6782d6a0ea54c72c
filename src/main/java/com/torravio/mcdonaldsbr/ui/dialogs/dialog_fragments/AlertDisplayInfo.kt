/*
 * Shows a dialog with a title, description, image, accept button and underlined skip link for one
 * of two alert types. newInstance stores the type and callbacks directly on the instance.
 * setupView wires the buttons first and then fills the layout from string and drawable resources
 * chosen by type. onDismiss reports a cancel on every dismissal except the one that follows
 * accept, because accept clears the cancel callback beforehand.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.dialog_fragments

import android.content.DialogInterface
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentAlertDisplayInfoBinding
import com.torravio.mcdonaldsbr.ui.commons.BaseDialogBindingFragment
import com.torravio.mcdonaldsbr.ui.dialogs.AlertDisplayType

class AlertDisplayInfo : BaseDialogBindingFragment<FragmentAlertDisplayInfoBinding>() {
    /**
     * When null, setupView still wires the buttons but binds no content, so the layout keeps its
     * own texts and image.
     */
    private var type: AlertDisplayType? = null
    private var onClickAccept: (() -> Unit)? = null
    private var onClickCancel: (() -> Unit)? = null

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertDisplayInfoBinding =
        FragmentAlertDisplayInfoBinding::inflate



    override fun setupView() {
        setupListeners()
        // Any other AlertDisplayType value falls into the empty else branch and leaves the layout
        // as inflated.
        type?.apply {
            when (this) {
                AlertDisplayType.GPS_ALERT_PERMISSION -> {
                    val title = getString(R.string.alert_location_title)
                    val subTitle = getString(R.string.alert_location_subtitle)
                    val acceptButtonText = getString(R.string.alert_location_positive)
                    val skipButtonText = getString(R.string.alert_location_negative)
                    bindData(title, subTitle, acceptButtonText, skipButtonText, R.drawable.img_gps_permission_alert)
                }
                AlertDisplayType.NOTIFICATION_ALERT_PERMISSION -> {
                    val title = getString(R.string.alert_notification_disabled_title)
                    val subTitle = getString(R.string.alert_notification_disabled_description)
                    val acceptButtonText = getString(R.string.alert_notification_disabled_button)
                    val skipButtonText = getString(R.string.alert_rate_skip)
                    bindData(title, subTitle, acceptButtonText, skipButtonText, R.drawable.products)
                }
                else -> {}
            }
        }
    }

    private fun setupListeners() {
        // Accept clears the cancel callback, runs its own callback and then dismisses.
        binding.positiveButton.setOnClickListener {
            // This must run before dismiss(), since dismiss() reaches onDismiss, which would
            // otherwise also invoke the cancel callback.
            onClickCancel = null
            onClickAccept?.invoke()
            dismiss()
        }
        binding.tvSkip.apply {
            // Plain assignment replaces every other paint flag on the view rather than adding the
            // underline to them.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                // Skip and close do not clear onClickCancel, so onDismiss invokes it for them.
                dismiss()
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun bindData(
        title: String?,
        message: String?,
        acceptButtonText: String?,
        skipButtonText: String?,
        drawableId: Int,
    ) {
        binding.apply {
            tvAlertTitle.text = title
            tvAlertDescription.text = message
            positiveButton.text = acceptButtonText
            tvSkip.text = skipButtonText
            // requireContext() throws if the fragment is not attached, so this is only safe during
            // setup.
            image.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableId))
        }
    }

    /**
     * Runs on every dismissal; onClickCancel fires on skip, close or an outside tap, not after
     * accept.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base class handles the dismissal.
        onClickCancel?.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "AlertDisplayInfo"
        fun newInstance(
            alertType: AlertDisplayType,
            onClickAccept: () -> Unit,
            onClickCancel: () -> Unit,
            onDismiss: () -> Unit,
        ): AlertDisplayInfo {
            val instance = AlertDisplayInfo()
            instance.type = alertType
            instance.onClickAccept = onClickAccept
            instance.onClickCancel = onClickCancel
            // onDismiss is a property inherited from the base fragment, not declared in this
            // class.
            instance.onDismiss = onDismiss

            return instance
        }
    }
}
