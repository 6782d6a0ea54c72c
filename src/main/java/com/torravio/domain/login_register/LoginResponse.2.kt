package com.torravio.domain.login_register

import com.torravio.domain.delivery.DataPollPickingMethod
import com.torravio.domain.user.FavoriteCountryRestaurant
import com.torravio.domain.user.FavoriteRestaurantCode
import com.torravio.domain.user.User
import com.torravio.domain.user.UserDataPollPickingMethod

/**
 * Maps the login payload to a User with no nullable strings or lists: missing text becomes "",
 * missing lists become empty, and pushEnabled, promoInfo and databaseUser default to true.
 */
fun LoginResponse.toUser() = User(
    showCouponAlert = this.showCouponAlert,
    id = this.id ?: "",
    firstName = this.firstName ?: "",
    lastName = this.lastName ?: "",
    email = this.email ?: "",
    birthDate = this.birthDate ?: "",
    country = this.country ?: "",
    facebookId = this.facebookId ?: "",
    gender = this.gender ?: "",
    pushEnabled = this.pushEnabled ?: true,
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
    appsFlyerId = this.appsFlyerId ?: "",
    socialUser = this.isSocialUser ?: false,
    databaseUser = this.isDatabaseUser ?: true,
    favoritesProducts = this.favoriteProducts ?: emptyList(),
    // keep asking unless a favorite product belongs to the user's country
    alwaysAskForQueue = this.favoriteProducts?.let {
      // Compares against the raw country, so a null country matches only products whose country is
      // also null; a null favorites list leaves this true.
      it.none { product -> product.country == this.country }
    } ?: true,
    pickupPollMethods = this.apiPickupPollMethods?.map { it.toPickupPollMethods() } ?: emptyList(),
    favoritesRestaurants = this.favoriteRestaurants?.map {
      // A null country becomes "" and a null restaurant list becomes empty, so each entry is
      // always fully populated.
      it.toFavoriteCountryRestaurant()
    } ?: emptyList()
)

private fun ApiFavoriteCountryRestaurant.toFavoriteCountryRestaurant() =
    FavoriteCountryRestaurant(country ?: "",
        restaurants?.map { it.toFavoriteRestaurantCode() } ?: emptyList())

private fun ApiFavoriteRestaurantCode.toFavoriteRestaurantCode() =
    FavoriteRestaurantCode(code ?: "")

/**
 * Codes 0 to 5 map to fixed picking methods; any other value, including null, falls back to
 * NoQueue, same as 0.
 */
private fun ApiUserDataPollPickingMethod.toPickupPollMethods() =
    UserDataPollPickingMethod(country, when (pickingMethodSelected) {
      0 -> DataPollPickingMethod.NoQueue
      1 -> DataPollPickingMethod.McAuto
      2 -> DataPollPickingMethod.Kiosk
      3 -> DataPollPickingMethod.Totem
      4 -> DataPollPickingMethod.Delivery
      5 -> DataPollPickingMethod.Counter
      else -> DataPollPickingMethod.NoQueue
    })
