/*
 * Turns a Point or an Android Location into one Address or null; both calls declare
 * InterruptedException through @Throws, so Java callers must handle it.
 */
package com.torravio.mcdonalds.core.ui.device

import android.location.Address
import android.location.Location
import com.torravio.mcdonalds.core.domain.entities.Point

interface GeocoderHandler {
    @Throws(InterruptedException::class)
    fun retrieveFirstAddress(point: Point): Address?

    @Throws(InterruptedException::class)
    fun retrieveFirstAddressByLocation(location: Location): Address?
}
