/*
 * Builds the Epoxy models for the restaurant detail screen from the items list, in list order.
 * Each item subtype picks its generated model, and every model takes its id from the item. Only
 * the featured row receives the directions callback.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxi

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.commons.epoxy.observable

class RestaurantDetailController(
    private val goToRestaurantAction: () -> Unit
) : EpoxyController() {

    var items: List<RestaurantDetailItem> by observable(emptyList())

    override fun buildModels() {
        items.forEach { item ->
            when (item) {
                is FeaturedRestaurantDetailItem -> {
                    // goToRestaurantAction becomes the featured model's onGoToDirections, fired by
                    // its how-to-go button.
                    FeaturedRestaurantDetailModel_(goToRestaurantAction).apply {
                        id(item.id)
                        model(item)
                    }.addTo(this)
                }
                is RestaurantServiceTitleItem -> {
                    // The title row carries no data, only its id.
                    RestaurantServiceTitleModel_().apply {
                        id(item.id)
                    }.addTo(this)
                }
                is RestaurantServiceItem -> {
                    RestaurantServiceModel_().apply {
                        id(item.id)
                        model(item)
                    }.addTo(this)
                }
            }
        }
    }
}
