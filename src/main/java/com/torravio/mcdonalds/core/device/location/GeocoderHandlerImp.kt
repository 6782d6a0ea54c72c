/*
 * Turns a coordinate into at most one postal Address using the platform Geocoder with the default
 * locale. Both methods block the calling thread with runBlocking while the lookup runs on
 * Dispatchers.Default. They return null when there is no result or the lookup throws.
 */
package com.torravio.mcdonalds.core.device.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.ui.device.GeocoderHandler
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class GeocoderHandlerImp(
    context: Context
): GeocoderHandler {

    /**
     * Created once per handler, so the locale is fixed at construction.
     */
    private val geocoder = Geocoder(context, Locale.getDefault())

    override fun retrieveFirstAddress(point: Point): Address? = runBlocking {
        withContext(Dispatchers.Default) {
            try {
                // Asks for one result; a null or empty list gives null.
                val list = geocoder.getFromLocation(
                    point.lat, point.lng, 1
                )
                list?.firstOrNull()
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun retrieveFirstAddressByLocation(location: Location): Address? = runBlocking {
        withContext(Dispatchers.Default) {
            try {
                val list = geocoder.getFromLocation(
                    location.latitude, location.longitude, 1
                )
                list?.firstOrNull()
            } catch (e: Exception) {
                null
            }
        }
    }

}
