/*
 * Two kinds of coupon button, tested by the isQr and isInformative helpers.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

enum class CouponButtonType {
    INFORMATIVE, QR
}
