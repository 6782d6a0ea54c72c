/*
 * Room data access for cached cities, each row keyed by city name and tagged with a country code.
 * Reads return the whole table or one country. Writes go through the transactional update methods,
 * which build on the plain insert and delete queries.
 */
package com.torravio.mcdonalds.core.hub.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CityDao {

  @Query("SELECT * FROM city")
  fun getCities(): List<DbCityItem>

  @Query("SELECT * FROM city WHERE countryCode = :country")
  fun getCitiesByCountry(country: String): List<DbCityItem>

  /**
   * Only adds or overwrites rows whose name matches; cities already stored but absent from the
   * list stay.
   */
  @Transaction
  fun updateCities(cities: List<DbCityItem>) {
    insertCities(cities)
  }

  /**
   * Delete and insert commit together. Because name is the key, a city of another country with the
   * same name is also overwritten.
   */
  @Transaction
  fun updateCitiesByCountry(cities: List<DbCityItem>, country: String) {
    removeAllInCountry(country)
    insertCities(cities)
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertCities(cities: List<DbCityItem>)

  @Query("DELETE FROM city")
  fun removeAll()

  @Query("DELETE FROM city WHERE countryCode = :country")
  fun removeAllInCountry(country: String)
}
