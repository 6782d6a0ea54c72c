/*
 * Builds a SimulationJson from a domain Simulation, converting each item through
 * SimulationItemJsonMapper and passing coordinates and country through as they are.
 */
package com.torravio.macentrega.data.simulations.mapper

import com.torravio.macentrega.data.simulations.json.SimulationJson
import com.torravio.macentrega.domain.model.Simulation
import com.torravio.macentrega.presentation.util.BaseMapper

object SimulationJsonMapper : BaseMapper<SimulationJson, Simulation>() {

    override fun transformFrom(source: Simulation): SimulationJson {
        // Positional arguments: the converted item list, geoCoordinates and country must stay in
        // this order to match SimulationJson's constructor.
        return SimulationJson(
            SimulationItemJsonMapper.transformFromList(source.simulationItems),
            source.geoCoordinates,
            source.country
        )
    }

    override fun transformTo(
        source: SimulationJson
    ): Simulation {
        TODO("not implemented")
    }

}
