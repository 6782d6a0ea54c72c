/*
 * Converts user data between the API's key/value metadata and the domain User, and maps fiscal
 * data, favorites and addresses in both directions. Reading goes through toUser, which walks a
 * list of metadata entries, fills a fresh User field by field and parses the three favorites
 * entries from JSON with Gson. Writing goes two ways: toApiLoginResponse builds a metadata list
 * through getMetadata, while toApiUserUpdate builds a key-to-value map through getMetadataAsMap,
 * which also carries the favorites re-encoded as JSON strings. The remaining extensions are field
 * copies, apart from the picking-method codes and the blank-to-null address rules.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.domain.data_extensions.orZero
import com.torravio.domain.delivery.Address
import com.torravio.domain.delivery.DataPollPickingMethod
import com.norvevex.mcdonalds.location_domain.Point
import com.torravio.domain.login_register.Tag
import com.torravio.domain.user.FavoriteCountryProduct
import com.torravio.domain.user.FavoriteCountryRestaurant
import com.torravio.domain.user.FavoriteProduct
import com.torravio.domain.user.User
import com.torravio.domain.user.UserDataPollPickingMethod
import com.torravio.domain.user.UserFiscalData
import com.torravio.mcdonaldsbr.model.api.im.ApiFavoriteAreasUpdate
import com.torravio.mcdonaldsbr.model.api.im.ApiFavoriteCountryAreasUpdate
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiFavoriteCountryProductUpdate
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiFavoriteCountryRestaurant
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiFavoriteProductUpdate
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiFavoriteRestaurantCode
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiImAddress
import com.torravio.mcdonaldsbr.model.api.im.ApiLoginResponse
import com.torravio.mcdonaldsbr.model.api.im.ApiMetadata
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiTag
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserFiscalData
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserFiscalDataResponse
import com.torravio.mcdonaldsbr.model.api.im.ApiUserUpdate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Each entry is matched on its key. Unknown keys are ignored, and a repeated key overwrites the
 * earlier value because entries are applied in list order. A null value falls back to an empty
 * string or false, except pushEnabled and whatsappSMSEnabled, which fall back to true. Boolean
 * values go through String.toBoolean, so only "true" in any letter case gives true and any other
 * text gives false.
 */
fun List<ApiMetadata>.toUser(): User {
    val user = User()

    this.forEach {
        when (it.key) {
            "gender" -> user.gender = it.value ?: ""
            "country" -> user.country = it.value ?: ""
            "lastname" -> user.lastname = it.value ?: ""
            "mcId" -> user.mcId = it.value ?: ""
            "firstname" -> user.firstname = it.value ?: ""
            "appsFlyerID" -> user.appsFlyersId = it.value ?: ""
            "versionTyc" -> user.versionTyc = it.value ?: ""
            "specialUser" -> user.specialUser = it.value?.toBoolean() ?: false
            "promoInfo" -> user.promoInfo = it.value?.toBoolean() ?: false
            "facebookId" -> user.facebookId = it.value ?: ""
            "rateAppOk" -> user.rateAppOk = it.value?.toBoolean() ?: false
            "cpf" -> user.cpf = it.value ?: ""
            "currentCity" -> user.city = it.value ?: ""
            "versionPush" -> user.versionPush = it.value ?: ""
            "pushEnabled" -> user.isPushEnabled = it.value?.toBoolean() ?: true
            "whatsappSMSEnabled" -> user.whatsappSMSEnabled = it.value?.toBoolean() ?: true
            "showCouponAlert" -> user.isShowCouponAlert = it.value?.toBoolean() ?: false
            "versionPromoInfo" -> user.versionPromoInfo = it.value ?: ""
            "rateAppVersion" -> user.rateAppVersion = it.value ?: ""
            "phoneVerifiedVersionApp" -> user.phoneVerifiedVersionApp = it.value ?: ""
            "birthDateStr" -> user.birthDate = it.value ?: ""
            "phoneNumberSufix" -> {
                // The phone's verified flag travels on the suffix entry, not the prefix;
                // getMetadata writes it back on the same entry.
                user.phoneVerified = it.verified?.toBoolean() ?: false
                user.phoneNumberSuffix = it.value ?: ""
            }
            "phoneNumberPrefix" -> user.phoneNumberPrefix = it.value ?: ""
            "favoriteProducts" -> {
                val type = object : TypeToken<List<FavoriteCountryProduct>>() {}.type
                // The value is a JSON array of per-country favorites, parsed with Gson into the
                // list type captured by the TypeToken.
                user.favoriteProducts = Gson().fromJson(it.value, type)
                // The dialog is shown unless there are favorites for the user's current country
                if (it.value != null) {
                    if (user.favoriteProducts.isNotEmpty()) {
                        // The loop stops at the first entry for the user's country and sets the
                        // flag to false; otherwise the last non-matching entry leaves it true.
                        // This result depends on country having been read already, so it is worked
                        // out again after the loop.
                        for (userFavoriteProduct in user.favoriteProducts) {
                            if (userFavoriteProduct.country == user.country) {
                                user.mustShowFavouriteDialog = false
                                break
                            } else {
                                user.mustShowFavouriteDialog = true
                            }
                        }
                    } else {
                        user.mustShowFavouriteDialog = true
                    }
                }

            }
            "versionStickers" -> user.versionStickers = it.value ?: ""
            "favoriteRestaurants" -> {
                val type = object : TypeToken<List<FavoriteCountryRestaurant>>() {}.type
                user.favoriteRestaurants = Gson().fromJson(it.value, type)
            }
            "favoriteAreas" -> {
                val type = object : TypeToken<List<UserDataPollPickingMethod>>() {}.type
                // The JSON stored under favoriteAreas is read into the pickup poll methods,
                // matching the key that getMetadataAsMap writes them under.
                user.pickupPollMethods = Gson().fromJson(it.value, type)
            }
        }
    }

    // The country may come after the favorites entry, so the check is repeated once every entry
    // has been read.
    if (any { it.key == "favoriteProducts" && it.value != null }) {
        // With country "BR" and favorites for "AR" and "BR", the flag is false. With favorites
        // only for "AR", or an empty list, none returns true and the dialog is shown. Without a
        // non-null favoriteProducts entry, the flag keeps whatever value User starts with.
        user.mustShowFavouriteDialog = user.favoriteProducts.none { it.country == user.country }
    }

    return user
}

