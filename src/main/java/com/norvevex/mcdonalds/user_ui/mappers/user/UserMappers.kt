/*
 * Converts user data between the API's key/value metadata entries and the domain User in both
 * directions, and maps fiscal data, favorite addresses and registration responses. Reading goes
 * through toUser, which walks the metadata list, copies plain values into User fields by key and
 * parses the JSON-valued keys (favorite products, areas, restaurants, vehicles, policy versions)
 * with Gson. Writing goes through toApiUserUpdate, which builds a string-keyed map from User
 * fields, serializes the same favorite lists back to JSON strings and drops anything that is not a
 * non-blank String. Address writing turns blank optional fields into nulls, while address reading
 * turns nulls into empty strings and zero coordinates.
 */
package com.norvevex.mcdonalds.user_ui.mappers.user

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.extractNumbers
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.user_domain.FavoriteCountryProduct
import com.norvevex.mcdonalds.user_domain.FavoriteCountryRestaurant
import com.norvevex.mcdonalds.user_domain.FavoriteCountryVehicle
import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.VersionPrivacyPolicyTerms
import com.norvevex.mcdonalds.user_domain.signin_signup.ApiFavoriteCountryVehicle
import com.norvevex.mcdonalds.user_domain.signin_signup.ApiFavoriteVehicleItem
import com.norvevex.mcdonalds.user_domain.user.dataPoll.DataPollPickingMethod
import com.norvevex.mcdonalds.user_domain.user.dataPoll.UserDataPollPickingMethod
import com.norvevex.mcdonalds.user_domain.user.fiscal.UserFiscalData
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiFavoriteAreasUpdate
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiFavoriteCountryAreasUpdate
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiFavoriteCountryProductUpdate
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiFavoriteCountryRestaurant
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiFavoriteProductUpdate
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiFavoriteRestaurantCode
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiImAddress
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiMetadata
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiPrivacyPolicyTerms
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserFiscalData
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserFiscalDataResponse
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserUpdate
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiRegisterResponse
import com.norvevex.mcdonalds.user_domain.signin_signup.RegisterUser
import com.norvevex.mcdonalds.user_ui.mappers.signin_signup.toRegisterUser
import java.lang.reflect.Type

/**
 * Entries with a null key and keys not listed below are ignored. If a key repeats, the later entry
 * overwrites the earlier one. Flags are parsed with String.toBoolean, so only "true" (any case)
 * gives true; when the value is null, "pushEnabled" and "whatsappSMSEnabled" default to true and
 * every other flag defaults to false.
 */
