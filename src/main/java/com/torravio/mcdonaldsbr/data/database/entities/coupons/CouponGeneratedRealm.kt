package com.torravio.mcdonaldsbr.data.database.entities.coupons

import io.realm.RealmObject

/**
 * A generated coupon as the coupons Realm stores it, with its campaign; the access token and the
 * country it was saved under are the keys it is looked up by. Every parameter has a default, so
 * Realm can build it without arguments.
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
    var redeemAtToZero: String? = null,
    var startingValidityDate: Long = 0L,
    var couponId: String? = null,
    var isSendPush: Boolean = false
) : RealmObject()
