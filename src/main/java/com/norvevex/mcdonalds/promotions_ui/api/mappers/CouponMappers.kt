/*
 * Converts the promotions API response models into domain objects, with one extension function per
 * type. Work starts from ApiCoupon.toCoupon or ApiGeneratedCoupon.toCouponGenerated and goes down
 * through category blocks, campaigns, actions, locations, geofences, intervals and data-poll
 * screens. Most missing strings, lists and nested objects become empty strings, empty lists or
 * default-constructed objects, but isQr, posHelpText, code and the action flags are passed through
 * unchanged. The functions keep no state, so they can be called in any order.
 */
package com.norvevex.mcdonalds.promotions_ui.api.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.utils.stringToDateWithFormat
import com.norvevex.mcdonalds.core_ui.utils.stringToDateWithFormatToZero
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
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiActionDeeplink
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiActionDownload
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiActionPassbook
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiActions
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiActiveRestaurant
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiCampaign
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiCampaignDays
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiCategoryCoupon
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiCategoryKey
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiCoupon
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiDataPollInfo
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiDataPollScreen
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiGeneratedCoupon
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiGeofencePoint
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiInformativeData
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiIntervals
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiRestaurantCampaignCoordinates
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiRestaurantsCampaignLocation

/**
 * Every date parse in this file uses this pattern. The quoted T and Z are literal characters, so
 * the trailing Z is matched as text and not read as a zone offset. A string with fractional
 * seconds or a numeric offset does not fit this pattern.
 */
const val PATTERN_DATE_API_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * Entry point for a coupon list response. A missing list becomes empty, and mapNotNull drops null
 * entries inside keyList and blocks rather than mapping them to defaults. For example, blocks of
 * [null, block] yields one category.
 */
fun ApiCoupon.toCoupon(): Coupon =
    Coupon(
        country = this.country.orEmpty(),
        keyList = this.keyList?.mapNotNull { it?.toCategoryKey() } ?: emptyList(),
        categoryList = this.blocks?.mapNotNull { it?.toCategoryCoupon() } ?: emptyList()
    )

/**
 * Each key string becomes a SearchKey. A null string inside keys becomes a SearchKey with an empty
 * key, unlike toCoupon, which skips a null category entry entirely.
 */
fun ApiCategoryKey.toCategoryKey(): CategoryKey =
    CategoryKey(
        category = this.category.orEmpty(),
        keys = this.keys?.map { SearchKey(key = it.orEmpty()) } ?: emptyList()
    )

fun ApiCategoryCoupon.toCategoryCoupon(): CategoryCouponList {
    // The block's visible flag, defaulted through orTrue, is computed once under this name. It is
    // handed both to the category and to every campaign in the block, so a campaign takes its
    // visibility from its block and not from its own data.
    val isCouponHidden = this.visible.orTrue()
    return CategoryCouponList(
        id = this.id.orEmpty(),
        name = this.name.orEmpty(),
        kind = this.kind?.let { TypeCoupon.convertStringToType(it) } ?: TypeCoupon.NONE,
        visible = isCouponHidden,
        campaignList = this.campaignList?.map { campaign ->
            campaign.toCampaign(isCouponHidden)
        } ?: emptyList()
    )
}

/**
 * visible defaults to true, and toCouponGenerated relies on that because it passes no argument;
 * only toCategoryCoupon supplies the block's value. Active restaurants and geofences whose radius
 * is exactly 0.0 are filtered out before mapping. expirationDate is parsed twice, once by each
 * date helper, to fill expirationDateToZero and expirationDate. Campaign keys are mapped without
 * null-skipping, unlike the keyList in toCoupon.
 */
