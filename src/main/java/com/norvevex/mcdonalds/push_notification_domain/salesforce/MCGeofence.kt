/*
 * Mutable geofence record with a nullable point and name, and a radius defaulting to 0.
 */
package com.norvevex.mcdonalds.push_notification_domain.salesforce

import com.norvevex.mcdonalds.push_notification_domain.location.PushPoint

data class MCGeofence(
    var coordenates: PushPoint? = null,
    var radius: Int = 0,
    var name: String? = null
)
