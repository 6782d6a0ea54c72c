/*
 * Renders a delivery order's progress from an OrderStatus. Assigning status calls onOrderStatus,
 * which reduces the status to a Status of step plus three resource ids and writes them into the
 * progress view, text, image and button. The button forwards clicks to the onOrderDetail lambda.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torravio.domain.delivery.OrderStatus
import com.torravio.domain.delivery.isAtLeast
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewHomeBannerDeliveryBinding
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.torravio.mcdonaldsbr.extensions.viewBinding
import com.torravio.mcdonaldsbr.extensions.visible

class HomeDeliveryBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding by viewBinding(ViewHomeBannerDeliveryBinding::inflate)

    var status by observable<OrderStatus>(OrderStatus.Unknown, ::onOrderStatus)

    /**
     * The click listener reads this property when clicked, so it can be replaced at any time and
     * the latest lambda is used.
     */
    var onOrderDetail = {}

    private fun onOrderStatus(orderStatus: OrderStatus) {
        // Branches are tried from the latest stage downward, and the first match wins. A status
        // that passes a later isAtLeast check never falls through to an earlier stage.
        val data = when {
            // Cancelled is shown the same way as a finished order, with step 4 and the support
            // button.
            orderStatus.isAtLeast(OrderStatus.Delivered) ||
                    orderStatus == OrderStatus.Cancelled -> {
                Status(
                    step = 4,
                    messageRes = R.string.ecommerce_delivery_status_delivered,
                    imageRes = R.drawable.ic_delivery_banner_finished,
                    buttonRes = R.string.mcentrega_support_headline
                )
            }
            orderStatus.isAtLeast(OrderStatus.Delivering) -> {
                Status(
                    step = 3,
                    messageRes = R.string.ecommerce_delivery_status_delivering,
                    imageRes = R.drawable.ic_delivery_banner_delivering,
                    buttonRes = R.string.ecommerce_cart_banner_see
                )
            }
            orderStatus.isAtLeast(OrderStatus.Preparing) -> {
                Status(
                    step = 2,
                    messageRes = R.string.ecommerce_delivery_status_pending,
                    imageRes = R.drawable.ic_delivery_banner_preparing,
                    buttonRes = R.string.ecommerce_cart_banner_see
                )
            }
            orderStatus.isAtLeast(OrderStatus.PaymentDone) -> {
                Status(
                    step = 1,
                    messageRes = R.string.ecommerce_delivery_status_accepted,
                    imageRes = R.drawable.ic_delivery_banner_ready,
                    buttonRes = R.string.ecommerce_cart_banner_see
                )
            }
            orderStatus.isAtLeast(OrderStatus.PaymentPending) -> {
                Status(
                    step = 0,
                    messageRes = R.string.ecommerce_delivery_status_payment_pending,
                    imageRes = R.drawable.ic_delivery_banner_payment_pending,
                    buttonRes = R.string.ecommerce_cart_banner_see
                )
            }
            else -> {
                // For any status below PaymentPending, such as the initial Unknown, this branch
                // reuses the PaymentDone text and image but keeps step 0. Because of that step,
                // the progress view is hidden.
                Status(
                    step = 0,
                    messageRes = R.string.ecommerce_delivery_status_accepted,
                    imageRes = R.drawable.ic_delivery_banner_ready,
                    buttonRes = R.string.ecommerce_cart_banner_see
                )
            }
        }
        binding.progressView.run {
            setCurrentStep(data.step)
            // Step 0 hides the progress bar, so both the PaymentPending and fallback cases show
            // only text, image and button. Steps 1 through 4 show it.
            visible(data.step > 0)
        }
        binding.tvStep.setText(data.messageRes)
        binding.ivStep.setImageResource(data.imageRes)
        binding.btHelp.setText(data.buttonRes)
        // The listener is set again on every status change, so the button only works after status
        // has been assigned at least once.
        binding.btHelp.setOnClickListener { onOrderDetail() }
    }

    /**
     * Holds one rendering of the banner. The step is passed to setCurrentStep, and the other three
     * fields are string and drawable resource ids.
     */
    private data class Status(
        val step: Int,
        val messageRes: Int,
        val imageRes: Int,
        val buttonRes: Int
    )
}
