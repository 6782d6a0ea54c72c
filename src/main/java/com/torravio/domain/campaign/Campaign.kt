/*
 * Holds one campaign's display text, images, restaurant and geofence lists, dates and coupon
 * settings as read-only properties.
 */
package com.torravio.domain.campaign

import java.util.Date

/**
 * Every parameter except id has a default, so a Campaign can be built from an id alone. Unset
 * dates fall back to Date(0), the epoch, and posHelpText is the only nullable field. id is a plain
 * constructor parameter handed to CampaignType, so it is read through CampaignType.id. As a
 * regular class rather than a data class, it gets no generated equals, hashCode or copy, so two
 * Campaigns compare by reference.
 */
class Campaign (
        id: String,
        val title: String = "",
        val description: String = "",
        val image: String = "",
        val imageMobile: String = "",
        val legals: String = "",
        val isQr: Boolean = false,
        val restaurants: List<String> = listOf(),
        val titleDetail: String = "",
        val descriptionDetail: String = "",
        val isAvailable: Boolean = false,
        val tags: List<String> = listOf(),
        val actions: Actions = Actions(),
        val restaurantsLink: RestaurantsLink = RestaurantsLink(),
        val activeRestaurants: List<ActiveRestaurant> = listOf(),
        val geoFencesArray: List<GeofencePoint> = listOf(),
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
        val posHelpText: String? = null,
        val geoFencesExclusionMode: Boolean = false,
        val keys: List<CategoryKey> = listOf(),
        val showForm: Boolean = false,
        val visible: Boolean = true,
        val intervalText: List<IntervalText> = listOf(),
        val franchiseesType: String = "",
        val dataPoll: List<DataPollInfo> = listOf(),
        val checkGeolocalizationRadius: Boolean = false
) : CampaignType(id)
