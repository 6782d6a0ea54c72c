/*
 * Builds the domain city from name and country code, dropping dealers.
 */
package com.torravio.mcdonalds.core.hub.database

import com.torravio.domain.hub.CityItem

fun DbCityItem.toCityItem() = CityItem(name, countryCode)
