/*
 * Pairs a description with isEnabled, the only var here, so isEnabled can change after
 * construction.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

class RestaurantsLink(
    val description: String = "",
    var isEnabled: Boolean = false
)
