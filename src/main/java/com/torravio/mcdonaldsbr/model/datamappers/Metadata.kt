/*
 * Defines the string keys used to name user metadata fields. Each key is a const val, so Kotlin
 * inlines its text at every use site, and code using a key must be recompiled when a value
 * changes. The text of a value, not the constant's name, is what any comparison sees.
 */
package com.torravio.mcdonaldsbr.model.datamappers

object Metadata{
    const val MC_ID = "mcId"

    const val PROMO_INFO = "promoInfo"
    const val CPF = "cpf"
    const val GENDER = "gender"
    const val BIRTH_DATE_STR = "birthDateStr"

    const val VERSION_PROMO_INFO = "versionPromoInfo"
    const val PHONE_VERIFIED_VERSION_APP = "phoneVerifiedVersionApp"

    const val PHONE_NUMBER_PREFIX = "phoneNumberPrefix"
    const val PHONE_NUMBER_SUFFIX = "phoneNumberSufix"
    const val CITY = "currentCity"

    const val SHOW_COUPON_ALERT = "showCouponAlert"
    const val SPECIAL_USER = "specialUser"

    const val RATE_APP_OK = "rateAppOk"
    const val RATE_APP_VERSION = "rateAppVersion"

    const val VERSION_TYC = "versionTyc"
    const val VERSION_PUSH = "versionPush"
    const val VERSION_STICKERS = "versionStickers"

    /**
     * These two values are all lowercase, unlike the camelCase of most other keys, so any match on
     * them must use this exact case.
     */
    const val FIRST_NAME = "firstname"
    const val LAST_NAME = "lastname"

    const val APPSFLYERS_ID = "appsFlyerID"
    const val FACEBOOK_ID = "facebookId"
    const val PUSH_ENABLED = "pushEnabled"
    const val COUNTRY = "country"

    const val FAVORITE_AREAS = "favoriteAreas"
    const val FAVORITE_RESTAURANTS = "favoriteRestaurants"
    const val FAVORITE_PRODUCTS = "favoriteProducts"
    const val OPTIN_WHATSAPP_SMS_ENABLED = "whatsappSMSEnabled"
}
