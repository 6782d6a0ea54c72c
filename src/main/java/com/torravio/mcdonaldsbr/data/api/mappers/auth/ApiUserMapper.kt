/*
 * Converts between the API's key/value metadata list and the domain User in both directions.
 * mapMetadata reads a response list into a User. toApiLogin builds an outgoing ApiLoginResponse
 * whose metadata comes from getMetadata, so both sides must use the same key strings. Tags are
 * converted one to one.
 */
package com.torravio.mcdonaldsbr.data.api.mappers.auth

import com.torravio.mcdonalds.domain.entities.user.Tag
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonaldsbr.data.api.entities.response.login.ApiLoginResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.login.ApiMetadata
import com.torravio.mcdonalds.core.network.entities.response.login.ApiTag

fun mapMetadata(metadataList: List<ApiMetadata>): User {
    val user = User()
    metadataList.forEach { data ->
        val value = data.value
        // Unrecognised keys are skipped, and a repeated key lets its last entry win. Nullable
        // toBoolean gives true only for "true" in any case, so a null value means false, except
        // rateAppOk, which defaults to true.
        when (data.key) {
            "firstname" -> user.firstname = value
            "lastname" -> user.lastname = value
            "gender" -> user.gender = value
            "facebookId" -> user.facebookId = value
            "cpf" -> user.cpf = value
            "currentCity" -> user.city = value
            "phoneNumberSufix" -> user.phoneNumberSuffix = value
            "phoneNumberPrefix" -> user.phoneNumberPrefix = value
            "birthDateStr" -> user.birthDate = value
            "mcId" -> user.mcId = value ?: ""
            "pushEnabled" -> user.isPushEnabled = value.toBoolean()
            "promoInfo" -> user.promoInfo = value.toBoolean()
            "rateAppOk" -> user.rateAppOk = value?.toBoolean() ?: true
            "rateAppVersion" -> user.rateAppVersion = value ?: ""
            "versionTyc" -> user.versionTyc = value ?: ""
            "country" -> user.country = value ?: ""
            "countryProfile" -> user.countryProfile = value
            "showCouponAlert" -> user.isShowCouponAlert = value.toBoolean()
        }
    }

    return user
}

/**
 * The outgoing password is newPassword.
 */
fun User.toApiLogin(): ApiLoginResponse = ApiLoginResponse(
    id = id,
    email = email,
    password = newPassword,
    metadata = getMetadata(this),
    tags = tags.map { it.toApiTag() }
)

fun Tag.toApiTag() = ApiTag(value)

fun ApiTag.toTag() = Tag(tag)


/**
 * Builds entries in a fixed order, dropping null or empty values. Boolean flags go through
 * toString, so they always appear.
 */
private fun getMetadata(user: User) = mutableListOf<ApiMetadata>().apply {
    putIfNotEmpty(this, getMetadata("firstname", user.firstname))
    putIfNotEmpty(this, getMetadata("lastname", user.lastname))
    putIfNotEmpty(this, getMetadata("birthDateStr", user.birthDate))
    putIfNotEmpty(this, getMetadata("pushEnabled", user.isPushEnabled.toString()))
    putIfNotEmpty(this, getMetadata("gender", user.gender))
    putIfNotEmpty(this, getMetadata("country", user.country))
    putIfNotEmpty(this, getMetadata("countryProfile", user.countryProfile))
    putIfNotEmpty(this, getMetadata("showCouponAlert", user.isShowCouponAlert.toString()))

    user.cpf?.let {
        // Keeps only letters and digits, so 123.456-78 becomes 12345678. If nothing remains, the
        // entry is skipped.
        putIfNotEmpty(this, getMetadata("cpf", it.replace("[^a-zA-Z\\d]".toRegex(), "")))
    }

    user.phoneNumberSuffix?.let {
        putIfNotEmpty(this, getMetadata("phoneNumberSufix", it.replace("[^0-9]".toRegex(), "")))
    }

    putIfNotEmpty(this, getMetadata("phoneNumberPrefix", user.phoneNumberPrefix))
    putIfNotEmpty(this, getMetadata("currentCity", user.city))
    putIfNotEmpty(this, getMetadata("versionTyc", user.versionTyc))
    // mapMetadata turns a null mcId into an empty string, which is dropped here rather than sent.
    putIfNotEmpty(this, getMetadata("mcId", user.mcId))
    putIfNotEmpty(this, getMetadata("promoInfo", user.promoInfo.toString()))
    putIfNotEmpty(this, getMetadata("rateAppOk", user.rateAppOk.toString()))
    putIfNotEmpty(this, getMetadata("rateAppVersion", user.rateAppVersion))
    putIfNotEmpty(this, getMetadata("facebookId", user.facebookId))
}

private fun putIfNotEmpty(list: MutableList<ApiMetadata>, data: ApiMetadata?) {
    // Appends only when both the entry and its value are non-null and the value is non-empty.
    data?.let { if (!it.value.isNullOrEmpty()) list += it }
}

/**
 * Two-argument overload that returns null for a null value, so putIfNotEmpty discards it.
 */
private fun getMetadata(key: String, value: String?): ApiMetadata? = value?.let {
    ApiMetadata(
        key = key,
        value = it
    )
}
