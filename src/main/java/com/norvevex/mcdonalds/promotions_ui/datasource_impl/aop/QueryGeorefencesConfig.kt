/*
 * Pairs a geofence query mode, ALL by default, with a point defaulting to (0.0, 0.0).
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl.aop

import com.norvevex.mcdonalds.location_domain.Point

data class QueryGeorefencesConfig(
    val georeference: QueryGeofences = QueryGeofences.ALL,
    val point: Point = Point(0.0, 0.0)
)
