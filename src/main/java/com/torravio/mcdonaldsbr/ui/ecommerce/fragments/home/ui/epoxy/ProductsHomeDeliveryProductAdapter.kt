/*
 * Lists home-delivery products in a RecyclerView through a ListAdapter that diffs submitted lists
 * with DefaultItemCallback. onCreateViewHolder creates each holder, and the holder sets its click
 * listener once in init. onBindViewHolder then passes the item at each position to bind, which
 * fills the image, name and price. bind also shows or hides a struck-through original price.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductsHomeDeliveryBinding
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.ProductHomeDeliveryItem
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.load

class ProductsHomeDeliveryProductAdapter(
    private val onItemClick: (ProductHomeDeliveryItem) -> Unit,
) : ListAdapter<ProductHomeDeliveryItem, ProductsHomeDeliveryProductAdapter.ProductsHomeDeliveryProductHolder>(DefaultItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsHomeDeliveryProductHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ItemProductsHomeDeliveryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let(::ProductsHomeDeliveryProductHolder)
    }

    override fun onBindViewHolder(holder: ProductsHomeDeliveryProductHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ProductsHomeDeliveryProductHolder(
        binding: ItemProductsHomeDeliveryBinding
    ) : ViewBindingViewHolder<ItemProductsHomeDeliveryBinding>(binding) {

        /**
         * The listener is set once per holder and looks up the item when the click happens, so it
         * follows the holder through recycling. The NO_POSITION check skips taps on a holder that
         * is being removed or is not yet bound.
         */
        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(item: ProductHomeDeliveryItem) = with(binding) {
            ivProduct.load(
                url = item.imageUrl,
                placeholder = R.drawable.delivery_placeholder
            )
            tvProduct.text = item.name
            // Unified prices are formatted with ecommerce_unifiedprice_text, using price as its
            // argument. Other prices are shown unchanged.
            tvPrice.text = if (item.isUnifiedPrice) {
                root.context.getString(R.string.ecommerce_unifiedprice_text, item.price)
            } else {
                item.price
            }
            // Both branches set visibility explicitly because reused holders keep the state of
            // their last item. For example, originalPrice = "" hides the view.
            if (item.isUnifiedPrice || item.originalPrice.isBlank()) {
                tvOriginalPrice.gone()
            } else {
                tvOriginalPrice.visible()
                // OR keeps the existing paint flags, and rebinding a reused holder adds nothing
                // because OR-ing the same flag twice changes nothing.
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOriginalPrice.text = item.originalPrice
            }
        }
    }
}
