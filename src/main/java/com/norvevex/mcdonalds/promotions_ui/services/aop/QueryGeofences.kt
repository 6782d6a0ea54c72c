/*
 * Private enum of three geofence query options, visible only inside this file.
 */
package com.norvevex.mcdonalds.promotions_ui.services.aop

private enum class QueryGeofences {
    NO_GEOFENCES,
    GEOFENCES,
    ALL
}
