/*
 * Contract for the local cart store: the cart is observed as a flow that may emit null, is created
 * for a restaurant and delivery type, is changed item by item and can be cleared, with a nullable
 * tax amount kept beside it.
 */
package com.norvevex.mcdonalds.cart_data.cache

import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import kotlinx.coroutines.flow.Flow

interface CartEcommerceCacheDataSource {
    fun getCart(): Flow<Cart?>
    fun createCart(restaurantData: CartRestaurant, type: DeliveryType)
    fun addCartItem(cartItem: CartItem)
    fun removeCartItem(itemId: String): CartItem?
    suspend fun clearCart()
    suspend fun clear()

    fun getTaxes(): Long?
    fun setTaxes(taxes: Long?)
}
