/*
 * Shows a dialog that collects an order rating, a shipment rating and free-text observations, and
 * passes them to a caller-supplied callback as a RatingOrder. newInstance stores the confirm and
 * close callbacks on the new instance and hands the dismiss callback to the base class. setupView
 * wires the buttons and both star widgets; each star pick updates its index and rechecks whether
 * Accept is enabled.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views.dialogs.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torravio.domain.delivery.RatingOrder
import com.torravio.mcdonaldsbr.databinding.FragmentRatingOrderAlertBinding
import com.torravio.mcdonaldsbr.ui.commons.BaseDialogBindingFragment

class RatingOrderAlert: BaseDialogBindingFragment<FragmentRatingOrderAlertBinding>() {

    /**
     * Zero means not yet rated, since the star widgets only report 1 to 5.
     */
    private var indexOrder = 0
    private var indexShipment = 0

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRatingOrderAlertBinding =
        FragmentRatingOrderAlertBinding::inflate

    companion object {
        fun newInstance(
            onConfirm: (RatingOrder) -> Unit = { },
            onClose: () -> Unit = { },
            onDismiss: () -> Unit = { }
        ): RatingOrderAlert {
            val alert = RatingOrderAlert()
            alert.onConfirm = onConfirm
            alert.onClose = onClose
            alert.setOnDismiss(onDismiss)

            return alert
        }
    }

    private var onConfirm: (RatingOrder) -> Unit = {}
    private var onClose: () -> Unit = {}

    override fun setupView() {
        val view = binding
        view.apply {
            closeButton.setOnClickListener {
                onClose()
                dismiss()
            }
            btnAccept.setOnClickListener {
                // Uses the latest star picks and the typed text, e.g. order 4 and shipment 5 give
                // RatingOrder(4, 5, text).
                onConfirm(RatingOrder(indexOrder, indexShipment, etObservations.text.toString()))
                dismiss()
            }
            // Each pick overwrites the stored index, so only the last tap counts.
            starOrder.onRating = {
                indexOrder = it
                checkEnabledButton()
            }
            starShipment.onRating = {
                indexShipment = it
                checkEnabledButton()
            }
        }
    }

    // Accept is only enabled once both ratings have been given
    private fun checkEnabledButton() {
        // For example, order 3 with shipment 0 stays disabled, and picking a shipment of 2 enables
        // it.
        binding.btnAccept.isEnabled = indexOrder != 0 && indexShipment != 0
    }
}
