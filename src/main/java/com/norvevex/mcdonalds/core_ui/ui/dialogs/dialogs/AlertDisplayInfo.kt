/*
 * Shows a full-screen-style alert whose text and image are picked by an AlertDisplayType read from
 * the fragment arguments. newInstance puts the type in the arguments and stores the accept, cancel
 * and dismiss callbacks directly on the instance. setupView attaches the listeners and then binds
 * the content for the two location-permission types. Every dismissal reaches onDismiss, which runs
 * the cancel callback unless accept has cleared it first. As a result, accept runs exactly one
 * callback and skip or close runs the cancel callback.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs

import android.content.DialogInterface
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.databinding.FragmentAlertDisplayInfoBinding
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.AlertDisplayType
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33

class AlertDisplayInfo : BaseDialogBindingFragment<FragmentAlertDisplayInfoBinding>() {

    companion object {
        const val TAG = "AlertDisplayInfo"
        const val ARGS = "args"
        fun newInstance(
            alertType: AlertDisplayType,
            onClickAccept: () -> Unit,
            onClickCancel: () -> Unit,
            onDismiss: () -> Unit,
        ): AlertDisplayInfo {
            // Only the type goes into the arguments bundle. The callbacks live in fields and are
            // not part of the bundle.
            val args = bundleOf(ARGS to alertType)
            val fragment = AlertDisplayInfo()
            fragment.arguments = args
            fragment.onClickAccept = onClickAccept
            fragment.onClickCancel = onClickCancel
            fragment.onDismiss = onDismiss
            return fragment
        }
    }

    override val getBinding:
                (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertDisplayInfoBinding
        get() = FragmentAlertDisplayInfoBinding::inflate

    private var onClickAccept: (() -> Unit)? = null
    private var onClickCancel: (() -> Unit)? = null

    /**
     * When hasTiramisu33() is true, this uses the typed BundleCompat lookup. Otherwise it uses the
     * untyped getParcelable with a safe cast. Missing arguments, a missing key or a wrong type all
     * end in IllegalArgumentException.
     */
    private fun getType(): AlertDisplayType {
        arguments?.let { bundle ->
            return if (hasTiramisu33()) {
                BundleCompat.getParcelable(bundle, ARGS, AlertDisplayType::class.java)
            } else {
                bundle.getParcelable(ARGS) as? AlertDisplayType
            } ?: throw IllegalArgumentException("$TAG: AlertDisplayType as null")
        }
        throw IllegalArgumentException("$TAG: AlertDisplayType as null")
    }

    /**
     * Listeners are attached for every type. Any type other than the two location cases leaves the
     * layout's default content in place.
     */
    override fun setupView() {
        setupListeners()
        when (getType()) {
            AlertDisplayType.GPS_ALERT_FOREGROUND_PERMISSION -> bindData(
                title = getString(R.string.alert_location_title),
                message = getString(R.string.alert_location_subtitle),
                acceptButtonText = getString(R.string.alert_location_positive),
                skipButtonText = getString(R.string.alert_location_negative),
                drawableId = R.drawable.img_gps_permission_alert
            )
            AlertDisplayType.GPS_BACKGROUND_ALERT_PERMISSION -> bindData(
                title = getString(R.string.alert_location_title),
                message = getString(R.string.alert_background_location_subtitle),
                acceptButtonText = getString(R.string.alert_location_positive),
                skipButtonText = getString(R.string.alert_location_negative),
                drawableId = R.drawable.img_gps_permission_alert
            )
            else -> {}
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Accept clears the cancel callback, runs its own callback and then dismisses.
            positiveButton.setOnClickListener {
                // Clearing this first matters: dismiss() below leads to onDismiss, which would
                // otherwise also run the cancel callback after accept.
                onClickCancel = null
                onClickAccept?.invoke()
                dismiss()
            }
            tvSkip.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            // Skip and close only dismiss. The cancel callback then runs from onDismiss.
            tvSkip.setOnClickListener { dismiss() }
            closeButton.setOnClickListener { dismiss() }
        }
    }

    /**
     * requireContext needs the fragment to be attached, which holds while setupView runs.
     */
    private fun bindData(
        title: String, message: String, acceptButtonText: String,
        skipButtonText: String, drawableId: Int
    ) = with(binding) {
        tvAlertTitle.text = title
        tvAlertDescription.text = message
        positiveButton.setText(acceptButtonText)
        tvSkip.setText(skipButtonText)
        image.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), drawableId)
        )
    }

    /**
     * Every dismissal path other than accept invokes onClickCancel before the base handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onClickCancel?.invoke()
        super.onDismiss(dialog)
    }

}
