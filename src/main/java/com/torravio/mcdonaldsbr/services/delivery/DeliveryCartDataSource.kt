/*
 * Holds the current delivery cart in a MutableStateFlow that stays null until create is called.
 * Each item edit rebuilds the list through a map keyed by item id and swaps in a copied Cart, so
 * every change emits a new value. Edits made while no cart exists are ignored.
 */
package com.torravio.mcdonaldsbr.services.delivery

import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DeliveryCartDataSource {
    private val _cart = MutableStateFlow<Cart?>(null)

    val cart: Flow<Cart?>
        get() = _cart

    @Suppress("ReturnCount")
    fun create(restaurantData: CartRestaurant, type: DeliveryType) {
        if (_cart.value != null) return

        _cart.value = Cart(
            restaurantData = restaurantData,
            type = type,
            items = listOf()
        )
    }

    /**
     * Keyed by id, so adding an item whose id is already present replaces it in place rather than
     * adding a second entry.
     */
    fun addCartItem(cartItem: CartItem) = _cart.updateCart { put(cartItem.id, cartItem) }

    fun removeCartItem(itemId: String): CartItem? {
        var removedItem: CartItem? = null
        // Captured from inside the lambda; it stays null when there is no cart or the id is
        // absent.
        _cart.updateCart { removedItem = remove(itemId) }
        return removedItem
    }

    fun clear() {
        // Each removal emits a smaller cart, so a 3-item cart emits three shrinking carts and then
        // null.
        _cart.value?.items?.forEach { removeCartItem(it.id) }
        _cart.value = null
    }

    private inline fun MutableStateFlow<Cart?>.updateCart(block: MutableMap<String, CartItem>.() -> Unit) {
        val cart = value ?: return

        // associateBy keeps insertion order and the last item for a repeated id. For example, [a,
        // b] with put(c) gives [a, b, c], and put(a') gives [a', b].
        value = cart.copy(items = cart.items.associateBy(CartItem::id).toMutableMap().apply(block).values.toList())
    }
}
