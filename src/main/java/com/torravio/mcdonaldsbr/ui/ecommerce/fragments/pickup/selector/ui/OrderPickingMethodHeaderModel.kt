/*
 * Binds the pickup header row: it shows the item's address, labels the three-step order progress
 * and sends taps on the not-arrived text to the callback given at construction.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderPickingMethodHeaderBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation.OrderPickingMethodHeaderItem

@EpoxyModelClass
abstract class OrderPickingMethodHeaderModel(
    private val onClickNotArrived: () -> Unit
) : EpoxyViewHolderModel<OrderPickingMethodHeaderModel.OrderPickingMethodHeaderHolder>(R.layout.item_order_picking_method_header) {

    /**
     * Epoxy compares this attribute when diffing, so a changed item rebinds the row; a null model
     * leaves the address text empty.
     */
    @EpoxyAttribute
    var model: OrderPickingMethodHeaderItem? = null

    override fun bind(holder: OrderPickingMethodHeaderHolder) {
        holder.binding.apply {
            tvAddress.text = model?.address
            // The three step labels are passed in display order: place order, go to restaurant,
            // pick order.
            orderStateDots.setTexts(R.string.step_place_order, R.string.step_go_to_restaurant, R.string.step_pick_order)
            // The listener is set again on every bind and does not read model, so each tap calls
            // the same constructor callback.
            tvNotArrived.setOnClickListener { onClickNotArrived() }
        }
    }

    class OrderPickingMethodHeaderHolder : KotlinEpoxyHolder<ItemOrderPickingMethodHeaderBinding>() {
        override val getBinding: (View) -> ItemOrderPickingMethodHeaderBinding = ItemOrderPickingMethodHeaderBinding::bind
    }
}
