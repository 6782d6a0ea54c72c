/*
 * Shows one restaurant service as a localized label in an EasyViewHolder row. bindTo takes the
 * RestaurantService from the item and sets the text view to the string resource that
 * retrieveServiceFromField maps it to.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.details.viewholders

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.torravio.mcdonalds.core.domain.entities.restaurants.RestaurantService
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.dto.RestaurantServiceItem

class RestaurantServiceItemHolder(context: Context, parent: ViewGroup) : EasyViewHolder<RestaurantServiceItem>(context, parent, R.layout.holder_restaurant_service_item) {
    override fun bindTo(value: RestaurantServiceItem) {
        // With a null service nothing is bound and the label keeps whatever text it already had.
        value.service?.let {
            itemView.findViewById<TextView>(R.id.textName)!!.setText(retrieveServiceFromField(it))
        }
    }

    private fun retrieveServiceFromField(restaurantService: RestaurantService): Int {
        // The when is an expression over the enum with no else branch, so adding a
        // RestaurantService constant fails to compile until it is mapped to a string here.
        return when (restaurantService) {
            RestaurantService.PLAY_PLACE -> R.string.playplace
            RestaurantService.PARKING -> R.string.parking
            RestaurantService.MC_DELIVERY -> R.string.mcdelivery
            RestaurantService.DC_OUT -> R.string.dcout
            RestaurantService.WIFI -> R.string.wifi
            RestaurantService.WHEEL_CHAIR_ACCESS -> R.string.wheelchairaccess
            RestaurantService.TIME_EXTENDED -> R.string.timeextended
            RestaurantService.BREAKFAST -> R.string.breakfast
            RestaurantService.DC_IN -> R.string.dcin
            RestaurantService.DRIVE_THROUGH -> R.string.drivethru
            RestaurantService.MC_PARTY -> R.string.mcparty
            RestaurantService.MC_CAFE -> R.string.mccafe
            RestaurantService.DESSERT_CENTER -> R.string.dessertcenter
            RestaurantService.SHOPPING_CENTER -> R.string.shoppingcenter
        }
    }
}