/**
 * Builds the login payload from the user's id, email and new password, with metadata from
 * getMetadata and each tag reduced to its value.
 */
fun User.toApiLoginResponse(): ApiLoginResponse {
    return ApiLoginResponse(
            id,
            email,
            newPassword,
            null,
            getMetadata(this),
            tags.map { it.toApiTag() }
    )
}

fun Tag.toApiTag(): ApiTag {
    return ApiTag(
            tag = value
    )
}

/**
 * Produces metadata entries in a fixed key order, using the same keys that toUser reads. Boolean
 * fields are sent as the text "true" or "false", which toUser turns back into booleans. An entry
 * is dropped only when getMetadata returns null, which happens when the value is null; both add
 * helpers let an empty string through.
 */
private fun getMetadata(user: User): List<ApiMetadata> {
    val metadata = mutableListOf<ApiMetadata>()
    with(metadata) {
        addIfNotNull(getMetadata("firstname", user.firstname))
        addIfNotNull(getMetadata("lastname", user.lastname))
        addIfNotNull(getMetadata("birthDateStr", user.birthDate))
        addIfNotEmpty(getMetadata("pushEnabled", user.isPushEnabled.toString()))
        addIfNotNull(getMetadata("gender", user.gender))
        addIfNotEmpty(getMetadata("country", user.country))
        addIfNotEmpty(getMetadata("showCouponAlert", user.isShowCouponAlert.toString()))
        // Strips every character that is not an ASCII letter or digit, so "123.456.789-09" becomes
        // "12345678909".
        addIfNotNull(getMetadata("cpf", user.cpf.replace("[^a-zA-Z\\d]".toRegex(), "")))
        // Keeps only digits, so "9 8765-4321" becomes "987654321", and attaches the verified flag
        // to this entry alone.
        addIfNotNull(getMetadata("phoneNumberSufix", user.phoneNumberSuffix.replace("[^0-9]".toRegex(), ""), user.phoneVerified.toString()))
        addIfNotNull(getMetadata("phoneNumberPrefix", user.phoneNumberPrefix))
        addIfNotEmpty(getMetadata("currentCity", user.city))
        addIfNotEmpty(getMetadata("versionTyc", user.versionTyc))
        addIfNotEmpty(getMetadata("mcId", user.mcId))
        addIfNotEmpty(getMetadata("promoInfo", user.promoInfo.toString()))
        addIfNotEmpty(getMetadata("rateAppOk", user.rateAppOk.toString()))
        addIfNotEmpty(getMetadata("rateAppVersion", user.rateAppVersion))
        addIfNotEmpty(getMetadata("versionPromoInfo", user.versionPromoInfo))
        addIfNotEmpty(getMetadata("versionPush", user.versionPush))
        addIfNotEmpty(getMetadata("versionStickers", user.versionStickers))
        addIfNotEmpty(getMetadata("appsFlyerID", user.appsFlyersId))
        addIfNotEmpty(getMetadata("whatsappSMSEnabled", user.whatsappSMSEnabled.toString()))
    }
    return metadata
}

/**
 * Wraps a key and value in an ApiMetadata, with verified left null unless one is given; a null
 * value yields no entry.
 */
