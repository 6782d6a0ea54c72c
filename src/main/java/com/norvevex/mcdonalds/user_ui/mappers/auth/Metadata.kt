/*
 * Compile-time string constants for user metadata keys, grouped in one internal object so every
 * reference is inlined as the literal. The string values are what count on the wire or in storage,
 * and several differ from their constant names.
 */
package com.norvevex.mcdonalds.user_ui.mappers.auth

/**
 * Some values do not follow their names: FAVORITE_VEHICLES is "clubVipAutomacVehicle", CITY is
 * "currentCity" and OPTIN_WHATSAPP_SMS_ENABLED is "whatsappSMSEnabled", so search by value when
 * matching stored keys.
 */
internal object Metadata {
    const val APP_VERSION = "appVersion"
    const val FAVORITE_PRODUCTS = "favoriteProducts"
    const val DOCUMENT_TYPE = "documentType"

    const val FAVORITE_RESTAURANTS = "favoriteRestaurants"
    const val FAVORITE_AREAS = "favoriteAreas"

    const val VERSION_PUSH = "versionPush"
    const val SPECIAL_USER = "specialUser"

    const val PUSH_ENABLED = "pushEnabled"
    const val VERSION_STICKERS = "versionStickers"

    const val VERSION_TYC = "versionTyc"

    const val SHOW_COUPON_ALERT = "showCouponAlert"
    const val COUNTRY = "country"
    const val MC_ID = "mcId"
    const val PRIVACY_POLICY_TERMS = "privacyPolicyTerms"
    const val VERSION_PRIVACY_POLICY_TERMS = "versionPrivacyPolicyTerms"
    const val PROMO_INFO = "promoInfo"
    const val VERSION_PROMO_INFO = "versionPromoInfo"
    const val OPTIN_CPF = "optInCpf"
    const val OPTIN_WHATSAPP_SMS_ENABLED = "whatsappSMSEnabled"
    const val RATE_APP_OK = "rateAppOk"
    const val RATE_APP_VERSION = "rateAppVersion"
    const val APPSFLYERS_ID = "appsFlyerID"
    const val CLUB_VIP_AUTOMAC = "clubVipAutomac"
    const val FAVORITE_VEHICLES = "clubVipAutomacVehicle"
    const val PHONE_NUMBER_PREFIX = "phoneNumberPrefix"
    const val PHONE_NUMBER_SUFFIX = "phoneNumberSufix"
    const val BIRTH_DATE_STR = "birthDateStr"
    const val LAST_NAME = "lastname"
    const val FIRST_NAME = "firstname"
    const val GENDER = "gender"
    const val CITY = "currentCity"
    const val LOYALTY = "loyalty"
    const val CPF = "cpf"
}
