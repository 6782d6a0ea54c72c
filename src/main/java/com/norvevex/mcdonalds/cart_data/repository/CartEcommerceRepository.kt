/*
 * Sits between cart callers and two sources: price calculation goes to the remote source against
 * the ecommerce URL read from configuration, while the cart itself lives in the cache source, and
 * every cart method here delegates to that cache. A successful price calculation also stores the
 * returned tax in the cache, so the cached tax matches the last successful calculation.
 */
package com.norvevex.mcdonalds.cart_data.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource
import com.norvevex.mcdonalds.cart_data.datasource.CartRemoteEcommerceDataSource
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartCalculateTotalPrices
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.cart_domain.tip.CartTipCreation
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CartEcommerceRepository(
    private val configCache: ConfigurationCache,
    private val cartRemoteEcommerceDataSource: CartRemoteEcommerceDataSource,
    private val cartEcommerceCacheDataSource: CartEcommerceCacheDataSource
) {

    /**
     * Read from configuration on every access instead of being captured at construction, so each
     * request uses the current URL.
     */
    private val ecommerceApiUrl: String
        get() = configCache.configuration.countryConfiguration.ecommerceApiUrl

    suspend fun getCalculatedPrices(
        cart: Cart,
        promotion: PromotionItem?,
        tip: CartTipCreation?,
        isNewEngineOnline: Boolean,
        areaId: String
    ) = cartRemoteEcommerceDataSource.getCalculatedPrices(
        ecommerceApiUrl,
        cart,
        promotion,
        tip,
        isNewEngineOnline,
        areaId
    ).onRight {
        // Only a successful result updates the cached tax; a failure leaves the previous value in
        // place.
        cartEcommerceCacheDataSource.setTaxes(it.tax)
    }

    fun getCart(): Flow<Cart?> = cartEcommerceCacheDataSource.getCart()
    /**
     * Maps each cart emission to a result: the item with that id becomes Right, while a null cart,
     * a null item list or no item with that id falls back to a Left GenericFailure.
     */
    fun getCartItem(itemId: String): Flow<Either<Failure, CartItem>> =
        getCart().map { cart ->
            val item = cart?.items?.find { it.id == itemId }
            val either = item?.right()
            either.orElse { Failure.GenericFailure().left() }
        }

    fun createCart(restaurantData: CartRestaurant, type: DeliveryType) =
        cartEcommerceCacheDataSource.createCart(restaurantData, type)

    fun addCartItem(cartItem: CartItem) = cartEcommerceCacheDataSource.addCartItem(cartItem)

    fun removeCartItem(itemId: String) = cartEcommerceCacheDataSource.removeCartItem(itemId)
    suspend fun clearCart() = cartEcommerceCacheDataSource.clearCart()
}
