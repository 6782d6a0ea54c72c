/*
 * Holds one user's account, profile, consent and version fields in a single mutable value whose
 * defaults let it be built with no arguments, and which counts as empty until a non-blank country
 * is set.
 */
package com.torravio.domain.login_register

import com.torravio.domain.home.Carousel

/**
 * Equality, hashCode and copy cover every constructor property, and every property is var, so
 * changing any field changes hashCode; a User used as a map key or set element must not be changed
 * there.
 */
data class User(
    var uid: Int = 0,
    var isPushEnabled: Boolean = false,
    var isShowCouponAlert: Boolean = true,
    var country: String = "",
    var countryProfile: String = "",
    var id: String = "",
    var firstname: String = "",
    var lastname: String = "",
    var email: String = "",
    var facebookId: String = "",
    var birthDate: String = "",
    var gender: String = "",
    var oldPassword: String = "",
    var newPassword: String = "",
    var confirmPassword: String = "",
    var cpf: String = "",
    var carousel: Carousel = Carousel(),
    var phoneNumberSuffix: String = "",
    var phoneNumberPrefix: String = "",
    var city: String = "",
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
) {
    /**
     * Only country is checked: User(email = "a") is still empty, while country = "  " counts as
     * blank too; being outside the constructor, it takes no part in equality.
     */
    val isEmpty: Boolean
        get() = country.isBlank()
}
