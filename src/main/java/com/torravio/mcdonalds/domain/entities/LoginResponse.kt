/*
 * Carries a user's profile fields, access entries, tags and app flags as one data class.
 */
package com.torravio.mcdonalds.domain.entities

import com.torravio.mcdonalds.domain.entities.auth.AuthData
import com.torravio.mcdonalds.domain.entities.user.Tag

/**
 * Only carousel is var, so it can be set after construction; access, tags, versionTyc and the four
 * flags must be non-null when built.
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
    val countryProfile: String?,
    val cpf: String?,
    val facebookId: String?,
    val gender: String?,
    val mcId: String?,
    val phoneNumberPrefix:String?,
    val phoneNumberSuffix:String?,
    val promoInfo:Boolean,
    val pushEnabled:Boolean,
    val rateAppOk:Boolean,
    val rateAppVersion:String?,
    val showCouponAlert:Boolean,
    val tags:List<Tag>,
    val versionTyc:String,
    var carousel: Carousel?

)
