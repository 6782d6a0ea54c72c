/*
 * Feeds a RecyclerView with one header row followed by one row per favorite product, so adapter
 * position p maps to list index p - 1. Each row type inflates its own binding, and
 * onBindViewHolder sends every holder through the shared bind method. Tapping a product row flips
 * the selection flag on the shared FavoriteProduct object, redraws that row and reports the
 * product to productClicked. updateList replaces the whole list and redraws every row.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.torravio.domain.user.FavoriteProduct
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FavouriteOnBoardingHeaderBinding
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOptionSingleBinding
import com.torravio.mcdonaldsbr.extensions.gone
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder

class FavouriteAdapter(
    private val productClicked: (FavoriteProduct) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by updateList, while row clicks change each product's isSelected flag in
     * place.
     */
    private var favoriteList = listOf<FavoriteProduct>()

    /**
     * The header uses type 0 and appears only at position 0, and every other position is a product
     * row.
     */
    enum class ViewType(val viewType: Int) {
        HEADER(0),
        FAVOURITE_PRODUCT(1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == ViewType.HEADER.viewType) {
            FavouriteProductHeaderViewHolder(
                FavouriteOnBoardingHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            FavouriteProductViewHolder(
                ItemProductDetailOptionSingleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the header, which gets a placeholder product
        val item: FavoriteProduct =
            if (position == 0) {
                // The header holder ignores its argument, so this product exists only to satisfy
                // the shared bind signature.
                FavoriteProduct(-1)
            } else {
                // With two favorites, positions 1 and 2 read indices 0 and 1.
                favoriteList[position - 1]
            }
        (holder as FavouriteViewHolder<*>).bind(item)
    }

    override fun getItemCount(): Int {
        // The extra row is the header, so an empty list still reports 1.
        return favoriteList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ViewType.HEADER.viewType else ViewType.FAVOURITE_PRODUCT.viewType
    }

    fun updateList(favoriteProduct: List<FavoriteProduct>) {
        favoriteList = favoriteProduct
        // Every row is redrawn because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    /**
     * Lets onBindViewHolder bind either row type through one cast without checking which type it
     * has.
     */
    abstract inner class FavouriteViewHolder<T : ViewBinding>(bindObject: T) :
        ViewBindingViewHolder<T>(bindObject) {

        abstract fun bind(item: FavoriteProduct)
    }

    inner class FavouriteProductViewHolder(binding: ItemProductDetailOptionSingleBinding) :
        FavouriteViewHolder<ItemProductDetailOptionSingleBinding>(binding) {

        override fun bind(item: FavoriteProduct) {
            // The listener captures this bound item, and binding the holder to another product
            // replaces it.
            binding.root.setOnClickListener {
                // Read at click time because the row may have moved since binding, and NO_POSITION
                // means it has left the adapter.
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The flag is flipped before notifyItemChanged so the rebind draws the new
                    // state, and productClicked then sees the updated flag.
                    item.isSelected = !item.isSelected
                    notifyItemChanged(adapterPosition)
                    productClicked(item)
                }
            }
            binding.tvOptionPrice.gone()
            binding.tvOptionName.text = item.name
            binding.ivOption.load(
                url = item.image,
                placeholder = R.drawable.delivery_placeholder,
                transformation = CircleCrop()
            )
            // The image state, the check icon and the bold name all follow isSelected, so a true
            // flag shows the check and a bold name.
            binding.ivOption.isSelected = item.isSelected
            binding.ivCheck.visible(item.isSelected)
            binding.tvOptionName.setTextAppearance(
                if (item.isSelected) R.style.DeliveryTypoBody_Body1_Bold
                else R.style.DeliveryTypoBody_Body1
            )
        }
    }

    inner class FavouriteProductHeaderViewHolder(binding: FavouriteOnBoardingHeaderBinding) :
        FavouriteViewHolder<FavouriteOnBoardingHeaderBinding>(binding) {

        /**
         * The header's content comes entirely from its layout, so nothing is bound for each item.
         */
        override fun bind(item: FavoriteProduct) {

        }
    }
}
