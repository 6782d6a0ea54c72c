/*
 * Immutable coupon display data; every field has a default, so callers pass only what they have.
 */
package com.torravio.mcdonalds.presentation.entities.coupons

class CouponHomeItem(
    val deeplink: String? = null,
    val urlImage: String? = null,
    val title: String? = null,
    val description: String? = null,
    val isForRestaurant: Boolean = false,
    val restaurants: List<String>? = null,
    val largeImage: String = ""
)
