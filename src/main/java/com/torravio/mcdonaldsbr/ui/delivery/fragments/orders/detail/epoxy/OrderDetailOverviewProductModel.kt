/*
 * Binds an order product item to a row that shows its name and price, both as ready-made strings.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailProductBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailOverviewProduct

@EpoxyModelClass
abstract class OrderDetailOverviewProductModel :
    EpoxyViewHolderModel<OrderDetailOverviewProductModel.OrderDetailOverviewProductHolder>(R.layout.item_order_detail_product) {

    @EpoxyAttribute
    var model: OrderDetailOverviewProduct? = null

    /**
     * Both fields are reassigned on every bind, so a recycled row never keeps an earlier product's
     * text, and a null model clears them.
     */
    override fun bind(holder: OrderDetailOverviewProductHolder) {
        val binding = holder.binding

        binding.tvName.text = model?.name
        binding.tvPrice.text = model?.price
    }

    /**
     * Creates the product row's view binding from its inflated view.
     */
    class OrderDetailOverviewProductHolder : KotlinEpoxyHolder<ItemOrderDetailProductBinding>() {
        override val getBinding: (View) -> ItemOrderDetailProductBinding = ItemOrderDetailProductBinding::bind
    }
}
