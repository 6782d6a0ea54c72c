/*
 * Gson model of one campaign, read by key name from JSON, that nests ApiActions along with
 * restaurant location, geofence, interval, poll and category-key types. Several properties take a
 * different name from their JSON key: _id becomes id, restaurantsLocationArray becomes
 * restaurantsLocations, restaurantsKeys becomes restaurants and keysArray becomes keys. Dates such
 * as startDate and expirationDate stay raw strings, because nothing here parses them.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

/**
 * Every property is either nullable or a Boolean with a false default, so a key missing from the
 * JSON leaves null or false. activeRestaurants, geoFencesArray and intervalText have no default,
 * so Kotlin code that builds a campaign directly must pass them, even if only as null. The lists
 * are kept as the JSON gives them, with no check for empty or duplicate entries.
 */
class ApiCampaign(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("actions")
    val actions: ApiActions? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("descriptionDetail")
    val descriptionDetail: String? = null,
    @SerializedName("expirationDate")
    val expirationDate: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("imageMobile")
    val imageMobile: String? = null,
    @SerializedName("legals")
    val legals: String? = null,
    @SerializedName("qr")
    val qr: Boolean = false,
    @SerializedName("restaurantsLocationArray")
    val restaurantsLocations: List<ApiRestaurantsCampaignLocation>? = null,
    @SerializedName("restaurantsKeys")
    val restaurants: List<String>? = null,
    @SerializedName("restaurantsLink")
    val restaurantsLink: ApiRestaurantsLink? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleDetail")
    val titleDetail: String? = null,
    @SerializedName("available")
    val available: Boolean = false,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("activeRestaurants")
    val activeRestaurants: List<ApiActiveRestaurant>?,
    @SerializedName("geoFencesArray")
    val geoFencesArray: List<ApiGeofencePoint>?,
    @SerializedName("largeImage")
    val largeImage: String? = null,
    @SerializedName("smallImage")
    val smallImage: String? = null,
    @SerializedName("kind")
    val kind: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("couponValue")
    val couponValue: Double? = null,
    @SerializedName("informative")
    val informative: ApiInformativeData? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("posHelpText")
    val posHelpText: String? = null,
    @SerializedName("geoFencesExclusionMode")
    val geoFencesExclusionMode: Boolean = false,
    @SerializedName("keysArray")
    val keys: List<ApiCategoryKey>? = null,
    @SerializedName("showForm")
    val showForm: Boolean = false,
    @SerializedName("intervalText")
    val intervalText: List<ApiIntervals>?,
    @SerializedName("franchiseesType")
    val franchiseesType: String? = null,
    @SerializedName("dataPoll")
    val dataPoll: List<ApiDataPollInfo>? = null,
    @SerializedName("checkGeolocalizationRadius")
    val checkGeolocalizationRadius: Boolean = false,
    @SerializedName("phoneNumberConfirmation")
    val phoneNumberConfirmation: Boolean = false
)
