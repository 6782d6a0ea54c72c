/*
 * Epoxy model for one featured delivery section: bind writes the section title and fills a nested
 * RecyclerView with the section's products through a new ProductsHomeDeliveryProductAdapter.
 * Product taps go to the onItemClick callback that the generated model subclass receives in its
 * constructor.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemFeaturedHomeDeliveryBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.FeaturedHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.ProductHomeDeliveryItem

@EpoxyModelClass
internal abstract class FeaturedHomeDeliveryModel(
    private val onItemClick: (item: ProductHomeDeliveryItem) -> Unit
) : EpoxyViewHolderModel<FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder>(
    R.layout.item_featured_home_delivery
) {

    /**
     * Set through the generated model's model() setter; null renders an empty title and no
     * products.
     */
    @EpoxyAttribute
    var model: FeaturedHomeDeliveryItem? = null

    override fun bind(holder: FeaturedHomeDeliveryHolder) {
        holder.binding.apply {
            tvTitle.text = model?.title.orEmpty()
            // A new adapter is made on each bind, so the product list starts from this model's
            // items every time.
            rvProducts.adapter = ProductsHomeDeliveryProductAdapter(
                onItemClick
            ).apply {
                submitList(model?.items.orEmpty())
            }
        }
    }

    class FeaturedHomeDeliveryHolder : KotlinEpoxyHolder<ItemFeaturedHomeDeliveryBinding>() {
        /**
         * Maps the inflated item view to its view binding.
         */
        override val getBinding: (View) -> ItemFeaturedHomeDeliveryBinding =
            ItemFeaturedHomeDeliveryBinding::bind
    }
}
