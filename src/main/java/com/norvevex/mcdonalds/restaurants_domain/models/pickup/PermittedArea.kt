/*
 * Marks a picking method as a permitted area, with a nullable name and disabled flag.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

data class PermittedArea(
    val name: RestaurantPickingMethod?,
    val disabled: Boolean?
)
