/*
 * Stores one generated coupon in Realm with a link to its CampaignRealm, plus its code, QR, pdf
 * and passbook strings, status, date strings and flags.
 */
package com.torravio.mcdonalds.core.database.entities.coupons

import io.realm.RealmObject

/**
 * Open with defaults on every parameter for Realm's no-argument constructor; only
 * startingValidityDate is numeric, defaulting to 0, while the other dates are nullable strings.
 */
open class CouponGeneratedRealm(
        var campaign: CampaignRealm? = null,
        var pdf: String? = null,
        var passbook: String? = null,
        var code: String? = null,
        var alwaysOnSecret: String? = null,
        var country: String? = null,
        var expirationDateToZero: String? = null,
        var expirationDate: String? = null,
        var status: String? = null,
        var deliveredAtToZero: String? = null,
        var deliveredAt: String? = null,
        var redeemAtToZero: String? = null,
        var startingValidityDate: Long = 0L,
        var couponId: String? = null,
        var isSendPush: Boolean = false,
        var qr: String? = null,
        var informative: Boolean = false,
        var restaurantKey: String? = null
 ) : RealmObject()
