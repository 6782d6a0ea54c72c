/*
 * Converts authentication and login data between the API models and the domain models, in both
 * directions. A domain login request goes out as an API request with two app entries, each built
 * from configuration and a client token. An API login response comes back with its key/value
 * metadata list read field by field into a typed LoginResponse. Metadata values that hold JSON
 * arrays are parsed with Gson. All functions are stateless extension functions, so they can be
 * called in any order.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.domain.auth.AuthData
import com.torravio.domain.login_register.ApiFavoriteCountryRestaurant
import com.torravio.domain.login_register.ApiUserDataPollPickingMethod
import com.torravio.domain.login_register.LoginIm
import com.torravio.domain.login_register.LoginResponse
import com.torravio.domain.login_register.Tag
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.user.FavoriteCountryProduct
import com.torravio.mcdonaldsbr.model.api.im.ApiAppLoginIm
import com.torravio.mcdonaldsbr.model.api.im.ApiAuthData
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiIdentity
import com.torravio.mcdonaldsbr.model.api.im.ApiLoginIm
import com.torravio.mcdonaldsbr.model.api.im.ApiLoginResponse
import com.torravio.mcdonaldsbr.model.api.im.ApiMetadata
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiTag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Passes values by position, so the order token, refreshToken, expiresIn must match the AuthData
 * constructor.
 */
fun ApiAuthData.toAuthData(): AuthData {
    return AuthData(token, refreshToken, expiresIn)
}

/**
 * The email becomes the login name, and the request always carries exactly two app entries.
 */
fun LoginIm.toApiLoginIm(configuration: Configuration, clientToken: String, ecommerceClientToken: String): ApiLoginIm {
    return ApiLoginIm(
        login = email,
        password = password,
        appsLogin = mutableListOf<ApiAppLoginIm>().also {
            // The first entry pairs the main Android app name with clientToken.
            it.add(
                ApiAppLoginIm(
                    app = configuration.countryConfiguration.identity_manager_android_appName,
                    clientToken = clientToken
                )
            )
            // The second entry pairs the second configured app name with ecommerceClientToken.
            it.add(
                ApiAppLoginIm(
                    app = configuration.countryConfiguration.identity_manager_mcentrega_android_appName,
                    clientToken = ecommerceClientToken
                )
            )
        }
    )
}

fun ApiLoginResponse.toLoginResponse(): LoginResponse {
    // Each metadata field is found by key with find, so if a key repeats the first entry wins. A
    // missing list or key gives null, or false or "" where an elvis default is given.
    // String.toBoolean is true only for "true" in any case, so "TRUE" gives true and "yes" gives
    // false. phoneVerified reads the verified flag of the phoneNumberSufix entry, and the prefix
    // loses its plus signs, so "+55" becomes "55". The identity flags are false when identities is
    // null or has no match.
    return LoginResponse(
        id = id,
        birthDate = metadata?.find { it.key == "birthDateStr" }?.value,
        firstName = metadata?.find { it.key == "firstname" }?.value,
        lastName = metadata?.find { it.key == "lastname" }?.value,
        email = email,
        facebookId = metadata?.find { it.key == "facebookId" }?.value,
        gender = metadata?.find { it.key == "gender" }?.value,
        pushEnabled = metadata?.find { it.key == "pushEnabled" }?.value?.toBoolean(),
        country = metadata?.find { it.key == "country" }?.value,
        showCouponAlert = metadata?.find { it.key == "showCouponAlert" }?.value?.toBoolean()
            ?: false,
        cpf = metadata?.find { it.key == "cpf" }?.value,
        phoneNumberSuffix = metadata?.find { it.key == "phoneNumberSufix" }?.value,
        phoneVerified = metadata?.find { it.key == "phoneNumberSufix" }?.verified?.toBoolean()
            ?: false,
        access = access?.map { it.toAuthData() } ?: emptyList(),
        phoneNumberPrefix = metadata?.find { it.key == "phoneNumberPrefix" }?.value?.replace("+", ""),
        city = metadata?.find { it.key == "currentCity" }?.value,
        tags = tags?.map { it.toTag() } ?: emptyList(),
        versionTyc = metadata?.find { it.key == "versionTyc" }?.value ?: "",
        carousel = null,
        mcId = metadata?.find { it.key == "mcId" }?.value,
        promoInfo = metadata?.find { it.key == "promoInfo" }?.value?.toBoolean(),
        rateAppOk = metadata?.find { it.key == "rateAppOk" }?.value?.toBoolean() ?: false,
        rateAppVersion = metadata?.find { it.key == "rateAppVersion" }?.value,
        whatsappSMSEnabled = metadata?.find { it.key == "whatsappSMSEnabled" }?.value?.toBoolean(),
        versionPromoInfo = metadata?.find { it.key == "versionPromoInfo" }?.value ?: "",
        versionPush = metadata?.find { it.key == "versionPush" }?.value ?: "",
        versionStickers = metadata?.find { it.key == "versionStickers" }?.value ?: "",
        specialUser = metadata?.find { it.key == "specialUser" }?.value?.toBoolean(),
        appsFlyerId = metadata?.find { it.key == "appsFlyerID" }?.value ?: "",
        isSocialUser = identities?.filter { it.identityId == "facebook" || it.identityId == "google" }.isNullOrEmpty().not(),
        isDatabaseUser = identities?.filter { it.identityId == "database" }.isNullOrEmpty().not(),
        favoriteProducts = metadata?.find { it.key == "favoriteProducts" }?.toObjectList<FavoriteCountryProduct>(),
        apiPickupPollMethods = metadata?.find { it.key == "favoriteAreas" }?.toObjectList<ApiUserDataPollPickingMethod>(),
        favoriteRestaurants = metadata?.find { it.key == "favoriteRestaurants" }?.toObjectList<ApiFavoriteCountryRestaurant>()
    )
}

fun ApiTag.toTag(): Tag {
    // A null tag becomes an empty string.
    return Tag(value = tag ?: "")
}

/**
 * T is reified so the element type is still known at runtime and can be captured in the TypeToken.
 */
inline fun <reified T> ApiMetadata?.toObjectList(): List<T> {
    // The anonymous TypeToken subclass keeps the full List<T> generic type, which erasure would
    // otherwise drop.
    val itemType = object: TypeToken<List<T>>(){}.type
    // Gson throws a JsonSyntaxException when the stored value is not valid JSON for a list of T.
    return Gson().fromJson(this?.value, itemType)
}
