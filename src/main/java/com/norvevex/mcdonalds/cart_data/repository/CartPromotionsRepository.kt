/*
 * Keeps the cart's promotion state in step with the promotions service. Each public method reads a
 * snapshot of the cached cart and the stored delivery type and condenses them into a
 * PromotionDiscount. It calls the remote promotions source against the promotions URL or the
 * ecommerce URL, and writes the outcome into the promotions cache as the selected promotion or the
 * promotion list. In the engine paths, promo cart items are removed by id and the promotion's
 * items are added again through addPromotionToCart, so the cart contents follow the selection.
 */
package com.norvevex.mcdonalds.cart_data.repository

import arrow.core.Either
import arrow.core.right
import com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.toCartItem
import com.norvevex.mcdonalds.cart_domain.cart.totalPrice
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource
import com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionDiscount
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionPrice
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionProduct
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import kotlinx.coroutines.flow.firstOrNull

/**
 * Message of the Left returned when an engine path finds no restaurant id.
 */
private const val MISSING_PARAMETERS_ERROR = "Restaurant id is mandatory"

private typealias CouponCode = String

class CartPromotionsRepository(
    private val promotionsCacheDataSource: PromotionsCacheDataSource,
    private val dbDataSource: EcommerceStateDbDataSource,
    private val cartEcommerceCacheDataSource: CartEcommerceCacheDataSource,
    private val configCache: ConfigurationCache,
    private val promotionsDataSource: PromotionsRemoteEcommerceDataSource
) {
    private val ecommerceApiUrl: String get() =
        configCache.configuration.countryConfiguration.ecommerceApiUrl
    private val promotionsApiUrl: String get() =
        configCache.configuration.countryConfiguration.promotionsApiUrl

    /**
     * Read through to the promotions cache on each access, so a selection written into that cache
     * by other code is seen here.
     */
    val selectedPromotion: PromotionItem? get() =
        promotionsCacheDataSource.selectedPromotion

    /**
     * Uses only the first emission of the stored delivery state; no emission, a failed state or a
     * null type all fall back to orDefault.
     */
    private suspend fun currentDeliveryType() = dbDataSource.getDeliveryState()
        .firstOrNull()
        ?.getOrNull()
        ?.type
        .orDefault()

    suspend fun getPromotionApplied(
        config: CurrencyConfig,
        isPromotionEngine: Boolean,
        limitOrderProduct: Int?
    ): Either<Failure, PromotionItem?> {
        val area = currentDeliveryType()
        // The cart is read once, and the promo removals below work on this snapshot rather than on
        // the live cache.
        val cart = cartEcommerceCacheDataSource.getCart().firstOrNull()
        val discountBase = calculatePromotionDiscount(cart, area)

        return if (isPromotionEngine) {
            // The engine path refuses to call out without a restaurant; a null cart or one without
            // restaurant data gives an empty id here.
            if (discountBase.restaurantId.isEmpty())
                return Either.Left(NetworkFailure.ErrorMissingParameters(MISSING_PARAMETERS_ERROR))

            (selectedPromotion?.right()
                ?: promotionsDataSource.getUserPromotions(
                    promotionsApiUrl, config, discountBase, limitOrderProduct, true
                ).firstPromotion())
                .onRight { promotionItem ->
                    if (promotionItem != null) {
                        // A cached selection is reused without a network call, and only when none
                        // is cached is the first promotion of the user's list fetched. With a
                        // non-null result, every promo item of the snapshot is removed, and the
                        // promotion is added back only when it is enabled and of Employee type.
                        cart?.items.orEmpty()
                            .filter { it.isPromo }
                            .forEach { item -> cartEcommerceCacheDataSource.removeCartItem(item.id) }

                        if (promotionItem.enabled && promotionItem.userDiscountType == UserDiscountType.Employee)
                            addPromotionToCart(promotionItem, cart)
                    }
                }.onLeft {
                    // A failure also removes the promo items. The last onRight then rewrites the
                    // selection through getAutoSelectPromo; this also runs on a reused cached
                    // selection and clears it unless it is enabled, self-applied and of Employee
                    // type.
                    cart?.items.orEmpty()
                        .filter { it.isPromo }
                        .forEach { item -> cartEcommerceCacheDataSource.removeCartItem(item.id) }
                }.onRight { data ->
                    promotionsCacheDataSource.selectedPromotion = getAutoSelectPromo(data)
                }
        } else {
            // Here onRight binds only to the fetched result, so a cached selection is returned
            // unchanged. This path neither checks the restaurant id nor changes the cart.
            selectedPromotion?.right()
                ?: promotionsDataSource.getUserPromotions(
                    ecommerceApiUrl, config, discountBase, limitOrderProduct, false
                ).firstPromotion().onRight { data ->
                    promotionsCacheDataSource.selectedPromotion = getAutoSelectPromo(data)
                }
        }
    }

    /**
     * Reduces the fetched list to its first element, so a null or empty list gives Right(null).
     */
    private fun Either<Failure, List<PromotionItem>?>.firstPromotion() = map { it?.firstOrNull() }

    /**
     * Returns the promotion only when it is enabled, self-applied and of Employee discount type,
     * and null otherwise; a null input stays null.
     */
    private fun getAutoSelectPromo(promo: PromotionItem?) = promo?.let {
        val promoItem = when {
            it.enabled.not() -> null
            it.selfApply.not() -> null
            it.userDiscountType != UserDiscountType.Employee -> null
            else -> it
        }
        promoItem
    }

    suspend fun checkCouponCodeIsValid(
        couponCode: CouponCode,
        config: CurrencyConfig,
        isPromotionEngine: Boolean,
        limitOrderProduct: Int?,
        removeItemsIfFails: Boolean = false
    ): Either<Failure, PromotionItem?> {
        val area = currentDeliveryType()
        val cart = cartEcommerceCacheDataSource.getCart().firstOrNull()
        // Same discount base as in getPromotionApplied, with the coupon code added.
        val discountBase = calculatePromotionDiscount(cart, area, couponCode)

        return if (isPromotionEngine) {
            if (discountBase.restaurantId.isEmpty())
                return Either.Left(NetworkFailure.ErrorMissingParameters(MISSING_PARAMETERS_ERROR))

            promotionsDataSource.checkCouponCodeIsValid(
                promotionsApiUrl, config, discountBase, limitOrderProduct, true
            ).onRight { promotionItem ->
                promotionsCacheDataSource.selectedPromotion = promotionItem
                // A valid coupon replaces the cached selection, and its items go into the cart
                // without the older promo items being removed first.
                addPromotionToCart(promotionItem, cart)
            }.onLeft {
                // Promo items are removed on failure only when the caller asks for it; by default
                // the cart keeps them.
                if(removeItemsIfFails)
                   cart?.items.orEmpty()
                       .filter { it.isPromo }
                       .forEach { item -> cartEcommerceCacheDataSource.removeCartItem(item.id) }
            }
        } else {
            // Without the engine, only the selection is updated and the cart stays as it is.
            promotionsDataSource.checkCouponCodeIsValid(
                ecommerceApiUrl, config, discountBase, limitOrderProduct, false
            ).onRight { promotionItem ->
                promotionsCacheDataSource.selectedPromotion = promotionItem
            }
        }
    }

    /**
     * Condenses the cart into the request body; promo items are left out of the products and taxes
     * are always null. Example: a cart from restaurant R holding a burger with quantity 2 and a
     * promo fries item gives restaurantId R, the cart's total and products [burger, qty 2]. A null
     * cart gives an empty id, a zero total and no products.
     */
    private fun calculatePromotionDiscount(
        cart: Cart?,
        area: DeliveryType,
        couponCode: CouponCode? = null
    ) = PromotionDiscount(
        restaurantId = cart?.restaurantData?.id.orEmpty(),
        area = area,
        price = PromotionPrice(
            total = cart?.totalPrice.orZero(),
            taxes = null
        ),
        coupon = couponCode,
        products = cart?.items
            ?.filter { it.isPromo.not() }
            ?.map { PromotionProduct(id = it.identifier, qty = it.quantity) }
            .orEmpty()
    )

    /**
     * Does nothing for a disabled promotion. Each promotion item is matched against the cart
     * snapshot by identifier and quantity. If a promo entry matches, the item is added with that
     * entry's id, groups, option price and promo flag. Otherwise, if an ordinary cart item matches
     * and its identifier is not among the promotion's required products, that item's groups,
     * option price and promo flag are copied onto the new item before it is added.
     */
    private fun addPromotionToCart(promotionItem: PromotionItem, cart: Cart?) {
        if (promotionItem.enabled)
            promotionItem.toCartItem()
                .sortedByCartItemsCache(cart?.items.orEmpty())
                .forEach { cartItem ->
                    var cartItemWithGropRemoved = cartItem

                    val cartPromotion = cart?.items?.find {
                        it.identifier == cartItem.identifier &&
                                it.isPromo &&
                                it.quantity == cartItem.quantity
                    }
                    val selectedItem = cart?.items?.find {
                        it.identifier == cartItem.identifier &&
                                it.quantity == cartItem.quantity
                    }

                    val hasSomeProductRequired = promotionItem.productsRequired.find {
                        it.id == selectedItem?.identifier
                    }


                    if (cartPromotion == null) {
                        // Take the options of a matching cart item that is not a required product
                        if (selectedItem != null && hasSomeProductRequired == null) {
                            cartItemWithGropRemoved = cartItem.copy(
                                groups = selectedItem.groups,
                                optionsPrice = selectedItem.optionsPrice,
                                isPromoApplied = selectedItem.isPromoApplied
                            )
                        }

                        cartEcommerceCacheDataSource.addCartItem(cartItemWithGropRemoved)
                    } else {
                        // Replace the existing promo entry, keeping its id and options
                    cartEcommerceCacheDataSource.addCartItem(
                            cartItemWithGropRemoved.copy(
                                id = cartPromotion.id,
                                groups = cartPromotion.groups,
                                optionsPrice = cartPromotion.optionsPrice,
                                isPromoApplied = cartPromotion.isPromoApplied
                            )
                        )
                    }
                }
    }

    /**
     * Orders the items by the index of their first match in the cart, so items with no match get
     * -1 and come first, and sortedBy keeps equal keys in their original order. Example: a cart
     * [A×1, B×2] and promotion items [B×2, C×1, A×1] give the indices 1, -1 and 0, so the order
     * becomes C, A, B.
     */
    private fun List<CartItem>.sortedByCartItemsCache(cacheCartItems: List<CartItem>) = sortedBy {
        cacheCartItems.indexOfFirst { cacheCartItem ->
            cacheCartItem.identifier == it.identifier &&
                    cacheCartItem.quantity == it.quantity
        }
    }


    suspend fun getUsersPromotions(
        config: CurrencyConfig,
        isPromotionEngine: Boolean,
        limitOrderProduct: Int?,
        promoFromOrder: PromotionDiscount? = null
    ): Either<Failure, List<PromotionItem>> {
        // A discount base taken from an existing order is used first; only without one is the base
        // built from the current cart and delivery type.
        val discountBase = promoFromOrder ?: run {
            val area = currentDeliveryType()
            val cart = cartEcommerceCacheDataSource.getCart().firstOrNull()

            calculatePromotionDiscount(cart, area)
        }

        // Calls the promotions URL whatever the engine flag is, skips the restaurant id check and
        // caches the whole list only on success.
        return promotionsDataSource.getUserPromotions(
            promotionsApiUrl, config, discountBase, limitOrderProduct, isPromotionEngine
        ).onRight { promotionList ->
            promotionsCacheDataSource.promotionList = promotionList
        }
    }

    /**
     * Replaces the selection, where null clears it, and removes every promo item of the cart
     * snapshot. The new promotion's items are added back only when it is non-null and applyToCart
     * is set, so a call with the default flag leaves the cart without promo items.
     */
    suspend fun setUpdateSelectedPromotionAndApply(
        promotionItem: PromotionItem?,
        applyToCart: Boolean = false
    ) {
        val cart = cartEcommerceCacheDataSource.getCart().firstOrNull()

        promotionsCacheDataSource.selectedPromotion = promotionItem

        cart?.items.orEmpty()
            .filter { it.isPromo }
            .forEach { item -> cartEcommerceCacheDataSource.removeCartItem(item.id) }

        if (promotionItem != null && applyToCart)
            addPromotionToCart(promotionItem = promotionItem, cart = cart)
    }
}
