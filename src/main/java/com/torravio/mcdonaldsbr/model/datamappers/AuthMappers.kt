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
import com.torravio.mcdonaldsbr.model.api.im.ApiIdentities
import com.torravio.mcdonaldsbr.model.api.im.ApiLoginIm
import com.torravio.mcdonaldsbr.model.api.im.ApiLoginResponse
import com.torravio.mcdonaldsbr.model.api.im.ApiMetadata
import com.torravio.mcdonaldsbr.model.api.im.ApiTag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Fields are passed positionally, so the order must match the AuthData constructor: token, refresh
 * token, expiry.
 */
fun ApiAuthData.toAuthData(): AuthData {
    return AuthData(token, refreshToken, expiresIn)
}

/**
 * Two app logins are always sent, the main app first and the delivery app second, each paired with
 * its own client token.
 */
fun LoginIm.toApiLoginIm(configuration: Configuration, clientToken: String, ecommerceClientToken: String): ApiLoginIm {
    return ApiLoginIm(
        login = email,
        password = password,
        appsLogin = mutableListOf<ApiAppLoginIm>().also {
            it.add(
                ApiAppLoginIm(
                    appName = configuration.countryConfiguration.identity_manager_android_appName,
                    clientToken = clientToken
                )
            )
            it.add(
                ApiAppLoginIm(
                    appName = configuration.countryConfiguration.identity_manager_mcentrega_android_appName,
                    clientToken = ecommerceClientToken
                )
            )
        }
    )
}

/**
 * Each metadata field is looked up by key with find, so on duplicate keys the first entry wins; a
 * missing metadata list leaves nullable fields null and the listed defaults in place.
 */
fun ApiLoginResponse.toLoginResponse(): LoginResponse {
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
        phoneNumber = metadata?.find { it.key == "phoneNumberSufix" }?.value,
        phoneNumberVerify = metadata?.find { it.key == "phoneNumberSufix" }?.verified?.toBoolean()
            ?: false,
        tokens = access?.map { it.toAuthData() } ?: emptyList(),
        phoneNumberDdd = metadata?.find { it.key == "phoneNumberPrefix" }?.value?.replace("+", ""),
        currentCity = metadata?.find { it.key == "currentCity" }?.value,
        tags = tags?.map { it.toTag() } ?: emptyList(),
        tycVer = metadata?.find { it.key == "versionTyc" }?.value ?: "",
        tycAcceptedDate = null,
        mcId = metadata?.find { it.key == "mcId" }?.value,
        isPromoInfo = metadata?.find { it.key == "promoInfo" }?.value?.toBoolean(),
        isRateAppOk = metadata?.find { it.key == "rateAppOk" }?.value?.toBoolean() ?: false,
        rateAppVersion = metadata?.find { it.key == "rateAppVersion" }?.value,
        isWhatsappEnabled = metadata?.find { it.key == "whatsappSMSEnabled" }?.value?.toBoolean(),
        promoInfoVersion = metadata?.find { it.key == "versionPromoInfo" }?.value ?: "",
        pushVersion = metadata?.find { it.key == "versionPush" }?.value ?: "",
        stickersVersion = metadata?.find { it.key == "versionStickers" }?.value ?: "",
        specialUser = metadata?.find { it.key == "specialUser" }?.value?.toBoolean(),
        appsFlyerId = metadata?.find { it.key == "appsFlyerID" }?.value ?: "",
        wasRegisteredWithSocial = identities?.filter { it.identityId == "facebook" || it.identityId == "google" }.isNullOrEmpty().not(),
        wasRegistredCloseWithDatabase = identities?.filter { it.identityId == "database" }.isNullOrEmpty().not(),
        favoriteProducts = metadata?.find { it.key == "favoriteProducts" }?.toObjectList<FavoriteCountryProduct>(),
        favoriteAreas = metadata?.find { it.key == "favoriteAreas" }?.toObjectList<ApiUserDataPollPickingMethod>(),
        favoriteStores = metadata?.find { it.key == "favoriteRestaurants" }?.toObjectList<ApiFavoriteCountryRestaurant>()
    )
}

/**
 * Only the tag text is carried over.
 */
fun ApiTag.toTag(): Tag {
    return Tag(tag = tag)
}

/**
 * reified T is needed so the TypeToken keeps the element type at runtime; without it Gson would
 * see an erased List and yield untyped maps instead of T.
 */
inline fun <reified T> ApiMetadata?.toObjectList(): List<T> {
    val itemType = object: TypeToken<List<T>>(){}.type
    // Gson returns null for a null value, so a missing or null metadata entry passes null through
    // the non-null List<T> return; callers reach this only via ?. after find, which yields null
    // first.
    return Gson().fromJson(this?.value, itemType)
}
