/*
 * Epoxy row for the header of the picking-method list. The controller passes in a not-arrived
 * callback and sets the item. bind then fills the layout binding with the item's address, the
 * three step labels and the click handler. The holder turns the inflated view into that binding.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.ui

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderPickingMethodHeaderBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation.OrderPickingMethodHeaderItem

@EpoxyModelClass
abstract class OrderPickingMethodHeaderModel(
    private val onClickNotArrived: () -> Unit
) : EpoxyViewHolderModel<OrderPickingMethodHeaderModel.OrderPickingMethodHeaderHolder>(R.layout.item_order_picking_method_header) {

    /**
     * This stays null until the controller's initializer sets it. A null item shows an empty
     * address.
     */
    @EpoxyAttribute
    var model: OrderPickingMethodHeaderItem? = null

    override fun bind(holder: OrderPickingMethodHeaderHolder) = holder.binding.bind()

    class OrderPickingMethodHeaderHolder : KotlinEpoxyHolder<ItemOrderPickingMethodHeaderBinding>() {
        override val getBinding: (View) -> ItemOrderPickingMethodHeaderBinding = ItemOrderPickingMethodHeaderBinding::bind
    }

    private fun ItemOrderPickingMethodHeaderBinding.bind() {
        with(tvAddress) {
            text = model?.address
        }
        // These labels are the same for every item and are set again on each bind.
        orderStateDots.setTexts(
            R.string.step_place_order,
            R.string.step_go_to_restaurant,
            R.string.step_pick_order
        )
        // This replaces any listener from an earlier bind of this view, so a click calls only this
        // model's callback.
        tvNotArrived.setOnClickListener { onClickNotArrived.invoke() }
    }
}
