/*
 * Turns the cart's list of UI items into Epoxy models. buildModels walks items in order and emits
 * one row per item: a product row, a restaurant header or an empty-cart row. The three callbacks
 * given at construction go into every product row, so edits, option toggles and quantity changes
 * reach the owner keyed by cart item id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.ui.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.commons.epoxy.observable
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartUiItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.EmptyCartUiItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.ProductCartUiItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.RestaurantHeaderCartUiItem

class CartController(
    private val onToggleOptions: (CartItemId:String) -> Unit,
    private val onEdit: (CartItemId:String) -> Unit,
    private val onQtyChanged: (CartItemId:String, NewQuantity:Int) -> Unit,
) : EpoxyController() {
    var items: List<CartUiItem> by observable(emptyList())

    override fun buildModels() {
        items.forEach {
            when (it) {
                is ProductCartUiItem -> {
                    productCart(onToggleOptions, onEdit, onQtyChanged) {
                        // Row ids come from the item ids, which Epoxy uses to match rows between
                        // builds, so ids should be unique within items.
                        id(it.id)
                        model(it)
                    }
                }
                is RestaurantHeaderCartUiItem -> {
                    restaurantHeaderCart {
                        id(it.id)
                        model(it)
                    }
                }
                is EmptyCartUiItem -> {
                    emptyCart {
                        // The empty-cart row is given only an id, because its layout shows no item
                        // data.
                        id(it.id)
                    }
                }
            }
        }
    }
}
