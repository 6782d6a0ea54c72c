/*
 * Shows a pickup order's progress in a banner built from an inflated view binding. Assigning
 * status runs onPickUpStatus through the observable delegate, which picks one setUp method by how
 * far the order has advanced. Every setUp method sets the visibility of the same six child views,
 * so moving from one state to another leaves nothing from the earlier state on screen. Taps are
 * passed on to the onSelectMethod and onOrderDetail callbacks, which the host assigns.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewHomeBannerPickupBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.CurrentOrderStatus
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.extensions.invisible
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.norvevex.mcdonalds.core_ui.extensions.viewBinding
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.orders_domain.extensions.isAtLeast
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus

class HomePickUpBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding by viewBinding(ViewHomeBannerPickupBinding::inflate)

    /**
     * A null value, or a value whose status is null, returns early in onPickUpStatus and leaves
     * the banner as it was.
     */
    var status by observable<CurrentOrderStatus.PickUp?>(null) { onPickUpStatus(it) }
    /**
     * The click listeners call these properties at tap time rather than capturing their values, so
     * a callback assigned after a state is set up still takes effect.
     */
    var onSelectMethod: () -> Unit = {}
    var onOrderDetail: () -> Unit = {}

    private fun onPickUpStatus(orderStatus: CurrentOrderStatus.PickUp?) {
        val status = orderStatus?.status ?: return
        // Branches are tried top to bottom and the first match wins. The checks must therefore
        // stay ordered from Delivered down to PendingValidation. A status that passes none of them
        // leaves the views unchanged.
        when {
            status.isAtLeast(OrderStatus.Delivered) -> setUpOrderReady()
            status.isAtLeast(OrderStatus.Sending)   -> setUpIsPreparing()
            // A missing closing hour is formatted as an empty string, so this state is still
            // shown.
            status.isAtLeast(OrderStatus.PaymentDone) -> setUpPaymentDone(orderStatus.hourClose ?: "")
            status.isAtLeast(OrderStatus.PaymentPending) -> setUpOrderPaymentPending()
            status.isAtLeast(OrderStatus.PendingValidation) -> setUpOrderPendingValidation()
        }
    }

    private fun setUpOrderPendingValidation() {
        binding.apply {
            // The status line is hidden with invisible rather than gone, and its text is cleared.
            // The four non-payment states repeat this so no subtitle from the payment-done state
            // remains.
            tvStatus.invisible()
            tvStatus.text = null
            tvTitle.setText(R.string.ecommerce_delivery_status_pending_validation)
            tvDescription.gone()

            btGoToPickupSelection.gone()

            ivStep.visible()
            ivStep.setImageResource(R.drawable.ic_delivery_banner_payment_pending)

            btHelp.visible()
            btHelp.setText(R.string.ecommerce_cart_banner_see)
            btHelp.setOnClickListener { onOrderDetail() }
        }
    }

    private fun setUpOrderPaymentPending() {
        binding.apply {
            tvStatus.invisible()
            tvStatus.text = null
            tvTitle.setText(R.string.ecommerce_delivery_status_payment_pending)
            tvDescription.gone()

            btGoToPickupSelection.gone()

            ivStep.visible()
            ivStep.setImageResource(R.drawable.ic_delivery_banner_payment_pending)

            btHelp.visible()
            btHelp.setText(R.string.ecommerce_cart_banner_see)
            btHelp.setOnClickListener { onOrderDetail() }
        }
    }

    private fun setUpIsPreparing() {
        binding.apply {
            tvStatus.invisible()
            tvStatus.text = null
            tvTitle.setText(R.string.ecommerce_pickup_status_preparing_step_title)
            tvDescription.gone()

            btGoToPickupSelection.gone()

            ivStep.visible()
            ivStep.setImageResource(R.drawable.ic_delivery_banner_preparing)

            btHelp.visible()
            btHelp.setText(R.string.ecommerce_cart_banner_see)
            btHelp.setOnClickListener { onOrderDetail() }
        }
    }

    private fun setUpOrderReady() {
        binding.apply {
            tvStatus.invisible()
            tvStatus.text = null
            tvTitle.setText(R.string.ecommerce_pickup_status_ready_step_title)
            tvDescription.gone()

            btGoToPickupSelection.gone()

            ivStep.visible()
            ivStep.setImageResource(R.drawable.ic_delivery_banner_finished)

            btHelp.visible()
            btHelp.setText(R.string.ecommerce_cart_banner_see)
            btHelp.setOnClickListener { onOrderDetail() }
        }
    }

    /**
     * This is the only state that shows the status subtitle, the closing-hour description and the
     * pickup-selection button. It is also the only one that hides the step image and the help
     * button.
     */
    private fun setUpPaymentDone(hourClose: String) {
        binding.apply {
            tvStatus.visible()
            tvStatus.setText(R.string.ecommerce_pickup_status_restaurant_step_subtitle)
            tvTitle.setText(R.string.ecommerce_pickup_status_restaurant_step_title)
            // The closing hour fills the format string's placeholder, so "22:00" appears inside
            // the closing-hour sentence.
            tvDescription.text = context.getString(R.string.ecommerce_pickup_status_closing_hour, hourClose)

            btGoToPickupSelection.setText(R.string.pickup_banner_button)
            btGoToPickupSelection.setOnClickListener { onSelectMethod() }

            btGoToPickupSelection.visible()
            tvDescription.visible()

            ivStep.gone()
            btHelp.gone()
        }
    }
}
