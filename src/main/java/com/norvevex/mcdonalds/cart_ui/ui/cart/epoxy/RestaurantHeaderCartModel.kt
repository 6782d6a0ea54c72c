/*
 * Renders the cart's restaurant header row for an Epoxy list. `bind` shows the restaurant logo,
 * name and address from the `model` field. Its change button calls the constructor's `onChange`
 * callback.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy

import android.view.View
import com.norvevex.mcdonalds.cart_ui.R
import com.norvevex.mcdonalds.cart_ui.databinding.ItemRestaurantHeaderCartBinding
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

abstract class RestaurantHeaderCartModel(
    private val onChange: () -> Unit
) : EpoxyViewHolderModel<RestaurantHeaderCartModel.RestaurantHeaderCartHolder>(R.layout.item_restaurant_header_cart) {

    var model: RestaurantHeaderCartUiItem? = null

    override fun bind(holder: RestaurantHeaderCartHolder) {
        with(holder.binding) {
            // A null model or image becomes resource id 0.
            imgLogoDeliveryHeader.setImageResource(model?.image.orZero())
            txtNameRestaurantHeader.text = model?.name
            txtAddressRestaurantHeader.text = model?.address
            // The listener is registered again through onSingleClick on every bind.
            btChangeDirection.onSingleClick { onChange() }
        }
    }

    /**
     * Builds the header's view binding from the inflated item_restaurant_header_cart layout.
     */
    inner class RestaurantHeaderCartHolder : KotlinEpoxyHolder<ItemRestaurantHeaderCartBinding>() {
        override val getBinding: (View) -> ItemRestaurantHeaderCartBinding = ItemRestaurantHeaderCartBinding::bind
    }
}
