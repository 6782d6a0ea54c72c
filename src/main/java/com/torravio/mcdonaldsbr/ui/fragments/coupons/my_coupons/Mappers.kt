/*
 * Prepares generated coupons for one tab. A coupon is inactive once it has expired at currentDate
 * or has a redeem date. The Active tab keeps the others sorted by expiration date, and the
 * Inactive tab sorts by dateSortExpiredRedeemedCoupons.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons

import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import java.util.Date

fun List<CouponGenerated>.toPresentation(tab: SwitchRedTab, currentDate: Date): List<CouponGenerated> {
    return this.filter {
        val isExpired = it.hasExpired(currentDate) || it.redeemAtToZero != null
        when (tab) {
            SwitchRedTab.Active -> !isExpired
            SwitchRedTab.Inactive -> isExpired
        }
    }.sortedBy {
        when (tab) {
            SwitchRedTab.Active -> it.expirationDate
            SwitchRedTab.Inactive -> it.dateSortExpiredRedeemedCoupons
        }
    }
}
