/*
 * Renders one cart product row for an Epoxy list from the `model` field. `bind` fills the name,
 * the price (struck through for promo items), the promotion price, the image, the options and a
 * quantity selector. For redeemable items it also shows a Compose loyalty-points view. Edit taps
 * and quantity changes go to the constructor callbacks with the item id. The Compose content is
 * disposed when the row detaches.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.norvevex.mcdonalds.cart_ui.R
import com.norvevex.mcdonalds.cart_ui.databinding.ItemProductCartBinding
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.handlers.spannable.Strikethrough
import com.norvevex.mcdonalds.core_ui.handlers.spannable.mergeSpans
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.QuantitySelectorView

abstract class ProductCartModel(
    private val onEdit: (String, Boolean) -> Unit,
    private val onQtyChanged: (String, Int) -> Unit,
) : EpoxyViewHolderModel<ProductCartModel.ProductCartHolder>(R.layout.item_product_cart) {

    var model: ProductCartUiItem? = null

    override fun bind(holder: ProductCartHolder) {
        with(holder.binding) {
            // A null model counts as not promo.
            val isPromo = model?.isPromo == true
            tvName.text = model?.name
            tvPrice.text = if (!isPromo) model?.formattedPrice else mergeSpans(model?.formattedPrice.orEmpty(), Strikethrough()).build()
            // The regular price shows only when isRedeemable is exactly false; a null model or
            // null flag hides it.
            tvPrice.visible(model?.isRedeemable == false)
            tvPromotionPrice.text = model?.promotionPrice
            tvPromotionPrice.visible(!model?.promotionPrice.isNullOrEmpty())

            ivImage.load(
                url = model?.imageUrl,
                error = R.drawable.ic_ecommerce_placeholder
            )

            // Nothing happens when the id is null; a null isRedeemable is passed as false.
            editItemContainer.setOnClickListener { model?.id?.let { onEdit(it, model?.isRedeemable.orFalse()) } }

            // Promo items are capped at their current quantity
            viewQtySelector.config = (
                QuantitySelectorView.Config(
                    0,
                    if (isPromo) model?.quantity.orZero() else model?.maxQuantity ?: Int.MAX_VALUE,
                    true,
                    isPromo
                )
            )
            // With the config above, a promo with quantity 3 gets the range 0..3, while a regular
            // item with no maxQuantity gets 0..Int.MAX_VALUE; a null quantity shows as 0.
            viewQtySelector.quantity = model?.quantity.orZero()
            // Each selector change sends the item id and the new quantity; it is skipped when the
            // id is null.
            viewQtySelector.onChanged = {
                model?.id?.let { id -> onQtyChanged(id, it) }
            }

            tvOptions.text = model?.options.orEmpty()

            if (model?.isRedeemable.orFalse()) {
                // The composition is released on detach or on release from the recycle pool.
                loyaltyPoints.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
                )
                loyaltyPoints.setContent { LoyaltyPrice(model) }
                loyaltyPoints.visible()
            } else {
                // Hiding it here keeps a recycled holder from showing a previous item's points.
                loyaltyPoints.gone()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: ProductCartHolder) {
        super.onViewDetachedFromWindow(holder)
        // Also disposes the Compose content set in `bind` when the row leaves the window.
        holder.binding.loyaltyPoints.disposeComposition()
    }

    /**
     * Builds the row's view binding from the inflated item_product_cart layout.
     */
    inner class ProductCartHolder : KotlinEpoxyHolder<ItemProductCartBinding>() {
        override val getBinding: (View) -> ItemProductCartBinding = ItemProductCartBinding::bind
    }
}
