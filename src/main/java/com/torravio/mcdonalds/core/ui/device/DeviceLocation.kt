/*
 * Deprecated in favour of LocationRepository; it offers a callback-based user position plus GPS
 * and permission checks.
 */
package com.torravio.mcdonalds.core.ui.device

import com.torravio.mcdonalds.core.domain.entities.Point

@Deprecated("Use LocationRepository")
interface DeviceLocation {
    fun retrieveUserLocation(callback: (point: Point) -> Unit)
    fun isGpsEnabled(): Boolean
    fun areLocationPermissionsDenied(): Boolean
}
