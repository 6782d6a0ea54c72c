/*
 * Android banner view that shows how far a pick-up order has progressed. Assigning `status` runs
 * onPickUpStatus through the observable delegate, which picks one of four setUp methods. Each
 * setUp method rewrites the same views (status line, title, description, step icon and both
 * buttons), so nothing from an earlier state stays on screen. Button taps are forwarded to the
 * onSelectMethod and onOrderDetail lambdas, which callers assign and which default to doing
 * nothing.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torravio.domain.delivery.OrderStatus
import com.torravio.domain.delivery.isAtLeast
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewHomeBannerPickupBinding
import com.torravio.mcdonaldsbr.extensions.gone
import com.torravio.mcdonaldsbr.extensions.invisible
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.torravio.mcdonaldsbr.extensions.viewBinding
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.CurrentOrderStatus

internal class HomePickUpBanner
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding by viewBinding(ViewHomeBannerPickupBinding::inflate)

    // Every assignment, including null, calls onPickUpStatus with the new value.
    var status: CurrentOrderStatus.PickUp? by observable(null, ::onPickUpStatus)

    // Called only from the pick-up selection button, which only the PaymentDone state shows.
    var onSelectMethod: () -> Unit = { }
    // Called from btHelp in the payment pending, preparing and ready states.
    var onOrderDetail: () -> Unit = { }

    // Checked from the most advanced status down, so only the highest reached step is shown
    private fun onPickUpStatus(orderStatus: CurrentOrderStatus.PickUp?) {
        // Returns early when the wrapper or its status is null, so the banner keeps showing
        // whatever it last displayed.
        orderStatus?.status ?: return
        // If none of the isAtLeast checks holds, no branch runs and the views are left as they
        // were.
        when {
            orderStatus.status.isAtLeast(OrderStatus.Delivered) -> setUpOrderReady()
            orderStatus.status.isAtLeast(OrderStatus.Sending) -> setUpIsPreparing()
            orderStatus.status.isAtLeast(OrderStatus.PaymentDone) ->
                setUpPaymentDone(orderStatus.hourClose.orEmpty())
            orderStatus.status.isAtLeast(OrderStatus.PaymentPending) -> setUpOrderPaymentPending()
        }
    }

    private fun setUpOrderPaymentPending() {
        // Invisible rather than gone, so the status line keeps its space in the layout. Clearing
        // the text removes the subtitle that the PaymentDone state leaves behind.
        binding.tvStatus.invisible()
        binding.tvStatus.text = null
        binding.tvTitle.setText(R.string.ecommerce_delivery_status_payment_pending)
        binding.tvDescription.gone()
        binding.btGoToPickupSelection.gone()
        binding.ivStep.visible()
        binding.ivStep.setImageResource(R.drawable.ic_delivery_banner_payment_pending)
        with(binding.btHelp) {
            visible()
            setText(R.string.ecommerce_cart_banner_see)
            // The lambda reads onOrderDetail when tapped, so a callback assigned after this setup
            // is still the one invoked.
            setOnClickListener {
                onOrderDetail()
            }
        }
    }

    private fun setUpIsPreparing() {
        binding.tvStatus.invisible()
        binding.tvStatus.text = null
        binding.tvTitle.setText(R.string.ecommerce_pickup_status_preparing_step_title)
        binding.tvDescription.gone()
        binding.btGoToPickupSelection.gone()
        binding.ivStep.visible()
        binding.ivStep.setImageResource(R.drawable.ic_delivery_banner_preparing)
        with(binding.btHelp) {
            visible()
            setText(R.string.ecommerce_cart_banner_see)
            setOnClickListener {
                onOrderDetail()
            }
        }
    }

    private fun setUpOrderReady() {
        binding.tvStatus.invisible()
        binding.tvStatus.text = null
        binding.tvTitle.setText(R.string.ecommerce_pickup_status_ready_step_title)
        binding.tvDescription.gone()
        binding.btGoToPickupSelection.gone()
        binding.ivStep.visible()
        binding.ivStep.setImageResource(R.drawable.ic_delivery_banner_finished)
        with(binding.btHelp) {
            visible()
            setText(R.string.ecommerce_cart_banner_see)
            setOnClickListener {
                onOrderDetail()
            }
        }
    }

    private fun setUpPaymentDone(hourClose: String) {

        // Only this state shows tvStatus, tvDescription and the selection button and hides the
        // step icon and btHelp; every other state reverses each of these.
        binding.tvStatus.visible()
        binding.tvStatus.setText(R.string.ecommerce_pickup_status_restaurant_step_subtitle)
        binding.tvTitle.setText(R.string.ecommerce_pickup_status_restaurant_step_title)
        binding.tvDescription.visible()
        binding.tvDescription.text = context.getString(
            R.string.ecommerce_pickup_status_closing_hour,
            hourClose
        )

        binding.btGoToPickupSelection.visible()
        binding.btGoToPickupSelection.setText(R.string.pickup_banner_button)
        // Assigning a new listener replaces the old one, so repeated status updates never stack
        // click handlers.
        binding.btGoToPickupSelection.setOnClickListener {
            onSelectMethod()
        }
        binding.ivStep.gone()
        binding.btHelp.gone()
    }

}
