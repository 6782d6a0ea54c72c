/*
 * Holds a city's display name and a mutable, nullable key.
 */
package com.torravio.domain.hub

data class CityItem(var key: String?, val name: String?)
