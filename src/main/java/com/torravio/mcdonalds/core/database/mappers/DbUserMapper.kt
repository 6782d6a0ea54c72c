/*
 * Converts user data between the Realm storage entity, the domain User and the login response, so
 * a login result can be stored and later read back as a User. On the way to User, nullable stored
 * fields become defaults such as false or empty strings. Tags are mapped one by one through toTag
 * or toRealm in each direction.
 */
package com.torravio.mcdonalds.core.database.mappers

import com.torravio.mcdonalds.core.database.entities.TagRealm
import com.torravio.mcdonalds.core.database.entities.UserRealm
import com.torravio.mcdonalds.core.database.entities.toRealm
import com.torravio.mcdonalds.core.database.entities.toTag
import com.torravio.mcdonalds.core.domain.entities.LoginResponse
import com.torravio.mcdonalds.core.domain.entities.user.User

import io.realm.RealmList

/**
 * Stored fields that may be null, such as country, mcId, appsFlyerID and the version strings, fall
 * back to an empty string, and nullable flags such as isPushEnabled, promoInfo and
 * isWhatsAppEnabled fall back to false; the remaining fields pass through as they are.
 */
fun UserRealm.toUser(): User {
  return User(isPushEnabled = isPushEnabled ?: false,
      isShowCouponAlert = isAlertCoupon,
      country = country ?: "",
      countryProfile = countryProfile,
      id = id,
      firstname = firstname,
      lastname = lastname,
      email = email,
      facebookId = facebookId,
      birthDate = birthDate,
      gender = gender,
      cpf = cpf,
      phoneNumberSuffix = phoneNumberSufix,
      phoneNumberPrefix = phoneNumberPrefix,
      city = city,
      tags = tags.map { it.toTag() },
      versionTyc = versionTyc ?: "",
      mcId = mcId ?: "",
      promoInfo = promoInfo ?: false,
      rateAppOk = rateAppOk,
      rateAppVersion = rateAppVersion ?: "",
      isWhatsAppEnabled = isWhatsAppEnabled ?: false,
      versionPush = versionPush ?: "",
      versionPromoInfo = versionPromoInfo ?: "",
      versionStickers = versionStickers ?: "",
      isSocialUser = isFacebookUser,
      specialUser = specialUser,
      phoneVerified = phoneVerified,
      phoneVerifiedVersionApp = phoneVerifiedVersionApp,
      appsFlyersId = appsFlyerID ?: "",
      whatsappSMSEnabled = whatsappSMSEnabled
  )
}

/**
 * Copies the User fields back by name; the tags go into a fresh RealmList built from each tag's
 * toRealm result.
 */
fun User.toUserRealm(): UserRealm {
  return UserRealm(id = id,
      birthDate = birthDate,
      firstname = firstname,
      lastname = lastname,
      email = email,
      city = city,
      country = country,
      countryProfile = countryProfile,
      cpf = cpf,
      facebookId = facebookId,
      gender = gender,
      isAlertCoupon = isShowCouponAlert,
      isPushEnabled = isPushEnabled,
      mcId = mcId,
      phoneNumberPrefix = phoneNumberPrefix,
      phoneNumberSufix = phoneNumberSuffix,
      promoInfo = promoInfo,
      rateAppOk = rateAppOk,
      rateAppVersion = rateAppVersion,
      tags = RealmList<TagRealm>().apply { addAll(this@toUserRealm.tags.map { it.toRealm() }) },
      isFacebookUser = isSocialUser,
      versionTyc = versionTyc,
      isWhatsAppEnabled = isWhatsAppEnabled,
      versionPush = versionPush,
      versionPromoInfo = versionPromoInfo,
      versionStickers = versionStickers,
      specialUser = specialUser,
      phoneVerified = phoneVerified,
      phoneVerifiedVersionApp = phoneVerifiedVersionApp,
      appsFlyerID = appsFlyersId,
      whatsappSMSEnabled = whatsappSMSEnabled
  )
}

/**
 * Builds a stored user from only the fields a login response supplies; every other UserRealm field
 * is left to the constructor's defaults. A null specialUser or whatsappSMSEnabled becomes false.
 */
fun LoginResponse.toUserRealm(): UserRealm {
  return UserRealm(
      id = id,
      firstname = firstName,
      lastname = lastName,
      email = email,
      birthDate = birthDate,
      country = country,
      countryProfile = countryProfile,
      facebookId = facebookId,
      gender = gender,
      isPushEnabled = pushEnabled,
      cpf = cpf,
      phoneNumberSufix = phoneNumberSuffix,
      phoneNumberPrefix = phoneNumberPrefix,
      city = city,
      tags = RealmList<TagRealm>().apply { addAll(this@toUserRealm.tags.map { it.toRealm() }) },
      specialUser = specialUser ?: false,
      whatsappSMSEnabled = whatsappSMSEnabled ?: false
  )
}
