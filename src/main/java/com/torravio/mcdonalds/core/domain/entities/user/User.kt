/*
 * Holds a user's profile, consent flags and version markers as one mutable object in which every
 * property has a default, so a User can be built empty and then filled in field by field. Identity
 * and contact fields start as null. Flags default to false, except coupon alerts, which default to
 * true. Version strings and lists start empty, and the carousel starts as a new Carousel.
 */
package com.torravio.mcdonalds.core.domain.entities.user

import com.torravio.domain.user.FavoriteCountryProduct
import com.torravio.mcdonalds.core.domain.entities.Carousel

/**
 * The country value is the key that calculatePhonePrefix compares against each
 * CountryPrefix.countryCode.
 */
class User(
    var isPushEnabled: Boolean = false,
    var isShowCouponAlert: Boolean = true,
    var country: String = "",
    var id: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var email: String? = null,
    var facebookId: String? = null,
    var birthDate: String? = null,
    var gender: String? = null,
    var oldPassword: String? = null,
    var newPassword: String? = null,
    var confirmPassword: String? = null,
    var cpf: String? = null,
    var carousel: Carousel = Carousel(),
    var phoneNumberSuffix: String? = null,
    var phoneNumberPrefix: String? = null,
    var city: String? = null,
    var tags: List<Tag> = listOf(),
    var versionTyc: String = "",
    var mcId: String = "",
    var promoInfo: Boolean = false,
    var rateAppOk: Boolean = false,
    var rateAppVersion: String = "",
    var isWhatsAppEnabled: Boolean = false,
    var versionPush: String = "",
    var versionPromoInfo: String = "",
    var versionStickers: String = "",
    var isSocialUser: Boolean = false,
    var specialUser: Boolean = false,
    var phoneVerified: Boolean = false,
    var phoneVerifiedVersionApp: String = "",
    var appsFlyersId: String = "",
    var whatsappSMSEnabled: Boolean = false,
    var favoriteProducts: List<FavoriteCountryProduct> = listOf(),
    var countryProfile: String? = null
)
