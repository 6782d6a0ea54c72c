/*
 * View-model base holding a single state flow exposed read-only as state, where setState applies a
 * reducer through update, which may rerun it under contention.
 */
package com.norvevex.mcdonalds.core_ui.ui.base.viewmodels

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class BaseSingleStateViewModel<S, I> : BaseViewModel<S, I>() {

    final override val state: StateFlow<S>
        get() = _state

    /**
     * Lazy so getInitialViewState runs on first access, after subclass construction, not inside
     * this base constructor.
     */
    final override val _state: MutableStateFlow<S> by lazy { MutableStateFlow<S>(getInitialViewState()) }

    fun setState(newState: S.() -> S) {
        _state.update { it.newState() }
    }

    protected abstract fun getInitialViewState(): S
}
