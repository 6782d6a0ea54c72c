/*
 * Holds a list of CityItem entries together with a version string.
 */
package com.torravio.macentrega.domain.usecase.middleware

data class HubCities(val cities: List<CityItem>, val version: String)
