/*
 * Binds one restaurant header row in the cart's Epoxy list. The layout id goes to the base model,
 * and bind copies the logo, delivery type, name and address from model into the holder's view
 * binding.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.ui.epoxy

import android.view.View
import com.torravio.domain.data_extensions.orZero
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemRestaurantHeaderCartBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.RestaurantHeaderCartUiItem

abstract class RestaurantHeaderCartModel : EpoxyViewHolderModel<RestaurantHeaderCartModel.RestaurantHeaderCartHolder>(
    R.layout.item_restaurant_header_cart
) {
    /**
     * Must be set before bind runs. While it is null, each text view is set to null and the logo
     * gets whatever orZero returns for a null image.
     */
    var model: RestaurantHeaderCartUiItem? = null

    override fun bind(holder: RestaurantHeaderCartHolder) {
        with(holder.binding) {
            imgLogoDeliveryHeader.setImageResource(model?.image.orZero())
            tvDeliveryType.text = model?.typeName
            txtNameRestaurantHeader.text = model?.name
            txtAddressRestaurantHeader.text = model?.address
        }
    }

    inner class RestaurantHeaderCartHolder : KotlinEpoxyHolder<ItemRestaurantHeaderCartBinding>() {
        /**
         * Gives the holder ItemRestaurantHeaderCartBinding::bind as the function that turns the
         * inflated View into its binding.
         */
        override val getBinding: (View) -> ItemRestaurantHeaderCartBinding = ItemRestaurantHeaderCartBinding::bind
    }
}
