/*
 * Declares device location access: a fetch that gives a Failure or a Location, plus checks on
 * denied permissions and whether location is on.
 */
package com.torravio.mcdonalds.core.ui.device

import android.location.Location
import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure

interface LocationHandler {

    @Throws(InterruptedException::class)
    fun getLocation(): Either<Failure, Location>
    fun areLocationPermissionsDenied(): Boolean
    fun isLocationDeviceActived(): Boolean
}
