/*
 * Turns the nullable coupon payloads returned by the API into the promotions domain models.
 * ApiCoupon.toCoupon walks down through the category key lists and the category blocks to each
 * campaign, and ApiGeneratedCoupon.toCouponGenerated maps a single issued coupon together with its
 * optional campaign. Missing strings become "", missing lists become empty lists, and missing
 * nested objects become default-constructed domain objects, so callers rarely see nulls.
 * Expiration and delivery timestamps are parsed with the one pattern below through two date
 * helpers. The private mappers are called only from the public ones in this file.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.mcdonaldsbr.handlers.utils.stringToDateWithFormat
import com.torravio.mcdonaldsbr.handlers.utils.stringToDateWithFormatToZero
import com.torravio.mcdonaldsbr.model.api.aop.ApiActionDeeplink
import com.torravio.mcdonaldsbr.model.api.aop.ApiActionDownload
import com.torravio.mcdonaldsbr.model.api.aop.ApiActionPassbook
import com.torravio.mcdonaldsbr.model.api.aop.ApiActions
import com.torravio.mcdonaldsbr.model.api.aop.ApiActiveRestaurant
import com.torravio.mcdonaldsbr.model.api.aop.ApiCampaign
import com.torravio.mcdonaldsbr.model.api.aop.ApiCampaignDays
import com.torravio.mcdonaldsbr.model.api.aop.ApiCategoryCoupon
import com.torravio.mcdonaldsbr.model.api.aop.ApiCategoryKey
import com.torravio.mcdonaldsbr.model.api.aop.ApiCoupon
import com.torravio.mcdonaldsbr.model.api.aop.ApiDataPollInfo
import com.torravio.mcdonaldsbr.model.api.aop.ApiDataPollScreen
import com.torravio.mcdonaldsbr.model.api.aop.ApiGeneratedCoupon
import com.torravio.mcdonaldsbr.model.api.aop.ApiGeofencePoint
import com.torravio.mcdonaldsbr.model.api.aop.ApiInformativeData
import com.torravio.mcdonaldsbr.model.api.aop.ApiIntervals
import com.torravio.mcdonaldsbr.model.api.aop.ApiRestaurantCampaignCoordinates
import com.torravio.mcdonaldsbr.model.api.aop.ApiRestaurantsCampaignLocation
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.promotions_domain.campaign.ActionDeeplink
import com.norvevex.mcdonalds.promotions_domain.campaign.ActionDownload
import com.norvevex.mcdonalds.promotions_domain.campaign.ActionPassbook
import com.norvevex.mcdonalds.promotions_domain.campaign.Actions
import com.norvevex.mcdonalds.promotions_domain.campaign.ActiveRestaurant
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignDays
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryCouponList
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryKey
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponPoint
import com.norvevex.mcdonalds.promotions_domain.campaign.DataPollApiScreen
import com.norvevex.mcdonalds.promotions_domain.campaign.DataPollInfo
import com.norvevex.mcdonalds.promotions_domain.campaign.GeofencePoint
import com.norvevex.mcdonalds.promotions_domain.campaign.InformativeData
import com.norvevex.mcdonalds.promotions_domain.campaign.IntervalText
import com.norvevex.mcdonalds.promotions_domain.campaign.RestaurantCampaignLocation
import com.norvevex.mcdonalds.promotions_domain.campaign.RestaurantsLink
import com.norvevex.mcdonalds.promotions_domain.campaign.SearchKey
import com.norvevex.mcdonalds.promotions_domain.campaign.TypeCoupon

/**
 * The quoted 'T' and 'Z' are matched as literal characters, so a trailing Z is not read as a zone
 * offset. Input must look like yyyy-MM-ddTHH:mm:ssZ.
 */
const val PATTERN_DATE_API_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * Null entries inside keyList and blocks are dropped by mapNotNull, and a null list becomes empty.
 * With blocks [b1, null, b2], for example, the result holds two campaign lists.
 */
fun ApiCoupon.toCoupon(): Coupon {
    return Coupon(
        country = this.country ?: "",
        keylist = this.keyList?.mapNotNull { it?.toCategoryKey() } ?: emptyList(),
        campaigns = this.blocks?.mapNotNull { it?.toCategoryCoupon() } ?: emptyList()
    )
}

/**
 * A null key is not dropped; it becomes SearchKey(""), so the output keeps the same number of keys
 * as the input.
 */
fun ApiCategoryKey.toCategoryKey(): CategoryKey {
    return CategoryKey(
        name = this.category ?: "",
        keyList = this.keys?.map { SearchKey(it ?: "") } ?: emptyList()
    )
}

/**
 * A null visible flag resolves to true through orTrue. That same resolved value is passed to every
 * campaign, so each campaign inherits its block's visibility. A null kind goes straight to NONE
 * without calling the converter. Elements of campaignList are mapped without a null check.
 */
