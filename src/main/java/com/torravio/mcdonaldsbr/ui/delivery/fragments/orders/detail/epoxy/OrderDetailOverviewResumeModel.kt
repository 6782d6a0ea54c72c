/*
 * Binds the order totals row: subtotal, delivery fee and total, each shown as a ready-made string.
 * The delivery fee and its label are shown only for delivery orders. Pickup orders and a null
 * model hide both.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailOverviewBinding
import com.torravio.mcdonaldsbr.oldApp.utils.extension.visible
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailOverviewResume

@EpoxyModelClass
abstract class OrderDetailOverviewResumeModel :
    EpoxyViewHolderModel<OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder>(R.layout.item_order_detail_overview) {

    @EpoxyAttribute
    var model: OrderDetailOverviewResume? = null

    override fun bind(holder: OrderDetailOverviewResumeHolder) {
        val binding = holder.binding

        binding.tvSubTotal.text = model?.subtotal
        // The fee value and its label use the same check, so the two always appear or disappear
        // together.
        binding.tvDelivery.visible(model?.type == DeliveryType.Delivery)
        binding.tvDeliveryLabel.visible(model?.type == DeliveryType.Delivery)
        // The text is assigned whatever the visibility, so for pickup orders it lands in a hidden
        // view.
        binding.tvDelivery.text = model?.delivery
        binding.tvTotal.text = model?.total
    }

    /**
     * Creates the totals row's view binding from its inflated view.
     */
    class OrderDetailOverviewResumeHolder : KotlinEpoxyHolder<ItemOrderDetailOverviewBinding>() {
        override val getBinding: (View) -> ItemOrderDetailOverviewBinding = ItemOrderDetailOverviewBinding::bind
    }
}
