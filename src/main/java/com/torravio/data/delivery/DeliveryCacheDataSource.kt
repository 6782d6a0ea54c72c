/*
 * Declares the in-memory delivery session that is kept between calls. Mutable properties hold the
 * resolved delivery restaurant, the applied promotion, the tip and the taxes, and two flows
 * publish the cart and the home content. DeliveryRepository reads and writes these properties and
 * hands cart and discount edits to the functions here.
 */
package com.torravio.data.delivery

import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import kotlinx.coroutines.flow.Flow

interface DeliveryCacheDataSource {
  var deliveryRestaurant: Restaurant?
  var promotion: PromotionItem?
  var tipApplied: TipOrderCreation?
  var taxes: Long?
  val cart: Flow<Cart?>
  val homeContentFlow: Flow<HomeContent?>
  suspend fun emitHomeContent(homeContent: HomeContent)
  fun retrieveEmployeeDiscount(): PromotionItem?
  fun enablePromotion(promotionType: UserDiscountType)
  /**
   * DeliveryRepository turns a null result into a GenericFailure.
   */
  fun disablePromotion(promotionType: UserDiscountType): PromotionItem?
  fun clearDiscounts()
  fun addCartItem(cartItem: CartItem)
  fun removeCartItem(itemId: String): CartItem?
  fun clearCart()
  fun createCart(restaurantData: CartRestaurant, type: DeliveryType)
  fun clear()
}
