/*
 * Declares suspending calls that price a cart through an ecommerce API at a given URL. They use an
 * optional promotion, tip and order limit plus currency settings, and return Either a Failure or a
 * price result.
 */
package com.norvevex.mcdonalds.cart_data.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartCalculateTotalPrices
import com.norvevex.mcdonalds.cart_domain.cart.CartPrices
import com.norvevex.mcdonalds.cart_domain.tip.CartTipCreation
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

interface CartEcommerceDataSource {

    /**
     * Compared with getPrices, this also takes an areaId and a cart-V2 flag, and returns
     * CartCalculateTotalPrices instead of CartPrices.
     */
    suspend fun getCalculatedPrices(
        ecommerceApiUrl: String,
        cart: Cart,
        promotion: PromotionItem?,
        tip: CartTipCreation?,
        isNewEngineOnline: Boolean,
        areaId: String,
        currencyConfig: CurrencyConfig,
        limitOrderProduct: Int?,
        isCartV2Enabled: Boolean
    ): Either<Failure, CartCalculateTotalPrices>

    suspend fun getPrices(
        ecommerceApiUrl: String,
        cart: Cart,
        promotion: PromotionItem?,
        tip: CartTipCreation?,
        isNewEngineOnline: Boolean,
        currencyConfig: CurrencyConfig,
        limitOrderProduct: Int?
    ): Either<Failure, CartPrices>
}
