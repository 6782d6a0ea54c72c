/*
 * Epoxy row for an option group: a title plus a horizontal nested RecyclerView listing the group's
 * options. The holder sets the layout manager when its view is bound. bind then sets the title and
 * gives the options to a single-selection adapter that stays on the recycled view.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOptionGroupBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.OptionGroupItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.OptionItem

abstract class OptionGroupModel(
    private val onOptionSelected: (OptionItem) -> Unit
) : EpoxyViewHolderModel<OptionGroupModel.OptionGroupHolder>
    (R.layout.item_product_detail_option_group) {

    @EpoxyAttribute
    var model: OptionGroupItem? = null

    override fun bind(holder: OptionGroupHolder) {
        holder.binding.run {
            tvName.text = model?.title

            // Reuses the adapter already attached to a recycled view. A new one is created with
            // this model's callback and attached only when no adapter of this type is present.
            val adapter = (rvItems.adapter as? SingleSelectionProductAdapter)
                    ?: run {
                        SingleSelectionProductAdapter(onOptionSelected).also {
                            rvItems.adapter = it
                        }
                    }
            // A null model clears the list instead of leaving the previous group's options on
            // screen.
            adapter.submitList(model?.options ?: emptyList())
        }
    }

    class OptionGroupHolder : KotlinEpoxyHolder<ItemProductDetailOptionGroupBinding>() {

        override val getBinding: (View) -> ItemProductDetailOptionGroupBinding =
            ItemProductDetailOptionGroupBinding::bind

        override fun onViewBound() {
            binding.run {
                // A horizontal, non-reversed layout, set once in the holder so bind only supplies
                // the adapter and data.
                rvItems.layoutManager = LinearLayoutManager(root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false)
            }
        }
    }
}
