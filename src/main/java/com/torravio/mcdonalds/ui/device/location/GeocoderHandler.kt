/*
 * Turns a Point into an Address through Android's Geocoder and blocks the caller until the lookup
 * ends. The work runs in a GlobalScope coroutine awaited inside runBlocking, so the calling thread
 * waits for the result.
 */
package com.torravio.mcdonalds.ui.device.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.torravio.mcdonalds.core.domain.entities.Point
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.Locale

class GeocoderHandler(context: Context) {

    private val geocoder = Geocoder(context, Locale.getDefault())

    fun retrieveFirstAddress(point: Point): Address? {
        // Returns null when the geocoder finds nothing, returns null or throws. Otherwise it
        // returns the first of at most one result requested.
        return runBlocking {
            GlobalScope.async {
                var firstAddress: Address? = null
                try {
                    val addresses: MutableList<Address> =
                        geocoder.getFromLocation(point.lat, point.lng, 1) ?: mutableListOf()
                    for (address in addresses) {
                        firstAddress = address
                        break
                    }
                } catch (e: Exception) {
                    // Geocoder failures yield no address
                }
                return@async firstAddress
            }.await()
        }
    }
}
