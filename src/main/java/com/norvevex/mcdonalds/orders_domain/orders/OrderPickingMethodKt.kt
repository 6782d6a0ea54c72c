/*
 * Maps order picking methods to restaurant service areas and checks whether a restaurant's
 * matching area is open today.
 */
@file:JvmName("OrderPickingMethodKt")

package com.norvevex.mcdonalds.orders_domain.orders

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.restaurants_domain.mappers.areaIsOpenedToday
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea

/**
 * The when covers every enum value, so a new picking method will not compile until it is mapped
 * here.
 */
fun OrderPickingMethod.toRestaurantServiceArea(): RestaurantServiceArea = when (this) {
    OrderPickingMethod.Restaurant -> RestaurantServiceArea.Restaurant
    OrderPickingMethod.Table -> RestaurantServiceArea.Table
    OrderPickingMethod.McAuto -> RestaurantServiceArea.McAuto
    OrderPickingMethod.Parking -> RestaurantServiceArea.Parking
}

fun Restaurant.isOpenedForPickingMethod(pickingMethod: OrderPickingMethod): Boolean =
    ecommerceHoursConfiguration.serviceHour.firstOrNull {
        it.type == pickingMethod.toRestaurantServiceArea()
    }.let {
        it?.areaIsOpenedToday(timezone)
    }.orFalse()
