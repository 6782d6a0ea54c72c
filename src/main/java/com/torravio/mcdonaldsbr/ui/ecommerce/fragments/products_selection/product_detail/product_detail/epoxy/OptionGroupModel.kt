/*
 * Epoxy model for a product option group: it shows the group title and a nested list of options,
 * reporting a selected option through the constructor callback. The holder gives the nested
 * RecyclerView a horizontal layout manager, and bind reuses or creates the nested adapter and
 * submits the current options.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.epoxy

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOptionGroupBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionGroupItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionItemProduct
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class OptionGroupModel(
  private val onOptionSelected: (OptionItemProduct) -> Unit,
) :
  EpoxyViewHolderModel<OptionGroupModel.OptionGroupHolder>(R.layout.item_product_detail_option_group) {

  @EpoxyAttribute
  var model: OptionGroupItem? = null

  override fun bind(holder: OptionGroupHolder) = with(holder.binding) {
    tvName.text = model?.title
    // An adapter already on a recycled RecyclerView is reused, keeping the callback it was created
    // with; a new one is only made when none of this type is attached.
    val adapter = (rvItems.adapter as? SingleSelectionProductAdapter)
      ?: SingleSelectionProductAdapter(onOptionSelected).also { rvItems.adapter = it }

    // A null model submits an empty list, clearing options left from a previous bind.
    adapter.submitList(model?.options ?: emptyList())
  }

  class OptionGroupHolder : KotlinEpoxyHolder<ItemProductDetailOptionGroupBinding>() {
    override val getBinding: (View) -> ItemProductDetailOptionGroupBinding = ItemProductDetailOptionGroupBinding::bind

    override fun onViewBound() {
      // Options scroll horizontally and are not laid out in reverse.
      binding.rvItems.layoutManager = LinearLayoutManager(
        binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    }
  }

}
