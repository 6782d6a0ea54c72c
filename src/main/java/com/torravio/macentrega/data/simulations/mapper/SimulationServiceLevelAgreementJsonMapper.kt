/*
 * Converts SimulationServiceLevelAgreementJson entries into domain ServiceLevelAgreement objects;
 * SimulationPurchaseConditionJsonMapper applies it to each agreement inside a purchase condition.
 */
package com.torravio.macentrega.data.simulations.mapper

import com.torravio.macentrega.data.simulations.json.SimulationServiceLevelAgreementJson
import com.torravio.macentrega.domain.model.ServiceLevelAgreement
import com.torravio.macentrega.presentation.util.BaseMapper

object SimulationServiceLevelAgreementJsonMapper : BaseMapper<SimulationServiceLevelAgreementJson, ServiceLevelAgreement>() {

    override fun transformTo(source: SimulationServiceLevelAgreementJson): ServiceLevelAgreement {
        // Only id gets a fallback, an empty string when null; deliveryChannel, name and
        // deliveryIds are passed through as received, with no default applied.
        return ServiceLevelAgreement(
            id = source.id.orEmpty(),
            deliveryChannel = source.deliveryChannel,
            name = source.name,
            deliveryIds = source.deliveryIds
        )
    }

    override fun transformFrom(source: ServiceLevelAgreement): SimulationServiceLevelAgreementJson {
        TODO("not implemented")
    }
}
