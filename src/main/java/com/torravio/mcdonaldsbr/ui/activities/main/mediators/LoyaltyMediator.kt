package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import com.torravio.mcdonaldsbr.ui.activities.main.contract.LoyaltyMediatorUiAction
import com.norvevex.mcdonalds.loyalty_usecases.signup.OptInCustomerUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delay in milliseconds, 10000 meaning ten seconds, before a loader retry.
 */
const val BACK_OFF_LOADER_DELAY: Long = 10000

/**
 * The main screen's loyalty work (LoyaltyOwner.registerInLoyalty): the enrollment's automatic opt-in of the signed-in
 * customer, whose loyalty state is kept once the loyalty service has taken it.
 */
class LoyaltyMediator @AssistedInject constructor(
    @Assisted private val viewModelScope: CoroutineScope,
    @Assisted private val dispatchAction: (LoyaltyMediatorUiAction) -> Unit,
    private val optInCustomer: OptInCustomerUseCase,
    private val saveLoyaltyOptInState: SaveLoyaltyOptInStateUseCase,
) {

    /**
     * A failed opt-in is tried once more after BACK_OFF_LOADER_DELAY when retry is set.
     */
    fun registerInLoyalty(retry: Boolean) {
        viewModelScope.launch {
            optInCustomer().fold(
                ifLeft = {
                    if (retry) {
                        delay(BACK_OFF_LOADER_DELAY)
                        registerInLoyalty(retry = false)
                    }
                },
                ifRight = { saveLoyaltyOptInState(true) }
            )
        }
    }
}
