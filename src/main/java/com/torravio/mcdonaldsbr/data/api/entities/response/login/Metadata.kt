/*
 * Collects string key names in one place, grouped by topic, so callers reference a constant
 * instead of repeating the literal text.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.login

object Metadata {
  /**
   * Each value is a compile-time constant, so it is inlined at use sites and allowed in
   * annotations.
   */
  const val COUNTRY = "country"
  const val COUNTRY_PROFILE = "countryProfile"
  const val MC_ID = "mcId"
  const val CPF = "cpf"

  const val FIRST_NAME = "firstname"
  const val LAST_NAME = "lastname"

  const val FACEBOOK_ID = "facebookId"
  const val BIRTH_DATE_STR = "birthDateStr"

  const val PHONE_NUMBER_PREFIX = "phoneNumberPrefix"
  const val PHONE_NUMBER_SUFFIX = "phoneNumberSufix"

  const val CITY = "currentCity"
  const val GENDER = "gender"
  const val PUSH_ENABLED = "pushEnabled"

  const val RATE_APP_OK = "rateAppOk"
  const val PROMO_INFO = "promoInfo"
  const val SHOW_COUPON_ALERT = "showCouponAlert"

  const val RATE_APP_VERSION = "rateAppVersion"
  const val VERSION_TYC = "versionTyc"
}
