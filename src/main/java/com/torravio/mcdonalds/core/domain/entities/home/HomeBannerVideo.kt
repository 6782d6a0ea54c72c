/*
 * A home banner variant that adds a video URL and passes all the other banner fields unchanged to
 * the HomeBannerBackend constructor.
 */
package com.torravio.mcdonalds.core.domain.entities.home

/**
 * As a data class, its equality, hashCode and copy cover urlVideo and every overridden field.
 */
data class HomeBannerVideo(override val id: String,
                           override val code: String?,
                           val urlVideo: String,
                           override val media: MediaData?,
                           override val action: ActionData?,
                           override val geofences: List<Geofence>,
                           override val isFullTicket: Boolean,
                           override val isImportant: Boolean) :
        HomeBannerBackend(id, code, media, action, geofences, isFullTicket, isImportant)
