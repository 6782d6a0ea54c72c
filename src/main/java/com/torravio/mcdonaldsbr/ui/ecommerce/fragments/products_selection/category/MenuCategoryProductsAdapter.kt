/*
 * Shows CategoryProduct items in a RecyclerView and reports taps on a row to the supplied
 * ClickListener. List updates are diffed through a callback keyed on each product's id.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at that position
 * to the holder's bind, which fills in the name, price and image.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemMenuCategoryProductsBinding
import com.torravio.mcdonaldsbr.extensions.bindNullableText
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder

class MenuCategoryProductsAdapter(private val listener: ClickListener) : ListAdapter<CategoryProduct, MenuCategoryProductsAdapter.ProductViewHolder>(
    DefaultItemCallback(CategoryProduct::id)
) {

    interface ClickListener {
        fun onItemRootViewClicked(product: CategoryProduct)
    }

    /**
     * Returns the position rather than CategoryProduct.id, so an item's id changes whenever items
     * are inserted, removed or moved before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): CategoryProduct {
        return super.getItem(position)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemMenuCategoryProductsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductViewHolder(binding)
    }

    inner class ProductViewHolder(binding: ItemMenuCategoryProductsBinding) : ViewBindingViewHolder<ItemMenuCategoryProductsBinding>(
        binding
    ) {

        init {
            // The click handler is attached once, when the holder is created. It reads the
            // position only when a click happens, so a recycled holder reports the product it
            // shows at that moment.
            binding.root.setOnClickListener {
                // Ignore clicks while the holder is not bound to an adapter position
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemRootViewClicked(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(product: CategoryProduct) {
            with(binding) {
                txtMenuCategoryTitle.bindNullableText(product.name)
                // Unified prices already come through the string resource (toCategoryProduct).
                txtMenuCategoryTitlePrice.bindNullableText(product.price)
                // The placeholder drawable is passed as the error image.
                imgMenuCategory.load(product.imageUrl, error = R.drawable.delivery_placeholder)
            }
        }
    }

}
