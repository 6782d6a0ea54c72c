/*
 * Reads a SimulationOrderJson into a domain Order whose purchase conditions are built by
 * SimulationPurchaseConditionJsonMapper.
 */
package com.torravio.macentrega.data.simulations.mapper

import com.torravio.macentrega.data.simulations.json.SimulationOrderJson
import com.torravio.macentrega.domain.model.Order
import com.torravio.macentrega.presentation.util.BaseMapper

object SimulationOrderJsonMapper :
    BaseMapper<SimulationOrderJson, Order>() {

    override fun transformFrom(source: Order): SimulationOrderJson {
        TODO("not implemented")
    }

    override fun transformTo(source: SimulationOrderJson): Order {
        // A null purchaseConditions block or a null items list both yield an Order with an empty
        // condition list rather than an exception.
        return Order(SimulationPurchaseConditionJsonMapper.transformToList(source.purchaseConditions?.items
            ?: emptyList()))
    }
}
