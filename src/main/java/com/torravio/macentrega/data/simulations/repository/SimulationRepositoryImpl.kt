/*
 * Implements SimulationRepository by passing each simulation directly to SimulationDataSource and
 * returning its Either unchanged, with a Failure on the left or the resulting Order on the right,
 * adding no logic of its own.
 */
package com.torravio.macentrega.data.simulations.repository

import arrow.core.Either
import com.torravio.macentrega.data.simulations.datasource.SimulationDataSource
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Order
import com.torravio.macentrega.domain.model.Simulation
import com.torravio.macentrega.domain.repository.SimulationRepository

class SimulationRepositoryImpl(private val simulationDataSource: SimulationDataSource) :
    SimulationRepository {
    override fun simulate(simulation: Simulation): Either<Failure, Order> {
        return simulationDataSource.simulate(simulation)
    }
}
