/*
 * Converts between the app User and the login API's list of key-value ApiMetadata entries. toUser
 * walks the entries and sets User fields by key, while toApiLogin builds an ApiLoginResponse whose
 * metadata comes from getMetadata, one entry per field value that is not null. Both directions
 * must use the same key strings, including the "phoneNumberSufix" spelling, and the phone verified
 * flag rides on that suffix entry. Favourite products travel as a Gson JSON string, and tags map
 * one-to-one.
 */
package com.torravio.mcdonalds.core.network.mappers.auth

import com.torravio.domain.user.FavoriteCountryProduct
import com.torravio.mcdonalds.core.domain.entities.user.Tag
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.network.entities.response.login.ApiLoginResponse
import com.torravio.mcdonalds.core.network.entities.response.login.ApiMetadata
import com.torravio.mcdonalds.core.network.entities.response.login.ApiTag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Unknown keys are ignored, absent keys leave User()'s defaults, and a repeated key lets the later
 * entry win. toBoolean is true only for "true" in any case, so ("pushEnabled","TRUE") gives true
 * and "yes" gives false. A null value falls back to false, except rateAppOk, which falls back to
 * true.
 */
fun List<ApiMetadata>.toUser(): User =
    User().apply {
        forEach {
            when (it.key) {
                "firstname" -> firstname = it.value
                "lastname" -> lastname = it.value
                "birthDateStr" -> birthDate = it.value
                "pushEnabled" -> isPushEnabled = it.value?.toBoolean() ?: false
                "gender" -> gender = it.value
                "country" -> country = it.value ?: ""
                "showCouponAlert" -> isShowCouponAlert = it.value?.toBoolean() ?: false
                "cpf" -> cpf = it.value
                "phoneNumberSufix" -> {
                    // The verified flag is read from the suffix entry, where toApiLogin writes it.
                    phoneNumberSuffix = it.value
                    // A missing verified value reads as not verified.
                    phoneVerified = it.verified?.toBoolean() ?: false
                }
                "phoneNumberPrefix" -> phoneNumberPrefix = it.value
                "currentCity" -> city = it.value
                "versionTyc" -> versionTyc = it.value ?: ""
                "mcId" -> mcId = it.value ?: ""
                "promoInfo" -> promoInfo = it.value?.toBoolean() ?: false
                "rateAppOk" -> rateAppOk = it.value?.toBoolean() ?: true
                "rateAppVersion" -> rateAppVersion = it.value ?: ""
                "versionPromoInfo" -> versionPromoInfo = it.value ?: ""
                "versionPush" -> versionPush = it.value ?: ""
                "versionStickers" -> versionStickers = it.value ?: ""
                "appsFlyerID" -> appsFlyersId = it.value ?: ""
                "phoneVerifiedVersionApp" -> phoneVerifiedVersionApp = it.value ?: ""
                "specialUser" -> specialUser = it.value?.toBoolean() ?: false
                "whatsappEnabled" -> isWhatsAppEnabled = it.value?.toBoolean() ?: false
                "whatsappSMSEnabled" -> whatsappSMSEnabled = it.value?.toBoolean() ?: false
                "facebookId" -> facebookId = it.value
                "favoriteProducts" -> favoriteProducts = it.toFavouriteList()
            }
        }
    }

/**
 * The TypeToken keeps the generic element type so Gson builds FavoriteCountryProduct objects, not
 * maps; malformed JSON makes Gson throw JsonSyntaxException.
 */
fun ApiMetadata?.toFavouriteList(): List<FavoriteCountryProduct> {
    val listType = object : TypeToken<List<FavoriteCountryProduct>>() {}.type
    return Gson().fromJson(this?.value, listType)
}

/**
 * Arguments are positional, so their order must match ApiLoginResponse's constructor; the fourth
 * is always passed as null.
 */
fun User.toApiLogin() =
    ApiLoginResponse(
        id,
        email,
        newPassword,
        null,
        getMetadata(),
        tags.map { it.toApiTag() }
    )

/**
 * Entries keep this fixed order. Boolean fields always yield an entry because toString is never
 * null.
 */
