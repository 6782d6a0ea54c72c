/*
 * Converts API pickup and delivery models into domain models, and turns a domain Point back into
 * an API coordinate pair. Missing booleans become false through orFalse and missing coordinates
 * become 0 through orZero. Permitted area lists and area names stay null when absent. Each area
 * name is mapped by toRestaurantPickingMethod.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.PermittedArea
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.PermittedAreasDualPoint
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantDlvCoordinates
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDlvCoordinates
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiPermittedAreas
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiPermittedAreasDualPoint
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantDlvCoordinates
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantPickingMethod

fun ApiPermittedAreasDualPoint.toDomain(): PermittedAreasDualPoint = PermittedAreasDualPoint(
    permittedAreas = permittedAreas?.map { it.toDomain() },
    dualPoint = dualPoint.orFalse(),
    saleType = saleType.orFalse()
)

fun ApiRestaurantDlvCoordinates.toDomain(): RestaurantDlvCoordinates = RestaurantDlvCoordinates(
    coordinates = Point(
        lat = coordinates?.latitude?.toDouble().orZero(),
        lng = coordinates?.longitude?.toDouble().orZero()
    ),
    deliveryAvailable = deliveryAvailable.orFalse()
)

fun ApiPermittedAreas.toDomain(): PermittedArea = PermittedArea(
    name = name?.toRestaurantPickingMethod(),
    disabled = disabled
)

fun ApiRestaurantPickingMethod.toRestaurantPickingMethod(): RestaurantPickingMethod =
    when (this) {
        ApiRestaurantPickingMethod.Parking -> RestaurantPickingMethod.Parking
        ApiRestaurantPickingMethod.Table -> RestaurantPickingMethod.Table
        ApiRestaurantPickingMethod.Restaurant -> RestaurantPickingMethod.Restaurant
        ApiRestaurantPickingMethod.McAuto -> RestaurantPickingMethod.McAuto
    }

/**
 * Each number is written out as its Kotlin toString text, lat first and lng second; for example,
 * lat 40.4 becomes "40.4".
 */
fun Point.toCoordinatesList(): ApiDlvCoordinates = ApiDlvCoordinates(
    lat.toString(),
    lng.toString()
)
