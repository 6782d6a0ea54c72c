/*
 * Shows category products in a RecyclerView list, turning each CategoryProduct into a row with its
 * name, price and image. Items are submitted through ListAdapter, which diffs them with a
 * DefaultItemCallback built from the product id. Row taps are reported back through the
 * ClickListener given at construction.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category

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

class MenuCategoryProductsAdapter(
    private val listener: ClickListener
) : ListAdapter<CategoryProduct, MenuCategoryProductsAdapter.ProductViewHolder>(
    DefaultItemCallback(CategoryProduct::id)
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        return ProductViewHolder(
            ItemMenuCategoryProductsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ProductViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    interface ClickListener {
        fun onItemRootViewClicked(product: CategoryProduct)
    }

    /**
     * Inner, so that clicks can reach the adapter's listener and getItem.
     */
    inner class ProductViewHolder(
        binding: ItemMenuCategoryProductsBinding
    ) : ViewBindingViewHolder<ItemMenuCategoryProductsBinding>(binding) {

        init {
            // The listener is set once per holder, and the position is read at click time, so taps
            // after list changes resolve to the current item; NO_POSITION, such as for a row being
            // removed, is ignored.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemRootViewClicked(getItem(bindingAdapterPosition))
                }
            }
        }

        /**
         * Called from onBindViewHolder every time a holder is reused, so each field is overwritten
         * and no content from a recycled row is left behind.
         */
        fun bind(product: CategoryProduct) {
            binding.run {
                txtMenuCategoryTitle.bindNullableText(product.name)
                txtMenuCategoryTitlePrice.bindNullableText(product.price)

                imgMenuCategory.load(
                    url = product.imageUrl,
                    placeHolderRes = R.drawable.delivery_placeholder
                )
            }
        }
    }
}
