/*
 * Builds the analytics view of a delivery order from the domain Order. toAnalyticsOrder is the
 * entry point: it walks the order tree and hands nested values to private converters for status,
 * delivery type, picking method, place, products, option groups, options, delivery POS and rating.
 * It also calls the public price, promotion, fiscal-document and advance-sale mappers in this
 * package. Optional parts stay null rather than being filled with defaults. Enum-like values are
 * translated by exhaustive when expressions, so a new domain case needs an analytics counterpart
 * before this compiles.
 */
package com.torravio.mcdonaldsbr.mappers.analytics

import com.torravio.domain.delivery.DeliveryPlace
import com.torravio.domain.delivery.DeliveryPos
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.OrderOption
import com.torravio.domain.delivery.OrderOptionGroup
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.domain.delivery.OrderProduct
import com.torravio.domain.delivery.OrderRating
import com.torravio.domain.delivery.OrderStatus
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsDeliveryPlace
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsDeliveryPos
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrder
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrderOption
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrderOptionGroup
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrderPickingMethod
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrderProduct
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrderRating
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrderStatus
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsPrice
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.promotions_domain.promotion.PromoPrice

/**
 * Optional source parts are mapped with ?., so a null total, tip, place, restaurant or rating
 * stays null instead of failing. products is always mapped, and an empty list gives an empty list.
 * promotionList keeps null apart from an empty list.
 */
fun Order.toAnalyticsOrder(): AnalyticsOrder =
    AnalyticsOrder(
        id = id,
        status = status.toAnalyticsOrderStatus(),
        type = type.toAnalyticsDeliveryType(),
        pickUpMethod = pickUpMethod?.toAnalyticsOrderPickingMethod(),
        total = total?.toAnalyticsPrice(),
        subtotal = subtotal?.toAnalyticsPrice(),
        delivery = delivery?.toAnalyticsPrice(),
        taxes = taxes?.toAnalyticsPrice(),
        tip = tip?.toAnalyticsPrice(),
        deliveryPlace = deliveryPlace?.toAnalyticsDeliveryPlace(),
        products = products.map {
            // Products are converted in list order, together with their nested option groups, so
            // the analytics list lines up index for index with the order's products.
            it.toAnalyticsOrderProduct()
        },
        paymentMethod = paymentMethod,
        orderNumber = orderNumber,
        serviceNumber = serviceNumber,
        restaurant = restaurant?.toAnalyticsRestaurant(),
        createdAt = createdAt,
        deliveryPos = deliveryPos?.toAnalyticsDeliveryPos(),
        promotionList = promotionList?.map { it.toAnalyticsPromotion() },
        discount = discount?.toAnalyticsPrice(),
        fiscalFields = fiscalFields?.toAnalyticsFiscalDocuments(),
        canCancel = canCancel,
        canPickup = canPickup,
        isAdvanceSale = isAdvanceSale,
        advanceSaleDates = advanceSaleDates?.toAnalyticsAdvanceSaleDates(),
        points = points,
        rating = rating?.toAnalyticsOrderRating()
    )

/**
 * Maps the thirteen order states one to one by name. Unknown is passed through as
 * AnalyticsOrderStatus.Unknown rather than collapsed into Error.
 */
private fun OrderStatus.toAnalyticsOrderStatus() =
    when (this) {
        OrderStatus.PaymentPending -> AnalyticsOrderStatus.PaymentPending
        OrderStatus.PaymentDone -> AnalyticsOrderStatus.PaymentDone
        OrderStatus.Sending -> AnalyticsOrderStatus.Sending
        OrderStatus.Accepted -> AnalyticsOrderStatus.Accepted
        OrderStatus.Preparing -> AnalyticsOrderStatus.Preparing
        OrderStatus.Ready -> AnalyticsOrderStatus.Ready
        OrderStatus.Delivering -> AnalyticsOrderStatus.Delivering
        OrderStatus.Delivered -> AnalyticsOrderStatus.Delivered
        OrderStatus.Finished -> AnalyticsOrderStatus.Finished
        OrderStatus.Cancelled -> AnalyticsOrderStatus.Cancelled
        OrderStatus.Error -> AnalyticsOrderStatus.Error
        OrderStatus.PickUpExpired -> AnalyticsOrderStatus.PickUpExpired
        OrderStatus.Unknown -> AnalyticsOrderStatus.Unknown
    }

