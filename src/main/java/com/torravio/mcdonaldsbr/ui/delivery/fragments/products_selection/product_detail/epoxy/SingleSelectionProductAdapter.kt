/*
 * Shows single-choice product options, each row with a circle-cropped image, name and price, and
 * passes a tapped option to onProductSelected. onCreateViewHolder inflates a row, onBindViewHolder
 * fills it through bind, and each holder sets its click listener once. Selection lives in each
 * OptionItem and the adapter only draws it, so the caller must submit a new list to change which
 * row looks selected.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.torravio.domain.delivery.getIdHierarchy
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOptionSingleBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.OptionItem

class SingleSelectionProductAdapter(
    private val onProductSelected: (OptionItem) -> Unit,
) : ListAdapter<OptionItem, SingleSelectionProductAdapter.ViewHolder>(
    // Items are identified by their joined id hierarchy
    DefaultItemCallback({ it.getIdHierarchy().joinToString() }),
) {

    inner class ViewHolder(binding: ItemProductDetailOptionSingleBinding) : ViewBindingViewHolder<ItemProductDetailOptionSingleBinding>(binding) {

        init {
            // The listener is set once in init and reads the item at tap time, so a reused holder
            // reports the item it now shows rather than the one it first showed.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the holder is detached or its data is changing, so the tap is
                // ignored rather than calling getItem with -1.
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    onProductSelected(item)
                }
            }
        }

        fun bind(item: OptionItem) {
            binding.apply {
                tvOptionName.text = item.name
                ivOption.load(
                    item.imageUrl,
                    placeholderResId = R.drawable.delivery_placeholder,
                    transformation = CircleCrop()
                )
                ivOption.isSelected = item.isSelected
                ivCheck.visible(item.isSelected)
                tvOptionPrice.text = item.price

                // Both branches set a style because holders are reused, and setting only the bold
                // one would leave a reused row bold after it is deselected.
                if (item.isSelected) {
                    tvOptionName.setTextAppearance(R.style.DeliveryTypoBody_Body1_Bold)
                } else {
                    tvOptionName.setTextAppearance(R.style.DeliveryTypoBody_Body1)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed only for layout params, and attachToParent is false because the
        // RecyclerView adds the view itself.
        val binding = ItemProductDetailOptionSingleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
