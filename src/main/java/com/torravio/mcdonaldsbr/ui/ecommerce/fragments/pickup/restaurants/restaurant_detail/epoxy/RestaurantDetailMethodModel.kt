/*
 * Binds a row with an icon and a name for one RestaurantMethodPickItem, and greys both out when
 * the item is not open. bind reads the model attribute each time it runs, and the holder maps the
 * row layout to its view binding.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemContentHeaderMethodBinding
import com.torravio.mcdonaldsbr.extensions.setImageTint
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantMethodPickItem
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class RestaurantDetailMethodModel :
  EpoxyViewHolderModel<RestaurantDetailMethodModel.RestaurantDetailMethodHolder>(R.layout.item_content_header_method) {

  @EpoxyAttribute
  var model: RestaurantMethodPickItem? = null

  override fun bind(holder: RestaurantDetailMethodHolder) {
    holder.binding.apply {
      // The icon is loaded only when both model and icon are non-null; otherwise the image view
      // keeps what it had.
      model?.icon?.let { ivImage.load(it) }
      tvName.text = model?.name
      // isOpened may be null, and orFalse treats null as false. For example, null or false picks
      // brown_grey and true picks textPrimary.
      val color = if (model?.isOpened.orFalse()) R.color.textPrimary else R.color.brown_grey
      // color is a resource id, so it is resolved through the root view's context before being
      // used as the text colour.
      tvName.setTextColor(
        root.context.getColor(
          color
        )
      )
      // The same resource id is handed to setImageTint through a lambda, so the icon and the text
      // share one colour.
      ivImage.setImageTint {
        color
      }
    }
  }

  class RestaurantDetailMethodHolder :
    KotlinEpoxyHolder<ItemContentHeaderMethodBinding>() {
    override val getBinding: (View) -> ItemContentHeaderMethodBinding =
      ItemContentHeaderMethodBinding::bind
  }
}
