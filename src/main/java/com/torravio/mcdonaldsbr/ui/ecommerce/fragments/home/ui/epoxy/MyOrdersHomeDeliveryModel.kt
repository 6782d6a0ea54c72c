/*
 * Epoxy row inflated from item_my_orders_home_delivery whose bind only routes a click on the whole
 * item view to the constructor callback.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.DummyEpoxyHolder
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyAutoModel

abstract class MyOrdersHomeDeliveryModel(
    private val onClick: () -> Unit,
) : EpoxyAutoModel(R.layout.item_my_orders_home_delivery) {

    override fun bind(holder: DummyEpoxyHolder) {
        holder.itemView.setOnClickListener {
            onClick()
        }
    }
}
