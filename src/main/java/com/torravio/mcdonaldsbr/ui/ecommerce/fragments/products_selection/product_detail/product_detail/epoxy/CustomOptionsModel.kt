/*
 * Epoxy model for the product detail row that opens option customization; binding only wires the
 * button to the callback passed at construction.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOptionCustomizeBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.CustomizeOptionsItem
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

/**
 * The annotation lets Epoxy generate the CustomOptionsModel_ subclass, which the customOptions
 * collector extension builds with its callback.
 */
@EpoxyModelClass
abstract class CustomOptionsModel(
  private val onCustomizeOptions: () -> Unit,
  ) :
  EpoxyViewHolderModel<CustomOptionsModel.CustomOptionsHolder>(R.layout.item_product_detail_option_customize) {

  @EpoxyAttribute
  var model: CustomizeOptionsItem? = null

  /**
   * Each bind sets the click listener again, so a recycled view calls this model's callback rather
   * than the previous model's.
   */
  override fun bind(holder: CustomOptionsHolder) = with(holder.binding) {
    customizeButton.setOnClickListener { onCustomizeOptions() }
  }

  class CustomOptionsHolder : KotlinEpoxyHolder<ItemProductDetailOptionCustomizeBinding>() {
    /**
     * Tells the holder how to create the view binding from the item view.
     */
    override val getBinding: (View) -> ItemProductDetailOptionCustomizeBinding = ItemProductDetailOptionCustomizeBinding::bind
  }

}
