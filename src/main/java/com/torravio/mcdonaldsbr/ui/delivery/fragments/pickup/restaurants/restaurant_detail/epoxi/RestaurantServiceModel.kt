/*
 * Renders one restaurant service as a localized label in the restaurant-detail list. The model
 * carries a RestaurantServiceItem, and on bind it asks its holder to map the wrapped
 * RestaurantService to a string resource id. It writes serviceText only when that mapping finds
 * one. The nested holder owns both the view binding factory and the service-to-string table, so a
 * new service needs a branch there.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi

import android.view.View
import com.torravio.domain.restaurants.RestaurantService
import com.torravio.domain.restaurants.RestaurantService.BreakFast
import com.torravio.domain.restaurants.RestaurantService.DcIn
import com.torravio.domain.restaurants.RestaurantService.DcOut
import com.torravio.domain.restaurants.RestaurantService.DessertCenter
import com.torravio.domain.restaurants.RestaurantService.DriveThrough
import com.torravio.domain.restaurants.RestaurantService.McCafe
import com.torravio.domain.restaurants.RestaurantService.McDelivery
import com.torravio.domain.restaurants.RestaurantService.McParty
import com.torravio.domain.restaurants.RestaurantService.Parking
import com.torravio.domain.restaurants.RestaurantService.PlayPlace
import com.torravio.domain.restaurants.RestaurantService.ShoppingCenter
import com.torravio.domain.restaurants.RestaurantService.TimeExtended
import com.torravio.domain.restaurants.RestaurantService.WheelChairAccess
import com.torravio.domain.restaurants.RestaurantService.Wifi
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.RestaurantDetailServiceViewHolderBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder

abstract class RestaurantServiceModel :
    EpoxyViewHolderModel<RestaurantServiceModel.RestaurantServiceHolder>(R.layout.restaurant_detail_service_view_holder) {

    /**
     * Set before binding; if it is left null, the service resolves to null and bind writes
     * nothing.
     */
    var model: RestaurantServiceItem? = null

    override fun bind(holder: RestaurantServiceHolder) {
        val restaurantServiceItem = model?.restaurantService
        val serviceTextStringResource = holder.retrieveServiceFromField(restaurantServiceItem)

        with(holder.binding) {
            // SERVICE_NULL comes back for null and for any service without a branch below;
            // serviceText is then left untouched and shows whatever the view held before.
            if (serviceTextStringResource != RestaurantServiceHolder.SERVICE_NULL) {
                serviceText.text = root.context.getString(serviceTextStringResource)
            }
        }

    }

    class RestaurantServiceHolder : KotlinEpoxyHolder<RestaurantDetailServiceViewHolderBinding>() {

        /**
         * Gives the base holder the bind function of the binding generated for
         * restaurant_detail_service_view_holder.
         */
        override val getBinding: (View) -> RestaurantDetailServiceViewHolderBinding
            get() = RestaurantDetailServiceViewHolderBinding::bind

        /**
         * Matches the service against each listed value and returns its R.string id, while null
         * and unlisted values fall through to else; for example Wifi gives R.string.wifi and null
         * gives -1.
         */
        fun retrieveServiceFromField(restaurantService: RestaurantService?) = when (restaurantService) {
            PlayPlace -> R.string.playplace
            Parking -> R.string.parking
            McDelivery -> R.string.mcdelivery
            DcOut -> R.string.dcout
            Wifi -> R.string.wifi
            WheelChairAccess -> R.string.wheelchairaccess
            TimeExtended -> R.string.timeextended
            BreakFast -> R.string.breakfast
            DcIn -> R.string.dcin
            DriveThrough -> R.string.drivethru
            McParty -> R.string.mcparty
            McCafe -> R.string.mccafe
            DessertCenter -> R.string.dessertcenter
            ShoppingCenter -> R.string.shoppingcenter
            else -> SERVICE_NULL
        }

        companion object {
            /**
             * -1 is not a value generated resource ids take, so it cannot be mistaken for a real
             * string.
             */
            const val SERVICE_NULL = -1
        }
    }
}