/**
 * Only pick-up and delivery exist. The target type comes from the analytics funnel package, not
 * the orders package that holds the other targets here.
 */
private fun DeliveryType.toAnalyticsDeliveryType() =
    when (this) {
        DeliveryType.PickUp -> AnalyticsDeliveryType.PickUp
        DeliveryType.Delivery -> AnalyticsDeliveryType.Delivery
    }

/**
 * The order's picking method may be absent, so the caller invokes this through ?.; the four
 * methods map one to one.
 */
private fun OrderPickingMethod.toAnalyticsOrderPickingMethod() =
    when (this) {
        OrderPickingMethod.Parking -> AnalyticsOrderPickingMethod.Parking
        OrderPickingMethod.Table -> AnalyticsOrderPickingMethod.Table
        OrderPickingMethod.Restaurant -> AnalyticsOrderPickingMethod.Restaurant
        OrderPickingMethod.McAuto -> AnalyticsOrderPickingMethod.McAuto
    }

/**
 * Public, so code outside this file, such as the promotion mapper, can call it. The amount and its
 * formatted text move across together.
 */
fun Price.toAnalyticsPrice() =
    AnalyticsPrice(
        amount = amount,
        formatted = formatted
    )

/**
 * Overload for promotion prices that yields the same AnalyticsPrice shape, so order discounts and
 * promotion amounts end up in one analytics type. Kotlin picks the overload by the receiver's
 * declared type.
 */
fun PromoPrice.toAnalyticsPrice() =
    AnalyticsPrice(
        amount = amount,
        formatted = formatted
    )

/**
 * Passes the address parts, coordinates, favorite id and alias across by name. It is reached only
 * when the order has a delivery place.
 */
private fun DeliveryPlace.toAnalyticsDeliveryPlace() =
    AnalyticsDeliveryPlace(
        address = address,
        postalCode = postalCode,
        city = city,
        state = state,
        latitude = latitude,
        longitude = longitude,
        favoriteId = favoriteId,
        alias = alias
    )

/**
 * Unlike the order's money fields, a product price is not null-checked here, so every mapped
 * product carries an analytics price. Option groups are converted recursively.
 */
private fun OrderProduct.toAnalyticsOrderProduct() =
    AnalyticsOrderProduct(
        id = id,
        name = name,
        price = price.toAnalyticsPrice(),
        unit = unit,
        categoryId = categoryId,
        categoryName = categoryName,
        imageUrl = imageUrl,
        optionGroups = optionGroups.map { it.toAnalyticsOrderOptionGroup() },
        points = points,
        loyaltyImg = loyaltyImg,
        isRedeemable = isRedeemable
    )

/**
 * Recurses together with toAnalyticsOrderOption: a group maps its options, and each option maps
 * its own nested groups. This continues to whatever depth the order has and stops where a list is
 * empty. For example, one group holding a drink option whose single group has two ice options
 * produces the chain group, option, group, then two options.
 */
private fun OrderOptionGroup.toAnalyticsOrderOptionGroup() =
    AnalyticsOrderOptionGroup(
        id = id,
        unit = unit,
        options = options.map { it.toAnalyticsOrderOption() }
    )

/**
 * The source field optionsGroups holds this option's nested groups, separate from the parent
 * group's options list. It is fed back through the group converter.
 */
private fun OrderOption.toAnalyticsOrderOption() =
    AnalyticsOrderOption(
        id = id,
        name = name,
        imageUrl = imageUrl,
        price = price.toAnalyticsPrice(),
        unit = unit,
        optionsGroups = optionsGroups.map { it.toAnalyticsOrderOptionGroup() }
    )

/**
 * Carries only the delivery POS id and tracking URL. It is called only when the order has a
 * delivery POS.
 */
private fun DeliveryPos.toAnalyticsDeliveryPos() =
    AnalyticsDeliveryPos(
        id = id,
        trackingUrl = trackingUrl
    )

/**
 * Order and delivery ratings stay two separate values. An order whose rating is null never reaches
 * this.
 */
private fun OrderRating.toAnalyticsOrderRating() =
    AnalyticsOrderRating(
        orderRating = orderRating,
        deliveryRating = deliveryRating
    )
