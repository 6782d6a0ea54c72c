/*
 * Epoxy row for a featured home-delivery section: a title above a nested product list, both read
 * from the optional model attribute, with taps on products forwarded to the constructor callback.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemFeaturedHomeDeliveryBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.FeaturedHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.ProductHomeDeliveryItem
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class FeaturedHomeDeliveryModel(
    private val onItemClick: (ProductHomeDeliveryItem) -> Unit
) : EpoxyViewHolderModel<FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder>(R.layout.item_featured_home_delivery) {

    @EpoxyAttribute
    var model: FeaturedHomeDeliveryItem? = null

    override fun bind(holder: FeaturedHomeDeliveryHolder) {
        holder.binding.apply {
            // A null model or null title shows as empty text rather than failing.
            tvTitle.text = model?.title.orEmpty()
            // A new adapter is created on each bind, so the nested list matches the current model;
            // with no model it gets an empty list.
            rvProducts.adapter = ProductsHomeDeliveryProductAdapter(onItemClick).apply {
                submitList(model?.items.orEmpty())
            }
        }
    }

    class FeaturedHomeDeliveryHolder : KotlinEpoxyHolder<ItemFeaturedHomeDeliveryBinding>() {
        /**
         * Turns the row's inflated view into its view binding, which bind reads through
         * holder.binding.
         */
        override val getBinding: (View) -> ItemFeaturedHomeDeliveryBinding = ItemFeaturedHomeDeliveryBinding::bind
    }
}
