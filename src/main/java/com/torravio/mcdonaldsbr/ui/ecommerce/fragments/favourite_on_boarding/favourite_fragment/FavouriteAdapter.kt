/*
 * Shows a header row followed by favourite products in a RecyclerView, where adapter position 0 is
 * always the header and position n shows list entry n-1. getItemViewType picks the row kind from
 * the position, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands each
 * holder a product, with a placeholder for the header. Tapping a product flips its isSelected flag
 * in place, redraws that row and then reports the product to the callback. updateList swaps the
 * whole list and redraws every row.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.favourite_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FavouriteOnBoardingHeaderBinding
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOptionSingleBinding
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

class FavouriteAdapter(
    private val headerConfiguration: HeaderFavoriteProductsConfiguration,
    private val productClicked: (FavoriteProduct) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole by updateList. It starts empty, so the adapter shows only the header
     * until a list arrives.
     */
    private var favoriteList = listOf<FavoriteProduct>()

    /**
     * Common base so onBindViewHolder can cast any holder and call bind without knowing its row
     * kind.
     */
    abstract inner class FavouriteViewHolder<T : ViewBinding>(bindObject: T) :
        ViewBindingViewHolder<T>(bindObject) {
        abstract fun bind(item: FavoriteProduct)
    }

    inner class FavouriteProductViewHolder(binding: ItemProductDetailOptionSingleBinding) :
        FavouriteViewHolder<ItemProductDetailOptionSingleBinding>(binding) {

        override fun bind(item: FavoriteProduct) {
            // The listener is set again on each bind so it captures the product this recycled row
            // currently shows.
            binding.root.setOnClickListener {
                val adapterPosition = bindingAdapterPosition
                // NO_POSITION means the holder is no longer tied to an adapter row, so the tap is
                // ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Mutates the product object held in favoriteList itself, so the new state
                    // survives rebinds and is what the callback receives.
                    item.isSelected = !item.isSelected
                    notifyItemChanged(adapterPosition)
                    productClicked(item)
                }
            }
            binding.tvOptionPrice.gone()
            binding.tvOptionName.text = item.name
            binding.ivOption.load(
                item.image, 0, R.drawable.delivery_placeholder, CircleCrop()
            )
            // Image selection, check icon and bold or regular name style are all set on every
            // bind, because a recycled holder still carries the previous row's state.
            binding.ivOption.isSelected = item.isSelected
            binding.ivCheck.visible(item.isSelected)
            binding.tvOptionName.setTextAppearance(
                if (item.isSelected) R.style.DeliveryTypoBody_Body1_Bold
                else R.style.DeliveryTypoBody_Body1
            )
        }
    }

    inner class FavouriteProductHeaderViewHolder(
        private val headerConfiguration: HeaderFavoriteProductsConfiguration,
        binding: FavouriteOnBoardingHeaderBinding
    ) :
        FavouriteViewHolder<FavouriteOnBoardingHeaderBinding>(binding) {

        /**
         * The item is ignored here; the texts come only from the configuration.
         */
        override fun bind(item: FavoriteProduct) {
            val title = headerConfiguration.title.ifEmpty {
                binding.root.context.getString(R.string.onboarding_favorite_product_title)
            }
            // A null message hides the subtitle, while an empty one is replaced by the default
            // subtitle. The title is never hidden, and an empty title gets the default title.
            val message = headerConfiguration.message?.ifEmpty {
                binding.root.context.getString(R.string.onboarding_favorite_product_subtitle)
            }
            with(binding) {
                headerH1.text = title
                if (message != null) {
                    headerH2.visible()
                    headerH2.text = message
                } else {
                    headerH2.gone()
                }
            }
        }
    }

    /**
     * These integers are also compared by the fragment's span lookup to give the header the full
     * width.
     */
    enum class ViewType(val viewType: Int) {
        HEADER(0),
        FAVOURITE_PRODUCT(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.HEADER.viewType) {
            val binding = FavouriteOnBoardingHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FavouriteProductHeaderViewHolder(headerConfiguration, binding)
        } else {
            val binding = ItemProductDetailOptionSingleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FavouriteProductViewHolder(binding)
        }
    }

    /**
     * Position 1 maps to index 0 through dec(). For example, with three products, positions 1 to 3
     * read indices 0 to 2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header row gets a placeholder product with id -1
        val item = if (position == 0) FavoriteProduct(-1) else favoriteList[position.dec()]
        (holder as FavouriteViewHolder<*>).bind(item)
    }

    override fun getItemCount(): Int {
        // One extra slot holds the header, so an empty list still yields a count of 1.
        return favoriteList.size.inc()
    }

    override fun getItemViewType(position: Int): Int {
        val viewType = if (position == 0) ViewType.HEADER else ViewType.FAVOURITE_PRODUCT
        return viewType.viewType
    }

    fun updateList(favoriteProduct: List<FavoriteProduct>) {
        favoriteList = favoriteProduct
        // Every row, header included, is rebound; no per-item difference is computed.
        notifyDataSetChanged()
    }
}
