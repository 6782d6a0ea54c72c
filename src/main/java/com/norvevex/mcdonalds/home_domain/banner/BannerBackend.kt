/*
 * Open base that adds action, code, media and geofences to a banner id; subclasses override each
 * open property.
 */
package com.norvevex.mcdonalds.home_domain.banner

import com.norvevex.mcdonalds.home_domain.commons.Action
import com.norvevex.mcdonalds.home_domain.commons.Media

open class BannerBackend(
    override val id: String,
    open val action: Action,
    open val code: String,
    open val media: Media,
    open val geofences: List<Geofence>,
) : Banner(id)
