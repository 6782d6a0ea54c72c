package com.norvevex.mcdonalds.user_domain.signin_signup

import com.norvevex.mcdonalds.user_domain.FavoriteCountryProduct
import com.norvevex.mcdonalds.user_domain.Tag
import com.norvevex.mcdonalds.user_domain.UserDevices
import com.norvevex.mcdonalds.user_domain.VersionPrivacyPolicyTerms
import com.norvevex.mcdonalds.user_domain.auth.AuthData

/**
 * Result of a sign-in or sign-up. Non-null fields (access, tags, the version strings, rateAppOk,
 * showCouponAlert, loyalty, clubVipAutomac, appVersion) must always be supplied, even when empty;
 * every other field may be null. appVersion is the only var, so it can be reassigned after
 * construction, and as a data class property it takes part in equals, hashCode and copy.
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
