/*
 * Maps SimulationPurchaseConditionJson into a domain PurchaseCondition, filling gaps with defaults
 * and handing nested agreements to SimulationServiceLevelAgreementJsonMapper.
 */
package com.torravio.macentrega.data.simulations.mapper

import com.torravio.macentrega.data.simulations.json.SimulationPurchaseConditionJson
import com.torravio.macentrega.domain.model.PurchaseCondition
import com.torravio.macentrega.presentation.util.BaseMapper

object SimulationPurchaseConditionJsonMapper :
    BaseMapper<SimulationPurchaseConditionJson, PurchaseCondition>() {

    override fun transformFrom(source: PurchaseCondition): SimulationPurchaseConditionJson {
        TODO("not implemented")
    }

    override fun transformTo(
        source: SimulationPurchaseConditionJson
    ): PurchaseCondition {
        // A null id becomes "", a null price becomes 0.0, and price is divided by DIVISION_PRICE,
        // so 1990.0 gives 19.9; a null agreement list maps to empty.
        return PurchaseCondition(
            id = source.id.orEmpty(),
            price = (source.price ?: 0.0) / DIVISION_PRICE,
            serviceLevelAgreements = SimulationServiceLevelAgreementJsonMapper.transformToList(source.simulationServiceLevelAgreementJson.orEmpty())
        )
    }

    private const val DIVISION_PRICE = 100
}