fun ApiCampaign.toCampaign(visible: Boolean = true): Campaign =
    Campaign(
        id = this.id.orEmpty(),
        title = this.title.orEmpty(),
        description = this.description.orEmpty(),
        image = this.image.orEmpty(),
        legals = this.legals.orEmpty(),
        isQr = this.qr,
        restaurants = this.restaurants?.toList() ?: emptyList(),
        titleDetail = this.titleDetail.orEmpty(),
        descriptionDetail = this.descriptionDetail.orEmpty(),
        tags = this.tags?.toList() ?: emptyList(),
        actions = this.actions?.toActions() ?: Actions(),
        restaurantLocations = this.restaurantsLocations?.map { it.toRestaurantLocation() } ?: emptyList(),
        restaurantsLink = this.restaurantsLink?.map() ?: RestaurantsLink(),
        activeRestaurants = this.activeRestaurants?.filter { it.radius != 0.0 }?.map { it.toActiveRestaurant() } ?: emptyList(),
        geoFencesArray = this.geoFencesArray?.filter { it.radius != 0.0 }?.map { it.toGeofencePoint() } ?: emptyList(),
        expirationDateToZero = stringToDateWithFormatToZero(
            stringToConvert = this.expirationDate,
            dateFormat = PATTERN_DATE_API_TIME_ZONE
        ),
        expirationDate = stringToDateWithFormat(
            stringToConvert = this.expirationDate,
            dateFormat = PATTERN_DATE_API_TIME_ZONE
        ),
        largeImage = this.largeImage.orEmpty(),
        smallImage = this.smallImage.orEmpty(),
        kind = TypeCoupon.convertStringToType(this.kind),
        link = this.link.orEmpty(),
        couponValue = this.couponValue.orZero(),
        informative = this.informative?.toInformativeData() ?: InformativeData(),
        posHelpText = this.posHelpText,
        geoFencesExclusionMode = this.geoFencesExclusionMode,
        keys = this.keys?.map { it.toCategoryKey() } ?: emptyList(),
        visible = visible,
        showForm = this.showForm,
        intervalText = this.intervalText?.map { it.toDomain() } ?: emptyList(),
        franchiseesType = this.franchiseesType.orEmpty(),
        dataPoll = this.dataPoll?.map { it.toDataPollInfo() } ?: emptyList(),
        checkGeolocalizationRadius = this.checkGeolocalizationRadius,
        phoneNumberConfirmation = this.phoneNumberConfirmation,
    )

/**
 * A missing screenName falls back to the Intro screen through orElse. The text fields fall back to
 * empty strings.
 */
private fun ApiDataPollInfo.toDataPollInfo(): DataPollInfo =
    DataPollInfo(
        screenName = this.screenName?.toDataPollScreen().orElse { DataPollApiScreen.Intro },
        image = this.image.orEmpty(),
        title = this.title.orEmpty(),
        description = this.description.orEmpty(),
        buttonText = this.buttonText.orEmpty()
    )

/**
 * type is copied as received. Each entry of days is converted by the ApiCampaignDays mapping
 * below, and a null days list becomes empty.
 */
private fun ApiIntervals.toDomain(): IntervalText =
    IntervalText(
        type = this.type,
        days = this.days?.map { it.toDomain() } ?: emptyList(),
        endDate = this.endDate.orEmpty(),
        startTime = this.startTime.orEmpty(),
        endTime = this.endTime.orEmpty(),
    )

/**
 * This when has no else branch, so adding a value to ApiDataPollScreen stops compilation until a
 * matching case is added here.
 */
private fun ApiDataPollScreen.toDataPollScreen(): DataPollApiScreen =
    when (this) {
        ApiDataPollScreen.Intro -> DataPollApiScreen.Intro
        ApiDataPollScreen.Document -> DataPollApiScreen.Document
        ApiDataPollScreen.Email -> DataPollApiScreen.Email
    }

/**
 * Maps the seven day codes one to one by name. Because there is no else branch, a new
 * ApiCampaignDays value must also be added here.
 */
private fun ApiCampaignDays.toDomain(): CampaignDays = when (this) {
    ApiCampaignDays.L -> CampaignDays.L
    ApiCampaignDays.M -> CampaignDays.M
    ApiCampaignDays.X -> CampaignDays.X
    ApiCampaignDays.J -> CampaignDays.J
    ApiCampaignDays.V -> CampaignDays.V
    ApiCampaignDays.S -> CampaignDays.S
    ApiCampaignDays.D -> CampaignDays.D
}

/**
 * A missing download, passbook or deepLink is replaced by that action's no-argument instance, so
 * the domain object gets a value for all three slots.
 */
private fun ApiActions.toActions(): Actions =
    Actions(
        download = this.download?.toActionDownload() ?: ActionDownload(),
        passbook = this.passbook?.toActionPassbook() ?: ActionPassbook(),
        deeplink = this.deepLink?.toActionDeeplink() ?: ActionDeeplink()
    )

// Coordinates arrive as [longitude, latitude]
private fun ApiRestaurantCampaignCoordinates.toCouponPoint(): CouponPoint =
    CouponPoint(
        lat = this.coordinates?.getOrNull(1).orZero(),
        lng = this.coordinates?.getOrNull(0)
            .orZero(),
    )

