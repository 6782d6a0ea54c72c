/*
 * Wraps the per-item purchase conditions that Gson reads from the JSON key
 * "itemPurchaseConditions"; the list is nullable.
 */
package com.torravio.macentrega.data.simulations.json

import com.google.gson.annotations.SerializedName

data class SimulationPurchaseConditionsJson(
    @SerializedName("itemPurchaseConditions") val items: List<SimulationPurchaseConditionJson>? = emptyList()
)
