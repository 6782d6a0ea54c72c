/*
 * Pairs an order id with its purchase conditions; both fields are nullable even though their
 * defaults are not.
 */
package com.torravio.macentrega.data.simulations.json

data class SimulationOrderJson(
    val id: String? = "",
    val purchaseConditions: SimulationPurchaseConditionsJson? = SimulationPurchaseConditionsJson()
)
