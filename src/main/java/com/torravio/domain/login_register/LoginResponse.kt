package com.torravio.domain.login_register

import com.torravio.domain.auth.AuthData
import com.torravio.domain.home.Carousel
import com.torravio.domain.user.FavoriteCountryProduct

/**
 * Login result for a user. Most fields are nullable, but access, tags, rateAppOk, showCouponAlert
 * and the version strings are not, so building this requires values for them. Carousel is the only
 * var, so it can be set after construction.
 */
data class LoginResponse(
    val id: String?, val birthDate: String?,
    val firstName: String?, val lastName: String?, val email: String?, val access: List<AuthData>,
    val city: String?, val country: String?, val cpf: String?, val facebookId: String?,
    val gender: String?,
    val mcId: String?, val phoneNumberPrefix: String?, val phoneNumberSuffix: String?,
    val promoInfo: Boolean?, val pushEnabled: Boolean?, val rateAppOk: Boolean,
    val rateAppVersion: String?,
    val showCouponAlert: Boolean, val tags: List<Tag>, val versionTyc: String,
    var carousel: Carousel?, val versionPromoInfo: String, val versionPush: String,
    val versionStickers: String, val specialUser: Boolean?, val whatsappSMSEnabled: Boolean?,
    val phoneVerified: Boolean?, val appsFlyerId: String?, val isSocialUser: Boolean?,
    val isDatabaseUser: Boolean?, val favoriteProducts: List<FavoriteCountryProduct>?,
    val apiPickupPollMethods: List<ApiUserDataPollPickingMethod>?,
    val favoriteRestaurants: List<ApiFavoriteCountryRestaurant>?
)
