package com.norvevex.mcdonalds.user_ui.mappers.auth

import android.os.Build
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.core_domain.domain.extensions.formatToDatePattern
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDate
import com.norvevex.mcdonalds.user_domain.FavoriteCountryProduct
import com.norvevex.mcdonalds.user_domain.Tag
import com.norvevex.mcdonalds.user_domain.UserDevices
import com.norvevex.mcdonalds.user_domain.VersionPrivacyPolicyTerms
import com.norvevex.mcdonalds.user_domain.auth.AuthData
import com.norvevex.mcdonalds.user_domain.auth.ApplicationAuthData
import com.norvevex.mcdonalds.user_domain.im.network.IMConfiguration
import com.norvevex.mcdonalds.user_domain.signin_signup.ApiFavoriteCountryRestaurant
import com.norvevex.mcdonalds.user_domain.signin_signup.ApiFavoriteCountryVehicle
import com.norvevex.mcdonalds.user_domain.signin_signup.ApiUserDataPollPickingMethod
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiAppLoginIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiAuthData
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiLoginIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiLoginResponse
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiMetadata
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiTag
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserDevices
import com.norvevex.mcdonalds.user_ui.datasource_imp.im.RetrieveAuthDataMapper
import java.util.Locale

/**
 * Copies the three token fields as they are, with no defaults or validation.
 */
fun ApiAuthData.toAuthData(): AuthData =
    AuthData(
        token = token,
        refreshToken = refreshToken,
        expiresIn = expiresIn,
    )

/**
 * The request always carries two app entries in a fixed order: the main app with clientToken
 * first, then the ecommerce app with ecommerceClientToken.
 */
fun LoginIm.toApiLoginIm(
    imConfiguration: IMConfiguration,
    clientToken: String,
    ecommerceClientToken: String
): ApiLoginIm =
    ApiLoginIm(
        email = email,
        password = password,
        apps = listOf(
            ApiAppLoginIm(
                app = imConfiguration.appName,
                clientToken = clientToken
            ),
            ApiAppLoginIm(
                app = imConfiguration.ecommerceAppName,
                clientToken = ecommerceClientToken
            )
        ),
        firebaseToken = imConfiguration.firebaseToken,
        platform = "Android",
        deviceBrand = Build.MANUFACTURER.uppercase(Locale.ROOT),
        deviceModel = Build.MODEL.uppercase(Locale.ROOT),
        cityState = imConfiguration.cityState
    )

/**
 * Each field is read with firstOrNull on the metadata key, so when a key is repeated the first
 * entry wins. A missing key or a null metadata list gives null, except where orFalse, orEmpty or
 * ?: "" supplies a default.
 */
