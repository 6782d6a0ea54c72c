/*
 * Models the sign-in response and turns it into the domain User through toUser. Missing strings
 * and lists become empty values via orEmpty, and nullable flags are defaulted through orTrue or
 * orFalse. Nested favorite restaurant, vehicle and pickup-poll entries are each converted by the
 * private mappers below, which default their own missing fields. Numeric picking-method codes
 * become DataPollPickingMethod values, with every unlisted code collapsing to one fallback.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.user_domain.FavoriteCountryProduct
import com.norvevex.mcdonalds.user_domain.FavoriteCountryRestaurant
import com.norvevex.mcdonalds.user_domain.FavoriteCountryVehicle
import com.norvevex.mcdonalds.user_domain.FavoriteRestaurantCode
import com.norvevex.mcdonalds.user_domain.FavoriteVehicle
import com.norvevex.mcdonalds.user_domain.Tag
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.UserDevices
import com.norvevex.mcdonalds.user_domain.VersionPrivacyPolicyTerms
import com.norvevex.mcdonalds.user_domain.auth.AuthData
import com.norvevex.mcdonalds.user_domain.user.dataPoll.DataPollPickingMethod
import com.norvevex.mcdonalds.user_domain.user.dataPoll.UserDataPollPickingMethod

/**
 * Nullable fields may be absent from the response. The non-null ones, such as tags, the version
 * strings, rateAppOk, showCouponAlert, loyalty, clubVipAutomac and appVersion, must be present to
 * build an instance.
 */
data class LoginResponse(
    val id: String?,
    val birthDate: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val lastAccess: String?,
    val access: List<AuthData>,
    val city: String?,
    val country: String?,
    val documentType: String?,
    val cpf: String?,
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
    val versionPromoInfo: String,
    val versionPush: String,
    val versionStickers: String,
    val specialUser: Boolean?,
    val whatsappSMSEnabled: Boolean?,
    val phoneVerified: Boolean?,
    val appsFlyerId: String?,
    val isSocialUser: Boolean?,
    val isDatabaseUser: Boolean?,
    val isVerifiedUser: Boolean?,
    val optInCpf: Boolean?,
    val versionPrivacyPolicyTerms: List<VersionPrivacyPolicyTerms>?,
    val favoriteProducts: List<FavoriteCountryProduct>?,
    val apiPickupPollMethods: List<ApiUserDataPollPickingMethod>?,
    val favoriteRestaurants: List<ApiFavoriteCountryRestaurant>?,
    val favoriteVehicles: List<ApiFavoriteCountryVehicle>?,
    val loyalty: Boolean,
    val clubVipAutomac: Boolean,
    var appVersion : String,
    val userDevices: List<UserDevices>?
)

/**
 * Builds a User field by field. The default for a missing flag differs per field: pushEnabled,
 * promoInfo and isDatabaseUser use orTrue, while the other nullable flags use orFalse. userDevices
 * is passed on still nullable.
 */
