/*
 * Contract for the remote price calculation: given the ecommerce base URL, the cart, an optional
 * promotion and tip, the engine flag and an area id, it returns either a Failure or the calculated
 * total prices.
 */
package com.norvevex.mcdonalds.cart_data.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartCalculateTotalPrices
import com.norvevex.mcdonalds.cart_domain.tip.CartTipCreation
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

interface CartRemoteEcommerceDataSource {
    suspend fun getCalculatedPrices(
        ecommerceApiUrl: String,
        cart: Cart,
        promotion: PromotionItem?,
        tip: CartTipCreation?,
        isNewEngineOnline: Boolean,
        areaId: String
    ): Either<Failure, CartCalculateTotalPrices>
}