fun ApiLoginResponse.toLoginResponse(): LoginResponse {
    val birthDateStr = metadata?.firstOrNull { it.key == "birthDateStr" }?.value
    val firstName = metadata?.firstOrNull { it.key == "firstname" }?.value
    val lastName = metadata?.firstOrNull { it.key == "lastname" }?.value
    // Parsing succeeds only for text in the literal pattern with milliseconds and a trailing Z;
    // the parsed date is then reformatted by formatToDatePattern for display.
    val lastAccessFormatted = lastAccess?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)?.formatToDatePattern()
    val gender = metadata?.firstOrNull { it.key == "gender" }?.value
    // The "pushEnabled" value feeds LoginResponse.pushEnabled. String.toBoolean is true only for
    // "true" in any letter case, so "1" or "yes" give false.
    val international = metadata?.firstOrNull { it.key == "pushEnabled" }?.value?.toBoolean()
    val country = metadata?.firstOrNull { it.key == "country" }?.value
    val showCouponAlert = metadata?.firstOrNull { it.key == "showCouponAlert" }?.value?.toBoolean().orFalse()
    val documentType = metadata?.firstOrNull { it.key == "documentType" }?.value
    val cpf = metadata?.firstOrNull { it.key == "cpf" }?.value
    val phone = metadata?.firstOrNull { it.key == "phoneNumberSufix" }?.value
    // The phone number counts as verified only when both suffix and prefix are verified
    val verifiedPhoneNumber = metadata?.firstOrNull { it.key == "phoneNumberSufix" }?.verified.toBoolean() && metadata?.firstOrNull { it.key == "phoneNumberPrefix" }?.verified.toBoolean()
    // Access and tags fall back to empty lists when absent, whereas deviceIdentifiers below stays
    // null.
    val access = this.access?.map { it.toAuthData() } ?: listOf()
    // The leading plus is stripped, so a prefix of "+55" is stored as "55".
    val prefixPhone = metadata?.firstOrNull { it.key == "phoneNumberPrefix" }?.value?.replace("+", "")
    val currentCity = metadata?.firstOrNull { it.key == "currentCity" }?.value
    val tags = tags?.map { it.toTag() } ?: listOf()
    val versionTyc = metadata?.firstOrNull { it.key == "versionTyc" }?.value ?: ""
    val mcId = metadata?.firstOrNull { it.key == "mcId" }?.value
    val promoInfo = metadata?.firstOrNull { it.key == "promoInfo" }?.value?.toBoolean()
    val rateAppOk = metadata?.firstOrNull { it.key == "rateAppOk" }?.value?.toBoolean().orFalse()
    val rateAppVersion = metadata?.firstOrNull { it.key == "rateAppVersion" }?.value
    val whatsapp = metadata?.firstOrNull { it.key == "whatsappSMSEnabled" }?.value?.toBoolean()
    val versionPromoInfo = metadata?.firstOrNull { it.key == "versionPromoInfo" }?.value ?: ""
    // Decoded from a JSON array stored as text in the metadata value, and passed on as
    // versionPrivacyPolicyTerms.
    val versionPrivacyPolicyTerms = metadata?.firstOrNull { it.key == "versionPrivacyPolicyTerms" }
        ?.toObjectList<VersionPrivacyPolicyTerms>()
    val versionPush = metadata?.firstOrNull { it.key == "versionPush" }?.value ?: ""
    val versionStickers = metadata?.firstOrNull { it.key == "versionStickers" }?.value ?: ""
    val isVipUser = metadata?.firstOrNull { it.key == "specialUser" }?.value?.toBoolean()
    val appsFlyerID = metadata?.firstOrNull { it.key == "appsFlyerID" }?.value ?: ""
    // True when at least one identity is "facebook" or "google"; a null identity list gives false
    // through isNullOrEmpty.
    val hasThirdParty = !identities?.filter { it.identityId == "facebook" || it.identityId == "google" }.isNullOrEmpty()
    val hasMcdLogin = !identities?.filter { it.identityId == "database" }.isNullOrEmpty()
    // True when any identity of any kind is verified, because firstOrNull picks the first identity
    // whose verified flag is true.
    val verifiedThirdPartyInscription = identities?.firstOrNull { it.verified.orFalse() }?.verified.orFalse()
    val favoriteCountryProducts =
        metadata?.firstOrNull { it.key == "favoriteProducts" }
        ?.toObjectList<FavoriteCountryProduct>()
    // The "favoriteAreas" list is passed on as apiPickupPollMethods.
    val favoriteCountryAreas =
        metadata?.firstOrNull { it.key == "favoriteAreas" }
        ?.toObjectList<ApiUserDataPollPickingMethod>()
    val favoriteCountryRestaurants =
        metadata?.firstOrNull { it.key == "favoriteRestaurants" }
        ?.toObjectList<ApiFavoriteCountryRestaurant>()
    val loyaltyState = metadata?.firstOrNull { it.key == "loyalty" }?.value?.toBoolean().orFalse()
    val clubVipOptIn =
        metadata?.firstOrNull { it.key == "clubVipAutomac" }?.value?.toBoolean().orFalse()
    val appVersion = metadata?.firstOrNull { it.key == "appVersion" }?.value.orEmpty()
    val favoriteCountryVehicles =
        metadata?.firstOrNull { it.key == "clubVipAutomacVehicle" }
        ?.toObjectList<ApiFavoriteCountryVehicle>()
    // Left null, rather than empty, when the response has no device identifiers.
    val deviceVerifiedList = deviceIdentifiers?.map { it.toUserDevices() }
    val optInCpf = metadata?.firstOrNull { it.key == "optInCpf" }?.value?.toBoolean().orFalse()

    return LoginResponse(
        id = id,
        birthDate = birthDateStr,
        firstName = firstName,
        lastName = lastName,
        email = email,
        lastAccess = lastAccessFormatted,
        access = access,
        city = currentCity,
        country = country,
        documentType = documentType,
        cpf = cpf,
        gender = gender,
        mcId = mcId,
        phoneNumberSuffix = phone,
        phoneNumberPrefix = prefixPhone,
        promoInfo = promoInfo,
        pushEnabled = international,
        rateAppOk = rateAppOk,
        rateAppVersion = rateAppVersion,
        showCouponAlert = showCouponAlert,
        tags = tags,
        versionTyc = versionTyc,
        versionPromoInfo = versionPromoInfo,
        versionPush = versionPush,
        versionStickers = versionStickers,
        specialUser = isVipUser,
        whatsappSMSEnabled = whatsapp,
        phoneVerified = verifiedPhoneNumber,
        appsFlyerId = appsFlyerID,
        isSocialUser = hasThirdParty,
        isDatabaseUser = hasMcdLogin,
        isVerifiedUser = verifiedThirdPartyInscription,
        optInCpf = optInCpf,
        versionPrivacyPolicyTerms = versionPrivacyPolicyTerms,
        favoriteProducts = favoriteCountryProducts,
        apiPickupPollMethods = favoriteCountryAreas,
        favoriteRestaurants = favoriteCountryRestaurants,
        favoriteVehicles = favoriteCountryVehicles,
        loyalty = loyaltyState,
        clubVipAutomac = clubVipOptIn,
        appVersion = appVersion,
        userDevices = deviceVerifiedList
    )
}

/**
 * A null tag becomes an empty string, so every mapped Tag has a non-null value.
 */
fun ApiTag.toTag(): Tag =
    Tag(value = tag.orEmpty())

/**
 * T must be reified because the anonymous TypeToken subclass records List<T> as a concrete generic
 * type, and Gson needs that type to build elements of T instead of generic maps. Malformed JSON
 * makes Gson throw, and nothing here catches it, so one bad metadata entry fails the whole
 * toLoginResponse call.
 */
inline fun <reified T> ApiMetadata?.toObjectList(): List<T> {
    return Gson().fromJson(
        this?.value,
        object : TypeToken<List<T>>() {}.type
    )
}

/**
 * Copies the verification time and identifier without changing them.
 */
fun ApiUserDevices.toUserDevices(): UserDevices =
    UserDevices(verifiedAt = verifiedAt, deviceIdentifier = deviceIdentifier)

/**
 * The tokens of the main app (first) and of the ecommerce app (second).
 */
fun List<ApiAuthData>.toDomain(): ApplicationAuthData = RetrieveAuthDataMapper(this)

/**
 * Domain entry point; it only delegates to toLoginResponse.
 */
fun ApiLoginResponse.toDomain(): LoginResponse = toLoginResponse()
