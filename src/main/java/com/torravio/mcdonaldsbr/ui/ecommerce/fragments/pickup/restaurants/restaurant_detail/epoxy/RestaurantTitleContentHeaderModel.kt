/*
 * Fills the restaurant detail title row with the restaurant name, a status bubble, a special event
 * bubble and a loyalty icon. On each bind the texts are written first and then visibility is
 * chosen from the same model, and the row spans the full grid width. An active special event takes
 * the place of the status bubble, so at most one of the two bubbles is made visible.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemRestaurantDetailTitleBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailTitleHeaderItem
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

abstract class RestaurantTitleContentHeaderModel :
    EpoxyViewHolderModel<RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder>(
        R.layout.item_restaurant_detail_title
    ) {

    var model: RestaurantDetailTitleHeaderItem? = null

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        totalSpanCount

    override fun bind(holder: RestaurantTitleContentHeaderHolder) {
        with(holder.binding) {
            tvTitle.text = model?.title
            // The empty-string fallbacks mean a reused holder never keeps an earlier status or
            // event title.
            stateBubble.text = model?.status ?: ""
            specialEventBubble.text = model?.specialEvent?.title ?: ""
            // The status bubble shows only when there is a status and no active event, so status
            // "Open" with an active event shows just the event bubble.
            stateBubble.visible(model?.status != null && model?.specialEvent?.active.orFalse().not())
            specialEventBubble.visible(model?.specialEvent?.active.orFalse())
            // The loyalty icon's visibility comes from isLoyalty passed through orFalse.
            ivLoyaltyIcon.visible(model?.isLoyalty.orFalse())
        }
    }

    class RestaurantTitleContentHeaderHolder :
        KotlinEpoxyHolder<ItemRestaurantDetailTitleBinding>() {
        override val getBinding: (View) -> ItemRestaurantDetailTitleBinding =
            ItemRestaurantDetailTitleBinding::bind
    }
}