fun List<ApiMetadata>.toUser(): User {

    val user = User()
    // Set only by a favoriteProducts entry; it stays null when that entry is absent or its value
    // is null, and the check after the loop depends on it.
    var favoriteProductsValue: String? = null

    this.forEach { metadata ->
        metadata.key?.let { key ->

            val value = metadata.value
            val verified = metadata.verified

            // Gson cannot recover a List's element type at runtime, so each JSON key builds an
            // anonymous TypeToken subclass to carry the full generic type; the variable is
            // recreated for every entry.
            var loginStateTypeToken: Type? = null

            when (key) {
                "documentType" -> user.documentType = value.orEmpty()
                "cpf" -> user.cpf = value.orEmpty()
                "birthDateStr" -> user.birthDate = value.orEmpty()
                "firstname" -> user.firstname = value.orEmpty()
                "lastname" -> user.lastname = value.orEmpty()
                "phoneNumberSufix" -> {
                    user.phoneNumberSuffix = value.orEmpty()
                    // Phone verification comes from the entry's separate verified field, not from
                    // its value.
                    user.phoneVerified = verified?.toBoolean().orFalse()
                }
                "phoneNumberPrefix" -> user.phoneNumberPrefix = value.orEmpty()
                "country" -> user.country = value.orEmpty()
                "currentCity" -> user.city = value.orEmpty()
                "promoInfo" -> user.promoInfo = value?.toBoolean().orFalse()
                "pushEnabled" -> user.isPushEnabled = value?.toBoolean().orTrue()
                "mcId" -> user.mcId = value.orEmpty()
                "versionTyc" -> user.versionTyc = value.orEmpty()
                "rateAppOk" -> user.rateAppOk = value?.toBoolean().orFalse()
                "rateAppVersion" -> user.rateAppVersion = value.orEmpty()
                "versionPush" -> user.versionPush = value.orEmpty()
                "versionPromoInfo" -> user.versionPromoInfo = value.orEmpty()
                "versionStickers" -> user.versionStickers = value.orEmpty()
                "gender" -> user.gender = value.orEmpty()
                "showCouponAlert" -> user.isShowCouponAlert = value?.toBoolean().orFalse()
                "appsFlyerID" -> user.appsFlyersId = value.orEmpty()
                "specialUser" -> user.specialUser = value?.toBoolean().orFalse()
                "favoriteProducts" -> {
                    loginStateTypeToken = object : TypeToken<List<FavoriteCountryProduct>>() {}.type
                    // A null string makes Gson return null here; malformed JSON throws from
                    // fromJson and is not caught, so the whole conversion fails.
                    user.favoriteProducts = Gson().fromJson(metadata.value, loginStateTypeToken)
                    favoriteProductsValue = value

                    // The dialog defaults to shown and stays shown when the value is null;
                    // user.favoriteProducts keeps whatever Gson produced.
                    var mustShowDialog = true

                    value?.let {
                        val favoriteProducts = user.favoriteProducts.orEmpty()
                        // Example: groups for "AR" and "BR" with user.country "BR" gives false, so
                        // no dialog; the country used is whatever had been read up to this entry.
                        mustShowDialog = favoriteProducts.none { it.country == user.country }
                    }

                    user.mustShowFavouriteDialog = mustShowDialog
                }
                "favoriteAreas" -> {
                    loginStateTypeToken = object : TypeToken<List<UserDataPollPickingMethod>>() {}.type
                    user.pickupPollMethods = Gson().fromJson(metadata.value, loginStateTypeToken)
                }
                "favoriteRestaurants" -> {
                    loginStateTypeToken = object : TypeToken<List<FavoriteCountryRestaurant>>() {}.type
                    user.favoriteRestaurants = Gson().fromJson(metadata.value, loginStateTypeToken)
                }
                "clubVipAutomacVehicle" -> {
                    loginStateTypeToken = object : TypeToken<List<FavoriteCountryVehicle>>() {}.type
                    user.favoriteVehicles = Gson().fromJson(metadata.value, loginStateTypeToken)
                }
                "versionPrivacyPolicyTerms" -> {
                    loginStateTypeToken = object : TypeToken<List<VersionPrivacyPolicyTerms>>() {}.type
                    user.versionPrivacyPolicyTerms = Gson().fromJson(metadata.value, loginStateTypeToken)
                }
                "whatsappSMSEnabled" -> user.whatsappSMSEnabled = value?.toBoolean().orTrue()
            }
        }
    }

    // The country may arrive after the favorites entry, so the dialog check is repeated once
    // every entry has been read.
    if (favoriteProductsValue != null) {
        // Because favoriteProductsValue is set only from a non-null value, a null favorites entry
        // keeps the true set inside the loop.
        user.mustShowFavouriteDialog = user.favoriteProducts.orEmpty().none { it.country == user.country }
    }

    return user
}

/**
 * Returns null for a null value so callers can pass the result straight to addIfNotNull or
 * addIfNotEmpty.
 */
private fun getMetadata(key: String, value: String?, verified: String? = null): ApiMetadata? {

    if (value == null) return null

    return ApiMetadata(key, value, verified)
}

private fun MutableList<ApiMetadata>.addIfNotNull(data: ApiMetadata?) {
    if (data != null) {
        add(data)
    }
}

