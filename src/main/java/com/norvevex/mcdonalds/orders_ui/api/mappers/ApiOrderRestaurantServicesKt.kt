/*
 * Turns API restaurant service data into domain values: a set of nullable Boolean flags becomes a
 * list of service constants, and the service-area enum is translated one to one.
 */
package com.norvevex.mcdonalds.orders_ui.api.mappers

import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderRestaurantServices
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantService
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiOrderRestaurantServiceArea

/**
 * Only flags that are exactly true add an entry; false and null are treated alike and skipped. The
 * list order follows the checks below, not the JSON, so parking=true and playPlace=true give
 * [PlayPlace, Parking]. With no flag set the list is empty.
 */
fun ApiOrderRestaurantServices.toOrderRestaurantServices(): List<OrderRestaurantService> = buildList {
    if (playPlace == true) add(OrderRestaurantService.PlayPlace)
    if (parking == true) add(OrderRestaurantService.Parking)
    if (mcDelivery == true) add(OrderRestaurantService.McDelivery)
    if (dcOut == true) add(OrderRestaurantService.DcOut)
    if (wifi == true) add(OrderRestaurantService.Wifi)
    if (wheelchairAccess == true) add(OrderRestaurantService.WheelChairAccess)
    if (timeExtended == true) add(OrderRestaurantService.TimeExtended)
    if (breakfast == true) add(OrderRestaurantService.BreakFast)
    if (dcIn == true) add(OrderRestaurantService.DcIn)
    if (driveThrough == true) add(OrderRestaurantService.DriveThrough)
    if (mcParty == true) add(OrderRestaurantService.McParty)
    if (mcCafe == true) add(OrderRestaurantService.McCafe)
    if (dessertCenter == true) add(OrderRestaurantService.DessertCenter)
    if (shoppingCenter == true) add(OrderRestaurantService.ShoppingCenter)
    if (loyalty == true) add(OrderRestaurantService.Loyalty)
}

/**
 * The when has no else branch, so a new API area constant must be mapped here before the code
 * compiles.
 */
fun ApiOrderRestaurantServiceArea.toOrderRestaurantServiceArea() = when (this) {
    ApiOrderRestaurantServiceArea.Delivery -> OrderRestaurantServiceArea.Delivery
    ApiOrderRestaurantServiceArea.Restaurant -> OrderRestaurantServiceArea.Restaurant
    ApiOrderRestaurantServiceArea.Table -> OrderRestaurantServiceArea.Table
    ApiOrderRestaurantServiceArea.McAuto -> OrderRestaurantServiceArea.McAuto
    ApiOrderRestaurantServiceArea.Parking -> OrderRestaurantServiceArea.Parking
}
