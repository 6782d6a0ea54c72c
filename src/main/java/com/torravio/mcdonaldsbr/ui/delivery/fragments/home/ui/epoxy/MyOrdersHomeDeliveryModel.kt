/*
 * Epoxy model for the My Orders entry, inflated from its layout; binding makes the whole item view
 * clickable.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui.epoxy

import com.airbnb.epoxy.EpoxyModelClass

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.epoxy.DummyEpoxyHolder
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyAutoModel

@EpoxyModelClass
internal abstract class MyOrdersHomeDeliveryModel(
    private val onClick: () -> Unit
) : EpoxyAutoModel(R.layout.item_my_orders_home_delivery) {

    override fun bind(holder: DummyEpoxyHolder) {
        // A new listener replaces the previous one, so rebinding adds no duplicates.
        holder.itemView.setOnClickListener { onClick.invoke() }
    }
}
