/*
 * Per-country settings: service hosts, usage limits, phone verification alerts and totp secret key
 * timing.
 */
package com.torravio.mcdonalds.core.domain.entities

/**
 * Every parameter has a default, so CountryConfiguration() works, with maxNumTags at 10. Only the
 * var fields can change afterwards.
 */
class CountryConfiguration(

  val aopHost: String = "",
  val aopMassiveCampaignsHost: String = "",
  val couponTimesLimit: Int = 0,
  val openAppTimesLimit: Int = 0,
  val orderTimesLimit: Int = 0,
  val rateDialogEnabled: Boolean = false,
  val maxNumTags: Int = DEFAULT_MAX_NUM_TAGS,
  var appVerifyPhone: Boolean = false,
  var openAppPhoneAlert: Int = 0,
  var dismissPhoneAlert: Int = 0,
  var deeplinkWpp: String = "",
  var totpSecretKey: String = "",
  var totpSecretKeyTime: Int = 0,
  var totpSecretKeyTimeServer: String = ""
)
