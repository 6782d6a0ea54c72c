/*
 * Renders the order-detail price summary as an Epoxy row. bind copies each field of the attached
 * OrderDetailOverviewResume into the item_order_detail_overview views and decides which optional
 * groups are shown: delivery, taxes, discount, tip and points. The nested holder turns the
 * inflated view into the binding that bind works on through holder.binding.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import android.view.View

import androidx.annotation.Keep

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailOverviewBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailOverviewResume
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.isVisible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible

@EpoxyModelClass
abstract class OrderDetailOverviewResumeModel :
    EpoxyViewHolderModel<OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder>(R.layout.item_order_detail_overview) {

    /**
     * A null model leaves every text null and hides the delivery, taxes, discount and tip groups,
     * because each of their visibility tests then fails.
     */
    @EpoxyAttribute
    var model: OrderDetailOverviewResume? = null

    override fun bind(holder: OrderDetailOverviewResumeHolder) = with(holder.binding) {
        tvSubTotal.text = model?.subtotal

        // The delivery fee and its label show only for DeliveryType.Delivery. The fee text is
        // still written for other types but stays hidden.
        tvDelivery.visible(model?.type == DeliveryType.Delivery)
        tvDeliveryLabel.visible(model?.type == DeliveryType.Delivery)
        tvDelivery.text = model?.delivery

        tvTotal.text = model?.total

        tvTaxes.text = model?.taxes
        taxesGroup.visible(model?.taxes != null)

        // Configuração do desconto, com ou sem código de cupom
        discountGroup.visible(model?.discountAmount != null)
        // This reads back the visibility set on the line above, so the label, coupon and amount
        // are rewritten only when discountAmount is present.
        if (discountGroup.isVisible()) {
            // A null or blank couponCode gets the generic discount label and the code view is
            // hidden. A code such as PROMO10 is shown next to the code-title label instead.
            tvDiscountLabel.text = if (model?.couponCode.isNullOrBlank().not()) {
                tvCouponCode.visible(true)
                tvCouponCode.text = model?.couponCode ?: ""

                root.context.getString(R.string.ecommerce_payment_discount_code_id_title)
            } else {
                tvCouponCode.gone()
                root.context.getString(R.string.ecommerce_payment_employed_discount)
            }
            tvDiscount.text = "- ${model?.discountAmount}"
        }

        tvTip.text = model?.tip
        tipGroup.visible(model?.tip != null)

        // The points row shows only for a positive count. For example, 150 renders as "-150", with
        // no space, unlike the discount text.
        pointsGroup.visible(model?.points.orZero() > 0)
        tvPoints.text = "-${model?.points.orZero()}"
    }

    @Keep
    class OrderDetailOverviewResumeHolder : KotlinEpoxyHolder<ItemOrderDetailOverviewBinding>() {
        override val getBinding: (View) -> ItemOrderDetailOverviewBinding = ItemOrderDetailOverviewBinding::bind
    }
}
