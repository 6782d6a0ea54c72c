/*
 * RecyclerView adapter for one featured section's products. ListAdapter holds the submitted list
 * and compares items with DefaultItemCallback; each holder gets one click listener when created
 * and, on every bind, shows image, name, price and a struck-through original price.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui.epoxy

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductsHomeDeliveryBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.ProductHomeDeliveryItem

internal class ProductsHomeDeliveryProductAdapter(
    private val onItemClick: (item: ProductHomeDeliveryItem) -> Unit
) : ListAdapter<ProductHomeDeliveryItem, ProductsHomeDeliveryProductAdapter.ProductsHomeDeliveryProductHolder>(
    DefaultItemCallback()
) {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; viewType is unused, as
     * there is one row layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ProductsHomeDeliveryProductHolder(
        ItemProductsHomeDeliveryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ProductsHomeDeliveryProductHolder, position: Int) =
        holder.bind(getItem(position))

    /**
     * Inner so the click listener can reach the adapter's getItem and onItemClick.
     */
    inner class ProductsHomeDeliveryProductHolder(binding: ItemProductsHomeDeliveryBinding) :
        ViewBindingViewHolder<ItemProductsHomeDeliveryBinding>(binding) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time, not when the holder is created, so a
                // recycled holder reports its current item; NO_POSITION means the row has no bound
                // position and the click is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(item: ProductHomeDeliveryItem) {
            binding.apply {
                ivProduct.load(item.imageUrl, placeholder = R.drawable.delivery_placeholder)
                tvProduct.text = item.name
                tvPrice.text = item.price
                tvOriginalPrice.apply {
                    // OR-ing the flag keeps the other paint flags and changes nothing on
                    // rebinding.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = item.originalPrice
                }
            }
        }
    }
}
