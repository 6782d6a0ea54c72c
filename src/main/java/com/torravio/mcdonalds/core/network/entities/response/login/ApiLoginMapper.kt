/*
 * Converts a network login response into domain objects: a LoginResponse and a User. Most
 * LoginResponse fields are looked up by key in the response's metadata list, using the first entry
 * with that key. The id, email, tags and access entries come from top-level fields instead. The
 * User conversion starts from the metadata's own user mapping and then overwrites identity fields
 * on top of it.
 */
package com.torravio.mcdonalds.core.network.entities.response.login

import com.torravio.mcdonalds.core.domain.entities.LoginResponse
import com.torravio.mcdonalds.core.domain.entities.auth.AuthData
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.network.mappers.auth.toTag
import com.torravio.mcdonalds.core.network.mappers.auth.toUser

/**
 * A missing metadata list or key leaves most fields null, but rateAppOk defaults to true,
 * showCouponAlert to false, and the version fields to an empty string. Flags are parsed with
 * String.toBoolean, so only "true" in any letter case gives true; for example, "yes" or "1" gives
 * false.
 */
fun ApiLoginResponse.toLoginResponse(): LoginResponse = LoginResponse(
    id = id,
    birthDate = metadata?.firstOrNull { it.key == "birthDateStr" }?.value,
    firstName = metadata?.firstOrNull { it.key == "firstname" }?.value,
    lastName = metadata?.firstOrNull { it.key == "lastname" }?.value,
    email = email,
    access = access?.map { access -> access.toAuthData() }.orEmpty(),
    city = metadata?.firstOrNull { it.key == "currentCity" }?.value,
    country = metadata?.firstOrNull { it.key == "country" }?.value,
    cpf = metadata?.firstOrNull { it.key == "cpf" }?.value,
    facebookId = metadata?.firstOrNull { it.key == "facebookId" }?.value,
    gender = metadata?.firstOrNull { it.key == "gender" }?.value,
    mcId = metadata?.firstOrNull { it.key == "mcId" }?.value,
    phoneNumberPrefix = metadata?.firstOrNull { it.key == "phoneNumberPrefix" }?.value,
    phoneNumberSuffix = metadata?.firstOrNull { it.key == "phoneNumberSufix" }?.value,
    promoInfo = metadata?.firstOrNull { it.key == "promoInfo" }?.value?.toBoolean(),
    pushEnabled = metadata?.firstOrNull { it.key == "pushEnabled" }?.value?.toBoolean(),
    rateAppOk = metadata?.firstOrNull { it.key == "rateAppOk" }?.value?.toBoolean() ?: true,
    rateAppVersion = metadata?.firstOrNull { it.key == "rateAppVersion" }?.value,
    showCouponAlert = metadata?.firstOrNull { it.key == "showCouponAlert" }?.value?.toBoolean() ?: false,
    tags = tags?.map { it.toTag() }.orEmpty(),
    versionTyc = metadata?.firstOrNull { it.key == "versionTyc" }?.value.orEmpty(),
    carousel = null,
    whatsappEnabled = metadata?.firstOrNull { it.key == "whatsappEnabled" }?.value?.toBoolean(),
    versionPromoInfo = metadata?.firstOrNull { it.key == "versionPromoInfo" }?.value.orEmpty(),
    versionPush = metadata?.firstOrNull { it.key == "versionPush" }?.value.orEmpty(),
    versionStickers = metadata?.firstOrNull { it.key == "versionStickers" }?.value.orEmpty(),
    specialUser = metadata?.firstOrNull { it.key == "specialUser" }?.value?.toBoolean(),
    whatsappSMSEnabled = metadata?.firstOrNull { it.key == "whatsappSMSEnabled" }?.value?.toBoolean()
)

/**
 * Arguments are passed by position, so their order must match AuthData's constructor parameters.
 */
fun ApiAuthData.toAuthData() = AuthData(token, refreshToken, expiresIn)

fun ApiLoginResponse.toUser(): User {
    // When metadata is null, a default User is used. The assignments below replace whatever the
    // metadata mapping set for these fields.
    val user = metadata?.toUser() ?: User()
    user.id = id
    user.email = email
    user.tags = tags?.map { it.toTag() }.orEmpty()
    // Only identityId values exactly equal to "facebook" or "google" count. A null identity list
    // or no match gives false.
    val socialIdentities = identities?.filter { it.identityId == "facebook" || it.identityId == "google" }
    user.isSocialUser = !socialIdentities.isNullOrEmpty()

    return user
}
