/*
 * Holds a restaurants-link description and a changeable enabled flag, defaulting to empty and off.
 */
package com.torravio.mcdonalds.domain.entities.coupons.campaigns

class RestaurantsLink(
    val description: String = "",
    var isEnabled: Boolean = false
)
