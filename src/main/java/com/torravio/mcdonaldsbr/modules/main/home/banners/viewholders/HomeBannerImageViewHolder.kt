/*
 * Binds an image banner to the image carousel layout by loading the item's media URL into its
 * image view, with a placeholder drawable.
 */
package com.torravio.mcdonaldsbr.modules.main.home.banners.viewholders

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerImage
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class HomeBannerImageViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder<HomeBannerImage>(context, parent, R.layout.item_carousel_image_view) {

    override fun bindTo(value: HomeBannerImage, position: Int) {
        val view = itemView.findViewById<ImageView>(R.id.mcImage)

        // Nothing loads if the layout has no view with that id, and a null media passes a null URL
        // to load.
        view?.let {
            load(
                ivSquare = view,
                imageUrl = value.media?.mediaUrl,
                placeHolder = R.drawable.placeholder_mcd2,
                0
            )
        }
    }
}
