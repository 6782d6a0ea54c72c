/*
 * Shows an order's restaurant name and address as an Epoxy row, copying both strings from
 * OrderDetailRestaurantAddress into the item_order_detail_restaurant_address views.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import android.view.View

import androidx.annotation.Keep

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailRestaurantAddressBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailRestaurantAddress

@EpoxyModelClass
abstract class OrderDetailRestaurantAddressModel :
    EpoxyViewHolderModel<OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder>(R.layout.item_order_detail_restaurant_address) {

    @EpoxyAttribute
    var model: OrderDetailRestaurantAddress? = null

    /**
     * Both texts are reassigned on every bind, so a null model blanks a recycled row instead of
     * leaving another restaurant's details on screen.
     */
    override fun bind(holder: OrderDetailRestaurantAddressHolder) {
        with(holder.binding) {
            tvRestaurantName.text = model?.restaurantName
            tvRestaurantAddress.text = model?.restaurantAddress
        }
    }

    @Keep
    class OrderDetailRestaurantAddressHolder :
        KotlinEpoxyHolder<ItemOrderDetailRestaurantAddressBinding>() {
        /**
         * Converts the inflated view into the generated binding that bind reads through
         * holder.binding.
         */
        override val getBinding: (View) -> ItemOrderDetailRestaurantAddressBinding =
            ItemOrderDetailRestaurantAddressBinding::bind
    }
}
