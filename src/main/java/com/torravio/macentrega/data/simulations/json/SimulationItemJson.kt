/*
 * One item entry holding an id, a quantity and a seller, each defaulting to empty or zero.
 */
package com.torravio.macentrega.data.simulations.json

data class SimulationItemJson(
    val id: String = "",
    val quantity: Int = 0,
    val seller: String = ""
)
