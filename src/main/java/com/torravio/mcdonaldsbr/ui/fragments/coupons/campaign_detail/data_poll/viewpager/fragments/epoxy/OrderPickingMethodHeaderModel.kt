/*
 * Epoxy model for the picking-method header row. bind writes the address from model into the
 * layout and labels the order-state dots with three step strings. It also routes taps on the
 * not-arrived text to the callback passed in the constructor.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy

import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderPickingMethodHeaderBinding
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

abstract class OrderPickingMethodHeaderModel(
    private val onClickNotArrived: () -> Unit
) : EpoxyViewHolderModel<OrderPickingMethodHeaderModel.OrderPickingMethodHeaderHolder>(R.layout.item_order_picking_method_header) {

    /**
     * Set this before binding; when it is null, the address text is set to null.
     */
    var model: OrderPickingMethodHeaderItem? = null

    override fun bind(holder: OrderPickingMethodHeaderHolder) {
        with(holder.binding) {
            tvAddress.text = model?.address
            orderStateDots.setTexts(
                R.string.step_place_order,
                R.string.step_go_to_restaurant,
                R.string.step_pick_order
            )
            tvNotArrived.setOnClickListener {
                onClickNotArrived()
            }
        }
    }

    /**
     * Inflated views are bound through the generated view binding.
     */
    class OrderPickingMethodHeaderHolder : KotlinEpoxyHolder<ItemOrderPickingMethodHeaderBinding>() {
        override val getBinding: (View) -> ItemOrderPickingMethodHeaderBinding =
            ItemOrderPickingMethodHeaderBinding::bind
    }
}
