/*
 * Holds a user's profile, settings and per-country favorites as a mutable data class whose
 * defaults build a blank user. The helpers read the current country field to choose which
 * country's favorite restaurants apply.
 */
package com.torravio.domain.user

import com.torravio.domain.data_extensions.orFalse
import com.torravio.domain.delivery.Address
import com.torravio.domain.home.Carousel
import com.torravio.domain.login_register.Tag

data class User(
        var uid: Int = 0,

        var isPushEnabled: Boolean = false,
        var isShowCouponAlert: Boolean = true,

        var country: String = "",

        var id: String = "",
        var firstname: String = "",
        var lastname: String = "",
        var email: String = "",
        var facebookId: String = "",
        var birthDate: String = "",
        var gender: String = "",
        var oldPassword: String = "",
        var newPassword: String = "",
        var confirmPassword: String = "",
        var cpf: String = "",
        var carousel: Carousel = Carousel(),

        var phoneNumberSuffix: String = "",
        var phoneNumberPrefix: String = "",

        var city: String = "",

        var tags: List<Tag> = emptyList(),

        var versionTyc: String = "",
        var mcId: String = "",
        var promoInfo: Boolean = false,
        var rateAppOk: Boolean = false,
        var rateAppVersion: String = "",
        var isWhatsAppEnabled: Boolean = false,
        var versionPush: String = "",
        var versionPromoInfo: String = "",
        var versionStickers: String = "",

        var isSocialUser: Boolean = false,
        var isDatabaseUser: Boolean = true,

        var specialUser: Boolean = false,

        var phoneVerified: Boolean = false,
        var phoneVerifiedVersionApp: String = "",

        var appsFlyersId: String = "",

        var whatsappSMSEnabled: Boolean = false,

        var mustShowFavouriteDialog: Boolean = false,

        var favoriteProducts: List<FavoriteCountryProduct> = emptyList(),

        var pickupPollMethods: List<UserDataPollPickingMethod> = emptyList(),

        var favoriteAddresses: List<Address> = emptyList(),

        var favoriteRestaurants: List<FavoriteCountryRestaurant> = emptyList()

) {

    // Only country is checked, so a user with other fields set but a blank or whitespace-only
    // country still counts as empty.
    val isEmpty: Boolean
        get() = country.isBlank()

    // The safe calls give null when no entry matches the user's country, and that null goes to
    // orFalse. If several entries share a country, only the first is searched.
    fun isRestaurantFavorite(restaurantCode: String) =
            favoriteRestaurants.find { it.country == country }
                    ?.favorites?.any { it.code == restaurantCode }.orFalse()

    // The result always has a space between the names, so an empty firstname gives " Smith".
    fun fullName(): String {
        return "$firstname $lastname"
    }

    // Takes the first entry for the current country, and orEmpty turns a missing entry or null
    // favorites into an empty list.
    fun getFavoriteRestaurantsForCountry(): List<FavoriteRestaurantCode> =
            favoriteRestaurants.find { it.country == country }?.favorites.orEmpty()
}
