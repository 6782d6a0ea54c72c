/*
 * Holds a user's profile, consent flags, version markers and favourites as mutable fields that
 * default to blank strings, false flags and empty lists, except userDevices, which defaults to
 * null. The methods answer questions from these fields alone: whether the user is empty (judged by
 * country), whether a restaurant is a favourite in the user's own country, the full name, and
 * whether the email domain appears in a whitelist.
 */
package com.norvevex.mcdonalds.user_domain

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.user_domain.user.dataPoll.UserDataPollPickingMethod

/**
 * As a data class, equality and copy cover every constructor property; isVerifiedUser is a val, so
 * it changes only through copy.
 */
data class User(
    var uid: Int = 0,
    var isPushEnabled: Boolean = false,
    var isShowCouponAlert: Boolean = true,
    var country: String = emptyString(),
    var id: String = emptyString(),
    var firstname: String = emptyString(),
    var lastname: String = emptyString(),
    var email: String = emptyString(),
    var birthDate: String = emptyString(),
    var gender: String = emptyString(),
    var oldPassword: String = emptyString(),
    var newPassword: String = emptyString(),
    var confirmPassword: String = emptyString(),
    var documentType: String = emptyString(),
    var cpf: String = emptyString(),
    var phoneNumberSuffix: String = emptyString(),
    var phoneNumberPrefix: String = emptyString(),
    var city: String = emptyString(),
    var tags: List<Tag> = emptyList(),
    var versionTyc: String = emptyString(),
    var mcId: String = emptyString(),
    var promoInfo: Boolean = false,
    var rateAppOk: Boolean = false,
    var rateAppVersion: String = emptyString(),
    var versionPush: String = emptyString(),
    var versionPromoInfo: String = emptyString(),
    var versionStickers: String = emptyString(),
    var versionPrivacyPolicyTerms: List<VersionPrivacyPolicyTerms> = emptyList(),
    var isSocialUser: Boolean = false,
    var isDatabaseUser: Boolean = true,
    val isVerifiedUser: Boolean = false,
    var specialUser: Boolean = false,
    var phoneVerified: Boolean = false,
    var appsFlyersId: String = emptyString(),
    var whatsappSMSEnabled: Boolean = false,
    var mustShowFavouriteDialog: Boolean = false,
    var favoriteProducts: List<FavoriteCountryProduct> = emptyList(),
    var pickupPollMethods: List<UserDataPollPickingMethod> = emptyList(),
    var favoriteAddresses: List<FavoriteAddress> = emptyList(),
    var favoriteRestaurants: List<FavoriteCountryRestaurant> = emptyList(),
    var favoriteVehicles: List<FavoriteCountryVehicle> = emptyList(),
    var loyalty: Boolean = false,
    var clubVipAutomac: Boolean = false,
    var appVersion: String = emptyString(),
    var lastAccess : String = emptyString(),
    var userDevices : List<UserDevices>? = null,
    var optinCpf: Boolean = false,
    var checkCpf: Boolean = false,
    var skipInformations: Boolean = false
) {
    // Only country decides this, so a user with a name and email but a blank country still counts
    // as empty.
    fun isEmpty(): Boolean = country.isBlank()

    // Uses the first favourites entry whose country equals the user's country; if there is none,
    // the null chain ends in false through orFalse.
    fun isRestaurantFavorite(restaurantCode: String): Boolean =
        favoriteRestaurants.find { it.country == country }
            ?.favorites
            ?.any { it.code == restaurantCode }
            .orFalse()

    fun getFullName(): String {
        // A blank part leaves a stray space, e.g. firstname "Ana" with a blank lastname gives "Ana
        // ".
        return "$firstname $lastname"
    }

    fun isInWhiteListEmail(whitelist: String): Boolean {
        // domain part of the e-mail, without the "@"
        val domain: String = email.replaceBefore("@", "").drop(1)
        return domain.isNotBlank() && whitelist.split(Regex("[^A-Za-z0-9.-]+")).any { it == domain }
    }
}
