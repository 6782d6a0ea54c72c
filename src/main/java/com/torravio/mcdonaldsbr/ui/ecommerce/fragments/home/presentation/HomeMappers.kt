package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.configuration_domain.app_config.CountryConfiguration
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.filterDarkAndRemoveEmptyCategories
import com.torravio.mcdonaldsbr.ui.fragments.home.home.loader.toRepeatOrderItem
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData

/**
 * The home's rows: the first featured category leads, the loyalty category becomes the awards row
 * (judged against [userPoints]), the other featured categories follow, then the [repeatableOrders]
 * (when there are any), and My Orders closes the list. Dark products and emptied categories are dropped.
 */
internal fun toPresentation(
    featured: List<CategoryLite>,
    repeatableOrders: List<Order>?,
    userPoints: Int,
    countryConfiguration: CountryConfiguration?,
    stringsProvider: StringsProvider,
): List<HomeDeliveryItem> =
    featured.filterDarkAndRemoveEmptyCategories().mapIndexed { index, category ->
        when {
            category.id == LOYALTY_CATEGORY_ID -> LoyaltyProductListHomeDeliveryItem(
                title = category.title.orEmpty(),
                items = category.products.map { it.toLoyaltyAwardData(userPoints) }
            )
            index == 0 -> FirstFeaturedHomeDeliveryItem(
                category.id, category.title.orEmpty(), category.products.map { it.toHomeItem() }
            )
            else -> RecommendedHomeDeliveryItem(
                category.id, category.title.orEmpty(), category.products.map { it.toHomeItem() }
            )
        }
    } + listOfNotNull(repeatableOrders?.takeIf { it.isNotEmpty() }?.let { orders ->
        RepeatOrderListHomeDeliveryItem(orders.map { it.toRepeatOrderItem() })
    }) + MyOrdersHomeDeliveryItem(MyOrdersHomeDeliveryId)

private fun ProductLite.toHomeItem() = ProductHomeDeliveryItem(
    id = id,
    name = name.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    price = (price ?: unifiedPrice)?.formatted.orEmpty(),
    originalPrice = originalPrice?.formatted.orEmpty(),
    isUnifiedPrice = price == null && unifiedPrice != null
)

private fun ProductLite.toLoyaltyAwardData(userPoints: Int) = LoyaltyAwardData(
    barcode = identifier,
    awardName = name.orEmpty(),
    imgUrl = loyaltyImg,
    pointsNeeded = points,
    isRedeemable = userPoints >= points
)

/**
 * The banner of a single pending order: pickup orders only from payment pending to delivered, with
 * the restaurant's closing hour; delivery orders at any status.
 */
internal fun Order.toCurrentOrderStatus(restaurantClose: String): CurrentOrderStatus? =
    when (type) {
        OrderDeliveryType.PickUp ->
            if (status.order in OrderStatus.PaymentPending.order..OrderStatus.Delivered.order)
                CurrentOrderStatus.PickUp(status, restaurantClose)
            else null
        OrderDeliveryType.Delivery -> CurrentOrderStatus.Delivery(status)
    }
