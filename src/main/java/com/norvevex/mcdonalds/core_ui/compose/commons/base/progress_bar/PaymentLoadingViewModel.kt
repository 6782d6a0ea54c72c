/*
 * Holds a flag, false by default, that the loading overlay reads to decide when to show its
 * pending-payment text.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentLoadingViewModel @Inject constructor(
) : ViewModel() {

    private val _textState by lazy { MutableStateFlow(false) }
    val textState: StateFlow<Boolean> get() = _textState

    /**
     * Each call launches a coroutine in viewModelScope: true sets the flag after a 3000 ms delay,
     * and false clears it at once.
     */
    fun initAnimationVisibility(state: Boolean) {
        viewModelScope.launch {
            if (state) {
                delay(3000)
                _textState.value = true
            }else{
                _textState.value = false
            }
        }
    }

}