/**
 * Despite the name, this checks only for nulls; an entry whose value is an empty string is still
 * added.
 */
private fun MutableList<ApiMetadata>.addIfNotEmpty(data: ApiMetadata?) {
    if (data != null && data.key != null && data.value != null) {
        add(data)
    }
}

fun UserFiscalData.toApiFiscalFields() = ApiUserFiscalData(
    name = name,
    email = email,
    address = address,
    documentType = documentType,
    documentNumber = documentNumber,
    country = country
)

/**
 * The input order is kept; only country is defaulted (null becomes ""), and the other fields are
 * copied unchanged.
 */
fun List<ApiUserFiscalDataResponse>.toUserFiscalDataResponse() = map { userFiscalData ->
    UserFiscalData(
        id = userFiscalData.id,
        name = userFiscalData.name,
        address = userFiscalData.address,
        documentNumber = userFiscalData.documentNumber,
        documentType = userFiscalData.documentType,
        email = userFiscalData.email,
        country = userFiscalData.country.orEmpty()
    )
}

/**
 * checkCpf travels beside the metadata map rather than inside it.
 */
fun User.toApiUserUpdate(): ApiUserUpdate {
    val checkCpf = this.checkCpf
    val metadata = getMetadataAsMap()

    return ApiUserUpdate(checkCpf, metadata)
}

/**
 * Keys mirror those read by toUser, plus "clubVipAutomac", "appVersion" and "optInCpf", which
 * toUser does not read. A field whose value is blank leaves its key absent instead of sending an
 * empty value.
 */
private fun User.getMetadataAsMap(): Map<String, Any> {
    val metadata = mutableMapOf<String, Any>()

    metadata.putIfNotEmpty("firstname", firstname)
    metadata.putIfNotEmpty("lastname", lastname)
    metadata.putIfNotEmpty("birthDateStr", birthDate)
    // Booleans are turned into "true"/"false" strings because putIfNotEmpty keeps only Strings; a
    // raw Boolean would be dropped.
    metadata.putIfNotEmpty("pushEnabled", isPushEnabled.toString())
    metadata.putIfNotEmpty("gender", gender)
    metadata.putIfNotEmpty("country", country)
    metadata.putIfNotEmpty("showCouponAlert", isShowCouponAlert.toString())
    // Removes every character that is not an ASCII letter or digit, e.g. "123.456.789-09" becomes
    // "12345678909".
    metadata.putIfNotEmpty("cpf", cpf.replace("[^a-zA-Z\\d]".toRegex(),""))
    metadata.putIfNotEmpty("documentType", documentType)
    metadata.putIfNotEmpty("phoneNumberSufix", phoneNumberSuffix.extractNumbers())
    metadata.putIfNotEmpty("phoneNumberPrefix", phoneNumberPrefix)
    metadata.putIfNotEmpty("currentCity", city)
    metadata.putIfNotEmpty("versionTyc", versionTyc)
    metadata.putIfNotEmpty("mcId", mcId)
    metadata.putIfNotEmpty("promoInfo", promoInfo.toString())
    metadata.putIfNotEmpty("rateAppOk", rateAppOk.toString())
    metadata.putIfNotEmpty("rateAppVersion", rateAppVersion)
    metadata.putIfNotEmpty("versionPush", versionPush)
    metadata.putIfNotEmpty("versionPromoInfo", versionPromoInfo)
    metadata.putIfNotEmpty("versionStickers", versionStickers)
    metadata.putIfNotEmpty("appsFlyerID", appsFlyersId)
    metadata.putIfNotEmpty("whatsappSMSEnabled", whatsappSMSEnabled.toString())

    // A null list leaves the key out, but an empty list serializes to "[]", which is non-blank and
    // is therefore sent.
    favoriteProducts?.let {
        val apiFavoriteCountryProductUpdateList = it.map { product ->
            product.toApiFavoriteCountryProductUpdate()
        }

        val type = object : TypeToken<List<ApiFavoriteCountryProductUpdate>>() {}.type

        // The explicit type makes Gson serialize with the declared element type, not the runtime
        // class of each element.
        val json = Gson().toJson(apiFavoriteCountryProductUpdateList, type)

        metadata.putIfNotEmpty("favoriteProducts", json)
    }

    pickupPollMethods?.let {
        val apiFavoriteCountryAreasUpdateList = it.map { product ->
            product.toApiFavoriteCountryAreasUpdate()
        }

        val type = object : TypeToken<List<ApiFavoriteCountryAreasUpdate>>() {}.type

        val json = Gson().toJson(apiFavoriteCountryAreasUpdateList, type)

        metadata.putIfNotEmpty("favoriteAreas", json)
    }

    favoriteRestaurants?.let {
        val apiFavoriteRestaurantsList = it.map { product ->
            product.toApiFavoriteCountryRestaurant()
        }

        val type = object : TypeToken<List<ApiFavoriteCountryRestaurant>>() {}.type

        val json = Gson().toJson(apiFavoriteRestaurantsList, type)

        metadata.putIfNotEmpty("favoriteRestaurants", json)
    }

    favoriteVehicles?.let {
        val apiFavoriteVehiclesList = it.map { vehicle ->
            vehicle.toApiFavoriteCountryVehicle()
        }

        val type = object : TypeToken<List<ApiFavoriteCountryVehicle>>() {}.type

        val json = Gson().toJson(apiFavoriteVehiclesList, type)

        metadata.putIfNotEmpty("clubVipAutomacVehicle", json)
    }

    // Unlike the favorite lists above, an empty policy list is filtered out first, so "[]" is
    // never sent for this key.
    versionPrivacyPolicyTerms
        ?.takeIf { it.isNotEmpty() }
        ?.map { it.toApiVersionPrivacyPolicyTerms() }
        ?.let { list ->
            val type = object : TypeToken<List<ApiPrivacyPolicyTerms>>() {}.type

            val json = Gson().toJson(list, type)

            metadata.putIfNotEmpty("versionPrivacyPolicyTerms", json)
        }

    metadata.putIfNotEmpty("clubVipAutomac", clubVipAutomac.toString())
    metadata.putIfNotEmpty("appVersion", appVersion)
    metadata.putIfNotEmpty("optInCpf", optinCpf.toString())

    return metadata
}

