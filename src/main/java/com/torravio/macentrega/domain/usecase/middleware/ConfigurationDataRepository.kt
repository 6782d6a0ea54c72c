/*
 * Returns the configuration cached in memory when one is present; otherwise asks the simulation
 * source, stores a successful result in memory and returns it, while a failure is passed on
 * without caching.
 */
package com.torravio.macentrega.domain.usecase.middleware

import arrow.core.Either
import com.torravio.macentrega.data.simulations.datasource.SimulationDataSource
import com.torravio.macentrega.domain.exception.Failure

class ConfigurationDataRepository(
    private val memoryDatasource: MemoryDatasource,
    private val simulationDataSource: SimulationDataSource
){
    fun getConfiguration(): Either<Failure, Configuration> {
        val cfg = memoryDatasource.configuration

        return if (cfg != null) {
            Either.Right(cfg)
        } else {
            when(val cfg = simulationDataSource.getConfiguration()) {
                is Either.Right -> {
                    // Caching only on success means a failed load is tried again on the next call.
                    memoryDatasource.setConfiguration(cfg.value)
                    Either.Right(cfg.value)
                }
                is Either.Left -> Either.Left(cfg.value)
            }
        }
    }
}
