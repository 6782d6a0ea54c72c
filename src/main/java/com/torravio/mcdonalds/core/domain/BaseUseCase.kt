/*
 * Runs a use case's work on the IO dispatcher and delivers its Either result back in the caller's
 * scope.
 */
package com.torravio.mcdonalds.core.domain

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/**
 * Use abstract these classes to define business
 * rules.<br></br>
 * The UseCase is responsible of managing the breakdown of the sub-process in order to complete an entire action.
 */

abstract class BaseUseCase<Type, in Params> {

    /**
     * Logs uncaught exceptions, then each stack frame's class, method and line, rather than
     * rethrowing them.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("CoroutineExceptionHandler handled crash $exception ->")
            Timber.e(
                exception.stackTrace.map {
                    "\n${it.className}: ${it.methodName} at line ${it.lineNumber}"
                }.toString()
            )
        }
    }

    abstract suspend fun run(params: Params): Either<Failure, Type>

    open operator fun invoke(scope: CoroutineScope, params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        // The explicit SupervisorJob replaces scope's job as parent, so cancelling scope does not
        // cancel run, and a failure in run does not cancel scope.
        val backgroundJob = scope.async(Dispatchers.IO + SupervisorJob() + coroutineExceptionHandler) { run(params) }
        // If run throws, await rethrows here, the handler logs it and onResult is never called.
        scope.launch(coroutineExceptionHandler) { onResult(backgroundJob.await()) }
    }
}
