/*
 * Builds a CartResume, the priced summary of the current cart, from the cart, tip and promotion in
 * the delivery repository, the e-commerce configuration, the user's delivery state and the
 * catalog's categories. invoke gathers these into one CartCalculatePricesData and then picks one
 * of three pricing paths: the newer backend calculation, the backend price call that includes
 * taxes, or a local sum without taxes. Both backend paths map the cart repository's order prices
 * into the summary, while the local path adds the cart total, discount and delivery fee itself.
 * With cart V2 enabled and a promotion applied, the newer path also rewrites cart items in the
 * delivery repository as a side effect.
 */
package com.torravio.usecases.delivery.cart

import com.norvevex.mcdonalds.cart_domain.cart.CartDeliveryType
import com.norvevex.mcdonalds.cart_domain.tip.CartTipCreation
import com.norvevex.mcdonalds.cart_domain.tip.CartTipType
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.orders_domain.creation.OrderTipType
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation
import arrow.core.Either
import arrow.core.right
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartCalculatePricesData
import com.norvevex.mcdonalds.cart_domain.cart.CartCalculateTotalPrices
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.cart_domain.cart.points
import com.norvevex.mcdonalds.cart_domain.cart.totalPrice
import com.norvevex.mcdonalds.cart_domain.errors.CartEcommerceFailure
import com.norvevex.mcdonalds.cart_domain.extensions.computeRestaurantDeliveryFee
import com.norvevex.mcdonalds.cart_domain.extensions.toDeliveryType
import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.priceZero
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toComputePriceConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotNullAndNotEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_domain.promotion.NewPromotionType
import com.norvevex.mcdonalds.promotions_domain.promotion.computeDiscountAmount
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import kotlinx.coroutines.flow.firstOrNull

/**
 * Converts a tip chosen for the order into the cart's tip model, keeping the amount and mapping
 * each tip type to its cart counterpart.
 */
fun TipOrderCreation.toCartTipCreation() = CartTipCreation(amount = amount, type = type.toCartTipType())

private fun OrderTipType.toCartTipType() = when (this) {
    OrderTipType.Amount -> CartTipType.Amount
    OrderTipType.Percent -> CartTipType.Percent
}

/**
 * A cart with no delivery type is treated as pick-up, both when choosing the address and when
 * pricing.
 */
fun CartDeliveryType?.orDefault(): CartDeliveryType {
    return this ?: CartDeliveryType.PickUp
}

/**
 * Pairs a raw amount with its text formatted under the given currency configuration, so the
 * summary carries both the value and its display form.
 */
fun Long.toPrice(config: CurrencyConfig): Price =
    Price(value = this, getFormattedAmount = this.formatCurrency(config))

