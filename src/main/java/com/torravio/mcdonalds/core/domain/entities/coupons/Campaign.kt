/*
 * Holds one coupon campaign's text, images, restaurant lists, dates, actions and value as an
 * immutable entity. Only id is required, and every other field has a default.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

import java.util.Date

/**
 * This is a plain class, not a data class, so equality is by reference. The id is passed up to
 * CampaignType and is read through that class's property. Every Date defaults to Date(0), the Unix
 * epoch.
 */
class Campaign(
    id: String,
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
    val expirationDate: Date = Date(0),
    val startDateValidity: Date = Date(0),
    val startDate: Date = Date(0),
    val createdAt: Date = Date(0),
    val largeImage: String = "",
    val smallImage: String = "",
    val kind: TypeCoupon = TypeCoupon.CAMPAIGNS,
    val link: String = "",
    val couponValue: Double = 0.0,
    val informative: InformativeData = InformativeData(),
    val posHelpText: String? = null
) : CampaignType(id)
