/*
 * Converts coupon records both ways between the stored Realm form and the domain CouponGenerated.
 * Plain fields are copied as they are, and the three ToZero dates and the expiration date are
 * converted between Date values and strings using one shared pattern. The nested campaign is
 * handed to the injected DbCampaignMapper. The two directions do not mirror each other: a missing
 * campaign is read back as null but written as an empty Campaign, so a null campaign that is saved
 * and reloaded comes back non-null and empty.
 */
package com.torravio.mcdonaldsbr.data.database.mappers.coupons

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Campaign
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.utils.DateUtilsToZero
import com.torravio.mcdonaldsbr.data.api.mappers.ExternalClassToModelMapper
import com.torravio.mcdonaldsbr.data.api.mappers.ModelToExternalClassMapper
import com.torravio.mcdonaldsbr.data.database.entities.coupons.CouponGeneratedRealm
import com.torravio.mcdonaldsbr.utils.DateUtils

class DbCouponGeneratedMapper(private val dbCampaignMapper: DbCampaignMapper) :
    ModelToExternalClassMapper<CouponGenerated, CouponGeneratedRealm>,
    ExternalClassToModelMapper<CouponGeneratedRealm, CouponGenerated> {
    override fun externalClassToModel(data: CouponGeneratedRealm): CouponGenerated {
        val couponGenerated = CouponGenerated()
        couponGenerated.pdf = data.pdf
        couponGenerated.passbook = data.passbook
        couponGenerated.code = data.code
        couponGenerated.couponId = data.couponId
        couponGenerated.startingValidityDate = data.startingValidityDate
        couponGenerated.status = data.status
        // isSendPush is copied only when it was stored; a null leaves whatever default the new
        // CouponGenerated already holds.
        data.isSendPush?.let { couponGenerated.isSendPush = it }
        couponGenerated.deliveredAtToZero = DateUtilsToZero.stringToDateWithFormatToZeroNoOffset(data.deliveredAtToZero, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        // redeemAtToZero is optional, so when it is null the field is left unset instead of being
        // passed to the date helper.
        if (data.redeemAtToZero != null) {
            couponGenerated.redeemAtToZero = DateUtilsToZero.stringToDateWithFormatToZeroNoOffset(data.redeemAtToZero, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        }
        couponGenerated.expirationDateToZero = DateUtilsToZero.stringToDateWithFormatToZeroNoOffset(data.expirationDateToZero, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        // expirationDate uses DateUtils rather than DateUtilsToZero, with the same pattern, so it
        // and expirationDateToZero are converted by different helpers.
        couponGenerated.expirationDate = DateUtils.stringToDateWithFormat(data.expirationDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        if (data.campaign != null){
            // The property is read again here, so !! asserts that it still holds the non-null
            // value checked just above.
            couponGenerated.campaign = dbCampaignMapper.externalClassToModel(data.campaign!!)
        } else {
            couponGenerated.campaign = null
        }
        return couponGenerated
    }

    override fun modelToExternalClass(couponGenerated: CouponGenerated): CouponGeneratedRealm {
        val realm = CouponGeneratedRealm()

        realm.pdf = couponGenerated.pdf
        realm.passbook = couponGenerated.passbook
        realm.code = couponGenerated.code
        realm.couponId = couponGenerated.couponId
        realm.startingValidityDate = couponGenerated.startingValidityDate
        realm.status = couponGenerated.status
        realm.isSendPush = couponGenerated.isSendPush

        realm.deliveredAtToZero = DateUtilsToZero.dateToStringWithFormatToZero(couponGenerated.deliveredAtToZero, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        if (couponGenerated.redeemAtToZero != null) {
            // Without this guard a null redeem date stays unset in the new record instead of being
            // formatted.
            realm.redeemAtToZero = DateUtilsToZero.dateToStringWithFormatToZero(couponGenerated.redeemAtToZero, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        }
        realm.expirationDateToZero = DateUtilsToZero.dateToStringWithFormatToZero(couponGenerated.expirationDateToZero, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        realm.expirationDate = DateUtils.dateToStringWithFormat(couponGenerated.expirationDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")

        // A missing campaign is stored as an empty one
        realm.campaign = dbCampaignMapper.modelToExternalClass(couponGenerated.campaign ?: Campaign())

        return realm
    }
}
