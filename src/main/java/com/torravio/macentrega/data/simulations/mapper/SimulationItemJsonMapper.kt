/*
 * Converts domain SimulationItem objects into SimulationItemJson; SimulationJsonMapper relies on
 * its transformFromList to turn a simulation's items into a list.
 */
package com.torravio.macentrega.data.simulations.mapper

import com.torravio.macentrega.data.simulations.json.SimulationItemJson
import com.torravio.macentrega.domain.model.SimulationItem
import com.torravio.macentrega.presentation.util.BaseMapper

object SimulationItemJsonMapper :
    BaseMapper<SimulationItemJson, SimulationItem>() {

    override fun transformFrom(source: SimulationItem): SimulationItemJson {
        // Arguments are positional, so they must follow SimulationItemJson's constructor order:
        // id, quantity, seller.
        return SimulationItemJson(source.id, source.quantity, source.seller)
    }

    override fun transformTo(source: SimulationItemJson): SimulationItem {
        TODO("not implemented")
    }
}
