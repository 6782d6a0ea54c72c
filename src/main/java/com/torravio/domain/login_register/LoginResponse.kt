/*
 * Turns the login response payload into the app's User model, replacing each missing field with a
 * default. The nested restaurant and pickup-method entries are mapped by private helpers. The
 * mapping also works out whether the favourite-product dialog should be shown.
 */
package com.torravio.domain.login_register

import com.torravio.domain.auth.AuthData
import com.torravio.domain.home.Carousel
import com.torravio.domain.user.FavoriteCountryProduct
import com.torravio.domain.delivery.DataPollPickingMethod
import com.torravio.domain.user.FavoriteCountryRestaurant
import com.torravio.domain.user.FavoriteRestaurantCode
import com.torravio.domain.user.User
import com.torravio.domain.user.UserDataPollPickingMethod

/**
 * Most fields are nullable and are given defaults in toUser. rateAppOk, showCouponAlert, tags and
 * the version strings are non-null and are copied over as they are.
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

/**
 * Missing strings become "". Missing pushEnabled, promoInfo and isDatabaseUser become true, while
 * the other missing booleans become false.
 */
fun LoginResponse.toUser() = User(
    isShowCouponAlert = this.showCouponAlert,
    id = this.id ?: "",
    firstname = this.firstName ?: "",
    lastname = this.lastName ?: "",
    email = this.email ?: "",
    birthDate = this.birthDate ?: "",
    country = this.country ?: "",
    facebookId = this.facebookId ?: "",
    gender = this.gender ?: "",
    isPushEnabled = this.pushEnabled ?: true,
    cpf = this.cpf ?: "",
    phoneNumberSuffix = this.phoneNumberSuffix ?: "",
    phoneNumberPrefix = this.phoneNumberPrefix ?: "",
    city = this.city ?: "",
    tags = this.tags,
    specialUser = this.specialUser ?: false,
    whatsappSMSEnabled = this.whatsappSMSEnabled ?: false,
    versionTyc = this.versionTyc,
    mcId = this.mcId ?: "",
    promoInfo = this.promoInfo ?: true,
    rateAppOk = this.rateAppOk,
    rateAppVersion = this.rateAppVersion ?: "",
    versionPush = this.versionPush,
    versionPromoInfo = this.versionPromoInfo,
    versionStickers = this.versionStickers,
    phoneVerified = this.phoneVerified ?: false,
    appsFlyersId = this.appsFlyerId ?: "",
    isSocialUser = this.isSocialUser ?: false,
    isDatabaseUser = this.isDatabaseUser ?: true,
    favoriteProducts = this.favoriteProducts ?: emptyList(),
    // keep asking unless a favorite product belongs to the user's country
    mustShowFavouriteDialog = this.favoriteProducts?.let {
      // An empty list also gives true, because none on an empty list is true. For example, with
      // country "BR" and favourites only from "AR", none returns true and the dialog is shown. A
      // null list gives true through the elvis fallback.
      it.none { product -> product.country == this.country }
    } ?: true,
    pickupPollMethods = this.apiPickupPollMethods?.map { it.toPickupPollMethods() } ?: emptyList(),
    favoriteRestaurants = this.favoriteRestaurants?.map {
      // Each API restaurant group is converted, and a null list becomes an empty one.
      it.toFavoriteCountryRestaurant()
    } ?: emptyList()
)

/**
 * A null country becomes "" and a null restaurant list becomes empty, so the domain object never
 * holds nulls here.
 */
private fun ApiFavoriteCountryRestaurant.toFavoriteCountryRestaurant() =
    FavoriteCountryRestaurant(country ?: "",
        restaurants?.map { it.toFavoriteRestaurantCode() } ?: emptyList())

/**
 * A null code becomes "".
 */
private fun ApiFavoriteRestaurantCode.toFavoriteRestaurantCode() =
    FavoriteRestaurantCode(code ?: "")

/**
 * The country is passed through unchanged, and only the integer code is turned into a picking
 * method.
 */
private fun ApiUserDataPollPickingMethod.toPickupPollMethods() =
    UserDataPollPickingMethod(country, when (pickingMethodSelected) {
      0 -> DataPollPickingMethod.NoQueue
      1 -> DataPollPickingMethod.McAuto
      2 -> DataPollPickingMethod.Kiosk
      3 -> DataPollPickingMethod.Totem
      4 -> DataPollPickingMethod.Delivery
      // Any code outside 0 to 5, such as 9, falls back to NoQueue. It cannot be told apart from
      // code 0 afterwards.
      5 -> DataPollPickingMethod.Counter
      else -> DataPollPickingMethod.NoQueue
    })
