/*
 * Renders a list of product options of which one is shown as selected, diffing rows by a string
 * key made from each item's idHierarchy. onCreateViewHolder inflates a row, onBindViewHolder
 * passes the current item to ViewHolder.bind, and a tap on a row sends the item at its current
 * position to onProductSelected. The adapter keeps no selection state of its own: bind reads
 * isSelected from each item, so a new selection appears only once a list with updated items is
 * submitted.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.epoxy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOptionSingleBinding
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionItemProduct
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionVisibilityItem
import com.norvevex.mcdonalds.catalog_domain.model.idHierarchy
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.extensions.visible

class SingleSelectionProductAdapter(
    private val onProductSelected: (OptionItemProduct) -> Unit
) :
    ListAdapter<OptionItemProduct, SingleSelectionProductAdapter.ViewHolder>(
        DefaultItemCallback({ it.idHierarchy.joinToString() })
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductDetailOptionSingleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(binding: ItemProductDetailOptionSingleBinding) :
        ViewBindingViewHolder<ItemProductDetailOptionSingleBinding>(binding) {
        init {
            binding.root.setOnClickListener {
                // -1 is RecyclerView.NO_POSITION, which bindingAdapterPosition returns while a row
                // is being removed or is not yet bound, so such taps are dropped instead of
                // reaching getItem with an invalid index.
                if (bindingAdapterPosition != -1) {
                    onProductSelected(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(item: OptionItemProduct) {
            val typoStyle = R.style.DeliveryTypoBody_Body1

            when (item) {
                is OptionItem -> {
                    binding.tvOptionName.text = item.name
                    // Remote option images are cropped to a circle and show the placeholder
                    // drawable until loaded.
                    binding.ivOption.load(
                        item.imageUrl,
                        placeholder = R.drawable.delivery_placeholder,
                        transformation = CircleCrop()
                    )

                    binding.ivOption.isSelected = item.isSelected

                    // Padding is set in both branches because a recycled view keeps whatever
                    // padding its previous item gave it.
                    val padding = binding.root.context.resources.getDimension(R.dimen.dimen5).toInt()
                    binding.ivOption.setPadding(padding, padding, padding, padding)

                    binding.ivCheck.visible(item.isSelected)

                    binding.tvOptionPrice.text = item.price
                    // Redeemable options show no price.
                    binding.tvOptionPrice.visible(!item.isRedeemable)

                    binding.tvOptionName.setTextAppearance(
                        if (item.isSelected) R.style.DeliveryTypoBody_Body1_Bold
                        else typoStyle
                    )
                }

                is OptionVisibilityItem -> {
                    // Cleared so a selected state from an earlier OptionItem on this recycled view
                    // does not carry over.
                    binding.ivOption.isSelected = false

                    // Cancels any Glide load still pending for this view, so it cannot overwrite
                    // the local drawable set next.
                    Glide.with(binding.ivOption).clear(binding.ivOption)
                    binding.ivOption.setImageResource(item.drawableImg)

                    val padding = binding.root.context.resources.getDimension(R.dimen.dimen18).toInt()
                    binding.ivOption.setPadding(padding, padding, padding, padding)

                    binding.tvOptionName.text = item.name
                    binding.tvOptionPrice.visible(false)

                    binding.ivCheck.visible(false)

                    binding.tvOptionName.setTextAppearance(R.style.DeliveryTypoBody_Body1)
                }
            }
        }
    }
}
