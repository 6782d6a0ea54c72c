/*
 * Renders one restaurant service row. bind reads the RestaurantService from model, the holder's
 * retrieveServiceFromField turns it into a string resource id, and the resolved text is written to
 * serviceText. The holder supplies its view binding through getBinding. SERVICE_NULL (-1) is the
 * marker shared by the mapping and bind for "no label". When model is null or the service has no
 * entry, bind leaves serviceText unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxi

import android.view.View
import com.torravio.domain.restaurants.RestaurantService
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.RestaurantDetailServiceViewHolderBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder

/**
 * Passes R.layout.restaurant_detail_service_view_holder to the base model; the class is abstract,
 * so only a concrete subclass can be instantiated.
 */
abstract class RestaurantServiceModel :
    EpoxyViewHolderModel<RestaurantServiceModel.RestaurantServiceHolder>(
        R.layout.restaurant_detail_service_view_holder
    ) {

    class RestaurantServiceHolder :
        KotlinEpoxyHolder<RestaurantDetailServiceViewHolderBinding>() {

        companion object {
            /**
             * Marker for "no label": bind tests for it first, so -1 is never passed to getString.
             */
            const val SERVICE_NULL = -1
        }

        override val getBinding: (View) -> RestaurantDetailServiceViewHolderBinding
            get() = RestaurantDetailServiceViewHolderBinding::bind


        /**
         * Returns the label resource id for each listed service; null or any value not listed
         * reaches else, for example null gives -1.
         */
        fun retrieveServiceFromField(restaurantService: RestaurantService?): Int{
            return when (restaurantService){
                RestaurantService.PlayPlace -> {
                    R.string.playplace
                }
                RestaurantService.Parking -> {
                    R.string.parking
                }
                RestaurantService.McDelivery -> {
                    R.string.mcdelivery
                }
                RestaurantService.DcOut -> {
                    R.string.dcout
                }
                RestaurantService.Wifi -> {
                    R.string.wifi
                }
                RestaurantService.WheelChairAccess -> {
                    R.string.wheelchairaccess
                }
                RestaurantService.TimeExtended -> {
                    R.string.timeextended
                }
                RestaurantService.BreakFast -> {
                    R.string.breakfast
                }
                RestaurantService.DcIn -> {
                    R.string.dcin
                }
                RestaurantService.DriveThrough -> {
                    R.string.drivethru
                }
                RestaurantService.McParty -> {
                    R.string.mcparty
                }
                RestaurantService.McCafe -> {
                    R.string.mccafe
                }
                RestaurantService.DessertCenter -> {
                    R.string.dessertcenter
                }
                RestaurantService.ShoppingCenter -> {
                    R.string.shoppingcenter
                }
                else -> SERVICE_NULL
            }
        }
    }

    /**
     * Must be assigned before bind runs; while it is null, bind passes null to the mapping and
     * sets no text.
     */
    var model: RestaurantServiceItem? = null

    override fun bind(holder: RestaurantServiceHolder) = with(holder.binding) {
        val restaurantService = holder.retrieveServiceFromField(model?.restaurantService)
        if (restaurantService != RestaurantServiceHolder.SERVICE_NULL) {
            serviceText.text = root.context.getString(restaurantService)
        }
    }
}
