package com.norvevex.mcdonalds.core_ui.viewmodels

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class BaseSingleStateViewModel<S, I> : BaseViewModel<S, I>() {

  /**
   * Both overrides are final so subclasses change state only through setState.
   */
  final override val state: StateFlow<S> get() = _state

  // Created lazily so the subclass's initial state is available when first read
  final override val _state: MutableStateFlow<S> by lazy {
    MutableStateFlow(initialViewState)
  }

  /**
   * Update the view state with the new state
   */
  protected fun setState(newState: S.() -> S) {
    // update applies the reducer atomically, retrying if another writer changed the state
    // meanwhile.
    _state.update { newState(it) }
  }

  // Abstract property for initial state, allowing subclasses to define their starting state
  protected abstract val initialViewState: S
}
