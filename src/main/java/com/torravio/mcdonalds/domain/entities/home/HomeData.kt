/*
 * One home item where every field has a default: urlVideo is an empty string and geofences an
 * empty list rather than null.
 */
package com.torravio.mcdonalds.domain.entities.home

data class HomeData (
    val id: String? = null,
    val type: String? = null,
    val code: String? = null,
    val layout: String? = null,
    val mediaUrlFullTicket: String? = null,
    val urlVideo: String = "",
    val media: MediaData? = null,
    val action: ActionData? = null,
    val geofences: List<Geofence> = emptyList(),
    val isFullTicket: Boolean = false,
    val isImportant: Boolean = false
)
