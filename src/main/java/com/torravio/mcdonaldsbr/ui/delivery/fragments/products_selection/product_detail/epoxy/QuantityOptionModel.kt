/*
 * Binds a QuantityOption row: image with a placeholder, name, price, a quantity selector and an
 * optional divider. Unlike the overview row, the callback takes the option as well as the new
 * quantity. So bind wraps it in a lambda that pairs each selector change with the option bound at
 * that moment.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOptionQuantityBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.custom_views.QuantitySelectorView
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.QuantityOption

abstract class QuantityOptionModel(
    private val onQuantityChanged: (QuantityOption, Int) -> Unit
) : EpoxyViewHolderModel<QuantityOptionModel.QuantityOptionHolder>(R.layout.item_product_detail_option_quantity) {

    /**
     * May be null; every field read below falls back to null, 0 or false.
     */
    @EpoxyAttribute
    var model: QuantityOption? = null

    override fun bind(holder: QuantityOptionHolder): Unit = with(holder.binding) {
        ivOption.load(model?.imageUrl, placeholder = R.drawable.delivery_placeholder)
        tvOptionName.text = model?.name
        tvOptionPrice.text = model?.price

        viewQtySelector.apply {
            // Null min or max become 0, so an option missing both is shown with a 0..0 range.
            setConfig(
                QuantitySelectorView.Config(
                    minCount = model?.min ?: 0,
                    maxCount = model?.max ?: 0
                )
            )
            setQuantity(model?.quantity ?: 0)
            // The option is read when the change happens, not captured at bind time; if model is
            // null then, the change is dropped.
            setOnChanged { quantity ->
                model?.let { onQuantityChanged(it, quantity) }
            }
        }

        // Shown only when showDivider is exactly true; a null model or a false value hides it.
        divider.visible(model?.showDivider == true)
    }

    class QuantityOptionHolder : KotlinEpoxyHolder<ItemProductDetailOptionQuantityBinding>() {
        override val getBinding: (View) -> ItemProductDetailOptionQuantityBinding = ItemProductDetailOptionQuantityBinding::bind
    }

}
