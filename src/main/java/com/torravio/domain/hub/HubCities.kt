package com.torravio.domain.hub

/**
 * The hub's city list with the version it was delivered with.
 */
data class HubCities(val cities: List<CityItem>, val version: String)
