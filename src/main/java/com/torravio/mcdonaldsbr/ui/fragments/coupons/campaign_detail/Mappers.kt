/*
 * Converts promotion domain models into parcel and analytics objects for the campaign detail
 * screen. It also builds a campaign path string and counts the hours left before a coupon's
 * expiry. Campaign.toParcelable calls toParcel on each restaurant location, and toParcel calls
 * toCouponPointParcel, so these three form one chain. None of the functions keep state, so they
 * can be called in any order.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.torravio.mcdonaldsbr.model.parcelize.ActiveRestaurantParcel
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.model.parcelize.CouponPointParcel
import com.torravio.mcdonaldsbr.model.parcelize.GeneratedCouponFrom
import com.torravio.mcdonaldsbr.model.parcelize.RestaurantCampaignLocationParcel
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsQrType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_domain.domain.extensions.hoursFromNow
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponPoint
import com.norvevex.mcdonalds.promotions_domain.campaign.RestaurantCampaignLocation
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import java.util.Calendar

/**
 * Hour of the 24-hour clock that calculateHoursFromNow sets on the day before expiration.
 */
private const val HOUR_OF_DAY = 10
private const val MENU_CAMPAIGN = "/campaign/"
private const val QUERY_COUNTRY = "?country="

// Hours from now until HOUR_OF_DAY on the day before expiration
fun CouponGenerated.calculateHoursFromNow(): Int? =
    deliveredAtToZero?.let {
        // A null deliveredAtToZero makes the let skip and the result null; otherwise its value is
        // only a gate and is not used. This return exits the whole function with null when there
        // is no expiration date.
        val now = expirationDateToZero ?: return null
        val tomorrow =
            Calendar.getInstance().apply {
                // Setting the hour to 10 and then going back one day turns an expiration of day D
                // at 00:00 into day D-1 at 10:00. Minutes and seconds stay as they are in the
                // expiration date.
                time = now
                set(Calendar.HOUR_OF_DAY, HOUR_OF_DAY)
                add(Calendar.DAY_OF_YEAR, -1)
            }.time
        tomorrow.hoursFromNow()
    }

/**
 * A null parcel or a null campaignId leaves the id segment empty. For example, campaignId "42"
 * with country "br" gives "/campaign/42?country=br". The country is inserted as given, without
 * encoding.
 */
fun CampaignDetailParcel?.getCouponDetailSchemeUrl(country: String): String =
    "$MENU_CAMPAIGN${this?.campaignId.orEmpty()}$QUERY_COUNTRY$country"

fun CouponButtonType.isQr() = this == CouponButtonType.QR

fun CouponButtonType.isInformative() = this == CouponButtonType.INFORMATIVE

/**
 * recurrency is always null, and loyaltyCode carries the campaign title. When restaurantLocations
 * is empty, takeIf gives null and the orElse block builds the locations from restaurants instead,
 * each at point (0.0, 0.0). Both branches are then converted to parcels.
 */
fun Campaign.toParcelable(): CampaignDetailParcel =
    CampaignDetailParcel(
        campaignId = id,
        recurrency = null,
        loyaltyCode = title,
        generatedCouponFrom = GeneratedCouponFrom.CAMPAIGN_LIST_FRAGMENT,
        restaurantsList = this.restaurantLocations.takeIf { it.isNotEmpty() }
            .orElse { this.restaurants.map { RestaurantCampaignLocation(it, CouponPoint(0.0, 0.0)) } }
            .map { it.toParcel() },
        activeRestaurants = activeRestaurants.map { restaurant ->
            ActiveRestaurantParcel(
                id = restaurant.id,
                latitude = restaurant.latitude,
                longitude = restaurant.longitude,
                radius = restaurant.radius
            )
        },
        checkGeolocalizationRadius = checkGeolocalizationRadius
    )


fun RestaurantCampaignLocation.toParcel(): RestaurantCampaignLocationParcel = RestaurantCampaignLocationParcel(
    key = key,
    couponPointParcel = location.toCouponPointParcel()
)

fun CouponPoint.toCouponPointParcel(): CouponPointParcel =
    CouponPointParcel(
        lat = lat,
        lng = lng
    )

/**
 * couponCode fills both qr and campaignType, and qrType is always the Coupon description. A null
 * campaign or restaurant leaves its fields null. Tags are joined into one string by toString and
 * kept only if that string is non-empty.
 */
fun getFirebaseCampaignAnalyticsData(campaign: Campaign?, restaurant: Restaurant?, couponCode: String? = null): FirebaseAnalyticsData =
    FirebaseAnalyticsData(
        qr = couponCode,
        promoId = campaign?.id,
        promoName = campaign?.title,
        promoTags = campaign?.tags?.let { stringTags ->
            stringTags.toString().takeIf { it.isNotEmpty() }
        },
        storeCode = restaurant?.code,
        qrType = AnalyticsQrType.Coupon.description,
        campaignType = couponCode
    )
