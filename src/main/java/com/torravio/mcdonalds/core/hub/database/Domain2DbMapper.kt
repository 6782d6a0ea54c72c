package com.torravio.mcdonalds.core.hub.database

import com.torravio.domain.hub.CityItem

/**
 * Dealers are left at their empty default, so saving a mapped item clears the stored dealers.
 */
fun CityItem.toDbCityItem() = DbCityItem(name, country)
