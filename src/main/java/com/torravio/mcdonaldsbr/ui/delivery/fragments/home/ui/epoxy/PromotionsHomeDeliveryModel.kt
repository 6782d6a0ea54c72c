/*
 * Renders a promotions row in an Epoxy list. The model's item supplies the title and the products,
 * and bind fills the inflated layout's title text and a nested product adapter that forwards
 * product taps to the click callback.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemFeaturedHomeDeliveryBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.ProductHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.PromotionsHomeDeliveryItem

abstract class PromotionsHomeDeliveryModel(
    private val onItemClick: (ProductHomeDeliveryItem) -> Unit
) : EpoxyViewHolderModel<PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder>(
    R.layout.item_featured_home_delivery
) {

    @EpoxyAttribute
    var model: PromotionsHomeDeliveryItem? = null

    override fun bind(holder: PromotionsHomeDeliveryHolder) = holder.binding.run{
        // A null model shows an empty title, so text from a previous bind is overwritten.
        tvTitle.text = model?.title ?: ""

        // A new adapter is built on every bind, so the nested list starts fresh with the model's
        // items, or with an empty list when model is null.
        rvProducts.adapter = ProductsHomeDeliveryProductAdapter(
            onItemClick = onItemClick
        ).apply { submitList(model?.items ?: emptyList() ) }
    }

    class PromotionsHomeDeliveryHolder : KotlinEpoxyHolder<ItemFeaturedHomeDeliveryBinding>() {
        override val getBinding: (View) -> ItemFeaturedHomeDeliveryBinding =
            ItemFeaturedHomeDeliveryBinding::bind
    }
}
