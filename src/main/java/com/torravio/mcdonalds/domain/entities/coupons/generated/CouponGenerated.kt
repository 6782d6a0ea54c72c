/*
 * Holds one issued coupon as mutable nullable fields and decides whether it still counts as valid.
 */
package com.torravio.mcdonalds.domain.entities.coupons.generated

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Campaign
import java.util.Date

class CouponGenerated {
    var code: String? = null
    var passbook: String? = null
    var pdf: String? = null
    var deliveredAtToZero: Date? = null
    var redeemAtToZero: Date? = null
    var expirationDateToZero: Date? = null
    var campaign: Campaign? = null
    var expirationDate: Date? = null
    var status: String? = null
    var restaurantKey: String? = null
    var isSendPush: Boolean = false
    var dateSortExpiredRedeemedCoupons: Date? = null
    var startingValidityDate: Long = 0
    var couponId : String? = null

    // Only a delivered coupon with an expiration date can still be valid.
    fun hasExpired(now: Date?): Boolean {
        // The checks short-circuit, so the !! runs only once expirationDate is non-null; before is
        // strict, so a coupon expiring exactly at now is not yet expired.
        return "delivered" != status || expirationDate == null || expirationDate!!.before(now)
    }
}
