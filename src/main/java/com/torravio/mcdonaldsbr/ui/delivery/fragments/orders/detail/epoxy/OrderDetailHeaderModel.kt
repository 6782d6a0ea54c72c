/*
 * Binds one order-detail header item to its row: type title, order number, address, status text
 * and color, and creation time. The nullable model is read on every bind with fallbacks. A missing
 * model still binds, with the status falling back to Unknown and the address and creation time
 * left blank. The delivery type picks both the title wording and the address label, and the status
 * text also depends on it.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.OrderStatus
import com.torravio.domain.delivery.orDefault
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailHeaderBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.statusColor
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.getStatusText
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailHeader

@EpoxyModelClass
abstract class OrderDetailHeaderModel :
    EpoxyViewHolderModel<OrderDetailHeaderModel.OrderDetailHeaderHolder>(R.layout.item_order_detail_header) {

    @EpoxyAttribute
    var model: OrderDetailHeader? = null

    override fun bind(holder: OrderDetailHeaderHolder) {
        val binding = holder.binding
        val context = binding.root.context

        // orDefault yields a non-null type, which lets the two when expressions below cover every
        // case without an else branch.
        val type = model?.type.orDefault()
        val status = model?.status ?: OrderStatus.Unknown
        val pickupText = when (type) {
            DeliveryType.PickUp -> context.getString(R.string.pickup_toggle_button)
            DeliveryType.Delivery -> context.getString(R.string.delivery_toggle_button)
        }
        val addressLabel = when (type) {
            DeliveryType.PickUp -> context.getString(R.string.ecommerce_payment_address_pickup)
            DeliveryType.Delivery ->
                context.getString(R.string.ecommerce_payment_address_delivery)
        }

        binding.tvTitle.text = context.getString(R.string.ecommerce_my_orders_type, pickupText)
        // orEmpty keeps a missing id from being formatted into the text as the word null.
        binding.tvOrderId.text =
            context.getString(R.string.ecommerce_my_orders_number_id, model?.orderId.orEmpty())
        binding.tvAddressLabel.text = addressLabel
        binding.tvAddress.text = model?.address
        // getStatusText may return no resource id, and in that case the status text is cleared.
        binding.tvStatus.text = status.getStatusText(type)?.let { context.getString(it) }
        // statusColor is a color resource id and is resolved through the context before it is
        // applied.
        binding.tvStatus.setTextColor(context.getColor(status.statusColor))
        binding.tvCreatedAt.text = model?.createdAt
    }

    class OrderDetailHeaderHolder : KotlinEpoxyHolder<ItemOrderDetailHeaderBinding>() {
        override val getBinding: (View) -> ItemOrderDetailHeaderBinding = ItemOrderDetailHeaderBinding::bind
    }
}
