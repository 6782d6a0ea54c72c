/*
 * Shows a single delivery order's progress as a banner. Assigning status goes through observable
 * to onOrderStatus, which maps the OrderStatus to a Status row and writes its step, text, image
 * and button label into the binding. Help button clicks go to onOrderDetail, which the host
 * assigns.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewHomeBannerDeliveryBinding
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.norvevex.mcdonalds.core_ui.extensions.viewBinding
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.orders_domain.extensions.isAtLeast
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus

class HomeDeliveryBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * One display row: step drives the progress view, and the three resource ids feed the text,
     * image and button label.
     */
    private data class Status(val step: Int, @StringRes val messageRes: Int, @DrawableRes val imageRes: Int, @StringRes val buttonRes: Int)

    private val binding by viewBinding(ViewHomeBannerDeliveryBinding::inflate)

    /**
     * Starts at OrderStatus.Unknown, with onOrderStatus passed to observable as the handler.
     */
    var status: OrderStatus by observable(OrderStatus.Unknown, ::onOrderStatus)
    /**
     * The click listener reads this when clicked, so it can be replaced after status is set.
     */
    var onOrderDetail: () -> Unit = { }

    private fun onOrderStatus(orderStatus: OrderStatus) {
        val status =
            when {
                orderStatus.isAtLeast(OrderStatus.Delivered) || orderStatus == OrderStatus.Cancelled ->
                    Status(4, R.string.ecommerce_delivery_status_delivered, R.drawable.ic_delivery_banner_finished, R.string.mcentrega_support_headline)
                orderStatus.isAtLeast(OrderStatus.Delivering) ->
                    Status(3, R.string.ecommerce_delivery_status_delivering, R.drawable.ic_delivery_banner_delivering, R.string.ecommerce_cart_banner_see)
                orderStatus.isAtLeast(OrderStatus.Preparing) ->
                    Status(2, R.string.ecommerce_delivery_status_pending, R.drawable.ic_delivery_banner_preparing, R.string.ecommerce_cart_banner_see)
                orderStatus.isAtLeast(OrderStatus.PaymentDone) ->
                    Status(1, R.string.ecommerce_delivery_status_accepted, R.drawable.ic_delivery_banner_ready, R.string.ecommerce_cart_banner_see)
                orderStatus.isAtLeast(OrderStatus.PaymentPending) ->
                    Status(0, R.string.ecommerce_delivery_status_payment_pending, R.drawable.ic_delivery_banner_payment_pending, R.string.ecommerce_cart_banner_see)
                else ->
                    Status(0, R.string.ecommerce_delivery_status_accepted, R.drawable.ic_delivery_banner_ready, R.string.ecommerce_cart_banner_see)
            }

        binding.progressView.currentStep = status.step
        // Step 0 passes false to visible, so the progress view is hidden for payment pending and
        // the fallback.
        binding.progressView.visible(status.step > 0)
        binding.tvStep.setText(status.messageRes)
        binding.ivStep.setImageResource(status.imageRes)
        binding.btHelp.setText(status.buttonRes)
        binding.btHelp.setOnClickListener {
            onOrderDetail.invoke()
        }
    }
}
