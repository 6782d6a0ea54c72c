/*
 * Forwards foreground geolocation time reads and saves to the injected data source without adding
 * logic.
 */
package com.norvevex.mcdonalds.location_data.foreground_location

import com.norvevex.mcdonalds.location_domain.ForegroundGeolocationTime

class ForegroundGeolocationTimeRepository(
    private val dataSource: ForegroundGeolocationTimeDataSource
) {
    suspend fun getInfoForegroundLocation(): ForegroundGeolocationTime? = dataSource.getInfoForegroundLocation()
    /**
     * neverMore defaults to false, so callers that omit it save with false.
     */
    suspend fun saveCurrentDate(neverMore: Boolean = false) = dataSource.saveCurrentDate(neverMore)
}
