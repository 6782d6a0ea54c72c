/*
 * Holds one configuration in a private variable, null until set; each set replaces the previous
 * value and always reports success.
 */
package com.torravio.macentrega.domain.usecase.middleware

import arrow.core.Either
import com.torravio.macentrega.domain.exception.Failure

class MemoryDatasource {

    private var _configuration : Configuration? = null
    val configuration : Configuration? get() = _configuration

    fun setConfiguration(configuration: Configuration): Either<Failure, Boolean> {
        _configuration = configuration
        return Either.Right(true)
    }


}
