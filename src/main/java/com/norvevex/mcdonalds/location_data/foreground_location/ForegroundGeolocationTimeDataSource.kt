/*
 * Contract for reading a possibly null foreground geolocation time record and saving the current
 * date.
 */
package com.norvevex.mcdonalds.location_data.foreground_location

import com.norvevex.mcdonalds.location_domain.ForegroundGeolocationTime

interface ForegroundGeolocationTimeDataSource {
    suspend fun getInfoForegroundLocation(): ForegroundGeolocationTime?
    suspend fun saveCurrentDate(neverMore: Boolean)
}