private fun getMetadata(key: String, value: String?, verified: String? = null): ApiMetadata? {
    return if (value != null) {
        ApiMetadata(
                key = key,
                value = value,
                verified = verified
        )
    } else {
        null
    }
}

private fun MutableList<ApiMetadata>.addIfNotNull(data: ApiMetadata?) {
    data?.let { this.add(it) }
}

private fun MutableList<ApiMetadata>.addIfNotEmpty(data: ApiMetadata?) {
    // Adds the entry when the entry, its key and its value are all non-null; the length of the
    // string is not checked.
    if (data?.key != null && data.value != null) this.add(data)
}

/**
 * No id is passed here, while the response mapping below does read one.
 */
fun UserFiscalData.toApiFiscalFields(): ApiUserFiscalData {

    with(this) {
        return ApiUserFiscalData(
            name = this.name,
            email = this.email,
            address = this.address,
            country = this.country,
            documentType = this.documentType,
            documentNumber = this.documentNumber
        )
    }
}

/**
 * A null country becomes an empty string; the other fields are copied as they are.
 */
fun List<ApiUserFiscalDataResponse>.toUserFiscalDataResponse(): List<UserFiscalData> {
   return this.map { response ->
       UserFiscalData(
           id = response.id,
           name = response.name,
           address = response.address,
           documentType = response.documentType,
           documentNumber = response.documentNumber,
           email = response.email,
           country = response.country ?: ""
       )
    }
}


fun User.toApiUserUpdate(): ApiUserUpdate {
    return ApiUserUpdate(
            metadata = this.getMetadataAsMap()
    )
}

/**
 * Builds the update metadata as a map with the same keys as getMetadata. It leaves out the phone
 * verified flag and adds the three favorites lists as JSON strings. putIfNotEmpty drops blank
 * strings, so empty text fields are left out, while the boolean fields, as "true" or "false", are
 * always present.
 */
private fun User.getMetadataAsMap(): Map<String, Any?> {
    val metadata = mutableMapOf<String, Any?>()

    with(metadata) {
        putIfNotEmpty("firstname", this@getMetadataAsMap.firstname)
        putIfNotEmpty("lastname", this@getMetadataAsMap.lastname)
        putIfNotEmpty("birthDateStr", this@getMetadataAsMap.birthDate)
        putIfNotEmpty("pushEnabled", this@getMetadataAsMap.isPushEnabled.toString())
        putIfNotEmpty("gender", this@getMetadataAsMap.gender)
        putIfNotEmpty("country", this@getMetadataAsMap.country)
        putIfNotEmpty("showCouponAlert", this@getMetadataAsMap.isShowCouponAlert.toString())
        putIfNotEmpty("cpf", this@getMetadataAsMap.cpf.replace("[^a-zA-Z\\d]".toRegex(), ""))
        putIfNotEmpty("phoneNumberSufix", this@getMetadataAsMap.phoneNumberSuffix.replace("[^0-9]".toRegex(), ""))
        putIfNotEmpty("phoneNumberPrefix", this@getMetadataAsMap.phoneNumberPrefix)
        putIfNotEmpty("currentCity", this@getMetadataAsMap.city)
        putIfNotEmpty("versionTyc", this@getMetadataAsMap.versionTyc)
        putIfNotEmpty("mcId", this@getMetadataAsMap.mcId)
        putIfNotEmpty("promoInfo", this@getMetadataAsMap.promoInfo.toString())
        putIfNotEmpty("rateAppOk", this@getMetadataAsMap.rateAppOk.toString())
        putIfNotEmpty("rateAppVersion", this@getMetadataAsMap.rateAppVersion)
        putIfNotEmpty("versionPush", this@getMetadataAsMap.versionPush)
        putIfNotEmpty("versionPromoInfo", this@getMetadataAsMap.versionPromoInfo)
        putIfNotEmpty("versionStickers", this@getMetadataAsMap.versionStickers)
        putIfNotEmpty("appsFlyerID", this@getMetadataAsMap.appsFlyersId)
        putIfNotEmpty("whatsappSMSEnabled", this@getMetadataAsMap.whatsappSMSEnabled.toString())

        val favoriteProducts: List<ApiFavoriteCountryProductUpdate> =
                this@getMetadataAsMap.favoriteProducts.map { it.toApiFavoriteCountryProductUpdate() }
        val typeProducts = object : TypeToken<List<ApiFavoriteCountryProductUpdate>>() {}.type
        val jsonProducts: String = Gson().toJson(favoriteProducts, typeProducts)
        // Gson writes an empty list as "[]", which is not blank, so this key is present even when
        // there are no favorites; the same holds for the two lists below.
        putIfNotEmpty("favoriteProducts", jsonProducts)

        // Each saved pickup method becomes its country plus a one-item list of area codes from
        // toApiFavoriteAreasUpdate.
        val favouriteAreas = this@getMetadataAsMap.pickupPollMethods.map { it.toApiFavoriteCountryAreasUpdate() }
        val typeFavouriteAreas = object : TypeToken<List<ApiFavoriteCountryAreasUpdate>>() {}.type
        val jsonFavouriteAreas: String = Gson().toJson(favouriteAreas, typeFavouriteAreas)
        putIfNotEmpty("favoriteAreas", jsonFavouriteAreas)

        val favouriteRestaurants = this@getMetadataAsMap.favoriteRestaurants.map { it.toApiFavoriteCountryRestaurant() }
        val typeFavouriteRestaurants = object : TypeToken<List<ApiFavoriteCountryRestaurant>>() {}.type
        val jsonFavouriteRestaurants: String = Gson().toJson(favouriteRestaurants, typeFavouriteRestaurants)
        putIfNotEmpty("favoriteRestaurants", jsonFavouriteRestaurants)

    }

    return metadata
}

