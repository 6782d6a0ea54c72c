/*
 * Mutable beacon record whose id, name and point are nullable, with a radius defaulting to 0.
 */
package com.norvevex.mcdonalds.push_notification_domain.salesforce

import com.norvevex.mcdonalds.push_notification_domain.location.PushPoint

data class MCBeacon(
    var guid: String? = null,
    var name: String? = null,
    var coordenates: PushPoint? = null,
    var radius: Int = 0
)
