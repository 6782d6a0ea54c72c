/*
 * Backs a pickup result screen: it reads the order from the saved navigation arguments, puts the
 * order's service number into the UI state as parkingNumber, and logs a screen analytics event.
 * Until load runs, parkingNumber stays null. The only intent, Continue, becomes a NavigateToHome
 * action.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class PickUpParkingResultViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<PickUpParkingResultViewModel.UiState, PickUpParkingResultViewModel.UiIntent, PickUpParkingResultViewModel.UiAction>() {

    override val initialViewState = UiState()
    /**
     * If the "args" key is missing, construction throws, so the ViewModel fails at creation
     * instead of on first use.
     */
    private val args: OrderPickingMethodArgs = savedStateHandle["args"] ?: throw IllegalArgumentException()

    private fun getOrder(): ParcelOrder = args.order

    /**
     * The analytics event is launched as a coroutine, so the state update does not wait for it.
     * Each call logs the event again.
     */
    fun load() = with (getOrder()) {
        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PICKUP_CURB_OK, fillNavEcoScreenEvent(getUser, getDeliveryState)
            )
        }
        setState { copy(parkingNumber = serviceNumber) }
    }

    /**
     * The when covers every intent of the sealed class, so adding an intent needs a branch here.
     */
    override suspend fun manageIntent(intent: UiIntent) = when (intent) {
        UiIntent.Continue -> dispatchAction(UiAction.NavigateToHome)
    }

    sealed class UiIntent {
        object Continue : UiIntent()
    }

    data class UiState(
        val parkingNumber: String? = null
    )

    sealed class UiAction {
        object NavigateToHome : UiAction()
    }
}
