/*
 * Enumerates three geofence query modes: without geofences, with geofences, or all.
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl.aop

enum class QueryGeofences {
    NO_GEOFENCES,
    GEOFENCES,
    ALL
}
