package com.torravio.mcdonalds.core.hub.database

import com.torravio.domain.hub.CityItem

/**
 * Dealers are left at their empty default, so saving a mapped item clears the stored dealers. The inverse of
 * toCityItem: the item's key holds the city name and its name the country code.
 */
fun CityItem.toDbCityItem() = DbCityItem(key.orEmpty(), name.orEmpty())