fun LoginResponse.toUser(): User {
    return User(
        isShowCouponAlert = showCouponAlert,
        id = id.orEmpty(),
        firstname = firstName.orEmpty(),
        lastname = lastName.orEmpty() ,
        email = email.orEmpty(),
        birthDate = birthDate.orEmpty(),
        country = country.orEmpty(),
        gender = gender.orEmpty(),
        isPushEnabled = pushEnabled.orTrue(),
        documentType = documentType.orEmpty(),
        cpf = cpf.orEmpty(),
        phoneNumberSuffix = phoneNumberSuffix.orEmpty(),
        phoneNumberPrefix = phoneNumberPrefix.orEmpty(),
        city = city.orEmpty(),
        tags = tags,
        versionTyc = versionTyc,
        mcId = mcId.orEmpty(),
        promoInfo = promoInfo.orTrue(),
        rateAppOk = rateAppOk,
        rateAppVersion = rateAppVersion.orEmpty(),
        versionPush = versionPush,
        versionPromoInfo = versionPromoInfo,
        versionStickers = versionStickers,
        versionPrivacyPolicyTerms = versionPrivacyPolicyTerms.orEmpty(),
        isSocialUser = isSocialUser.orFalse(),
        isDatabaseUser = isDatabaseUser.orTrue(),
        isVerifiedUser = isVerifiedUser.orFalse(),
        specialUser = specialUser.orFalse(),
        phoneVerified = phoneVerified.orFalse(),
        appsFlyersId = appsFlyerId.orEmpty(),
        whatsappSMSEnabled = whatsappSMSEnabled.orFalse(),
        mustShowFavouriteDialog = favoriteProducts?.none {
            // The dialog flag is true when no favorite product matches the user's country; for
            // example, country "AR" with favorites only for "BR" makes none() return true. A null
            // favoriteProducts makes the safe call yield null, which then goes through orTrue.
            it.country == country
        }.orTrue(),
        favoriteProducts = favoriteProducts.orEmpty(),
        pickupPollMethods = apiPickupPollMethods?.map {
            // Each raw pickup-poll entry is converted by toPickupPollMethods, and a null list
            // becomes an empty list rather than null.
            it.toPickupPollMethods()
        }.orEmpty(),
        favoriteRestaurants = favoriteRestaurants?.map {
            it.toFavoriteCountryRestaurant()
        }.orEmpty(),
        loyalty = loyalty,
        clubVipAutomac = clubVipAutomac,
        appVersion = appVersion,
        favoriteVehicles = favoriteVehicles?.map {
            it.toFavoriteCountryVehicle()
        }.orEmpty(),
        lastAccess = lastAccess.orEmpty(),
        userDevices = userDevices,
        optinCpf = optInCpf.orFalse()
    )
}

/**
 * Maps one country's vehicle favorites: a missing country becomes "", and missing items become an
 * empty list.
 */
private fun ApiFavoriteCountryVehicle.toFavoriteCountryVehicle(): FavoriteCountryVehicle {
    return FavoriteCountryVehicle(
        country = country.orEmpty(),
        vehicles = items?.map { it.toFavoriteVehicleItem() }.orEmpty(),
    )
}

private fun ApiFavoriteVehicleItem.toFavoriteVehicleItem(): FavoriteVehicle {
    return FavoriteVehicle(
        item = item.orEmpty(),
    )
}

/**
 * Maps one country's restaurant favorites, defaulting a null country to "" and null restaurants to
 * an empty list.
 */
private fun ApiFavoriteCountryRestaurant.toFavoriteCountryRestaurant(): FavoriteCountryRestaurant {
    return FavoriteCountryRestaurant(
        country = country.orEmpty(),
        favorites = restaurants?.map { it.toFavoriteRestaurantCode() }.orEmpty(),
    )
}

private fun ApiFavoriteRestaurantCode.toFavoriteRestaurantCode(): FavoriteRestaurantCode {
    return FavoriteRestaurantCode(
        code = code.orEmpty(),
    )
}

private fun ApiUserDataPollPickingMethod.toPickupPollMethods(): UserDataPollPickingMethod {
    // Codes 1 through 5 select a named method. Any other value, such as 0 or 6, falls to NoQueue,
    // so an unknown code still produces an entry.
    val pickingMethod = when (pickingMethodSelected) {
        1 -> DataPollPickingMethod.McAuto
        2 -> DataPollPickingMethod.Kiosk
        3 -> DataPollPickingMethod.Totem
        4 -> DataPollPickingMethod.Delivery
        5 -> DataPollPickingMethod.Counter
        else -> DataPollPickingMethod.NoQueue
    }
    // country is passed through unchanged, without the orEmpty defaulting that the other
    // converters apply.
    return UserDataPollPickingMethod(
        country = country,
        pickingMethodSelected = pickingMethod,
    )
}
