/*
 * Open base for banners with an action, code, media and geofence list. Its properties are open so
 * that data-class subclasses can override them.
 */
package com.norvevex.mcdonalds.home_domain.home.banner

import com.norvevex.mcdonalds.home_domain.home.commons.Action
import com.norvevex.mcdonalds.home_domain.home.commons.Media
import com.norvevex.mcdonalds.location_domain.Geofence

open class BannerBackend(
    override val id: String,
    open val action: Action,
    open val code: String,
    open val media: Media,
    open val geofences: List<Geofence>
) : Banner(id)
