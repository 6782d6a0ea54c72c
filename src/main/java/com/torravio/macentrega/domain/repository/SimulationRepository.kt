/*
 * Runs a simulation and yields the resulting Order, or a Failure, as an Arrow Either.
 */
package com.torravio.macentrega.domain.repository

import arrow.core.Either

import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Order
import com.torravio.macentrega.domain.model.Simulation

interface SimulationRepository {
    fun simulate(simulation: Simulation): Either<Failure, Order>
}
