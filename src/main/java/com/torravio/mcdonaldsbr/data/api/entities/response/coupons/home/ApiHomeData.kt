/*
 * Gson-mapped shape of one home-screen coupon entry; every field has a default, so keys missing
 * from the JSON leave null or false instead of failing.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "actions" fills the singular action field.
 */
data class ApiHomeData(
    val id: String? = null,
    val type: String? = null,
    val code: String? = null,
    val layout: String? = null,
    @SerializedName("media_url_fullTicket") val mediaUrlFullTicket: String? = null,
    val urlVideo: String? = null,
    val media: ApiMedia? = null,
    @SerializedName("actions") val action: ApiAction? = null,
    @SerializedName("geofenceGroup") val geofenceGroup: ApiGeofenceGroup? = null,
    val fullTicket: Boolean = false,
    val important: Boolean = false
)
