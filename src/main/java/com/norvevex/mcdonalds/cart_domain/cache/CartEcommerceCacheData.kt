package com.norvevex.mcdonalds.cart_domain.cache

import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The cart kept in memory, published as a flow (null while there is no cart), and the taxes of the
 * last price calculation.
 */
class CartEcommerceCacheData {
    private val cart = MutableStateFlow<Cart?>(null)
    private var taxes: Long? = null

    fun getCart(): Flow<Cart?> = cart

    fun getTaxes(): Long? = taxes

    fun setTaxes(value: Long?) {
        taxes = value
    }

    /**
     * Starts an empty cart for the restaurant and delivery type; an existing cart is kept as is
     * until clear().
     */
    fun create(restaurantData: CartRestaurant, type: DeliveryType) {
        if (cart.value != null) return
        cart.value = Cart(restaurantData = restaurantData, type = type, items = emptyList())
    }

    /**
     * An item with the same id replaces the one in the cart, keeping its place; a new id is added
     * at the end. Without a cart nothing is added.
     */
    fun addCartItem(cartItem: CartItem) {
        cart.value = cart.value?.let { current ->
            val index = current.items.indexOfFirst { it.id == cartItem.id }
            val items = if (index < 0) current.items + cartItem
            else current.items.toMutableList().apply { set(index, cartItem) }
            current.copy(items = items)
        }
    }

    /**
     * Takes the item with this id out of the cart and returns it; null when there is none.
     */
    fun removeCartItem(itemId: String): CartItem? {
        val current = cart.value ?: return null
        val removed = current.items.firstOrNull { it.id == itemId } ?: return null
        cart.value = current.copy(items = current.items - removed)
        return removed
    }

    fun clear() {
        cart.value = null
        taxes = null
    }
}
