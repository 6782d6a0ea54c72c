/*
 * Collects the key strings for user metadata entries as compile-time constants, which Kotlin
 * inlines where they are used.
 */
package com.torravio.mcdonalds.core.network.entities.response.login

object Metadata {

    /**
     * Profile keys for name parts, birth date, country and city, mcId, gender and cpf.
     */
    const val FIRST_NAME = "firstname"
    const val LAST_NAME = "lastname"
    const val BIRTH_DATE_STR = "birthDateStr"
    const val COUNTRY = "country"
    const val CITY = "currentCity"
    const val MC_ID = "mcId"
    const val GENDER = "gender"
    const val CPF = "cpf"

    /**
     * Keys that hold identifiers from outside services.
     */
    const val FACEBOOK_ID = "facebookId"
    const val APPSFLYERS_ID = "appsFlyerID"

    /**
     * The phone number is split across two entries, a prefix and a suffix, with a third key tied
     * to its verification.
     */
    const val PHONE_NUMBER_PREFIX = "phoneNumberPrefix"
    const val PHONE_NUMBER_SUFFIX = "phoneNumberSufix"
    const val PHONE_VERIFIED_VERSION_APP = "phoneVerifiedVersionApp"

    /**
     * Keys for notification and messaging switches and for the favorite-products entry.
     */
    const val PUSH_ENABLED = "pushEnabled"
    const val WHATSAPP_ENABLED = "whatsappEnabled"
    const val OPTIN_WHATSAPP_SMS_ENABLED = "whatsappSMSEnabled" // optin of terms
    const val FAVORITE_PRODUCTS = "favoriteProducts"

    /**
     * Promo, rating and terms data each have a companion version key.
     */
    const val PROMO_INFO = "promoInfo"
    const val VERSION_PROMO_INFO = "versionPromoInfo"

    const val RATE_APP_OK = "rateAppOk"
    const val RATE_APP_VERSION = "rateAppVersion"

    const val VERSION_TYC = "versionTyc"
    const val VERSION_PUSH = "versionPush"
    const val VERSION_STICKERS = "versionStickers"

    const val SPECIAL_USER = "specialUser"
    const val SHOW_COUPON_ALERT = "showCouponAlert"

}
