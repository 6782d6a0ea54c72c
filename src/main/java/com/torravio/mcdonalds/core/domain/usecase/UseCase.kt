/*
 * Runs an operation that yields an Either either from a callback or by suspending. The execute
 * method launches on the given dispatcher, computes call on Dispatchers.Default, then hands the
 * result to the callback back on the launching dispatcher. The invoke operator routes that result
 * to the left or right handler.
 */
package com.torravio.mcdonalds.core.domain.usecase

import arrow.core.Either
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class UseCase<Failure, Type> {
    abstract fun call(): Either<Failure, Type>

    // Subclasses override this for suspending work; by default there is no result.
    open suspend fun callSuspended(): Either<Failure, Type>? = null

    fun execute(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        callback: (Either<Failure, Type>) -> Unit = {}
    ) {
        GlobalScope.launch(dispatcher) {
            // Only call moves to Default; the callback then runs on the dispatcher passed to
            // launch.
            withContext(Dispatchers.Default) { call() }.let(callback)
        }
    }

    suspend fun executeSuspended(
        dispatcher: CoroutineDispatcher = Dispatchers.Main
    ): Either<Failure, Type>? {
        // Unlike execute, callSuspended itself runs on the given dispatcher, which is Main by
        // default.
        return withContext(dispatcher) { callSuspended() }
    }

    operator fun invoke(
        ifLeft: (Failure) -> Unit = {},
        ifRight: (Type) -> Unit = {}
    ) = invoke(onLeft = ifLeft, onRight = ifRight, dispatcher = Dispatchers.Main)

    private operator fun invoke(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        onLeft: (Failure) -> Unit = {},
        onRight: (Type) -> Unit = {}
    ) {
        execute(dispatcher) { either ->
            either.fold(onLeft, onRight)
        }
    }
}
