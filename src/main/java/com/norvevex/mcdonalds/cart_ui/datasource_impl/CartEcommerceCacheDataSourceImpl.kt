/*
 * Wraps the cart cache so the data layer can read the cart as a Flow, keep the taxes value, and
 * add or remove items, passing each call straight to CartEcommerceCacheData. Clearing is the only
 * step that touches a second cache: it empties the cart and then pushes a count of zero to the
 * header cache, so the shown item count matches the empty cart.
 */
package com.norvevex.mcdonalds.cart_ui.datasource_impl

import com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource
import com.norvevex.mcdonalds.cart_domain.cache.CartEcommerceCacheData
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.home_domain.header.MainHeaderCacheData
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

import kotlinx.coroutines.flow.Flow

class CartEcommerceCacheDataSourceImpl(
    private val cartEcommerceCacheData: CartEcommerceCacheData,
    private val mainHeaderCacheData: MainHeaderCacheData
) : CartEcommerceCacheDataSource {

    override fun getCart(): Flow<Cart?> {
        return cartEcommerceCacheData.getCart()
    }

    override fun getTaxes(): Long? {
        return cartEcommerceCacheData.getTaxes()
    }

    override fun setTaxes(value: Long?) {
        cartEcommerceCacheData.setTaxes(value)
    }

    override fun createCart(restaurantData: CartRestaurant, type: DeliveryType) {
        cartEcommerceCacheData.create(restaurantData, type)
    }

    override fun addCartItem(cartItem: CartItem) {
        cartEcommerceCacheData.addCartItem(cartItem)
    }

    override fun removeCartItem(itemId: String): CartItem? {
        return cartEcommerceCacheData.removeCartItem(itemId)
    }

    override suspend fun clearCart() {
        cartEcommerceCacheData.clear()
        // Emitted after the clear, so the header's cart item count reads 0 once the cart has been
        // emptied.
        mainHeaderCacheData.emitCartItemsAmount(0)
    }

    override suspend fun clear() {
        clearCart()
    }
}
