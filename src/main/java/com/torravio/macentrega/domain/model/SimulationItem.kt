/*
 * Describes one simulated item by id, quantity and seller, with quantity defaulting to zero.
 */
package com.torravio.macentrega.domain.model

data class SimulationItem(

  val id: String = "",
  val quantity: Int = 0,
  val seller: String = ""
)
