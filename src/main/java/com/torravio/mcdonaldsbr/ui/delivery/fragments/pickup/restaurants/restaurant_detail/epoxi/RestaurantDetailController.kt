/*
 * Turns the current items into Epoxy models, one per item in list order, picking the model type by
 * the item's subclass and giving each model the item's id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.commons.epoxy.observable

class RestaurantDetailController(
    private val goToRestaurantAction: () -> Unit
) : EpoxyController() {

    var items: List<RestaurantDetailItem> by observable(emptyList())

    override fun buildModels() {
        items.forEach {

            when (it) {
                is FeaturedRestaurantDetailItem -> FeaturedRestaurantDetailModel_(goToRestaurantAction).apply {
                    id(it.id)
                    model(it)
                }.also { model -> add(model) }

                is RestaurantServiceTitleItem -> RestaurantServiceTitleModel_().apply {
                    // The title model takes only an id and reads no item data.
                    id(it.id)
                }.also { model -> add(model) }

                is RestaurantServiceItem -> RestaurantServiceModel_().apply {
                    id(it.id)
                    model(it)
                }.also { model -> add(model) }
            }
        }
    }
}