fun ApiCategoryCoupon.toCategoryCoupon(): CategoryCouponList {
    return CategoryCouponList(
        id = this.id ?: "",
        title = this.name ?: "",
        type = this.kind?.let { TypeCoupon.convertStringToType(it) } ?: TypeCoupon.NONE,
        campaigns = this.campaignList?.map { it.toCampaign(this.visible.orTrue()) } ?: emptyList(),
        visible = this.visible.orTrue()
    )
}

/**
 * The default visible = true covers callers that have no enclosing block, such as
 * toCouponGenerated. Unlike the block mapper, kind is passed to convertStringToType as it is, even
 * when null. The expiration string is parsed twice, once by each date helper. Geofences and active
 * restaurants whose radius is exactly 0.0 are removed before mapping. A geofence whose radius is
 * null passes that filter and is mapped with radius 0. Each missing nested object (informative,
 * actions, restaurantsLink) falls back to its default constructor.
 */
fun ApiCampaign.toCampaign(visible: Boolean = true): Campaign {
    return Campaign(
        id = this.id ?: "",
        title = this.title ?: "",
        subtitle = this.description ?: "",
        image = this.image ?: "",
        legal = this.legals ?: "",
        restaurants = this.restaurants?.toList() ?: emptyList(),
        qr = this.qr,
        description = this.descriptionDetail ?: "",
        type = TypeCoupon.convertStringToType(kind),
        tags = this.tags?.toList() ?: emptyList(),
        expirationDatePrint = stringToDateWithFormatToZero(expirationDate, PATTERN_DATE_API_TIME_ZONE),
        expirationDatePrintComplete = stringToDateWithFormat(expirationDate, PATTERN_DATE_API_TIME_ZONE),
        title2 = this.titleDetail ?: "",
        largeImage = this.largeImage ?: "",
        smallImage = this.smallImage ?: "",
        externalLinkText = this.link ?: "",
        value = this.couponValue ?: 0.0,
        informativeData = this.informative?.toInformativeData() ?: InformativeData(),
        posHelpText = this.posHelpText,
        geoFencesArray = this.geoFencesArray?.filter { it.radius != 0.0 }
            ?.map { it.toGeofencePoint() } ?: emptyList(),
        geoFencesExclusionMode = this.geoFencesExclusionMode,
        keyList = this.keys?.map { it.toCategoryKey() } ?: emptyList(),
        showForm = this.showForm,
        checkGeolocalizationRadius = this.checkGeolocalizationRadius,
        visible = visible,
        activations = this.intervalText?.map { it.toDomain() } ?: emptyList(),
        franchiseesType = this.franchiseesType ?: "",
        actions = this.actions?.toActions() ?: Actions(),
        restaurantsLink = this.restaurantsLink?.map() ?: RestaurantsLink(),
        dataPollInfoList = this.dataPoll?.map { it.toDataPollInfo() } ?: emptyList(),
        activeRestaurants = this.activeRestaurants?.filter { it.radius != 0.0 }
            ?.map { it.toActiveRestaurant() } ?: emptyList(),
        restaurantLocation = this.restaurantsLocations?.map { it.toRestaurantLocation() } ?: emptyList()
    )
}

/**
 * A missing location becomes the point (0.0, 0.0). The orElse lambda builds it only when
 * toCouponPoint was skipped because location was null.
 */
private fun ApiRestaurantsCampaignLocation.toRestaurantLocation(): RestaurantCampaignLocation {
    return RestaurantCampaignLocation(
        id = this.key ?: "",
        location = this.location?.toCouponPoint().orElse { CouponPoint(0.0, 0.0) }
    )
}

/**
 * An absent screenName defaults to the Intro screen. The text fields default to "".
 */
private fun ApiDataPollInfo.toDataPollInfo(): DataPollInfo {
    return DataPollInfo(
        screen = this.screenName?.toDataPollScreen().orElse { DataPollApiScreen.Intro },
        image = this.image ?: "",
        title = this.title ?: "",
        description = this.description ?: "",
        buttonText = this.buttonText ?: ""
    )
}

/**
 * The type is passed through without a default. Null days give an empty list, and each missing
 * date or time string becomes "".
 */
private fun ApiIntervals.toDomain(): IntervalText {
    return IntervalText(
        type = this.type,
        days = this.days?.map { it.toDomain() } ?: emptyList(),
        endDate = this.endDate ?: "",
        startTime = this.startTime ?: "",
        endTime = this.endTime ?: ""
    )
}

/**
 * The when has no else branch, so adding a value to ApiDataPollScreen breaks compilation until it
 * is mapped here.
 */
private fun ApiDataPollScreen.toDataPollScreen(): DataPollApiScreen {
    return when(this) {
        ApiDataPollScreen.Intro -> DataPollApiScreen.Intro
        ApiDataPollScreen.Document -> DataPollApiScreen.Document
        ApiDataPollScreen.Email -> DataPollApiScreen.Email
    }
}

/**
 * Each API day maps to the domain day with the same letter. Like the screen mapping, it must be
 * extended whenever a new enum value is added.
 */
