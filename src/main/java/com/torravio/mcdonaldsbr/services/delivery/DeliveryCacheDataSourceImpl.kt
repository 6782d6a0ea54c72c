/*
 * Implements DeliveryCacheDataSource by passing each property and call to one of five injected
 * caches. Cart state goes to DeliveryCartDataSource, home content to EcommerceHomeCacheData, the
 * chosen delivery restaurant to RestaurantCache, taxes to OrderCacheData, and promotions to
 * PromotionCacheData. The only value held in this object is tipApplied. clear() resets just the
 * cart and the promotion cache.
 */
package com.torravio.mcdonaldsbr.services.delivery

import com.torravio.data.delivery.DeliveryCacheDataSource
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.home_domain.ecommerce.cache.EcommerceHomeCacheData
import com.norvevex.mcdonalds.orders_domain.cache.OrderCacheData
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation
import com.norvevex.mcdonalds.promotions_domain.cache.PromotionCacheData
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantCache
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

import kotlinx.coroutines.flow.Flow

class DeliveryCacheDataSourceImpl(
    private val cartDataSource: DeliveryCartDataSource,
    private val homeCacheData: EcommerceHomeCacheData,
    private val restaurantCache: RestaurantCache,
    private val orderCacheData: OrderCacheData,
    private val promotionCacheData: PromotionCacheData,
) : DeliveryCacheDataSource {

    override val homeContentFlow: Flow<HomeContent?>
        get() = homeCacheData.homeContentFlow

    override var deliveryRestaurant: Restaurant?
        get() = restaurantCache.selectedDlvRestaurant
        set(value) {
            restaurantCache.selectedDlvRestaurant = value
        }

    override val cart: Flow<Cart?>
        get() = cartDataSource.cart

    override var promotion: PromotionItem?
        get() = promotionCacheData.promotionApplied
        set(value) {
            promotionCacheData.promotionApplied = value
        }

    override var taxes: Long?
        get() = orderCacheData.orderTaxes
        set(value) {
            orderCacheData.orderTaxes = value
        }

    /**
     * Calls the same promotionCacheData method that disablePromotion uses, but with true as the
     * flag, and discards its return value.
     */
    override fun enablePromotion(promotionType: UserDiscountType) {
        promotionCacheData.enablePromotion(promotionType, true)
    }

    /**
     * Returns whatever promotionCacheData.enablePromotion yields for the false flag, which may be
     * null.
     */
    override fun disablePromotion(promotionType: UserDiscountType): PromotionItem? {
        return promotionCacheData.enablePromotion(promotionType, false)
    }

    override fun retrieveEmployeeDiscount(): PromotionItem? {
        return promotionCacheData.employeePromotion
    }

    /**
     * Only nulls promotionApplied and does not call promotionCacheData.clear(), so the employee
     * promotion read by retrieveEmployeeDiscount is not touched here.
     */
    override fun clearDiscounts() {
        promotionCacheData.promotionApplied = null
    }

    /**
     * Suspends for as long as homeCacheData.emitHomeContent suspends.
     */
    override suspend fun emitHomeContent(homeContent: HomeContent) {
        homeCacheData.emitHomeContent(homeContent)
    }

    /**
     * DeliveryCartDataSource.create does nothing while a cart exists, so changing the restaurant
     * or delivery type needs clearCart first.
     */
    override fun createCart(restaurantData: CartRestaurant, type: DeliveryType) {
        cartDataSource.create(restaurantData, type)
    }

    override fun addCartItem(cartItem: CartItem) {
        cartDataSource.addCartItem(cartItem)
    }

    override fun removeCartItem(itemId: String): CartItem? {
        return cartDataSource.removeCartItem(itemId)
    }

    override fun clearCart() {
        cartDataSource.clear()
    }

    /**
     * The cart is emptied before the promotion cache is cleared; deliveryRestaurant, taxes,
     * tipApplied and home content keep their values.
     */
    override fun clear() {
        clearCart()
        promotionCacheData.clear()
    }

    /**
     * Stored here, not delegated; it starts null and clear() does not reset it.
     */
    override var tipApplied: TipOrderCreation? = null
}
