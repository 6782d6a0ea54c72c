package com.torravio.mcdonalds.core.domain.usecase.user

import com.torravio.domain.home.Carousel
import com.torravio.domain.user.User
import com.torravio.mcdonalds.core.domain.entities.user.Tag
import com.torravio.mcdonalds.core.domain.error.IMFailure

/**
 * Converts the core user entity to the domain User. Every nullable text field falls back to "", so
 * the domain side never receives null strings, and a later toOldUser returns "" where null was.
 */
internal fun com.torravio.mcdonalds.core.domain.entities.user.User.toNewUser(): com.torravio.domain.user.User {
    return com.torravio.domain.user.User(
        0,
        this.isPushEnabled,
        this.isShowCouponAlert,
        this.country,
        this.id ?: "",
        this.firstname ?: "",
        this.lastname ?: "",
        this.email ?: "",
        this.facebookId ?: "",
        this.birthDate ?: "",
        this.gender ?: "",
        this.oldPassword ?: "",
        this.newPassword ?: "",
        this.confirmPassword ?: "",
        this.cpf ?: "",
        this.carousel.toCarousel(),
        this.phoneNumberSuffix ?: "",
        this.phoneNumberPrefix ?: "",
        this.city ?: "",
        this.tags.map { it.toTag() },
        this.versionTyc,
        this.mcId,
        this.promoInfo,
        this.rateAppOk,
        this.rateAppVersion,
        this.isWhatsAppEnabled,
        this.versionPush,
        this.versionPromoInfo,
        this.versionStickers,
        this.isSocialUser,
        this.specialUser,
        this.phoneVerified,
        this.phoneVerifiedVersionApp,
        this.appsFlyersId,
        this.whatsappSMSEnabled,
        favoriteProducts = this.favoriteProducts
    )
}

/**
 * Each density URL missing in the core carousel becomes "", keeping the domain Carousel free of
 * nulls.
 */
private fun com.torravio.mcdonalds.core.domain.entities.Carousel.toCarousel(): Carousel {
    return Carousel(
        this.androidMdpi ?: "",
        this.androidHdpi ?: "",
        this.androidXhdpi ?: "",
        this.androidXxhdpi ?: ""
    )
}

/**
 * Tags keep only their value in either direction, so toTag and toOldTag carry the same data.
 */
private fun Tag.toTag(): com.torravio.domain.login_register.Tag {
    return com.torravio.domain.login_register.Tag(this.value)
}

/**
 * Converts the domain User back to the core entity. The leading 0 passed by toNewUser has no
 * counterpart here and is dropped, and favoriteProducts is passed by position instead of by name.
 */
internal fun User.toOldUser(): com.torravio.mcdonalds.core.domain.entities.user.User {
    return com.torravio.mcdonalds.core.domain.entities.user.User(
        this.isPushEnabled,
        this.isShowCouponAlert,
        this.country,
        this.id,
        this.firstname,
        this.lastname,
        this.email,
        this.facebookId,
        this.birthDate,
        this.gender,
        this.oldPassword,
        this.newPassword,
        this.confirmPassword,
        this.cpf,
        this.carousel.toOldCarousel(),
        this.phoneNumberSuffix,
        this.phoneNumberPrefix,
        this.city,
        this.tags.map { it.toOldTag() },
        this.versionTyc,
        this.mcId,
        this.promoInfo,
        this.rateAppOk,
        this.rateAppVersion,
        this.isWhatsAppEnabled,
        this.versionPush,
        this.versionPromoInfo,
        this.versionStickers,
        this.isSocialUser,
        this.specialUser,
        this.phoneVerified,
        this.phoneVerifiedVersionApp,
        this.appsFlyersId,
        this.whatsappSMSEnabled,
        this.favoriteProducts
    )
}

/**
 * Builds the core carousel with its no-argument constructor and then sets the four density fields
 * one by one.
 */
private fun Carousel.toOldCarousel(): com.torravio.mcdonalds.core.domain.entities.Carousel {
    return com.torravio.mcdonalds.core.domain.entities.Carousel().also {
        it.androidMdpi = androidMdpi
        it.androidHdpi = androidHdpi
        it.androidXhdpi = androidXhdpi
        it.androidXxhdpi = androidXxhdpi
    }
}

private fun com.torravio.domain.login_register.Tag.toOldTag(): Tag {
    return Tag(value)
}

/**
 * The when has no else branch, so it must list every domain failure; adding a case to the domain
 * type stops this from compiling until it is mapped.
 */
internal fun com.torravio.domain.failure.IMFailure.toOldIMFailure(): IMFailure {
    return when (this) {
        com.torravio.domain.failure.IMFailure.AccountAlreadyExists -> {IMFailure.AccountAlreadyExists}
        com.torravio.domain.failure.IMFailure.AccountLocked -> {IMFailure.AccountLocked}
        com.torravio.domain.failure.IMFailure.AccountNotVerified -> {IMFailure.AccountNotVerified}
        com.torravio.domain.failure.IMFailure.AccountTemporaryLocked -> {IMFailure.AccountTemporaryLocked}
        com.torravio.domain.failure.IMFailure.AccountWithoutPassword -> {IMFailure.AccountWithoutPassword}
        com.torravio.domain.failure.IMFailure.ClientTokenExpired -> { IMFailure.ClientTokenExpired }
        com.torravio.domain.failure.IMFailure.EmailAlreadyExists -> {IMFailure.EmailAlreadyExists}
        // Both UserDeleted and UserNotFound map to IMFailure.UserNotFound, so callers of the
        // converted failure cannot tell a deleted account from a missing one.
        com.torravio.domain.failure.IMFailure.UserDeleted -> {IMFailure.UserNotFound}
        com.torravio.domain.failure.IMFailure.UserNotActive -> { IMFailure.UserNotActive }
        com.torravio.domain.failure.IMFailure.UserNotFound -> {IMFailure.UserNotFound}
        com.torravio.domain.failure.IMFailure.UserNotMatch -> { IMFailure.UserNotMatch }
        com.torravio.domain.failure.IMFailure.UserPasswordNotMatch -> {IMFailure.UserPasswordNotMatch}
        com.torravio.domain.failure.IMFailure.UserPasswordWrongFormat -> {IMFailure.UserPasswordWrongFormat}
        com.torravio.domain.failure.IMFailure.UserWrongCountry -> {IMFailure.UserWrongCountry}
        com.torravio.domain.failure.IMFailure.UnidentifiedLoginMethod -> {IMFailure.UnidentifiedLoginMethod}
        com.torravio.domain.failure.IMFailure.NotAuthorized -> { IMFailure.NotAuthorized }
    }
}
