/*
 * Runs a subclass's blocking call() on Dispatchers.Default and delivers the Either result on a
 * caller-chosen dispatcher. Callers use execute with one callback, or invoke, which splits the
 * result into Left and Right handlers.
 */
package com.torravio.promotoolsdk.domain

import arrow.core.Either
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class UseCase<Failure, Type> {

    /*
     * Runs call() on the default dispatcher and hands the result to the callback on the given dispatcher
     */
    fun execute(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        callback: ((Either<Failure, Type>) -> Unit) = {}
    ) {
        // GlobalScope ties the job to no lifecycle, so nothing cancels it if the caller goes away.
        GlobalScope.launch(dispatcher) {
            val result = withContext(Dispatchers.Default) { call() }
            callback(result)
        }
    }

    /**
     * Always delivers on Dispatchers.Main.
     */
    operator fun invoke(
        ifLeft: (Failure) -> Unit = {},
        ifRight: (Type) -> Unit = {}
    ) = invoke(Dispatchers.Main, ifLeft, ifRight)

    /**
     * Only reachable through the public invoke above.
     */
    private operator fun invoke(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        ifLeft: (Failure) -> Unit = {},
        ifRight: (Type) -> Unit = {}
    ) {
        execute(dispatcher) {
            when (it) {
                is Either.Right -> ifRight(it.value)
                is Either.Left -> ifLeft(it.value)
            }
        }
    }

    abstract fun call(): Either<Failure, Type>
}
