/*
 * Private enum naming three geofence query options, visible only within this file.
 */
package com.torravio.mcdonaldsbr.services.aop

private enum class QueryGeofences {
    NO_GEOFENCES,
    GEOFENCES,
    ALL
}
