/*
 * Defines an Epoxy row for an option whose amount is set with a quantity selector. bind copies the
 * bound QuantityOption into the holder's generated view binding, and each selector change is
 * reported to the constructor callback together with the option. The price is hidden when the
 * option's parent is a loyalty item.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.epoxy

import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOptionQuantityBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.QuantityOption
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.QuantitySelectorView

abstract class QuantityOptionModel(
  private val onQuantityChanged: (QuantityOption, Int) -> Unit
) : EpoxyViewHolderModel<QuantityOptionModel.QuantityOptionHolder>(
  R.layout.item_product_detail_option_quantity
) {

  var model: QuantityOption? = null

  override fun bind(holder: QuantityOptionHolder) {
    holder.binding.apply {
      ivOption.load(model?.imageUrl, placeholder = R.drawable.delivery_placeholder)
      tvOptionName.text = model?.name
      tvOptionPrice.text = model?.price

      // The price shows only when parentIsLoyalty is false. A null model or a null flag becomes
      // false through orFalse, so the price is hidden.
      tvOptionPrice.visible(model?.parentIsLoyalty?.not().orFalse())

      // A missing model or bound falls back to 0 through orZero. Config is assigned before
      // quantity.
      viewQtySelector.config = QuantitySelectorView.Config(model?.min.orZero(), model?.max.orZero())
      viewQtySelector.quantity = model?.quantity.orZero()

      // The lambda reads model when the selector fires, not when the row is bound. If model is
      // null at that moment, no callback is sent.
      viewQtySelector.onChanged = { value ->
        model?.let { option ->
          onQuantityChanged(option, value)
        }
      }

      divider.visible(model?.showDivider == true)
    }

  }

  class QuantityOptionHolder : KotlinEpoxyHolder<ItemProductDetailOptionQuantityBinding>() {

    override val getBinding: (View) -> ItemProductDetailOptionQuantityBinding = ItemProductDetailOptionQuantityBinding::bind
  }
}