/**
 * Stores only non-blank String values. A value of any other type, or a string that is empty or all
 * whitespace, is skipped.
 */
private fun <K, V> MutableMap<K, V>.putIfNotEmpty(key: K, data: V) {
    if (data is String && data.isNotBlank()) {
        this[key] = data
    }
}


fun FavoriteCountryProduct.toApiFavoriteCountryProductUpdate(): ApiFavoriteCountryProductUpdate {
    return ApiFavoriteCountryProductUpdate(
            country = this.country,
            products = this.products.map { it.toApiFavoriteProductUpdate() }.toMutableList()
    )
}

fun FavoriteProduct.toApiFavoriteProductUpdate(): ApiFavoriteProductUpdate {
    return ApiFavoriteProductUpdate(
            code = this.code
    )
}


/**
 * Restaurant favorites are read from the favorites field and sent under restaurants as entries
 * that hold only a code.
 */
fun FavoriteCountryRestaurant.toApiFavoriteCountryRestaurant(): ApiFavoriteCountryRestaurant {
    return ApiFavoriteCountryRestaurant(
            country = this.country,
            restaurants = this.favorites.map { ApiFavoriteRestaurantCode(it.code) }.toMutableList()
    )
}

fun UserDataPollPickingMethod.toApiFavoriteCountryAreasUpdate(): ApiFavoriteCountryAreasUpdate {
    return ApiFavoriteCountryAreasUpdate(
            country = this.country,
            areas = this.pickingMethodSelected.toApiFavoriteAreasUpdate()
    )
}

// Each picking method is sent to the API as a numeric area code
fun DataPollPickingMethod.toApiFavoriteAreasUpdate(): List<ApiFavoriteAreasUpdate> {
    // Each branch yields a single-element list; for example, Kiosk gives a list holding
    // ApiFavoriteAreasUpdate(2). Because the when is used as an expression, adding an enum value
    // without a branch fails to compile.
    return when (this) {
        DataPollPickingMethod.McAuto -> listOf(ApiFavoriteAreasUpdate(1))
        DataPollPickingMethod.Kiosk -> listOf(ApiFavoriteAreasUpdate(2))
        DataPollPickingMethod.Totem -> listOf(ApiFavoriteAreasUpdate(3))
        DataPollPickingMethod.Delivery -> listOf(ApiFavoriteAreasUpdate(4))
        DataPollPickingMethod.Counter -> listOf(ApiFavoriteAreasUpdate(5))
        DataPollPickingMethod.NoQueue -> listOf(ApiFavoriteAreasUpdate(6))
    }
}

/**
 * The API's address field becomes street, and latitude and longitude go through orZero into a
 * Point; the API's country is not carried over.
 */
fun ApiImAddress.toAddress(): Address {
    return Address(
            id = this.id,
            city = this.city,
            street = this.address,
            number = this.number,
            complement = this.complement,
            state = this.state,
            postalCode = this.postalCode,
            location = Point(this.latitude.orZero(), this.longitude.orZero()),
            alias = this.alias
    )
}

/**
 * Text fields that are null or blank become null, so a street of "  " is sent as null. A null
 * location sends null coordinates. The country is taken as a parameter rather than from the
 * Address.
 */
fun Address.toDataAddress(country: String): ApiImAddress {
    return ApiImAddress(
            alias = this.alias,
            address = this.street.takeIf { !it.isNullOrBlank() },
            number = this.number.takeIf { !it.isNullOrBlank() },
            complement = this.complement.takeIf { !it.isNullOrBlank() },
            postalCode = this.postalCode.takeIf { !it.isNullOrBlank() },
            city = this.city.takeIf { !it.isNullOrBlank() },
            state = this.state.takeIf { !it.isNullOrBlank() },
            latitude = this.location?.lat,
            longitude = this.location?.lng,
            id = this.id?.takeIf { !it.isNullOrBlank() },
            country = country
    )
}