private fun User.getMetadata() =
    mutableListOf<ApiMetadata>().also {
        it.addIfNotNull(getMetadata(key = "firstname", value = firstname))
        it.addIfNotNull(getMetadata(key = "lastname", value = lastname))
        it.addIfNotNull(getMetadata(key = "birthDateStr", value = birthDate))
        it.addIfNotEmpty(getMetadata(key = "pushEnabled", value = isPushEnabled.toString()))
        it.addIfNotNull(getMetadata(key = "gender", value = gender))
        // addIfNotEmpty drops only null, so an empty country string is still sent.
        it.addIfNotEmpty(getMetadata(key = "country", value = country))
        it.addIfNotEmpty(getMetadata(key = "showCouponAlert", value = isShowCouponAlert.toString()))
        // Keeps letters and digits only, so "123.456.789-09" becomes "12345678909".
        it.addIfNotNull(getMetadata(key = "cpf", value = cpf?.replace(Regex("[^a-zA-Z\\d]"), "")))
        it.addIfNotNull(
            getMetadata(
                key = "phoneNumberSufix",
                value = phoneNumberSuffix?.replace(Regex("[^0-9]"), ""),
                verified = phoneVerified.toString()
            )
        )
        // The verified flag travels on the suffix entry, not the prefix entry.
        it.addIfNotNull(
            getMetadata(
                key = "phoneNumberPrefix",
                value = phoneNumberPrefix
            )
        )
        it.addIfNotEmpty(getMetadata(key = "currentCity", value = city))
        it.addIfNotEmpty(getMetadata(key = "versionTyc", value = versionTyc))
        it.addIfNotEmpty(getMetadata(key = "mcId", value = mcId))
        it.addIfNotEmpty(getMetadata(key = "promoInfo", value = promoInfo.toString()))
        it.addIfNotEmpty(getMetadata(key = "rateAppOk", value = rateAppOk.toString()))
        it.addIfNotEmpty(getMetadata(key = "rateAppVersion", value = rateAppVersion))
        it.addIfNotEmpty(getMetadata(key = "versionPromoInfo", value = versionPromoInfo))
        it.addIfNotEmpty(getMetadata(key = "versionPush", value = versionPush))
        it.addIfNotEmpty(getMetadata(key = "versionStickers", value = versionStickers))
        it.addIfNotEmpty(getMetadata(key = "appsFlyerID", value = appsFlyersId))
        it.addIfNotEmpty(getMetadata(key = "whatsappEnabled", value = isWhatsAppEnabled.toString()))
        it.addIfNotEmpty(getMetadata(key = "whatsappSMSEnabled", value = whatsappSMSEnabled.toString()))
        it.addIfNotEmpty(getMetadata(key = "phoneVerifiedVersionApp", value = phoneVerifiedVersionApp))
        it.addIfNotEmpty(getMetadata(key = "specialUser", value = specialUser.toString()))
        it.addIfNotNull(getMetadata(key = "facebookId", value = facebookId))
        // Always produces an entry, since toJson returns a string; an empty list is sent as "[]"
        // and read back by toFavouriteList.
        it.addIfNotEmpty(getMetadata(key = "favoriteProducts", value = Gson().toJson(favoriteProducts)))
    }

/**
 * Copies the tag value across unchanged; toTag below reverses it.
 */
fun Tag.toApiTag() = ApiTag(tag = value)

fun ApiTag.toTag() = Tag(value = tag)

/**
 * Appends the entry unless it is null.
 */
private fun MutableList<ApiMetadata>.addIfNotNull(data: ApiMetadata?) {
    if (data == null) {
        return
    }
    add(data)
}

/**
 * Same check as addIfNotNull: only a null entry is skipped.
 */
private fun MutableList<ApiMetadata>.addIfNotEmpty(data: ApiMetadata?) {
    if (data == null) {
        return
    }
    add(data)
}

/**
 * Returns null only for a null value; verified defaults to null, so only the suffix entry sets it.
 */
private fun getMetadata(key: String, value: String?, verified: String? = null): ApiMetadata? {
    if (value == null) {
        return null
    }
    return ApiMetadata(key = key, value = value, verified = verified)
}
