/*
 * Maps domain delivery data into presentation models: featured categories become home list items,
 * and an order becomes a current-status model or null.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.OrderStatus
import com.torravio.domain.delivery.isValid
import com.torravio.domain.delivery.rangeTo

/**
 * Each featured category becomes a featured item whose products get empty strings for a missing
 * name, image or price; a null featured list yields no featured items, and the My Orders item is
 * always appended last, so the result is never empty.
 */
fun FeaturedCategories.toPresentation(): List<HomeDeliveryItem> =
    featured
        ?.map { category ->
            FeaturedHomeDeliveryItem(
                id = category.id,
                title = category.title.orEmpty(),
                items = category.products.map { product ->
                    ProductHomeDeliveryItem(
                        id = product.id,
                        title = product.name.orEmpty(),
                        imageUrl = product.imageUrl.orEmpty(),
                        price = product.price?.formatted.orEmpty(),
                        oldPrice = product.originalPrice?.formatted.orEmpty()
                    )
                }
            )
        }.orEmpty()
        .plus(MyOrdersHomeDeliveryItem(MyOrdersHomeDeliveryId))

fun Order.toCurrentOrderStatus(): CurrentOrderStatus? {
    // An order with an invalid status produces no status model, whatever its type.
    if (!isValid(status)) return null
    return when (type) {
        DeliveryType.PickUp -> {
            // only show part of the flow
            val range = OrderStatus.PaymentPending..OrderStatus.Delivered
            // For pickup orders, a status outside PaymentPending through Delivered yields null, so
            // nothing is shown for the earlier or later steps.
            if (status.order !in range) {
                return null
            }
            CurrentOrderStatus.PickUp(
                status,
                restaurant?.hourClose
            )
        }
        DeliveryType.Delivery -> CurrentOrderStatus.Delivery(
            status
        )
    }
}
