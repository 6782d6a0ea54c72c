/*
 * Holds one generated coupon's data and decides, from its status string and expiration date,
 * whether it counts as expired at a given moment.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import java.util.Date

data class CouponGenerated(
    var couponId: String = emptyString(),
    val campaign: Campaign? = null,
    val restaurantKey: String = emptyString(),
    val pdf: String = emptyString(),
    val passbook: String = emptyString(),
    val code: String? = "",
    val expirationDateToZero: Date? = null,
    val expirationDate: Date? = null,
    val status: String = emptyString(),
    val deliveredAt: Date? = null,
    val deliveredAtToZero: Date? = null,
    val redeemAtToZero: Date? = null,
    val isSendPush: Boolean = false,
    val startingValidityDate: Long = 0L,
    val dateSortExpiredRedeemedCoupons: Date? = null,
    val qr: String = emptyString(),
    val posHelpText: String = "",
    val informative: Boolean = false,
    var mustOpenDetailSection: Boolean = false,
) {
    /**
     * Maps each lifecycle state to the lowercase string that status is compared against.
     */
    private enum class CouponGeneratedStatus(val status: String) {
        EXPIRED("expired"),
        DELIVERED("delivered"),
        REDEEMED("redeemed"),
    }

    // A redeemed coupon only keeps its validity when it is informative and not past its expiration date.
    fun hasExpired(
        now: Date
    ): Boolean = when (status) {
        // When informative is false, takeIf yields null, so the result is whatever orTrue gives
        // for null rather than the date check.
        CouponGeneratedStatus.REDEEMED.status -> expirationDate?.before(now).orTrue().takeIf { informative }.orTrue()
        // Delivered coupons are judged only by their date; status must match exactly, so any other
        // value, such as "expired" or an empty string, reaches else and counts as expired.
        CouponGeneratedStatus.DELIVERED.status -> expirationDate?.before(now).orTrue()
        else -> true
    }
}
