/*
 * Repeats a past order into the cart and defines mappers that turn stored order options back into
 * catalog option models. The use case clears discounts, cart and catalog cache first. It then sets
 * the new delivery context and creates the cart, so items go into an empty cart for the order's
 * restaurant. Each product is fetched from the catalog, and its saved option groups are rebuilt
 * against the catalog's current groups through OrderOptionGroup.toOptionGroup and
 * OrderOption.toOption, which recurse into nested groups. toFunnelProduct turns each resulting
 * cart item into the analytics product sent with the add-to-cart event.
 */
package com.norvevex.mcdonalds.cart_usecases

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.cart_domain.cart.toCartItem
import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.mappers.toAddress
import com.norvevex.mcdonalds.orders_domain.mappers.toDeliveryType
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import kotlinx.coroutines.flow.firstOrNull
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.catalog_domain.model.Option
import com.norvevex.mcdonalds.catalog_domain.model.OptionChoiceGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.catalog_domain.model.OptionType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.orders_domain.orders.OrderOption
import com.norvevex.mcdonalds.orders_domain.orders.OrderOptionGroup

/**
 * Turns a past order into the current cart: clears the cart, its discounts and the catalog, sets
 * the order's delivery type with its restaurant or address, loads that restaurant's catalog and adds
 * each product still sold with the options chosen then. Succeeds when at least one product made it
 * into the cart, and then remembers the original order.
 */
