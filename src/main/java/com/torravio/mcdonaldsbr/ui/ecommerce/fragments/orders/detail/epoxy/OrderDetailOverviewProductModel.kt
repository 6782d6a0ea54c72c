/*
 * Fills one product line of an order overview from the optional `OrderDetailOverviewProduct` in
 * `model`: the name, a quantity such as "2x", the option names and the price. For promo items, the
 * regular price is drawn struck through and the discounted price field is made visible. For other
 * items, the plain price is shown and the promo field's visibility follows the false flag.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailProductBinding
import com.norvevex.mcdonalds.core_ui.handlers.spannable.Strikethrough
import com.norvevex.mcdonalds.core_ui.handlers.spannable.mergeSpans
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailOverviewProduct
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible

abstract class OrderDetailOverviewProductModel :
    EpoxyViewHolderModel<OrderDetailOverviewProductModel.OrderDetailOverviewProductHolder>(R.layout.item_order_detail_product) {

    var model: OrderDetailOverviewProduct? = null

    override fun bind(holder: OrderDetailOverviewProductHolder) = with(holder.binding) {

        // A null model or a null flag counts as not promo.
        val itemIsPromo = model?.isPromo.orFalse()
        tvName.text = model?.name

        tvQuantity.text = model?.unit?.toString() + "x"
        tvOptions.text = model?.optionNames.orEmpty()
        tvOptions.text = model?.optionNames.orEmpty()

        // A promo item's price, or an empty string if the price is null, is wrapped with a
        // `Strikethrough` span and built into styled text.
        tvPrice.text = if (itemIsPromo.not()) model?.price else mergeSpans(
            (model?.price ?: String()),
            Strikethrough()
        ).build()

        tvPromotionPrice.text = model?.priceWithDiscount
        // Visibility is reset from the promo flag on every bind, so a reused row follows the
        // current item.
        tvPromotionPrice.visible(itemIsPromo)
    }

    /**
     * Creates its binding through the generated `ItemOrderDetailProductBinding::bind` reference.
     */
    class OrderDetailOverviewProductHolder : KotlinEpoxyHolder<ItemOrderDetailProductBinding>() {
        override val getBinding = ItemOrderDetailProductBinding::bind
    }
}
