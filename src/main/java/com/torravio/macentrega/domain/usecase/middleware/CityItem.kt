/*
 * Pairs a city name with its country, and the country stays reassignable after construction.
 */
package com.torravio.macentrega.domain.usecase.middleware

data class CityItem(val name: String, var country: String)
