/*
 * Turns a parsed login response into domain objects: toLoginResponse fills a LoginResponse from
 * top-level fields and metadata pairs, toAuthData copies each access entry, and toUser builds a
 * User through mapMetadata. Null access, tags and metadata lists are replaced by empty lists. Each
 * metadata lookup scans the list and takes the first pair whose key matches, so a duplicated key
 * yields its earliest value. A flag reads true only when its value is the text "true" in any
 * letter case; "1" or "yes" give false.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.login

import com.torravio.mcdonalds.domain.entities.LoginResponse
import com.torravio.mcdonalds.domain.entities.auth.AuthData
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonaldsbr.data.api.mappers.auth.mapMetadata
import com.torravio.mcdonaldsbr.data.api.mappers.auth.toTag

/**
 * Profile fields come from metadata by key; a missing key gives null, the boolean flags default to
 * false except rateAppOk, which defaults to true, and versionTyc defaults to an empty string.
 */
fun ApiLoginResponse.toLoginResponse() = LoginResponse(
    id = id,
    birthDate = metadata?.find { it.key == "birthDateStr" }?.value,
    firstName = metadata?.find { it.key == "firstname" }?.value,
    lastName = metadata?.find { it.key == "lastname" }?.value,
    email = email,
    country = metadata?.find { it.key == "country" }?.value,
    facebookId = metadata?.find { it.key == "facebookId" }?.value,
    gender = metadata?.find { it.key == "gender" }?.value,
    pushEnabled = metadata?.find { it.key == "pushEnabled" }?.value?.toBoolean() ?: false,
    access = access?.map { it.toAuthData() } ?: emptyList(),
    phoneNumberPrefix = metadata?.find { it.key == "phoneNumberPrefix" }?.value,
    phoneNumberSuffix = metadata?.find { it.key == "phoneNumberSufix" }?.value,
    city = metadata?.find { it.key == "currentCity" }?.value,
    countryProfile = metadata?.find { it.key == "countryProfile" }?.value,
    cpf = metadata?.find { it.key == "cpf" }?.value,
    showCouponAlert = metadata?.find { it.key == "showCouponAlert" }?.value?.toBoolean() ?: false,
    carousel = null,
    tags = tags?.map { it.toTag() } ?: emptyList(),
    versionTyc = metadata?.find { it.key == "versionTyc" }?.value ?: "",
    mcId = metadata?.find { it.key == "mcId" }?.value,
    promoInfo = metadata?.find { it.key == "promoInfo" }?.value?.toBoolean() ?: false,
    rateAppOk = metadata?.find { it.key == "rateAppOk" }?.value?.toBoolean() ?: true,
    rateAppVersion = metadata?.find { it.key == "rateAppVersion" }?.value
)

/**
 * Copies the three fields one to one, so nulls pass through and expiresIn stays an unparsed
 * string.
 */
fun ApiAuthData.toAuthData() = AuthData(
    token = token,
    refreshToken = refreshToken,
    expiresIn = expiresIn
)

/**
 * mapMetadata builds the User from the key-value pairs; a null metadata list is passed as empty,
 * so the User is then built from no pairs.
 */
fun ApiLoginResponse.toUser(): User = mapMetadata(metadata ?: emptyList())
    .apply {
        // These assignments run inside apply, after mapMetadata returns, so id, email and tags set
        // here replace any values it gave them.
        id = this@toUser.id
        email = this@toUser.email
        // Tags missing from the response become an empty list.
        tags = this@toUser.tags?.map { it.toTag() } ?: emptyList()
    }
