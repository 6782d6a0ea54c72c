package com.torravio.macentrega.data.hub.database

import com.torravio.macentrega.domain.usecase.middleware.CityItem
import com.torravio.mcdonalds.core.hub.database.DbCityItem

/**
 * The hub's cities as the hub database (core's MacEntregaHubDatabase) stores them: one row per
 * city name, tagged with its country.
 */
fun DbCityItem.toCityItem() = CityItem(name, countryCode)

fun CityItem.toDbCityItem() = DbCityItem(name, country)
