package com.torravio.mcdonalds.core.network.entities.response.coupons.home

import com.google.gson.annotations.SerializedName

/**
 * Defaults cover absent keys, yet Gson may bypass constructors, leaving them unapplied; the JSON
 * keys "actions" and "media_url_fullTicket" differ from these property names.
 */
data class ApiHomeData(
    val id: String? = null,
    val type: String? = null,
    val code: String? = null,
    val layout: String? = null,
    @SerializedName("media_url_fullTicket")
    val mediaUrlFullTicket: String? = null,
    val urlVideo: String? = null,
    val media: ApiMedia? = null,
    @SerializedName("actions")
    val action: ApiAction? = null,
    @SerializedName("geofenceGroup")
    val geofenceGroup: ApiGeofenceGroup? = null,
    val fullTicket: Boolean = false,
    val important: Boolean = false
)
