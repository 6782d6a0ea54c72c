/*
 * Declares the data access contract for order simulation and for loading middleware configuration,
 * each returning either a Failure or its result in an Either.
 */
package com.torravio.macentrega.data.simulations.datasource

import arrow.core.Either
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Order
import com.torravio.macentrega.domain.model.Simulation
import com.torravio.macentrega.domain.usecase.middleware.Configuration

interface SimulationDataSource {
    fun simulate(simulation: Simulation): Either<Failure, Order>
    fun getConfiguration(): Either<Failure, Configuration>
}
