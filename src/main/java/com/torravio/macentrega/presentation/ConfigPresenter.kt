/*
 * Starts the configuration use case on GlobalScope and routes its Either result to one of two
 * callbacks, returning the Job so callers can cancel or join it.
 */
package com.torravio.macentrega.presentation

import arrow.core.Either
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.provider.CoroutineContextProvider
import com.torravio.macentrega.domain.usecase.middleware.Configuration
import com.torravio.macentrega.domain.usecase.middleware.ConfigurationUseCaseMc
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConfigPresenter(
    val configurationUseCase: ConfigurationUseCaseMc,
    val contextPool: CoroutineContextProvider
) {
    fun retrieveHubConfiguration(
        onSuccess: (Configuration) -> Unit,
        onFailure: (Failure) -> Unit
    ): Job {
        // GlobalScope binds the coroutine to no caller's lifetime, so it runs until done unless
        // the returned Job is cancelled.
        return GlobalScope.launch {
            configurationUseCase.invoke("", contextPool) { either ->
                when(either) {
                    is Either.Right -> onSuccess(either.value)
                    is Either.Left -> onFailure(either.value)
                }
            }
        }
    }
}
