package com.norvevex.mcdonalds.core_ui.ui.base.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A view model with one state and one-shot actions (navigation, dialogs, messages) that the view
 * collects from [actions]; each action is delivered once.
 */
abstract class BaseViewModelWithActions<S, I, A> : BaseViewModel<S, I>() {

    final override val state: StateFlow<S>
        get() = _state

    /** Lazy so the subclass's initial state is set before it is read. */
    final override val _state: MutableStateFlow<S> by lazy { MutableStateFlow(initialViewState) }

    protected abstract val initialViewState: S

    private val _actions = Channel<A>(Channel.BUFFERED)

    val actions: Flow<A> = _actions.receiveAsFlow()

    protected fun setState(newState: S.() -> S) {
        _state.update { it.newState() }
    }

    protected fun dispatchAction(action: A) {
        viewModelScope.launch { _actions.send(action) }
    }
}
