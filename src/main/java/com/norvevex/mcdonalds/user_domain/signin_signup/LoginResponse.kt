package com.norvevex.mcdonalds.user_domain.signin_signup

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.user_domain.FavoriteCountryRestaurant
import com.norvevex.mcdonalds.user_domain.FavoriteCountryVehicle
import com.norvevex.mcdonalds.user_domain.FavoriteRestaurantCode
import com.norvevex.mcdonalds.user_domain.FavoriteVehicle
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.user.dataPoll.DataPollPickingMethod
import com.norvevex.mcdonalds.user_domain.user.dataPoll.UserDataPollPickingMethod

/**
 * Maps the nullable API response to a User with no nulls: strings default to empty, lists to
 * empty, and each flag to its own default.
 */
fun LoginResponse.toUser(): User {
    return User(
        showCouponAlert = showCouponAlert,
        id = id.orEmpty(),
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty() ,
        email = email.orEmpty(),
        birthDate = birthDate.orEmpty(),
        country = country.orEmpty(),
        gender = gender.orEmpty(),
        pushEnabled = pushEnabled.orTrue(),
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
        appsFlyerId = appsFlyerId.orEmpty(),
        whatsappSMSEnabled = whatsappSMSEnabled.orFalse(),
        sameFavoriteProductsCountry = favoriteProducts?.none {
            // True only when no favorite product belongs to the user's country; null
            // favoriteProducts also gives true through orTrue, as does an empty list.
            it.country == country
        }.orTrue(),
        favoriteProducts = favoriteProducts.orEmpty(),
        apiPickupPollMethods = apiPickupPollMethods?.map {
            // Null poll methods become an empty list rather than null.
            it.toPickupPollMethods()
        }.orEmpty(),
        apiFavoriteCountryRestaurants = favoriteRestaurants?.map {
            it.toFavoriteCountryRestaurant()
        }.orEmpty(),
        loyalty = loyalty,
        automationId = clubVipAutomac,
        appVersion = appVersion,
        apiFavoriteCountryVehicles = favoriteVehicles?.map {
            it.toFavoriteCountryVehicle()
        }.orEmpty(),
        lastAccess = lastAccess.orEmpty(),
        userDevices = userDevices,
        optInCpf = optInCpf.orFalse()
    )
}

/**
 * Null country becomes empty and null items become an empty list.
 */
private fun ApiFavoriteCountryVehicle.toFavoriteCountryVehicle(): FavoriteCountryVehicle {
    return FavoriteCountryVehicle(
        country = country.orEmpty(),
        items = items?.map { it.toFavoriteVehicleItem() }.orEmpty(),
    )
}

private fun ApiFavoriteVehicleItem.toFavoriteVehicleItem(): FavoriteVehicle {
    return FavoriteVehicle(
        item = item.orEmpty(),
    )
}

private fun ApiFavoriteCountryRestaurant.toFavoriteCountryRestaurant(): FavoriteCountryRestaurant {
    return FavoriteCountryRestaurant(
        country = country.orEmpty(),
        restaurants = restaurants?.map { it.toFavoriteRestaurantCode() }.orEmpty(),
    )
}

private fun ApiFavoriteRestaurantCode.toFavoriteRestaurantCode(): FavoriteRestaurantCode {
    return FavoriteRestaurantCode(
        code = code.orEmpty(),
    )
}

/**
 * Maps the numeric picking method code to its enum value; 1 to 5 are fixed, so reordering them
 * changes stored meanings.
 */
private fun ApiUserDataPollPickingMethod.toPickupPollMethods(): UserDataPollPickingMethod {
    // Any other value, including null, falls back to NoQueue instead of failing.
    val pickingMethod = when (pickingMethodSelected) {
        1 -> DataPollPickingMethod.McAuto
        2 -> DataPollPickingMethod.Kiosk
        3 -> DataPollPickingMethod.Totem
        4 -> DataPollPickingMethod.Delivery
        5 -> DataPollPickingMethod.Counter
        else -> DataPollPickingMethod.NoQueue
    }
    // country is passed through unchanged, with no empty default.
    return UserDataPollPickingMethod(
        country = country,
        pickingMethodSelected = pickingMethod,
    )
}
