/*
 * Groups item entries with a coordinate list and a country; every field defaults to empty.
 */
package com.torravio.macentrega.data.simulations.json

data class SimulationJson(
    val items: List<SimulationItemJson> = emptyList(),
    val geoCoordinates: List<Double> = emptyList(),
    val country: String = ""
)
