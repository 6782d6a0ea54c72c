/*
 * Models one home banner, bundling its action, media and geofence group with string identifiers
 * and a type.
 */
package com.norvevex.mcdonalds.home_ui.services.middleware.model.banner

import com.norvevex.mcdonalds.home_ui.services.middleware.model.commons.ApiAction
import com.norvevex.mcdonalds.home_ui.services.middleware.model.commons.ApiGeofence
import com.norvevex.mcdonalds.home_ui.services.middleware.model.commons.ApiMedia

/**
 * All fields are nullable, so consumers must null-check each one before use.
 */
data class ApiBanner(
    val _id: String?,
    val action: ApiAction?,
    val code: String?,
    val media: ApiMedia?,
    val type: String?,
    val urlVideo: String?,
    val geofenceGroup: List<ApiGeofence>?
)
