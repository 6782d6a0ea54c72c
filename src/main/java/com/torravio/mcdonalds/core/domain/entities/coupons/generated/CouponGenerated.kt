/*
 * Holds the data of one issued coupon and decides whether it counts as expired at a given moment
 * by checking its status string against the private status values.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons.generated

import com.torravio.mcdonalds.core.domain.entities.coupons.Campaign
import java.util.Date

data class CouponGenerated(
        var couponId: String = "",
        val campaign: Campaign? = null,
        val restaurantKey: String = "",
        val pdf: String = "",
        val passbook: String = "",
        val code: String? = "",
        val expirationDateToZero: Date? = null,
        val expirationDate: Date? = null,
        val status: String = "",
        val deliveredAt: Date? = null,
        val deliveredAtToZero: Date? = null,
        val redeemAtToZero: Date? = null,
        val isSendPush: Boolean = false,
        val startingValidityDate: Long = 0,
        val dateSortExpiredRedeemedCoupons: Date? = null,
        val qr: String = "",
        val posHelpText: String = "",
        val informative: Boolean = false) {

    fun hasExpired(now: Date?): Boolean {
        return if (status == CouponGeneratedStatus.REDEEMED.status) {
            // A redeemed coupon that is not informative always counts as expired; an informative
            // one stays live until its date passes, e.g. expiration 10:00 and now 09:00 gives
            // false.
            if (informative) expirationDate?.before(now) ?: true else true
        } else if (status == CouponGeneratedStatus.DELIVERED.status) {
            // A delivered coupon with no expirationDate counts as expired, as does any status
            // other than delivered or redeemed.
            expirationDate?.before(now) ?: true
        } else true
    }

    private enum class CouponGeneratedStatus(val status: String) {
        EXPIRED("expired"),
        DELIVERED("delivered"),
        REDEEMED("redeemed");
    }
}
