/*
 * Converts the nullable middleware home models into domain objects, replacing missing fields with
 * empty, false, zero or default values. toBackendHome is the entry point: it maps banners and
 * sections, and each nested action, media and geofence goes through its own helper. A banner
 * becomes a video or an image banner depending on urlVideo. asMenuItem goes the other way, turning
 * a domain SectionCard into a menu item.
 */
package com.norvevex.mcdonalds.home_ui.services.middleware.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_domain.home.banner.BannerBackend
import com.norvevex.mcdonalds.home_domain.home.banner.BannerImage
import com.norvevex.mcdonalds.home_domain.home.banner.BannerVideo
import com.norvevex.mcdonalds.home_domain.home.commons.Action
import com.norvevex.mcdonalds.home_domain.home.commons.Data
import com.norvevex.mcdonalds.home_domain.home.commons.Media
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard
import com.norvevex.mcdonalds.home_ui.services.middleware.model.ApiHome
import com.norvevex.mcdonalds.home_ui.services.middleware.model.banner.ApiBanner
import com.norvevex.mcdonalds.home_ui.services.middleware.model.commons.ApiAction
import com.norvevex.mcdonalds.home_ui.services.middleware.model.commons.ApiData
import com.norvevex.mcdonalds.home_ui.services.middleware.model.commons.ApiGeofence
import com.norvevex.mcdonalds.home_ui.services.middleware.model.commons.ApiMedia
import com.norvevex.mcdonalds.home_ui.services.middleware.model.commons.ApiPoint
import com.norvevex.mcdonalds.home_ui.services.middleware.model.section.ApiSection
import com.norvevex.mcdonalds.location_domain.Geofence
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.EmptyPoint
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem

/**
 * Used as the position of every menu item built by asMenuItem, in place of a real list position.
 */
const val ACTIVITY_ACTION = -1

/**
 * A null banners or sections list becomes an empty list, so Home always receives both lists.
 */
fun ApiHome.toBackendHome(): Home = Home(
    banners = banners?.map { it.toBackendBanner() }.orEmpty(),
    sections = sections?.map { it.toSection() }.orEmpty(),
)

/**
 * A null, empty or whitespace-only urlVideo gives a BannerImage, and any other value gives a
 * BannerVideo; for example, "   " still produces an image banner.
 */
private fun ApiBanner.toBackendBanner(): BannerBackend =
    if (urlVideo.isNullOrBlank()) {
        BannerImage(
            id = _id.orEmpty(),
            code = code.orEmpty(),
            media = media?.toMedia() ?: Media(),
            action = action?.toAction() ?: Action(),
            geofences = geofenceGroup?.map { it.toGeofence() }.orEmpty()
        )
    } else {
        // The isNullOrBlank contract smart-casts urlVideo to non-null in this branch, so it is
        // passed without a fallback.
        BannerVideo(
            id = _id.orEmpty(),
            action = action?.toAction() ?: Action(),
            code = code.orEmpty(),
            media = media?.toMedia() ?: Media(),
            geofences = geofenceGroup?.map { it.toGeofence() }.orEmpty(),
            urlVideo = urlVideo
        )
    }

/**
 * Every flag falls back to false and link and name fall back to empty when absent; the source
 * field maxbright feeds maxBright.
 */
private fun ApiAction.toAction(): Action = Action(
    customTab = customTab.orFalse(),
    deviceToken = deviceToken.orFalse(),
    forceRegister = forceRegister.orFalse(),
    link = link.orEmpty(),
    mcdID = mcdID.orFalse(),
    name = name.orEmpty(),
    nativeWebView = nativeWebView.orFalse(),
    shareable = shareable.orFalse(),
    totp = totp.orFalse(),
    userID = userID.orFalse(),
    value = value.orFalse(),
    quitApp = quitApp.orFalse(),
    maxBright = maxbright.orFalse()
)

/**
 * A missing count becomes -1 rather than 0, which keeps an absent count distinct from an explicit
 * zero; missing data gives an empty list.
 */
private fun ApiMedia.toMedia(): Media = Media(count ?: -1, data?.map { it.toData() }.orEmpty())
/**
 * Public, unlike the other helpers here; missing dimensions go through orZero and missing text
 * fields become empty.
 */
fun ApiData.toData(): Data =
    Data(
        height = height.orZero(),
        id = id.orEmpty(),
        mediaUrl = mediaUrl.orEmpty(),
        type = type.orEmpty(),
        width = width.orZero(),
    )

/**
 * The arguments are positional, so their order must follow SectionCard's constructor: id, action,
 * code, media, type.
 */
private fun ApiSection.toSection(): SectionCard = SectionCard(
    _id.orEmpty(),
    action?.toAction() ?: Action(),
    code.orEmpty(),
    media?.toMedia() ?: Media(),
    type.orEmpty()
)

/**
 * The card code becomes the menu name. Only the first media entry supplies the icon; if there is
 * no media data, getOrNull returns null and urlIcon becomes empty. Of the action flags, only the
 * ones listed here are carried over.
 */
fun SectionCard.asMenuItem(): BackendAppMenuItem =
    BackendAppMenuItem(
        name = code,
        position = ACTIVITY_ACTION,
        forceRegister = action.forceRegister,
        nativeWebView = action.nativeWebView,
        link = action.link,
        customTab = action.customTab,
        mcdID = action.mcdID,
        totp = action.totp,
        userID = action.userID,
        quitApp = action.quitApp,
        maxBright = action.maxBright,
        urlIcon = media.data.getOrNull(0)?.mediaUrl.orEmpty()
    )

/**
 * A missing point becomes EmptyPoint and a missing radius goes through orZero, so each ApiGeofence
 * still yields a Geofence.
 */
private fun ApiGeofence.toGeofence(): Geofence =
    Geofence(point?.toPoint().orElse { EmptyPoint }, radiusKm.orZero())
/**
 * Missing latitude or longitude goes through orZero, so a partial point still maps.
 */
private fun ApiPoint.toPoint(): Point = Point(lat.orZero(), lng.orZero())
