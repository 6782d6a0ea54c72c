/*
 * Renders one order-detail row that holds the advance-sale message text, using a view binding of
 * the item layout. The controller creates the generated subclass of this model and sets model, and
 * bind copies the message into the text view.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailMessageBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailAdvanceSaleMessage

@EpoxyModelClass(layout = R.layout.item_order_detail_message)
abstract class OrderDetailAdvanceSaleMessageModel : EpoxyViewHolderModel<OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder>(
    R.layout.item_order_detail_message
) {

    /**
     * Epoxy includes this in its generated equals and hashCode, so a changed message makes the row
     * rebind.
     */
    @EpoxyAttribute
    var model: OrderDetailAdvanceSaleMessage? = null

    override fun bind(holder: OrderDetailAdvanceSaleMessageHolder) {
        holder.binding.tvAdvanceSaleMessage.text = model?.advanceSaleMessage
    }

    class OrderDetailAdvanceSaleMessageHolder : KotlinEpoxyHolder<ItemOrderDetailMessageBinding>() {
        override val getBinding: (View) -> ItemOrderDetailMessageBinding = ItemOrderDetailMessageBinding::bind
    }
}
