/*
 * Defines a base for work that runs `run` on the IO context inside a coroutine launched on the
 * Main context of the given provider, then hands the `Either` result to `onResult` back on Main.
 * Subclasses only implement `run`; callers use `invoke`.
 */
package com.torravio.macentrega.domain.usecase

import arrow.core.Either
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.provider.CoroutineContextProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated("Use the other UseCase Class")
abstract class UseCaseMc<out Type, in Params> {

    /**
     * Receives `params` unchanged from `invoke`, including null.
     */
    abstract suspend fun run(params: Params?): Either<Failure, Type>

    operator fun invoke(
            params: Params?,
            coroutineContextProvider: CoroutineContextProvider,
            onResult: (Either<Failure, Type>) -> Unit = {}
    ) {
        GlobalScope.launch(coroutineContextProvider.Main) {
            // `withContext` suspends the Main coroutine until `run` completes on IO, so `onResult`
            // sees the finished result rather than a pending job.
            val job = withContext(coroutineContextProvider.IO) {
                run(params)
            }
            onResult(job)
        }
    }

    /**
     * Marker type for use cases that take no parameters.
     */
    class None
}
