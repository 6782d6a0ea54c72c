/*
 * Renders the top card of a restaurant's detail list, showing name, address, city, distance, a
 * directions button and a favourite icon. The controller builds it with two callbacks, then Epoxy
 * sets the model attribute and calls bind with a holder whose binding comes from getBinding. The
 * favourite state has three values: null hides the icon, while true or false picks a filled or
 * empty drawable and is passed back through the click callback.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.RestaurantDetailFeaturedDetailViewHolderBinding
import com.torravio.mcdonaldsbr.extensions.showAndSetText
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.FeaturedRestaurantDetailItem
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotNullAndNotEmptyDo
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class FeaturedRestaurantDetailModel(
  private val onGoToDirections: () -> Unit,
  private val onFavouriteClicked: (Boolean) -> Unit
) : EpoxyViewHolderModel<FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder>(
  R.layout.restaurant_detail_featured_detail_view_holder
) {

  @EpoxyAttribute
  var model: FeaturedRestaurantDetailItem? = null

  override fun bind(holder: FeaturedRestaurantDetailHolder) {
    holder.binding.apply {
      // When model is null, bind leaves every view in the binding untouched.
      model?.let { item ->
        item.name.isNotNullAndNotEmptyDo(restaurantName::showAndSetText)
        item.address.isNotNullAndNotEmptyDo(restaurantAddress::showAndSetText)
        item.city.isNotNullAndNotEmptyDo(restaurantCity::showAndSetText)
        // Distance has no emptiness check like the three fields above, so it is written on every
        // bind.
        tvDistanceAddress.setText(item.distance)

        howToGoButton.setOnClickListener {
          onGoToDirections.invoke()
        }

        // isFavorite is a nullable Boolean. For example, true loads ic_favorite_fill and a click
        // reports true, and false loads ic_favorite_empty and a click reports false.
        when (item.isFavorite) {
          null -> favoriteIcon.gone()
          else -> {
            favoriteIcon.visible()
            favoriteIcon.load(
              if (item.isFavorite == true) R.drawable.ic_favorite_fill else R.drawable.ic_favorite_empty
            )

            favoriteIcon.setOnClickListener {
              // The callback gets the state at bind time, not a toggled value, so the receiver
              // decides what the new state is.
              onFavouriteClicked(item.isFavorite == true)
            }
          }
        }
      }
    }
  }

  /**
   * Returning the full span count makes this card take a whole row in a grid, for example 2 of 2
   * spans.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return totalSpanCount
  }

  class FeaturedRestaurantDetailHolder :
    KotlinEpoxyHolder<RestaurantDetailFeaturedDetailViewHolderBinding>() {
    /**
     * The holder maps the inflated item view to its view binding through the binding's bind
     * function.
     */
    override val getBinding: (View) -> RestaurantDetailFeaturedDetailViewHolderBinding =
      RestaurantDetailFeaturedDetailViewHolderBinding::bind
  }

}
