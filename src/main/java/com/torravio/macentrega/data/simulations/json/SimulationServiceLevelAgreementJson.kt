/*
 * One service level option with a delivery channel, a name and DeliveryIdDTO entries; only the id
 * is nullable.
 */
package com.torravio.macentrega.data.simulations.json

import com.torravio.macentrega.dto.DeliveryIdDTO

data class SimulationServiceLevelAgreementJson(
    val id: String? = "",
    val deliveryChannel: String = "",
    val name: String = "",
    val deliveryIds: List<DeliveryIdDTO> = emptyList()
)
