/*
 * Builds the strings and objects that analytics events record for orders and products. Orders and
 * delivery types become short delivery-method labels. An order product is widened into a catalog
 * Product, and funnel products get a list name.
 */
package com.torravio.domain.data_extensions

import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.torravio.domain.delivery.OrderProduct
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.catalog_domain.model.Product

/**
 * Pickup orders with a null picking method fall back to plain "MOP", matching the
 * DeliveryType.PickUp label below.
 */
fun Order.toDeliveryMethod(): String = when (type) {
    OrderDeliveryType.Delivery -> "DLV"
    OrderDeliveryType.PickUp -> when (restaurantPickingMethod) {
        null -> "MOP"
        RestaurantPickingMethod.Parking -> "MOP - Estacionamiento"
        RestaurantPickingMethod.Table -> "MOP - Mesa"
        RestaurantPickingMethod.Restaurant -> "MOP - Mostrador"
        RestaurantPickingMethod.McAuto -> "MOP - Automac"
    }
}

fun DeliveryType.toDeliveryMethod(): String = when (this) {
    DeliveryType.Delivery -> "DLV"
    DeliveryType.PickUp -> "MOP"
}

/**
 * Arguments are positional. id is passed twice, and fields that OrderProduct lacks get null, 0,
 * false or empty lists.
 */
fun OrderProduct.toProduct(): Product = Product(
    id,
    this.id,
    name,
    null,
    imageUrl,
    null,
    price,
    null,
    null,
    null,
    emptyList(),
    0,
    categoryId,
    categoryName,
    null,
    null,
    false,
    0L,
    points,
    loyaltyImg,
    sizes = emptyList(),
    gPayPromo = false,
    isRedeemable = isRedeemable,
    productType = ProductType.REGULAR,
    promo = null
)

/**
 * For example, categoryName "Burgers" gives "home_Burgers" when fromHome is true and
 * "category_Burgers" otherwise.
 */
fun EcommerceFunnelProduct.toItemListName(fromHome: Boolean): String =
    if (fromHome) "home_${this.categoryName}" else "category_${this.categoryName}"
