/*
 * Shows one banner image in an Epoxy carousel: bind attaches a click callback for the assigned
 * banner and loads its first media image, or a placeholder when there is none. The nested holder
 * binds the item layout's view.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders

import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemCarouselImageViewBinding
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.banner.BannerBackend

abstract class HomeBannerImageModel(
        private val onBannerClicked : (Banner) -> Unit
) : EpoxyViewHolderModel<HomeBannerImageModel.HomeBannerImageViewHolder>(R.layout.item_carousel_image_view) {

    /**
     * Assigned before binding; while it is null, taps do nothing and only the placeholder is
     * shown.
     */
    var model: BannerBackend? = null

    override fun bind(holder: HomeBannerImageViewHolder) {
        // The model is read when the tap happens, not when the item is bound.
        holder.binding.root.setOnClickListener { model?.let { onBannerClicked(it) } }

        // A null model, null media and an empty list all end up here, since orEmpty turns null
        // data into an empty list.
        if (model?.media?.data.orEmpty().isEmpty()) {
            holder.binding.mcImage.load(R.drawable.placeholder_mcd2)
        } else {
            // Only the first media entry is shown; the placeholder is passed along too.
            holder.binding.mcImage.load(model?.media?.data?.getOrNull(0)?.mediaUrl, R.drawable.placeholder_mcd2, 0)
        }
    }

    class HomeBannerImageViewHolder: KotlinEpoxyHolder<ItemCarouselImageViewBinding>() {
        /**
         * Binds the view that Epoxy has already inflated from the layout rather than inflating a
         * new one.
         */
        override val getBinding: (View) -> ItemCarouselImageViewBinding
            get() = { ItemCarouselImageViewBinding.bind(it) }
    }

}
