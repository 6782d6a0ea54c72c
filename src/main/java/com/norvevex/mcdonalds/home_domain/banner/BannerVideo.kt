/*
 * A BannerBackend data class that adds urlVideo; the other five properties are overrides passed
 * unchanged to the parent constructor.
 */
package com.norvevex.mcdonalds.home_domain.banner

import com.norvevex.mcdonalds.home_domain.commons.Action
import com.norvevex.mcdonalds.home_domain.commons.Media

data class BannerVideo(
    override val id: String,
    override val action: Action,
    override val code: String,
    override val media: Media,
    override val geofences: List<Geofence>,
    val urlVideo: String,
) : BannerBackend(id, action, code, media, geofences)