/**
 * Null values, non-String values and whitespace-only strings are skipped silently; an existing key
 * is overwritten.
 */
private fun MutableMap<String, Any>.putIfNotEmpty(key: String, data: Any?) {
    if(data is String && data.isNotBlank()) {
        this[key] = data
    }
}

/**
 * Each country group keeps its products in order, reduced to their codes.
 */
fun FavoriteCountryProduct.toApiFavoriteCountryProductUpdate() = ApiFavoriteCountryProductUpdate(
    country,
    products.map { it.toApiFavoriteProductUpdate() }.toMutableList()
)

fun FavoriteProduct.toApiFavoriteProductUpdate() = ApiFavoriteProductUpdate(
    code
)

/**
 * Only each favorite's code is sent; other restaurant fields are not carried into the API model.
 */
fun FavoriteCountryRestaurant.toApiFavoriteCountryRestaurant() = ApiFavoriteCountryRestaurant(
    country = country,
    restaurants = favorites.map { ApiFavoriteRestaurantCode(it.code) }.toMutableList()
)

/**
 * Each vehicle is reduced to its item value; the order is kept.
 */
fun FavoriteCountryVehicle.toApiFavoriteCountryVehicle() = ApiFavoriteCountryVehicle(
    country = country,
    items = vehicles.map { ApiFavoriteVehicleItem(it.item) }
)

/**
 * The selected picking method becomes a single-element list, so each country always sends exactly
 * one area code.
 */
fun UserDataPollPickingMethod.toApiFavoriteCountryAreasUpdate() = ApiFavoriteCountryAreasUpdate(
    country,
    pickingMethodSelected.toApiFavoriteAreasUpdate()
)

