/*
 * Turns a flat list of detail items into Epoxy models, one per item, with the model type chosen by
 * the item's subclass. Callers assign items, and buildModels walks the list in order, so list
 * order is screen order. Each model's id comes from item.id so Epoxy can tell models apart between
 * builds. Only the featured card gets the two callbacks passed into the controller.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.FeaturedRestaurantDetailItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailScheduleItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailTitleHeaderItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantMethodPickItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantServiceItem
import com.norvevex.mcdonalds.core_ui.extensions.observable

class RestaurantDetailController(
  private val goToRestaurantAction: () -> Unit,
  private val onFavouriteClicked: (Boolean) -> Unit,
) : EpoxyController() {

  /**
   * Starts empty, so buildModels adds nothing until a list is assigned; the assignment goes
   * through the observable delegate.
   */
  var items: List<RestaurantDetailItem>
    by observable(emptyList())

  override fun buildModels() {
    // An item whose type matches no branch adds no model, since this when is a statement and need
    // not be exhaustive.
    items.forEach { item ->
      when (item) {
        is FeaturedRestaurantDetailItem -> {
          // The directions and favourite callbacks go into the model's constructor rather than
          // being set as attributes.
          FeaturedRestaurantDetailModel_(goToRestaurantAction, onFavouriteClicked)
            .id(item.id)
            .model(item)
            .addTo(this)
        }
        is RestaurantDetailScheduleItem -> {
          RestaurantDetailSchedule_()
            .id(item.id)
            .model(item)
            .addTo(this)
        }
        is RestaurantServiceItem -> {
          RestaurantServiceModel_()
            .id(item.id)
            .model(item)
            .addTo(this)
        }
        is RestaurantDetailTitleHeaderItem -> {
          RestaurantTitleContentHeaderModel_()
            .id(item.id)
            .model(item)
            .addTo(this)
        }
        is RestaurantMethodPickItem -> {
          RestaurantDetailMethodModel_()
            .id(item.id)
            .model(item)
            .addTo(this)
        }
      }
    }
  }
}
