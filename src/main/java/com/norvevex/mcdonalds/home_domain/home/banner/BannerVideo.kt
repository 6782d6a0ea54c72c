/*
 * A video banner: a BannerBackend whose fields are all overridden as data-class properties, plus
 * urlVideo, which only this type carries, so equality and copy include it.
 */
package com.norvevex.mcdonalds.home_domain.home.banner

import com.norvevex.mcdonalds.home_domain.home.commons.Action
import com.norvevex.mcdonalds.home_domain.home.commons.Media
import com.norvevex.mcdonalds.location_domain.Geofence

data class BannerVideo(
    override val id: String,
    override val action: Action,
    override val code: String,
    override val media: Media,
    override val geofences: List<Geofence>,
    val urlVideo: String

) : BannerBackend(id, action,code, media, geofences)
