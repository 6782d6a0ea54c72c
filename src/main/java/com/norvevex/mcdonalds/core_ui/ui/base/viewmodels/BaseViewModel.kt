package com.norvevex.mcdonalds.core_ui.ui.base.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Base of the app's view models: the view reads [state] and sends intents, which are handled one by
 * one in [manageIntent] on the view model's scope.
 */
abstract class BaseViewModel<S, I> : ViewModel(), ViewModelIntentSender<I> {

    abstract val state: StateFlow<S>

    protected abstract val _state: MutableStateFlow<S>

    override fun sendIntent(intent: I) {
        viewModelScope.launch { manageIntent(intent) }
    }

    protected abstract suspend fun manageIntent(intent: I)
}