private fun ApiCampaignDays.toDomain(): CampaignDays {
    return when(this) {
        ApiCampaignDays.L -> CampaignDays.L
        ApiCampaignDays.M -> CampaignDays.M
        ApiCampaignDays.X -> CampaignDays.X
        ApiCampaignDays.J -> CampaignDays.J
        ApiCampaignDays.V -> CampaignDays.V
        ApiCampaignDays.S -> CampaignDays.S
        ApiCampaignDays.D -> CampaignDays.D
    }
}

/**
 * Each action that is absent in the payload is replaced by its default domain object, so callers
 * never have to check an individual action for null.
 */
private fun ApiActions.toActions(): Actions {
    return Actions(
        download = this.download?.toActionDownload() ?: ActionDownload(),
        passbook = this.passbook?.toActionPassbook() ?: ActionPassbook(),
        deeplink = this.deepLink?.toActionDeeplink() ?: ActionDeeplink(),
    )
}

/**
 * The coordinates array is read longitude first. For [-46.6, -23.5], latitude is -23.5 and
 * longitude is -46.6. A null or too-short array gives 0 for each missing index through getOrNull
 * and orZero.
 */
private fun ApiRestaurantCampaignCoordinates.toCouponPoint(): CouponPoint {
    return CouponPoint(
        latitude = this.coordinates?.getOrNull(1).orZero(),
        longitude = this.coordinates?.getOrNull(0).orZero()
    )
}

/**
 * Uses the same longitude-first order as toCouponPoint. A null radius becomes 0, which is how a
 * geofence with a null radius that passed the filter in toCampaign ends up with radius 0.
 */
private fun ApiGeofencePoint.toGeofencePoint(): GeofencePoint {
    return GeofencePoint(
        point = CouponPoint(
            latitude = this.location?.coordinates?.getOrNull(1).orZero(),
            longitude = this.location?.coordinates?.getOrNull(0).orZero()
        ),
        radius = this.radius.orZero()
    )
}

/**
 * Copies only the enabled flag.
 */
private fun ApiActionDownload.toActionDownload(): ActionDownload {
    return ActionDownload(
        enabled = this.enabled
    )
}

/**
 * Copies only the enabled flag, the same way as the download action.
 */
private fun ApiActionPassbook.toActionPassbook(): ActionPassbook {
    return ActionPassbook(
        enabled = this.enabled
    )
}

/**
 * The API's custom field becomes the domain link.
 */
private fun ApiActionDeeplink.toActionDeeplink(): ActionDeeplink {
    return ActionDeeplink(
        link = this.custom,
        enabled = this.enabled
    )
}

/**
 * Latitude, longitude and radius are copied without defaults. Entries with a radius of exactly 0.0
 * were already removed in toCampaign.
 */
private fun ApiActiveRestaurant.toActiveRestaurant(): ActiveRestaurant {
    return ActiveRestaurant(
        id = this.id ?: "",
        latitude = this.latitude,
        longitude = this.longitude,
        radius = this.radius
    )
}

/**
 * A null externalBrowser becomes false, and every text field defaults to "".
 */
private fun ApiInformativeData.toInformativeData(): InformativeData {
    return InformativeData(
        partnerLink = this.partnerLink ?: "",
        partnerButtonText = this.partnerButtonText ?: "",
        partnerButtonImage = this.partnerButtonImage ?: "",
        externalBrowser = this.externalBrowser ?: false,
        restaurantQRButtonText = this.restaurantQRButtonText ?: ""
    )
}

/**
 * The nested campaign is mapped with the default visibility of true, and it stays null when the
 * payload has none. The informative value is read as a nullable flag, and null becomes false. Both
 * code and sendPush are passed through without defaults.
 */
fun ApiGeneratedCoupon.toCouponGenerated(): CouponGenerated {
    return CouponGenerated(
        id = this.id ?: "",
        campaign = this.campaign?.toCampaign(),
        restaurants = this.restaurantKey ?: "",
        pdf = this.pdf ?: "",
        passbook = this.passbook ?: "",
        code = this.code,
        expirationDatePrint = stringToDateWithFormatToZero(expirationDate, PATTERN_DATE_API_TIME_ZONE),
        expirationDatePrintComplete = stringToDateWithFormat(expirationDate, PATTERN_DATE_API_TIME_ZONE),
        status = this.status ?: "",
        deliveredAtPrint = stringToDateWithFormat(deliveredAt, PATTERN_DATE_API_TIME_ZONE),
        deliveredAtPrintComplete = stringToDateWithFormatToZero(deliveredAt, PATTERN_DATE_API_TIME_ZONE),
        sendPush = this.sendPush,
        createdAtPrintComplete = stringToDateWithFormatToZero(expirationDate, PATTERN_DATE_API_TIME_ZONE),
        qr = this.qr ?: "",
        posHelpText = this.posHelpText ?: "",
        hasInformativeData = this.informative ?: false
    )
}