class GetCartResumeUseCase(
    private val deliveryRepository: DeliveryRepository,
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository,
    private val cartEcommerceRepository: CartEcommerceRepository,
    private val ecommerceStateRepository: EcommerceUserStateRepository
) : BaseUseCase() {

    // calculateCartBackend takes priority over showTaxes; when both are false, the summary is
    // computed locally without any price call.
    suspend operator fun invoke(
        showTaxes: Boolean = false,
        calculateCartBackend: Boolean = false
    ): Either<Failure, CartResume> {
        // Failures from the configuration and delivery-state sources become null instead of ending
        // the call, and only the first emission of the state flow is read.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        val ecommerceState = ecommerceStateRepository.getDeliveryState().firstOrNull()?.getOrNull()
        val tip = deliveryRepository.getTipApplied()
        // If the cart flow's first emission is null, or the flow completes without emitting, the
        // call returns EmptyCart.
        val cart = deliveryRepository.getCart().firstOrNull()
            ?: return Either.Left(CartEcommerceFailure.EmptyCart)
        // Delivery orders show the location name of the delivery address and pick-up orders show
        // the chosen restaurant's address; either may be null.
        val address = when (cart.type.orDefault()) {
            CartDeliveryType.Delivery -> ecommerceState?.deliveryAddress?.toLocationName()
            CartDeliveryType.PickUp -> ecommerceState?.pickUpRestaurant?.address
        }
        // A cached promotion is kept only when its enabled flag is true; a failed lookup or a null
        // flag drops it.
        val promotion = deliveryRepository.getCachedPromotionApplied().getOrNull()?.takeIf {
            it.enabled.orFalse()
        }
        val config = configuration?.toCurrencyConfig()
        // Categories are fetched only to supply the area id. A failed or empty result leaves
        // categories null, so areaId is null too; first() is reached only on a non-empty list.
        val categories = catalogRepository.getCategoriesLite(
            restaurantId = cart.restaurantData.id,
            deliveryType = cart.type.toDeliveryType(),
            currencyConfiguration = config
        ).getOrNull()?.takeIf { it.isNotNullAndNotEmpty() }
        // When there is no configuration, config and computePriceConfig are null and cart V2
        // counts as disabled.
        val cartPriceData = CartCalculatePricesData(
            address = address,
            deliveryType = cart.type.orDefault(),
            cart = cart,
            promotion = promotion,
            tip = tip?.toCartTipCreation(),
            config = config,
            isPromotionEngine = configuration.isPromotionEngine(),
            computePriceConfig = configuration?.toComputePriceConfig(),
            isCartV2Enabled = configuration?.calculateCartBackendV2.orFalse(),
            fee = cart.computeRestaurantDeliveryFee(),
            areaId = categories?.first()?.area
        )
        // This check runs after the catalog lookup, so a cart with no items still makes that call
        // before returning EmptyCart.
        if (cart.items.isEmpty()) return Either.Left(CartEcommerceFailure.EmptyCart)

        return if (calculateCartBackend) {
            computePriceWithNewCalculatePrices(cartPriceData)
        } else if (showTaxes) {
            computePriceWithTaxes(cartPriceData)
        } else {
            computePriceWithoutTaxes(cartPriceData).right()
        }.orElse { Either.Left(CartEcommerceFailure.EmptyCart) }
    }

    // Asks the cart repository for server-calculated prices. On success it builds a summary whose
    // products are the cart items re-priced by the server; a Left from the repository passes
    // through the map unchanged.
    private suspend fun computePriceWithNewCalculatePrices(
        cartPriceData: CartCalculatePricesData
    ): Either<Failure, CartResume> {
        // A missing area id is sent as an empty string.
        return cartEcommerceRepository.getCalculatedPrices(
            cart = cartPriceData.cart,
            promotion = cartPriceData.promotion,
            tip = cartPriceData.tip,
            isPromotionEngine = cartPriceData.isPromotionEngine,
            areaId = cartPriceData.areaId ?: "",
            isCartV2Enabled = cartPriceData.isCartV2Enabled
        ).map { orderPrices ->
            if (cartPriceData.isCartV2Enabled && cartPriceData.promotion != null) {
                // This runs only with cart V2 and an applied promotion, and it changes the stored
                // cart through the repository. The products below are still matched against the
                // cart snapshot captured before this call.
                removeProductsForCartV2(cartPriceData, orderPrices)
            }
            // Each server product is matched to the first cart item with the same identifier and
            // the same promo flag. Server products with no match are dropped, and missing server
            // prices become zero.
            val products = orderPrices.products.mapNotNull { orderProduct ->
                cartPriceData.cart.items.firstOrNull {
                    it.identifier == orderProduct.id && it.isPromo == orderProduct.isPromo
                }?.copy(
                    priceWithExtras = orderProduct.priceWithExtras.orZero(),
                    priceWithDiscountByUnit = orderProduct.priceWithDiscountByUnit.orZero()
                )
            }
            // Missing server amounts default to zero. Any promotion is reported as an order-amount
            // promotion carrying the server's discount.
            CartResume(
                price = orderPrices.subTotal.orZero().toPrice(cartPriceData.config),
                total = orderPrices.total.orZero().toPrice(cartPriceData.config),
                fee = orderPrices.delivery.orZero().toPrice(cartPriceData.config),
                address = cartPriceData.address.orEmpty(),
                deliveryType = cartPriceData.deliveryType,
                promotion = cartPriceData.promotion?.copy(
                    type = NewPromotionType.OrderAmount,
                    discount = orderPrices.discount.orZero()
                ),
                points = orderPrices.points.orZero(),
                tax = orderPrices.tax.orZero().toPrice(cartPriceData.config),
                tip = orderPrices.tip.orZero().toPrice(cartPriceData.config),
                repricedProducts = products
            )
        }
    }

    // Uses the same mapping as the newer path, but through getPrices, with no cart V2 handling and
    // no re-priced products; a Left from the repository passes through unchanged.
    private suspend fun computePriceWithTaxes(
        cartPriceData: CartCalculatePricesData
    ) = cartEcommerceRepository.getPrices(
        cart = cartPriceData.cart,
        cachedPromotionApplied = cartPriceData.promotion,
        cartTipCreation = cartPriceData.tip,
        isPromotionEngine = cartPriceData.isPromotionEngine
    ).map { orderPrices ->
        CartResume(
            price = orderPrices.subTotal.orZero().toPrice(cartPriceData.config),
            total = orderPrices.total.orZero().toPrice(cartPriceData.config),
            fee = orderPrices.delivery.orZero().toPrice(cartPriceData.config),
            address = cartPriceData.address.orEmpty(),
            deliveryType = cartPriceData.deliveryType,
            promotion = cartPriceData.promotion?.copy(
                type = NewPromotionType.OrderAmount,
                discount = orderPrices.discount.orZero()
            ),
            points = orderPrices.points.orZero(),
            tax = orderPrices.tax.orZero().toPrice(cartPriceData.config),
            tip = orderPrices.tip.orZero().toPrice(cartPriceData.config)
        )
    }

    // Prices the cart locally with no server call: tax is fixed at zero and points come from the
    // cart itself.
    private fun computePriceWithoutTaxes(cartPriceData: CartCalculatePricesData): CartResume {
        val basePrice = cartPriceData.cart.totalPrice
        // Only delivery orders carry the restaurant delivery fee; pick-up has no fee, so the
        // summary's fee is null.
        val fee = when (cartPriceData.deliveryType) {
            CartDeliveryType.Delivery -> cartPriceData.fee
            CartDeliveryType.PickUp -> null
        }
        // The discount is computed on the cart total before the fee, using the currency's decimal
        // setting and the configured decimal behaviour; with no promotion there is no discount.
        val promotionAmount = cartPriceData
            .promotion
            ?.computeDiscountAmount(
                totalPrice = basePrice,
                config = cartPriceData.config?.allowDecimals,
                decimalBehaviour = cartPriceData.computePriceConfig?.decimalBehaviour
            )
        // The discount never reduces the fee: if it meets or exceeds the cart total, the total is
        // just the fee. Example: total 1000, discount 300 and fee 200 give 900; total 500,
        // discount 800 and fee 200 give 200.
        val totalWithFee = (basePrice - promotionAmount.orZero()).let {
            if (it <= 0) {
                fee.orZero()
            } else {
                (it.plus(fee.orZero()))
            }
        }
        // The promotion is reported as cached, not retyped as an order-amount promotion as in the
        // backend paths.
        return CartResume(
            price = basePrice.toPrice(cartPriceData.config),
            total = totalWithFee.toPrice(cartPriceData.config),
            fee = fee?.toPrice(cartPriceData.config),
            address = cartPriceData.address.orEmpty(),
            deliveryType = cartPriceData.deliveryType,
            promotion = cartPriceData.promotion,
            tax = priceZero(),
            points = cartPriceData.cart.points
        )
    }

    // Runs only when the server's product count differs from the cart's item count. Cart items are
    // first deduplicated by identifier, promo flag and quantity. A non-promo item is then removed
    // by id when a server promo product has the same identifier and a unit equal to the item's
    // quantity. Example: the cart holds A, non-promo, quantity 1, and the server returns A
    // non-promo plus A promo with unit 1; the counts are 1 and 2, so A is removed.
    private fun removeProductsForCartV2(
        cartPriceData: CartCalculatePricesData,
        orderPrices: CartCalculateTotalPrices
    ) {
        if (orderPrices.products.size != cartPriceData.cart.items.size) {
            val promotedItems = orderPrices.products.filter { it.isPromo.orFalse() }
            cartPriceData.cart.items
                .distinctBy { listOf(it.identifier, it.isPromo, it.quantity) }
                .filter { item -> promotedItems.any { it.id == item.identifier && item.isPromo != it.isPromo && it.unit == item.quantity } }
                .forEach { deliveryRepository.removeCartItem(it.id) }
        }
        // Regardless of the count check, every cart item already flagged as promo is passed to
        // addCartItem again with the flag set to true.
        cartPriceData.cart.items.filter { it.isPromo }.forEach {
            deliveryRepository.addCartItem(it.copy(isPromo = true))
        }
    }

}
