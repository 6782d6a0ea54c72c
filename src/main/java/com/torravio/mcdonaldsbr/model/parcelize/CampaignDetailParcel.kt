package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The "args" of the campaign detail screen: which campaign (or saved coupon) to show, where it was
 * opened from, and the restaurants it applies to.
 */
@Parcelize
data class CampaignDetailParcel(
    val campaignId: String? = null,
    val campaignCode: String? = null,
    val generatedCouponFrom: GeneratedCouponFrom? = null,
    val campaignTitle: String? = null,
    val categoryId: String? = null,
    val recurrency: String? = null,
    val loyaltyCode: String? = null,
    val mustOpenCouponDetails: Boolean = false,
    val restaurantsList: List<RestaurantCampaignLocationParcel> = emptyList(),
    val activeRestaurants: List<ActiveRestaurantParcel> = emptyList(),
    val checkGeolocalizationRadius: Boolean = false
) : Parcelable {

    /**
     * A saved coupon is opened by its campaign's id and code.
     */
    constructor(
        couponId: String?,
        couponCode: String? = null,
        generatedCouponFrom: GeneratedCouponFrom,
        mustOpenCouponDetails: Boolean = false
    ) : this(
        campaignId = couponId,
        campaignCode = couponCode,
        generatedCouponFrom = generatedCouponFrom,
        mustOpenCouponDetails = mustOpenCouponDetails
    )

    @IgnoredOnParcel
    val typeView: GeneratedCouponFrom?
        get() = generatedCouponFrom

    @IgnoredOnParcel
    val checkGeolocationRadius: Boolean
        get() = checkGeolocalizationRadius
}
