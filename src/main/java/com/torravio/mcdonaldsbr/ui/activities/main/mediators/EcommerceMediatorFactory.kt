/*
 * Lets the caller build an EcommerceMediator from only its coroutine scope and action callback;
 * Dagger supplies every other constructor argument.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import com.torravio.mcdonaldsbr.ui.activities.main.contract.EcommerceMediatorUiAction
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface EcommerceMediatorFactory {
    fun create(
        viewModelScope: CoroutineScope,
        dispatchAction: (EcommerceMediatorUiAction) -> Unit
    ): EcommerceMediator
}
