/*
 * Binds a ProductOverviewItem into the overview row: name, info text, product image with a
 * placeholder, and a quantity selector. The constructor's quantity callback is handed straight to
 * the selector, so each change arrives as a bare Int with no item attached.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOverviewBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.custom_views.QuantitySelectorView
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductOverviewItem

abstract class ProductOverviewModel(
    private val onQuantityChanged: (Int) -> Unit,
) :
    EpoxyViewHolderModel<ProductOverviewModel.ProductOverviewHolder>(R.layout.item_product_detail_overview) {

    /**
     * Nullable Epoxy attribute; bind handles null by leaving texts empty and falling back to zeros
     * for the selector.
     */
    @EpoxyAttribute
    var model: ProductOverviewItem? = null

    override fun bind(holder: ProductOverviewHolder): Unit = with(holder.binding) {
        tvName.text = model?.name
        tvInfo.text = model?.info

        ivProduct.load(imageUrl = model?.imageUrl, placeholder = R.drawable.ic_delivery_placeholder)

        viewQuantitySelector.apply {
            // With a null model, or null bounds, min and max both fall back to 0, giving the
            // selector a 0..0 range.
            setConfig(
                QuantitySelectorView.Config(
                    minCount = model?.minCount ?: 0,
                    maxCount = model?.maxCount ?: 0
                )
            )
            // Bounds are applied first, then the current count, then the listener, on every bind.
            setQuantity(model?.count ?: 0)
            setOnChanged(onQuantityChanged)
        }
    }

    class ProductOverviewHolder : KotlinEpoxyHolder<ItemProductDetailOverviewBinding>() {
        /**
         * Tells the base holder how to build the view binding from the inflated row view.
         */
        override val getBinding: (View) -> ItemProductDetailOverviewBinding = ItemProductDetailOverviewBinding::bind
    }

}
