/*
 * Tells whether a restaurant is open today for a chosen picking method. The method maps one-to-one
 * onto a RestaurantServiceArea. The matching ecommerce service-hour entry is then checked with
 * areaIsOpenedToday in the restaurant's timezone.
 */
@file:JvmName("RestaurantPickingMethodKt")

package com.norvevex.mcdonalds.restaurants_domain.models.pickup

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.restaurants_domain.mappers.areaIsOpenedToday
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea

fun RestaurantPickingMethod.toRestaurantServiceArea() = when(this){
    RestaurantPickingMethod.Restaurant -> RestaurantServiceArea.Restaurant
    RestaurantPickingMethod.Table -> RestaurantServiceArea.Table
    RestaurantPickingMethod.McAuto -> RestaurantServiceArea.McAuto
    RestaurantPickingMethod.Parking -> RestaurantServiceArea.Parking
}

fun Restaurant.isOpenedForPickingMethod(pickingMethod: RestaurantPickingMethod): Boolean {
    val pickingMethodServiceArea = pickingMethod.toRestaurantServiceArea()
    // A missing area, or an empty list, gives false through orFalse. Only the first matching entry
    // is checked.
    return ecommerceHoursConfiguration.serviceHour.firstOrNull { it.type == pickingMethodServiceArea }?.run {
        areaIsOpenedToday(timezone)
    }.orFalse()
}
