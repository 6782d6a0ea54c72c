/*
 * Returns the repository's configuration result unchanged; params is not read, so any value, null
 * included, gives the same result.
 */
package com.torravio.macentrega.domain.usecase.middleware

import arrow.core.Either
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.usecase.UseCaseMc

class ConfigurationUseCaseMc(val configurationRepository: ConfigurationDataRepository):  UseCaseMc<Configuration, String>() {
    override suspend fun run(params: String?): Either<Failure, Configuration> = configurationRepository.getConfiguration()
}
