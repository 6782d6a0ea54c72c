/*
 * Fulfils SimulationDataSource by calling SimulationService through executeRequest and mapping the
 * JSON responses into domain types. A simulation is first turned into its JSON request by
 * SimulationJsonMapper, and a successful reply becomes an Order through SimulationOrderJsonMapper.
 * Configuration is fetched from a fixed endpoint and converted with
 * SimulationApiConfigurationJsonMapper. The service is looked up from Koin inside each call, so a
 * SimulationService binding must be registered before either method runs.
 */
package com.torravio.macentrega.data.simulations.datasource

import arrow.core.Either
import com.torravio.macentrega.data.api.SimulationService
import com.torravio.macentrega.data.api.executeRequest
import com.torravio.macentrega.data.simulations.mapper.SimulationApiConfigurationJsonMapper
import com.torravio.macentrega.data.simulations.mapper.SimulationJsonMapper
import com.torravio.macentrega.data.simulations.mapper.SimulationOrderJsonMapper
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Order
import com.torravio.macentrega.domain.model.Simulation
import com.torravio.macentrega.domain.usecase.middleware.Configuration
import org.koin.core.KoinComponent
import org.koin.core.inject

class SimulationDataSourceImpl : SimulationDataSource, KoinComponent {

    override fun simulate(simulation: Simulation): Either<Failure, Order> {
        val service by inject<SimulationService>()
        val simulationJson = SimulationJsonMapper.transformFrom(simulation)

        // map only converts a Right; a Left Failure from executeRequest is returned as it is.
        return executeRequest(service.simulation(simulationJson)).map {
            SimulationOrderJsonMapper.transformTo(it)
        }
    }

    override fun getConfiguration(): Either<Failure, Configuration> {
        val service by inject<SimulationService>()

        // Converts a Right through the mapper and rebuilds a Left with the same Failure, which
        // gives the same outcome as the map used in simulate.
        return when (val result = executeRequest(service.getConfiguration("https://api-middleware.example/api/configuration"))) {
            is Either.Right -> Either.Right(
                SimulationApiConfigurationJsonMapper.transformTo(
                    result.value
                )
            )
            is Either.Left -> Either.Left(result.value)
        }
    }
}