class UpdateCartWithRepeatOrderUseCase(
    private val restaurantRepository: RestaurantEcommerceRepository,
    private val ecommerceUserStateRepository: EcommerceUserStateRepository,
    private val promotionsRepository: PromotionsEcommerceRepository,
    private val cartRepository: CartEcommerceRepository,
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository,
    private val orderRepository: OrderEcommerceRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseUseCase() {

    /**
     * Fails early, before anything is cleared, when the configuration or the order's restaurant id
     * is missing. After that point the cart is reset even if the result is a failure.
     */
    suspend operator fun invoke(order: RepeatableOrder, originalOrderId: String): Either<Failure, Unit> {
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
            ?: return Failure.GenericFailure().left()
        val currencyConfig = configuration.toCurrencyConfig()
        val restaurantId = order.restaurant?.id ?: return Failure.GenericFailure().left()

        // Clearing comes before the new context is set, so no discount, item or catalog from the
        // previous cart remains.
        promotionsRepository.clearDiscounts()
        cartRepository.clearCart()
        catalogRepository.clearEcommerceCatalogCache()

        // The delivery type is stored before the restaurant or address. The catalog lookups and
        // the new cart below all use this same value.
        val deliveryType = order.type.toDeliveryType()
        ecommerceUserStateRepository.setDeliveryType(deliveryType)
        when (deliveryType) {
            // For pick-up the restaurant is fetched again by id; if the fetch fails, null is
            // passed to setRestaurant.
            DeliveryType.PickUp ->
                restaurantRepository.setRestaurant(restaurantRepository.getRestaurant(restaurantId, deliveryType).getOrNull())
            // For delivery only the order's saved location is stored, which may be null; the
            // restaurant is not set on this branch.
            DeliveryType.Delivery -> restaurantRepository.setAddress(order.deliveryLocation?.toAddress())
        }
        analyticsManager.setRestaurantCodeWithDeliveryType(
            restaurantCode = order.restaurant?.code,
            deliveryType = deliveryType.toAnalyticsDeliveryType()
        )

        // The catalog is emitted even when a lookup failed, with what could be read.
        val categories = catalogRepository.getCategoriesLite(restaurantId, deliveryType, currencyConfig).getOrNull()
        // A failed featured lookup gives an empty featured list.
        val featured = catalogRepository.getFeaturedCategory(restaurantId, deliveryType, currencyConfig).getOrNull()
        catalogRepository.emitCategories(categories.orEmpty(), FeaturedCategories(featured.orEmpty()))

        // The delivery fee values come from the order's saved restaurant, not from a fresh fetch,
        // and no in-person payment data is set.
        cartRepository.createCart(
            CartRestaurant(
                id = restaurantId,
                deliveryFee = order.restaurant?.delivery?.deliveryFee,
                deliveryFreeAmount = order.restaurant?.delivery?.deliveryFreeAmount,
                inPersonPayment = null,
            ),
            deliveryType
        )
        // A product no longer sold is left out rather than failing the repeat.
        order.products.forEach { product ->
            catalogRepository.getProduct(
                productIdentifier = product.identifier,
                area = deliveryType,
                restaurantId = restaurantId,
                categoryId = product.categoryId,
                configuration = currencyConfig,
                limitOrderProduct = configuration.limitProductOrder
            ).getOrNull()?.let { catalogProduct ->
                val cartItem = catalogProduct.toCartItem(
                    qty = product.unit,
                    points = product.points,
                    customizeOptionsGroups = product.options.mapNotNull { orderGroup ->
                        orderGroup.toOptionGroup(catalogProduct.optionsGroups.firstOrNull { it.id == orderGroup.identifier })
                    }
                )
                // One add-to-cart event is sent per product found in the catalog, before the item
                // is added.
                analyticsManager.sendFirebaseEcommerceEvents(
                    FirebaseSDKEvent.ADD_TO_CART,
                    FirebaseAnalyticsData(
                        products = listOf(cartItem.toFunnelProduct()),
                        currencyAcronym = configuration.currencyAcronym,
                        deliveryType = deliveryType.toAnalyticsDeliveryType(),
                        restaurantCode = order.restaurant?.code
                    )
                )
                cartRepository.addCartItem(cartItem)
            }
        }

        // Success depends on what the cart holds after the loop. For example, three products with
        // none found in the catalog leave the cart empty and return a failure, even though cart,
        // catalog and delivery state have already been replaced.
        val items = cartRepository.getCart().firstOrNull()?.items.orEmpty()
        if (items.isEmpty()) return Failure.GenericFailure().left()
        orderRepository.saveOriginalOriginalOrderId(originalOrderId)
        return Unit.right()
    }
}

/**
 * Price is product price plus options price as a Double. Points count only when the item is
 * redeemable, otherwise 0, and a missing name or category becomes an empty string.
 */
fun CartItem.toFunnelProduct(): EcommerceFunnelProduct {
    return EcommerceFunnelProduct(
        id = this.identifier,
        name = this.name ?: "",
        price = (this.productPrice + this.optionsPrice).toDouble(),
        categoryName = this.categoryName ?: "",
        qty = this.quantity,
        points = this.points.takeIf { this.isRedeemable }.orZero(),
        loyalty = this.isRedeemable,
        isCombo = this.isCombo,
        size = this.size
    )
}

/**
 * Rebuilds an Option taking id, name and quantity from the saved order option and everything else
 * from the matching catalog option. With no match it becomes Selectable, unavailable, unhidden and
 * without prices.
 */
private fun OrderOption.toOption(option: Option?): Option {
    return Option(
        id = this.id,
        parents = option?.parents ?: listOf(),
        name = this.name,
        type = option?.type ?: OptionType.Selectable,
        qty = this.unit,
        available = option?.available.orFalse(),
        originalPrice = option?.originalPrice,
        price = option?.price,
        taxes = option?.taxes,
        optionGroups = this.options.mapNotNull { orderOptionGroup ->
            val optionGroupBase = option
                ?.optionGroups
                ?.firstOrNull { it.id == orderOptionGroup.identifier }

            // Nested groups recurse through toOptionGroup, each matched by id against the catalog
            // option's own groups.
            orderOptionGroup.toOptionGroup(optionGroupBase)
        },
        imageUrl = option?.imageUrl,
        hide = option?.hide.orFalse(),
    )
}

/**
 * Returns null when the saved group has no options, so the callers' mapNotNull drops it. A group
 * with no catalog match keeps its saved options but gets Unknown type and choice group, and min
 * and max of 0.
 */
private fun OrderOptionGroup.toOptionGroup(optionGroupBase: OptionGroup?): OptionGroup? {
    // Every saved option is kept, even when its id is not found in the catalog group.
    val options = this.options.map { orderOption ->
        orderOption.toOption(
            optionGroupBase?.options?.firstOrNull { option -> option.id == orderOption.id }
        )
    }
    return if (options.isNotEmpty()) {
        OptionGroup(
            id = this.identifier,
            parents = optionGroupBase?.parents ?: listOf(),
            type = optionGroupBase?.type.orElse { OptionGroupType.Unknown },
            choiceGroup = optionGroupBase?.choiceGroup.orElse { OptionChoiceGroup.Unknown },
            title = optionGroupBase?.title,
            min = optionGroupBase?.min.orZero(),
            max = optionGroupBase?.max.orZero(),
            options = options,
        )
    } else {
        null
    }
}
