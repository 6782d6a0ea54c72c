/*
 * Describes a coupon campaign: texts, images, restaurant ids and coordinates, tags, actions, a
 * restaurants link and two expiration dates.
 */
package com.torravio.mcdonalds.domain.entities.coupons.campaigns

import java.util.Date

/**
 * Every field has a default, so Campaign() yields empty strings and lists, disabled actions, and
 * both dates at epoch millisecond zero.
 */
data class Campaign(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val image: String = "",
    val imageMobile: String = "",
    val legals: String = "",
    val isQr: Boolean = false,
    val restaurants: List<String> = emptyList(),
    val titleDetail: String = "",
    val descriptionDetail: String = "",
    val isAvailable: Boolean = false,
    val tags: List<String> = emptyList(),
    val actions: Actions = Actions(),
    val restaurantsLink: RestaurantsLink = RestaurantsLink(),
    val activeRestaurants: List<ActiveRestaurant> = emptyList(),
    val expirationDateToZero: Date = Date(0),
    val expirationDate: Date = Date(0)
)
