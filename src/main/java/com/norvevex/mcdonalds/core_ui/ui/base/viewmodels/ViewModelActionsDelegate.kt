/*
 * Bundles a view model's coroutine scope with its state read, state update, intent and action
 * functions into one value. Code outside the view model can use it to read state, apply a reducer
 * from old state to new, and send intents or actions.
 */
package com.norvevex.mcdonalds.core_ui.ui.base.viewmodels

import kotlinx.coroutines.CoroutineScope

interface ViewModelActionsDelegate<S, I, A> {
    val scope: CoroutineScope
    val setState: ((S) -> S) -> Unit
    val getState: () -> S
    val sendIntent: (I) -> Unit
    val dispatchAction: (A) -> Unit

    companion object {
        operator fun <S, I, A> invoke(
            scope: CoroutineScope,
            setState: ((S) -> S) -> Unit,
            getState: () -> S,
            sendIntent: (I) -> Unit,
            dispatchAction: (A) -> Unit
        ): ViewModelActionsDelegate<S, I, A> {
            // The object only stores the scope and functions it is given, so each member forwards
            // straight to what the caller supplied.
            return object : ViewModelActionsDelegate<S, I, A> {
                override val scope: CoroutineScope = scope
                override val setState: ((S) -> S) -> Unit = setState
                override val getState: () -> S = getState
                override val sendIntent: (I) -> Unit = sendIntent
                override val dispatchAction: (A) -> Unit = dispatchAction
            }
        }
    }
}
