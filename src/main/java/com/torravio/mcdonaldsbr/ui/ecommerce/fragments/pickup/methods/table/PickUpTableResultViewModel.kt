/*
 * Backs the table-service pickup result screen. The view model reads the order from saved
 * navigation args, and load() sends an analytics screen event and copies the order's service
 * number into UI state. The Continue intent is turned into a navigate-home action, and tableNumber
 * stays null until load() runs.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table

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

class PickUpTableResultViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<PickUpTableResultViewModel.UiState, PickUpTableResultViewModel.UiIntent, PickUpTableResultViewModel.UiAction>() {

    override val initialViewState: UiState = UiState()

    /**
     * requireNotNull throws while the view model is built if the saved state has no "args" entry.
     */
    private val args = requireNotNull(savedStateHandle.get<OrderPickingMethodArgs>("args"))

    private val order: ParcelOrder
        get() = args.order

    fun load() {
        // The analytics event runs in its own coroutine, so the state update below does not wait
        // for it.
        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PICKUP_EALM_OK, fillNavEcoScreenEvent(getUser, getDeliveryState)
            )
        }

        setState {
            copy(tableNumber = order.serviceNumber)
        }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            // Continue is the only intent, and it always maps to NavigateToHome.
            UiIntent.Continue -> dispatchAction(UiAction.NavigateToHome)
        }
    }

    /**
     * tableNumber is null until load() sets it.
     */
    data class UiState(val tableNumber: String? = null)

    sealed class UiIntent {
        object Continue: UiIntent()
    }

    sealed class UiAction {
        object NavigateToHome: UiAction()
    }

}
