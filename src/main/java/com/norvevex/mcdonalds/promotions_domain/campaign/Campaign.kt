/*
 * Models a promotion as a CampaignType whose id comes from the constructor, with every other field
 * defaulted so a Campaign can be built from an id alone. Unlike the small action and restaurant
 * types it is a plain class, so no equals or copy is generated and two instances compare by
 * identity.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import java.util.Date

/**
 * Unset dates default to Date(0), the epoch, rather than null, so callers must treat that value as
 * missing. visible is the only flag that defaults to true, and each instance gets its own listKey
 * from CampaignType.
 */
class Campaign(
    id: String,
    val title: String = emptyString(),
    val description: String = emptyString(),
    val image: String = emptyString(),
    val legals: String = emptyString(),
    val isQr: Boolean = false,
    val restaurants: List<String> = emptyList(),
    val titleDetail: String = emptyString(),
    val descriptionDetail: String = emptyString(),
    val tags: List<String> = emptyList(),
    val actions: Actions = Actions(),
    val restaurantLocations: List<RestaurantCampaignLocation> = emptyList(),
    val restaurantsLink: RestaurantsLink = RestaurantsLink(),
    val activeRestaurants: List<ActiveRestaurant> = emptyList(),
    val geoFencesArray: List<GeofencePoint> = emptyList(),
    val expirationDateToZero: Date = Date(0),
    val expirationDate: Date = Date(0),
    val createdAt: Date = Date(0),
    val largeImage: String = emptyString(),
    val smallImage: String = emptyString(),
    val kind: TypeCoupon = TypeCoupon.CAMPAIGNS,
    val link: String = emptyString(),
    val couponValue: Double = 0.0,
    val informative: InformativeData = InformativeData(),
    val posHelpText: String? = null,
    val geoFencesExclusionMode: Boolean = false,
    val keys: List<CategoryKey> = emptyList(),
    val showForm: Boolean = false,
    val visible: Boolean = true,
    val intervalText: List<IntervalText> = emptyList(),
    val franchiseesType: String = emptyString(),
    val dataPoll: List<DataPollInfo> = emptyList(),
    val checkGeolocalizationRadius: Boolean = false,
    val phoneNumberConfirmation: Boolean = false
) : CampaignType(id)
