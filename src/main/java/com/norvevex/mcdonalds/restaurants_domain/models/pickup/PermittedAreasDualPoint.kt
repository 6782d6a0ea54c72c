/*
 * Groups an optional list of permitted areas with the dual-point and sale-type flags.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

data class PermittedAreasDualPoint(
    val permittedAreas: List<PermittedArea>?,
    val dualPoint: Boolean,
    val saleType: Boolean
)
