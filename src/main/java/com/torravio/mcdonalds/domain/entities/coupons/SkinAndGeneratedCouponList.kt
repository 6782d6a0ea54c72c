/*
 * Wraps a reassignable generated-coupon list in a plain, non-data class.
 */
package com.torravio.mcdonalds.domain.entities.coupons

import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated

class SkinAndGeneratedCouponList(
        var couponGeneratedList: List<CouponGenerated>
)