/**
 * The country and version pair is copied directly.
 */
fun VersionPrivacyPolicyTerms.toApiVersionPrivacyPolicyTerms() = ApiPrivacyPolicyTerms(
    country = country,
    version = version
)

/**
 * Each picking method maps to one numeric code for the API. The when is used as an expression, so
 * adding a method without a branch here fails to compile.
 */
fun DataPollPickingMethod.toApiFavoriteAreasUpdate() = mutableListOf(
    ApiFavoriteAreasUpdate(
        code = when (this) {
            DataPollPickingMethod.McAuto -> 1
            DataPollPickingMethod.Kiosk -> 2
            DataPollPickingMethod.Totem -> 3
            DataPollPickingMethod.Delivery -> 4
            DataPollPickingMethod.Counter -> 5
            DataPollPickingMethod.NoQueue -> 6
        }
    )
)

/**
 * Missing text fields become empty strings and missing coordinates become zero through orZero.
 * Distance is always empty because the API model supplies none, and the API's address field fills
 * street.
 */
fun ApiImAddress.toFavoriteAddress() = FavoriteAddress(
    id = this.id.orEmpty(),
    alias = this.alias.orEmpty(),
    street = this.address.orEmpty(),
    number = this.number.orEmpty(),
    poiName = this.poiName.orEmpty(),
    complement = this.complement.orEmpty(),
    state = this.state.orEmpty(),
    city = this.city.orEmpty(),
    specialInstruction = this.specialInstructions.orEmpty(),
    postalCode = this.postalCode.orEmpty(),
    location = Point(lng = this.longitude.orZero(), lat = this.latitude.orZero()),
    distance = emptyString(),
    neighborhood = this.neighborhood.orEmpty()
)

/**
 * Optional text fields go out as null when blank, but alias is passed as-is. Coordinates are sent
 * unchanged, so a zero from toFavoriteAddress goes back as zero. Example: street "Main" with
 * poiName "Mall" sends a null address and the poiName "Mall".
 */
fun FavoriteAddress.toDataAddress(
    country: String
) = ApiImAddress(
    id = this@toDataAddress.id.takeUnless { it.isNullOrBlank() },
    alias = this@toDataAddress.alias,
    // The street is only sent when the address has no POI name
    address = this@toDataAddress.street.takeIf { !it.isNullOrBlank() && this@toDataAddress.poiName.isNullOrBlank() },
    number = this@toDataAddress.number.takeUnless { it.isNullOrBlank() },
    complement = this@toDataAddress.complement.takeUnless { it.isNullOrBlank() },
    postalCode = this@toDataAddress.postalCode.takeUnless { it.isNullOrBlank() },
    city = this@toDataAddress.city.takeUnless { it.isNullOrBlank() },
    state = this@toDataAddress.state.takeUnless { it.isNullOrBlank() },
    specialInstructions = this@toDataAddress.specialInstruction.takeUnless { it.isNullOrBlank() },
    poiName = this@toDataAddress.poiName.takeUnless { it.isNullOrBlank() },
    latitude = this@toDataAddress.location.lat,
    longitude = this@toDataAddress.location.lng,
    country = country,
    neighborhood = this@toDataAddress.neighborhood.takeIf { it?.isNotBlank().orFalse() }
)

/**
 * Delegates to toFavoriteAddress, so both names give the same result.
 */
fun ApiImAddress.toDomain(): FavoriteAddress = toFavoriteAddress()

/**
 * Wraps the response in a one-element list to reuse the list mapper; single() cannot fail because
 * the mapped list has exactly one element.
 */
fun ApiUserFiscalDataResponse.toDomain(): UserFiscalData = listOf(this).toUserFiscalDataResponse().single()

/**
 * Delegates to toRegisterUser from the sign-in/sign-up mappers.
 */
fun ApiRegisterResponse.toDomain(): RegisterUser = toRegisterUser()
