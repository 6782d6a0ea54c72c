/*
 * Builds the CartResume price summary for the stored cart, either from a back-end price
 * calculation or from a local one. invoke reads the cart, the ecommerce configuration, the
 * delivery state and the cached promotion. It then either asks the cart repository for calculated
 * prices, passing the current tip and the first category's area, and maps them through
 * toCartResume, or prices the cart itself in toLocalCartResume. Both paths format money amounts
 * with the same currency configuration through Long.toPrice. The top-level helpers convert the
 * order's tip into the cart's tip model.
 */
package com.norvevex.mcdonalds.cart_usecases

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartCalculateTotalPrices
import com.norvevex.mcdonalds.cart_domain.cart.CartPaymentMethod
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.cart_domain.cart.points
import com.norvevex.mcdonalds.cart_domain.cart.totalPrice
import com.norvevex.mcdonalds.cart_domain.errors.CartEcommerceFailure
import com.norvevex.mcdonalds.cart_domain.extensions.computeRestaurantDeliveryFee
import com.norvevex.mcdonalds.cart_domain.feature.NewCheckoutFeatureFlag
import com.norvevex.mcdonalds.cart_domain.tip.CartTipCreation
import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlags
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.computeDiscountAmount
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import kotlinx.coroutines.flow.firstOrNull
import com.norvevex.mcdonalds.cart_domain.tip.CartTipType
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.orders_domain.creation.OrderTipType
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation

/**
 * The prices of the current cart for the cart and checkout screens: from the back end (taxes,
 * tip, promotion and delivery as it computes them) when taxes are shown, the back-end calculation
 * is asked for or the new checkout is on, else computed here from the cart and the promotion.
 */
