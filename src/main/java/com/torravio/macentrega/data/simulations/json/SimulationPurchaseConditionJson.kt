/*
 * Purchase condition for one item, with an id, a price and the service level options that Gson
 * reads from the JSON key "slas".
 */
package com.torravio.macentrega.data.simulations.json

import com.google.gson.annotations.SerializedName

data class SimulationPurchaseConditionJson(
    val id: String? = "",
    val price: Double? = 0.0,
    @SerializedName("slas") val simulationServiceLevelAgreementJson: List<SimulationServiceLevelAgreementJson>? = emptyList()
)
