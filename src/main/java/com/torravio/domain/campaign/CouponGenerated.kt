package com.torravio.domain.campaign

import java.util.Date

/**
 * A coupon generated for the user from a campaign, as the coupon screens and the local database keep it.
 */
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
    val startingValidityDate: Long = 0L,
    val dateSortExpiredRedeemedCoupons: Date? = null,
    val qr: String = "",
    val posHelpText: String = "",
    val informative: Boolean = false,
    var mustOpenDetailSection: Boolean = false,
) {
    private enum class CouponGeneratedStatus(val status: String) {
        EXPIRED("expired"),
        DELIVERED("delivered"),
        REDEEMED("redeemed"),
    }

    /**
     * A delivered coupon expires at its expiration date; a redeemed one stays valid only while informative and
     * not past that date. A missing date, or any other status, counts as expired.
     */
    fun hasExpired(now: Date?): Boolean = when (status) {
        CouponGeneratedStatus.REDEEMED.status -> if (informative) expirationDate?.before(now) ?: true else true
        CouponGeneratedStatus.DELIVERED.status -> expirationDate?.before(now) ?: true
        else -> true
    }
}
