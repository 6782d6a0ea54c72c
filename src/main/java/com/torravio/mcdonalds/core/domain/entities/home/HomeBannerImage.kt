/*
 * Data-class form of HomeBannerBackend, with equals, hashCode, copy and toString generated over
 * all seven properties.
 */
package com.torravio.mcdonalds.core.domain.entities.home

/**
 * Each value is overridden here and also forwarded by name to the parent, so both hold the same
 * values. Equality compares the geofences lists, so matching images need the same Geofence
 * instances.
 */
data class HomeBannerImage(
    override val id: String,
    override val code: String?,
    override val media: MediaData?,
    override val action: ActionData?,
    override val geofences: List<Geofence>,
    override val isFullTicket: Boolean,
    override val isImportant: Boolean
) : HomeBannerBackend(
    id = id,
    code = code,
    media = media,
    action = action,
    geofences = geofences,
    isFullTicket = isFullTicket,
    isImportant = isImportant
)
