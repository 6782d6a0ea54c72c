/*
 * One media item; the JSON key media_url maps to mediaUrl, and height and width arrive as strings.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home

import com.google.gson.annotations.SerializedName

data class ApiMediaData(
    val id: String? = null,
    val type: String? = null,
    @SerializedName("media_url") val mediaUrl: String? = null,
    val height: String? = null,
    val width: String? = null
)
