/*
 * Rebuilds the delivery cart from a previously placed order. The use case first wipes discounts,
 * the cart and the catalog cache. It then sets the delivery type and, where it applies, the
 * restaurant or address, and emits that restaurant's categories. Next it re-fetches each ordered
 * product from the catalog and turns it into a cart item. The private converters below merge the
 * order's chosen options with live catalog data, matching by id level by level. Every catalog and
 * configuration failure is turned into null or empty data rather than an error, and the call
 * reports failure only when the rebuilt cart ends up empty.
 */
package com.torravio.usecases.delivery.orders

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.extensions.toItemListName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.cart_domain.cart.toCartItem
import com.norvevex.mcdonalds.cart_domain.extensions.toFunnelProduct
import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_data.cache.OrderCacheRepository
import com.norvevex.mcdonalds.orders_domain.extensions.orDefault
import com.norvevex.mcdonalds.orders_domain.mappers.toAddress
import com.norvevex.mcdonalds.orders_domain.mappers.toDeliveryType
import com.norvevex.mcdonalds.orders_domain.mappers.toRestaurant
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import kotlinx.coroutines.flow.firstOrNull
import com.norvevex.mcdonalds.catalog_domain.model.Option
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.catalog_domain.model.OptionType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.orders_domain.orders.OrderOption
import com.norvevex.mcdonalds.orders_domain.orders.OrderOptionGroup

