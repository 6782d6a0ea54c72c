/*
 * Epoxy model for the order-detail actions row. It wires the FAQ and cancel buttons to callbacks
 * given at construction. It shows the cancel section only when the bound OrderDetailActions allows
 * it.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailActionsBinding
import com.torravio.mcdonaldsbr.oldApp.utils.extension.visible
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailActions

@EpoxyModelClass
abstract class OrderDetailActionsModel(
    private val onFaqsClick: () -> Unit,
    private val onCancelClick: () -> Unit
) : EpoxyViewHolderModel<OrderDetailActionsModel.OrderDetailActionsHolder>(R.layout.item_order_detail_actions) {
    @EpoxyAttribute var model : OrderDetailActions? = null

    override fun bind(holder: OrderDetailActionsHolder) = holder.binding.run {
        btFaqs.setOnClickListener { onFaqsClick() }
        btCancel.setOnClickListener { onCancelClick() }
        // A null model counts as not cancellable, and the cancel layout and its divider are hidden
        // together.
        layoutCancel.visible(model?.canCancel == true)
        divider.visible(model?.canCancel == true)
    }

    class OrderDetailActionsHolder : KotlinEpoxyHolder<ItemOrderDetailActionsBinding>() {
        /**
         * Tells the base holder how to build the view binding from the item view.
         */
        override val getBinding: (View) -> ItemOrderDetailActionsBinding = ItemOrderDetailActionsBinding::bind
    }
}
