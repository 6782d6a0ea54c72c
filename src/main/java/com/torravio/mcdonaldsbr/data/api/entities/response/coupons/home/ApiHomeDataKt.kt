/*
 * Converts API home entries into domain HomeData. toHomeData keeps only the first media item and
 * the first action item, converts every geofence through the private mappers, and reduces the
 * video URL to an id.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home

import android.net.Uri

import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.domain.entities.home.ActionData
import com.torravio.mcdonalds.domain.entities.home.Geofence
import com.torravio.mcdonalds.domain.entities.home.HomeData
import com.torravio.mcdonalds.domain.entities.home.MediaData

private fun ApiPoint.toPoint(): Point = Point(lat, lng)

private fun ApiGeofence.toGeofence() =
    Geofence(point.toPoint(), radiusKm)

/**
 * A missing mediaUrl becomes an empty string, and the other fields pass through unchanged.
 */
private fun ApiMediaData.toMediaData() =
    MediaData(id, type, mediaUrl ?: "", height, width)

private fun ApiActionData.toActionData() =
    ActionData(link, shareable, nativeWebView, forceRegister, userID)

fun ApiHomeData.toHomeData(): HomeData {
    // A null media, a null list or an empty list all give null here rather than throwing.
    val firstMediaData = media?.data?.firstOrNull()?.toMediaData()
    val firstActionData = action?.data?.firstOrNull()?.toActionData()
    val geofences = geofenceGroup?.geofences?.map { it.toGeofence() } ?: emptyList()
    val videoId = extractYoutubeIdVideo(urlVideo ?: "")

    return HomeData(
        id, type, code, layout, mediaUrlFullTicket, videoId,
        firstMediaData, firstActionData, geofences, fullTicket, important
    )
}

// Returns the "v" query parameter of the URL, or the URL itself when it has none.
private fun extractYoutubeIdVideo(urlVideo: String): String =
    Uri.parse(urlVideo).getQueryParameter("v") ?: urlVideo
