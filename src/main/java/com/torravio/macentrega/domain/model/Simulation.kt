/*
 * Carries the items to simulate, geographic coordinates as doubles and a country, all defaulting
 * to empty.
 */
package com.torravio.macentrega.domain.model

data class Simulation(
  val simulationItems: List<SimulationItem> = emptyList(),
  val geoCoordinates: List<Double> = emptyList(),
  val country: String = ""
)
