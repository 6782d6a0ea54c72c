package com.torravio.mcdonaldsbr.ui.commons

import com.norvevex.mcdonalds.core_ui.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class BaseSingleStateViewModel<S, I> : BaseViewModel<S, I>() {

    /**
     * We are using LAZY property, to prevent the access to the
     * abstract property in the constructor
     */
    final override val _state: MutableStateFlow<S> by lazy {
        // Read lazily so a subclass's initialViewState is initialized before it is used.
        MutableStateFlow(initialViewState)
    }

    /**
     * All States
     */
    final override val state: StateFlow<S>
        get() = _state

    protected abstract val initialViewState: S

    /***
     * Method used notify updates to state
     */
    protected fun setState(newState: S.() -> S) {
        // update applies the transform atomically against the current value, retrying if another
        // update races it.
        _state.update { newState(it) }
    }
}
