/*
 * Bundles a user's profile, access entries and tags into one data class, whose equality, hashing
 * and copy cover every constructor property.
 */
package com.torravio.mcdonalds.core.domain.entities

import com.torravio.mcdonalds.core.domain.entities.auth.AuthData
import com.torravio.mcdonalds.core.domain.entities.user.Tag

/**
 * Access, tags, the four version strings and two flags are non-null; only carousel is
 * reassignable, and countryProfile may be omitted.
 */
data class LoginResponse(
    val id: String?,
    val birthDate: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val access: List<AuthData>,
    val city: String?,
    val country: String?,
    val cpf: String?,
    val facebookId: String?,
    val gender: String?,
    val mcId: String?,
    val phoneNumberPrefix: String?,
    val phoneNumberSuffix: String?,
    val promoInfo: Boolean?,
    val pushEnabled: Boolean?,
    val rateAppOk: Boolean,
    val rateAppVersion: String?,
    val showCouponAlert: Boolean,
    val tags: List<Tag>,
    val versionTyc: String,
    var carousel: Carousel?,
    val whatsappEnabled: Boolean?,
    val versionPromoInfo: String,
    val versionPush: String,
    val versionStickers: String,
    val specialUser: Boolean?,
    val whatsappSMSEnabled: Boolean?,
    val countryProfile: String? = null
)