/**
 * Uses the same index order as toCouponPoint, with index 1 as latitude and index 0 as longitude.
 * For example, coordinates of [-3.7, 40.4] give lat 40.4 and lng -3.7. A missing location, missing
 * list or short list falls to orZero for each absent index.
 */
private fun ApiGeofencePoint.toGeofencePoint(): GeofencePoint =
    GeofencePoint(
        location = CouponPoint(
            lat = this.location?.coordinates?.getOrNull(1).orZero(),
            lng = this.location?.coordinates?.getOrNull(0).orZero()
        ),
        radius = this.radius.orZero()
    )

/**
 * Only the enabled flag is copied, under the name isEnabled, and toActionPassbook has the same
 * shape.
 */
private fun ApiActionDownload.toActionDownload(): ActionDownload =
    ActionDownload(
        isEnabled = this.enabled
    )

private fun ApiActionPassbook.toActionPassbook(): ActionPassbook =
    ActionPassbook(
        isEnabled = this.enabled
    )

/**
 * custom and enabled are copied as received, with no defaults.
 */
private fun ApiActionDeeplink.toActionDeeplink(): ActionDeeplink =
    ActionDeeplink(
        custom = this.custom,
        enabled = this.enabled
    )

/**
 * Only reached for entries that passed the non-zero radius filter in toCampaign. Latitude,
 * longitude and radius are copied without defaults, and only id falls back to an empty string.
 */
private fun ApiActiveRestaurant.toActiveRestaurant(): ActiveRestaurant =
    ActiveRestaurant(
        id = this.id.orEmpty(),
        latitude = this.latitude,
        longitude = this.longitude,
        radius = this.radius
    )

/**
 * externalBrowser defaults to false through orFalse. The remaining partner fields fall back to
 * empty strings.
 */
private fun ApiInformativeData.toInformativeData(): InformativeData =
    InformativeData(
        partnerLink = this.partnerLink.orEmpty(),
        partnerButtonText = this.partnerButtonText.orEmpty(),
        partnerButtonImage = this.partnerButtonImage.orEmpty(),
        externalBrowser = this.externalBrowser.orFalse(),
        restaurantQRButtonText = this.restaurantQRButtonText.orEmpty()
    )

/**
 * key falls back to an empty string. A missing location becomes the explicit 0.0, 0.0 point, which
 * is different from a present location with partial coordinates, where each missing index is
 * zeroed on its own inside toCouponPoint.
 */
private fun ApiRestaurantsCampaignLocation.toRestaurantLocation(): RestaurantCampaignLocation =
    RestaurantCampaignLocation(
        key = this.key.orEmpty(),
        location = this.location?.toCouponPoint().orElse {
            // The lambda builds this fallback point only when location is null.
            CouponPoint(lat = 0.0, lng = 0.0)
        }
    )

/**
 * campaign stays null when absent, and there is no empty Campaign fallback. expirationDate feeds
 * two fields and deliveredAt feeds two, each once through stringToDateWithFormat and once
 * through stringToDateWithFormatToZero.
 */
fun ApiGeneratedCoupon.toCouponGenerated(): CouponGenerated =
    CouponGenerated(
        couponId = this.id.orEmpty(),
        campaign = this.campaign?.toCampaign(),
        restaurantKey = this.restaurantKey.orEmpty(),
        pdf = this.pdf.orEmpty(),
        passbook = this.passbook.orEmpty(),
        code = this.code,
        expirationDateToZero = stringToDateWithFormatToZero(
            stringToConvert = this.expirationDate,
            dateFormat = PATTERN_DATE_API_TIME_ZONE
        ),
        expirationDate = stringToDateWithFormat(
            stringToConvert = this.expirationDate,
            dateFormat = PATTERN_DATE_API_TIME_ZONE
        ),
        status = this.status.orEmpty(),
        deliveredAt = stringToDateWithFormat(
            stringToConvert = this.deliveredAt,
            dateFormat = PATTERN_DATE_API_TIME_ZONE
        ),
        deliveredAtToZero = stringToDateWithFormatToZero(
            stringToConvert = this.deliveredAt,
            dateFormat = PATTERN_DATE_API_TIME_ZONE
        ),
        isSendPush = this.sendPush,
        qr = this.qr.orEmpty(),
        posHelpText = this.posHelpText.orEmpty(),
        informative = this.informative.orFalse()
    )
