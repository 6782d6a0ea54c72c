package com.norvevex.mcdonalds.location_ui.foreground_location

import com.norvevex.mcdonalds.core_ui.dataStore.ForegroundGeolocationTimeDataStorDs
import com.norvevex.mcdonalds.core_ui.dataStore.ForegroundGeolocationTimeDataStore
import com.norvevex.mcdonalds.location_data.foreground_location.ForegroundGeolocationTimeDataSource
import com.norvevex.mcdonalds.location_domain.ForegroundGeolocationTime

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.firstOrNull

/**
 * Stores and reads the date the foreground-location prompt was last shown, plus the never-more
 * flag.
 */
class ForegroundGeolocationTimeDataSourceImp(private val dataStore: ForegroundGeolocationTimeDataStore) : ForegroundGeolocationTimeDataSource {
    /**
     * Asynchronously retrieves the information of the last foreground location as a domain model.
     *
     * @return The [ForegroundGeolocationTime] representing the last foreground location information, or null if not available.
     */
    override suspend fun getInfoForegroundLocation(): ForegroundGeolocationTime? {
        // Reads only the first emission; an empty flow or a failed result both yield null.
        return dataStore.get().firstOrNull()?.getOrNull()?.toDomain()
    }

    /**
     * Asynchronously saves the current date as the last seen date, together with the never-more flag.
     */
    override suspend fun saveCurrentDate(neverMore: Boolean) {
        val lastSeen = LocalDateTime.now().toLocalDate().toString()
        // Overwrites the previous record; the time of day is dropped and only the local date is
        // kept.
        dataStore.set(ForegroundGeolocationTimeDataStorDs(lastSeen, neverMore))
    }
}

/**
 * Throws DateTimeParseException if the stored lastSeen is not in yyyy-MM-dd form.
 */
private fun ForegroundGeolocationTimeDataStorDs.toDomain(): ForegroundGeolocationTime {
    val date = LocalDate
        .parse(this.lastSeen, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    return ForegroundGeolocationTime(date, neverMore)
}