class GetCartResumeUseCase(
    private val promotionsRepository: PromotionsEcommerceRepository,
    private val orderRepository: OrderEcommerceRepository,
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository,
    private val cartEcommerceRepository: CartEcommerceRepository,
    private val ecommerceUserStateRepository: EcommerceUserStateRepository,
    private val featureFlags: FeatureFlags,
) : BaseUseCase() {

    /**
     * No cart, or one without items, is EmptyCart; no ecommerce configuration is a GenericFailure.
     */
    suspend operator fun invoke(
        showTaxes: Boolean = false,
        calculateCartBackend: Boolean = false
    ): Either<Failure, CartResume> {
        // Only the first emission of the cart flow is read, and a cart with no items is treated
        // the same as no cart.
        val cart = cartEcommerceRepository.getCart().firstOrNull()
            ?.takeIf { it.items.isNotEmpty() }
            ?: return CartEcommerceFailure.EmptyCart.left()
        // Both paths need the configuration for currency formatting, and the local path also needs
        // it for decimal rules, so nothing is computed without it.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
            ?: return Failure.GenericFailure().left()
        // A missing or failed delivery state is not an error here; it only leaves the address
        // empty.
        val state = ecommerceUserStateRepository.getDeliveryState().firstOrNull()?.getOrNull()
        // Delivery shows the delivery address, pick-up the restaurant's.
        val address = when (cart.type) {
            DeliveryType.Delivery -> state?.deliveryAddress?.toLocationName()
            DeliveryType.PickUp -> state?.pickUpRestaurant?.address
        }.orEmpty()
        // A disabled promotion counts as none.
        val promotion = promotionsRepository.getCachedPromotionApplied().getOrNull()?.takeIf { it.enabled }

        // Any one of the three triggers selects the back-end path. For example, showTaxes=false
        // and calculateCartBackend=false with the new-checkout flag on still calls the back end.
        return if (showTaxes || calculateCartBackend || featureFlags.isEnabled(NewCheckoutFeatureFlag)) {
            val config = configuration.toCurrencyConfig()
            // The area id is taken from the first category returned for the cart's restaurant and
            // delivery type; a failed or empty lookup becomes an empty string.
            val areaId = catalogRepository.getCategoriesLite(cart.restaurantData.id, cart.type, config)
                .getOrNull()?.firstOrNull()?.area
            // A failure from the back-end calculation is passed through unchanged as the Left.
            cartEcommerceRepository.getCalculatedPrices(
                cart = cart,
                promotion = promotion,
                tip = orderRepository.tipApplied?.toCartTipCreation(),
                isNewEngineOnline = configuration.isPromotionEngine(),
                areaId = areaId.orEmpty()
            ).map { prices -> prices.toCartResume(cart, address, promotion, configuration) }
        } else {
            // Once cart and configuration are present, the local path cannot fail.
            cart.toLocalCartResume(address, promotion, configuration).right()
        }
    }

    /**
     * Where the back end omits an amount, delivery, tip and discount stay null, while tax and
     * points default to zero.
     */
    private fun CartCalculateTotalPrices.toCartResume(
        cart: Cart,
        address: String,
        promotion: PromotionItem?,
        configuration: EcommerceConfiguration,
    ): CartResume {
        val config = configuration.toCurrencyConfig()
        return CartResume(
            subtotal = subTotal.toPrice(config),
            total = total.toPrice(config),
            shipment = delivery?.toPrice(config),
            address = address,
            deliveryType = cart.type,
            promotion = promotion,
            taxes = tax.orZero().toPrice(config),
            tip = tip?.toPrice(config),
            points = points.orZero(),
            // The cart items the back end priced, matched on product and promo line.
            products = products.mapNotNull { product ->
                cart.items.firstOrNull { it.identifier == product.id && it.isPromo == product.isPromo.orFalse() }
            },
            discount = discount?.toPrice(config),
            gPayPromo = gPayPromo,
            availablePaymentMethods = additionalData.availablePaymentMethods,
            orderMcDia = additionalData.orderMcDia.orFalse()
        )
    }

    /**
     * A discount as large as the products leaves only the delivery fee to pay; pick-up has no fee.
     */
    private fun Cart.toLocalCartResume(
        address: String,
        promotion: PromotionItem?,
        configuration: EcommerceConfiguration,
    ): CartResume {
        val config = configuration.toCurrencyConfig()
        val fee = computeRestaurantDeliveryFee().takeIf { type == DeliveryType.Delivery }
        // The discount is a percentage or amount worked out on the cart's total price under the
        // configured decimal rules; with no promotion it stays null.
        val discount = promotion?.computeDiscountAmount(
            amountToComputePercentage = totalPrice,
            allowDecimals = configuration.allowDecimals,
            decimalBehaviour = configuration.decimalBehaviour
        )
        // Example: totalPrice 1000, discount 1200, fee 300 gives max(1000 - 1200, 0) + 300 = 300.
        // The fee is added after clamping, so the discount never reduces it.
        val total = (totalPrice - discount.orZero()).coerceAtLeast(0) + fee.orZero()
        // Locally, taxes are always zero, and the only payment method offered is in-person, and
        // only when the restaurant has in-person payment data.
        return CartResume(
            subtotal = totalPrice.toPrice(config),
            total = total.toPrice(config),
            shipment = fee?.toPrice(config),
            address = address,
            deliveryType = type,
            promotion = promotion,
            taxes = 0L.toPrice(config),
            points = points,
            products = items,
            discount = discount?.toPrice(config),
            gPayPromo = false,
            availablePaymentMethods = listOfNotNull(CartPaymentMethod.InPerson.takeIf { restaurantData.inPersonPayment != null }),
            orderMcDia = false
        )
    }
}

/**
 * Maps each order tip type to the cart tip type of the same name; because the when returns a
 * value, every OrderTipType must have a branch.
 */
private fun OrderTipType.toCartTipType(): CartTipType {
    return when(this) {
        OrderTipType.Amount -> CartTipType.Amount
        OrderTipType.Percent -> CartTipType.Percent
    }
}

/**
 * Converts the tip held by the order repository into the form the back-end price calculation
 * takes, keeping the amount unchanged.
 */
private fun TipOrderCreation.toCartTipCreation(): CartTipCreation {
    return CartTipCreation(
        amount = amount,
        type = type.toCartTipType()
    )
}

/**
 * Pairs a raw Long amount with its currency-formatted text, so the number and the displayed string
 * come from the same value.
 */
private fun Long.toPrice(config: CurrencyConfig): Price {
    return Price(
        amount = this,
        formatted = this.formatCurrency(config)
    )
}
