/*
 * Open base for banners with a code, media, an action, geofences and two flags.
 */
package com.torravio.mcdonalds.core.domain.entities.home

/**
 * Every property is open so subclasses can override it, and id is also passed to HomeBanner.
 */
open class HomeBannerBackend(
    override val id: String,
    open val code: String?,
    open val media: MediaData?,
    open val action: ActionData?,
    open val geofences: List<Geofence>,
    open val isFullTicket: Boolean,
    open val isImportant: Boolean
) : HomeBanner(id)