class UpdateCartWithRepeatOrderUseCase(
    private val deliveryRepository: DeliveryRepository,
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository,
    private val orderCacheRepository: OrderCacheRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseUseCase() {

    /**
     * The steps run in a fixed order: clearing comes first so old items and discounts never mix
     * with the repeated ones, and the delivery type is set before any catalog call because every
     * lookup takes it. The original order id is recorded only on success.
     */
    suspend operator fun invoke(
        order: RepeatableOrder,
        originalOrderId: String,
    ): Either<Failure, Unit> {
        // A failed configuration lookup becomes null, so the currency config and product limit
        // passed below are also null instead of aborting the call.
        val ecommerceConfiguration = configurationRepository.getEcommerceConfiguration().getOrNull()
        deliveryRepository.clearDiscounts()
        deliveryRepository.clearCart()
        catalogRepository.clearEcommerceCatalogCache()
        val deliveryType = order.area.orDefault().toDeliveryType()
        deliveryRepository.setDeliveryType(deliveryType)
        // PickUp stores the restaurant and Delivery stores the address; any other type sets
        // neither.
        when (deliveryType) {
            DeliveryType.PickUp -> {
                deliveryRepository.setRestaurant(order.restaurant?.toRestaurant())
            }

            DeliveryType.Delivery -> {
                deliveryRepository.setAddress(order.deliveryPlace?.toOrderAddress()?.toAddress())
            }

            else -> Unit
        }

        // Analytics is keyed by the restaurant's code, while the catalog and cart calls below use
        // its id.
        analyticsManager.setRestaurantCodeWithDeliveryType(
            restaurantCode = order.restaurant?.code,
            deliveryType = deliveryType.toAnalyticsDeliveryType(),
        )

        // CATALOG EMISSION
        val restaurantCode = order.restaurant?.id.orEmpty()
        val currencyCoinConfig = ecommerceConfiguration?.toCurrencyConfig()
        // A failed lookup here or for featured categories yields null, so emitCategories then
        // receives empty lists.
        val categories = catalogRepository.getCategoriesLite(
            restaurantCode = restaurantCode,
            deliveryType = deliveryType,
            currencyCoinConfig = currencyCoinConfig,
            areCategoriesWithProducts = true,
        ).getOrNull()

        val featuredCategories = catalogRepository.getFeaturedCategory(
            restaurantCode = restaurantCode,
            deliveryType = deliveryType,
            currencyCoinConfig = currencyCoinConfig,
            withCompositions = true,
        ).getOrNull()

        catalogRepository.emitCategories(
            categories.orEmpty(),
            FeaturedCategories(featuredCategories.orEmpty()),
        )

        // CART EMISSION
        deliveryRepository.createCart(
            CartRestaurant(
                restaurantCode,
                order.restaurant?.delivery?.deliveryFee,
                order.restaurant?.delivery?.deliveryFreeAmount,
            ),
            deliveryType
        )

        // Products are looked up one by one; the null argument is passed through as is.
        order.products.forEach { product ->
            val productResult = catalogRepository.getProduct(
                product.identifier,
                deliveryType,
                restaurantCode,
                null,
                currencyCoinConfig,
                ecommerceConfiguration?.limitProductOrder,
            )
            // A product the catalog no longer returns is skipped without error. Each order option
            // group is paired with the catalog group of the same id, and groups that end up with
            // no options are dropped by mapNotNull.
            productResult.getOrNull()?.let { productCatalog ->
                val cartItem = productCatalog.toCartItem(
                    product.unit,
                    0L,
                    points = product.points,
                    optionGroups = product.optionGroups.mapNotNull { orderOption ->
                        orderOption.toOptionGroup(productCatalog.optionsGroups.firstOrNull { it.id == orderOption.id })
                    },
                )
                // toCartItem can return null; such products are neither tracked in analytics nor
                // added.
                if (cartItem != null) {
                    analyticsManager.sendFirebaseEcommerceEvents(
                        action = FirebaseSDKEvent.ADD_TO_CART,
                        firebaseAnalyticsData = FirebaseAnalyticsData(
                            itemList = listOf(cartItem.toFunnelProduct()),
                            currencyAcronym = ecommerceConfiguration?.currencyAcronym,
                            deliveryType = deliveryType.toAnalyticsDeliveryType(),
                            item_list_name = cartItem.toFunnelProduct().toItemListName(false),
                            isRecommended = false,
                            index = 0,
                            restaurant_code = order.restaurant?.code
                        )
                    )
                    deliveryRepository.addCartItem(cartItem)
                }
            }
        }
        // Reads only the first emission of the cart flow; a null cart counts as no items.
        val items = deliveryRepository.getCart().firstOrNull()?.items.orEmpty()
        if (items.isNotEmpty()) orderCacheRepository.saveOriginalOriginalOrderId(originalOrderId)
        // Example: an order of three products, none of which the catalog returns, leaves items
        // empty and yields GenericFailure; if even one is added, Unit is returned.
        return items.takeIf { it.isNotEmpty() }?.let { Unit.right() } ?: Failure.GenericFailure().left()
    }
}

/**
 * Keeps the order's group id and rebuilt options, and takes parents, type, title and min/max from
 * the matching catalog group. Without a match it falls back to an Unknown type, zero bounds and
 * empty parents.
 */
private fun OrderOptionGroup.toOptionGroup(optionGroup: OptionGroup?): OptionGroup? {
    val options = this.options.map { orderOption ->
        val option = optionGroup?.options?.firstOrNull { it.id == orderOption.id }
        orderOption.toOption(option)
    }

    // An order group with zero options maps to null, so callers using mapNotNull drop it. For
    // example, a group whose options list is empty vanishes from the cart item.
    return when (options.isEmpty()) {
        true -> null
        else -> OptionGroup(
            id = this.id,
            parents = optionGroup?.parents.orEmpty(),
            type = optionGroup?.type ?: OptionGroupType.Unknown,
            title = optionGroup?.title,
            min = optionGroup?.min.orZero(),
            max = optionGroup?.max.orZero(),
            options = options,
        )
    }
}

/**
 * Keeps the id, name and unit the customer chose, and takes type, availability, prices, taxes and
 * image from the catalog option. A missing catalog option gives Selectable, unavailable and null
 * prices. Nested groups recurse through toOptionGroup against the catalog option's own groups, so
 * every depth is matched by id. isSelected is always false.
 */
private fun OrderOption.toOption(option: Option?): Option {
    val nestedOptionGroups = optionsGroups.mapNotNull { optionGroup ->
        val nestedOptionGroup = option?.optionGroups?.firstOrNull { it.id == optionGroup.id }

        optionGroup.toOptionGroup(nestedOptionGroup)
    }

    return Option(
        id = this.id,
        parents = option?.parents.orEmpty(),
        name = this.name,
        type = option?.type ?: OptionType.Selectable,
        unit = this.unit,
        available = option?.available.orFalse(),
        originalPrice = option?.originalPrice,
        price = option?.price,
        taxes = option?.taxes,
        optionGroups = nestedOptionGroups,
        imageUrl = option?.imageUrl,
        isSelected = false,
    )
}
