/*
 * Converts parsed coupon responses into domain objects, turning null strings into empty strings
 * and null lists into empty lists so domain code gets non-null values. toCoupon collects campaigns
 * from nested blocks, and both toCoupon and toGeneratedCoupon reuse toCampaign, which calls the
 * map() methods of the nested action, link and restaurant types. Each expiration date string is
 * parsed twice: once with its time kept and once through the zero-time helper.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons

import com.torravio.mcdonalds.domain.entities.coupons.Coupon
import com.torravio.mcdonalds.domain.entities.coupons.DeletedCoupon
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Actions
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Campaign
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.RestaurantsLink
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.entities.selfieid.CouponCluster
import com.torravio.mcdonalds.domain.utils.DateUtilsToZero
import com.torravio.mcdonalds.domain.utils.toDate
import com.torravio.mcdonalds.domain.utils.toDateZeroTime
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.campaigns.ApiCampaign
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.clusters.ApiCouponCluster
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.coupondetail.ApiCoupon
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.delete.ApiDeletedCoupon
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.generated.ApiGeneratedCoupon
import com.torravio.mcdonaldsbr.utils.DateUtils

fun ApiDeletedCoupon.toDeletedCoupon(): DeletedCoupon {
    return DeletedCoupon(
            message = this.message
    )
}

fun ApiCoupon.toCoupon(): Coupon {
    // Flattens campaigns across all blocks, where a null block, elements or campaignList adds
    // nothing and a null blocks list gives no campaigns; for example, block A with 2 campaigns
    // plus block B with null elements yields 2 campaigns.
    val campaigns = this.blocks?.flatMap { it.block?.elements?.campaignList ?: emptyList() }
            ?.map(ApiCampaign::toCampaign)
            ?: emptyList()

    return Coupon(
            country = this.country ?: "",
            campaignList = campaigns
    )
}

fun ApiCampaign.toCampaign(): Campaign {
    // activeRestaurants keeps only entries whose radio is not exactly 0.0, so a restaurant left at
    // the 0.0 constructor default is dropped. The qr and available flags pass through as they are.
    return Campaign(
            id = id ?: "",
            title = title ?: "",
            description = description ?: "",
            image = image ?: "",
            imageMobile = imageMobile ?: "",
            legals = legals ?: "",
            isQr = qr,
            restaurants = restaurants?.toList() ?: emptyList(),
            titleDetail = titleDetail ?: "",
            descriptionDetail = descriptionDetail ?: "",
            isAvailable = available,
            tags = tags?.toList() ?: emptyList(),
            actions = actions?.map() ?: Actions(),
            restaurantsLink = restaurantsLink?.map() ?: RestaurantsLink(),
            activeRestaurants = activeRestaurants?.filter { it.radio != 0.0 }
                    ?.map { it.map() } ?: emptyList(),
            expirationDateToZero = DateUtilsToZero.stringToDateWithFormatToZero(expirationDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            expirationDate = DateUtils.stringToDateWithFormat(expirationDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
    )
}

fun ApiGeneratedCoupon.toGeneratedCoupon(): CouponGenerated {
    val coupon = CouponGenerated()
    coupon.couponId = this.id
    coupon.code = this.code
    coupon.pdf = this.pdf
    coupon.restaurantKey = this.restaurantKey
    coupon.passbook = this.passbook
    // The expiration and delivery strings use the same pattern with a literal Z.
    // dateSortExpiredRedeemedCoupons gets the same zero-time parse of expirationDate as
    // expirationDateToZero.
    coupon.expirationDateToZero = this.expirationDate.toDateZeroTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
    coupon.expirationDate = this.expirationDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
    coupon.deliveredAtToZero = this.deliveredAt.toDateZeroTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
    coupon.dateSortExpiredRedeemedCoupons = this.expirationDate.toDateZeroTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
    coupon.status = this.status
    coupon.isSendPush = this.sendPush
    // The campaign stays null when the response has none, unlike the campaigns in toCoupon.
    coupon.campaign = this.campaign?.toCampaign()
    return coupon
}

fun ApiCouponCluster.toCouponCluster(): CouponCluster {
    return CouponCluster(cluster)
}
