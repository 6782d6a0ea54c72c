/*
 * Maps a Gson-parsed home item into a domain banner, choosing a video or an image banner by
 * whether urlVideo is present. toHomeData builds the banner from the first media entry, the first
 * action entry and all geofences, using private converters for points, geofences, media and
 * actions. A missing id becomes an empty string, and missing geofences become an empty list.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.home

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.domain.entities.home.ActionData
import com.torravio.mcdonalds.core.domain.entities.home.Geofence
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerImage
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerVideo
import com.torravio.mcdonalds.core.domain.entities.home.MediaData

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

fun ApiHomeData.toHomeData(): HomeBannerBackend {
    /**
     * A null or empty urlVideo selects the image banner; otherwise the video banner receives the
     * extracted video id.
     */
    return if (urlVideo.isNullOrEmpty()) {
        HomeBannerImage(
            id ?: "",
            code,
            media?.data?.firstOrNull()?.toMediaData(),
            action?.data?.firstOrNull()?.toActionData(),
            geofenceGroup?.geofences?.map { it.toGeofence() } ?: emptyList(),
            fullTicket, important
        )
    } else {
        HomeBannerVideo(
            id ?: "",
            code,
            extractYoutubeIdVideo(urlVideo ?: ""),
            media?.data?.firstOrNull()?.toMediaData(),
            action?.data?.firstOrNull()?.toActionData(),
            geofenceGroup?.geofences?.map { it.toGeofence() } ?: emptyList(),
            fullTicket, important
        )
    }
}

private fun ApiPoint.toPoint() = Point(lat, lng)

/**
 * radiusKm is passed through without any scaling.
 */
private fun ApiGeofence.toGeofence() = Geofence(point.toPoint(), radiusKm)

/**
 * A missing media URL becomes an empty string.
 */
private fun ApiMediaData.toMediaData() =
        MediaData(mediaUrl ?: "")

private fun ApiActionData.toActionData() =
        ActionData(link, nativeWebView, forceRegister, userID, mcdID, customTab, totp)

// Returns the "v" query parameter of the URL, or the input itself when it has none.
private fun extractYoutubeIdVideo(urlVideo: String): String {
    return Uri.parse(urlVideo).getQueryParameter("v") ?: urlVideo
}
