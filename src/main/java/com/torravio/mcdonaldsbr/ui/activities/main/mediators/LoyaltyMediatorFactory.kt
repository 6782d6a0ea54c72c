package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import com.torravio.mcdonaldsbr.ui.activities.main.contract.LoyaltyMediatorUiAction
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Dagger supplies the loyalty use cases; the caller passes only the scope and the action callback.
 */
@AssistedFactory
interface LoyaltyMediatorFactory {
    fun create(
        viewModelScope: CoroutineScope,
        dispatchAction: (LoyaltyMediatorUiAction) -> Unit
    ): LoyaltyMediator
}
