package com.torravio.mcdonaldsbr.data.api.entities.response.login

import com.torravio.mcdonalds.domain.entities.LoginResponse
import com.torravio.mcdonalds.domain.entities.auth.AuthData
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonaldsbr.data.api.mappers.auth.mapMetadata
import com.torravio.mcdonaldsbr.data.api.mappers.auth.toTag

/**
 * Profile fields come from metadata by key; a missing key gives null, the boolean flags default to
 * false except onRateApp, which defaults to true, and versionAccepted defaults to an empty string.
 */
fun ApiLoginResponse.toLoginResponse() = LoginResponse(
    id = id,
    birthDate = metadata?.find { it.key == "birthDateStr" }?.value,
    firstname = metadata?.find { it.key == "firstname" }?.value,
    lastname = metadata?.find { it.key == "lastname" }?.value,
    email = email,
    country = metadata?.find { it.key == "country" }?.value,
    facebookId = metadata?.find { it.key == "facebookId" }?.value,
    genre = metadata?.find { it.key == "gender" }?.value,
    pushEnable = metadata?.find { it.key == "pushEnabled" }?.value?.toBoolean() ?: false,
    auth = access?.map { it.toAuthData() } ?: emptyList(),
    phonePrefix = metadata?.find { it.key == "phoneNumberPrefix" }?.value,
    phone = metadata?.find { it.key == "phoneNumberSufix" }?.value,
    currentCity = metadata?.find { it.key == "currentCity" }?.value,
    countryProfile = metadata?.find { it.key == "countryProfile" }?.value,
    cpf = metadata?.find { it.key == "cpf" }?.value,
    showCouponAlert = metadata?.find { it.key == "showCouponAlert" }?.value?.toBoolean() ?: false,
    metadata = null,
    tags = tags?.map { it.toTag() } ?: emptyList(),
    versionAccepted = metadata?.find { it.key == "versionTyc" }?.value ?: "",
    mcId = metadata?.find { it.key == "mcId" }?.value,
    promoInfo = metadata?.find { it.key == "promoInfo" }?.value?.toBoolean() ?: false,
    onRateApp = metadata?.find { it.key == "rateAppOk" }?.value?.toBoolean() ?: true,
    rateAppVersion = metadata?.find { it.key == "rateAppVersion" }?.value
)

/**
 * refreshToken is carried into accessToken, so the domain accessToken holds the refresh token.
 */
fun ApiAuthData.toAuthData() = AuthData(
    token = token,
    accessToken = refreshToken,
    expiresIn = expiresIn
)

/**
 * Null metadata is treated as an empty list, so mapMetadata always runs and the user is still
 * built.
 */
fun ApiLoginResponse.toUser(): User = (metadata ?: emptyList())
    .mapMetadata()
    .apply {
        // id, email and tags are set after mapMetadata, so they replace anything it set for these
        // fields.
        id = this@toUser.id
        email = this@toUser.email
        tags = this@toUser.tags?.map { it.toTag() } ?: emptyList()
    }
