/*
 * Lists the three origins a generated coupon detail can come from.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon

enum class DetailGeneratedCouponFrom {
    COUPON_DETAIL_VIEW,
    DEEP_LINK,
    COUPONS_SECTION_FRAGMENT
}
