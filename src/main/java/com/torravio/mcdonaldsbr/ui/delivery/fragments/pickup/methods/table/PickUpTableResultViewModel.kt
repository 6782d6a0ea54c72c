package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table

import androidx.lifecycle.SavedStateHandle
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import javax.inject.Inject

class PickUpTableResultViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<PickUpTableResultViewModel.UiState, PickUpTableResultViewModel.UiIntent, PickUpTableResultViewModel.UiAction>() {

    override val initialViewState: UiState = UiState()

    /**
     * Construction fails with IllegalArgumentException if the "args" entry is absent, so this
     * screen must always be opened with OrderPickingMethodArgs under that key.
     */
    private val args = requireNotNull(savedStateHandle.get<OrderPickingMethodArgs>("args"))

    private val order: ParcelOrder
        get() = args.order

    fun load() {
        // The screen analytics event fires on every load() call, so repeated loads log it again.
        analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_PICKUP_EALM_OK)

        setState {
            // tableNumber stays null until load() runs; it is then copied from the order's
            // serviceNumber, which may itself be null.
            copy(tableNumber = order.serviceNumber)
        }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            // Continue never changes state; it only emits a one-shot navigation action to home.
            UiIntent.Continue -> dispatchAction(UiAction.NavigateToHome)
        }
    }

    data class UiState(val tableNumber: String? = null)

    sealed class UiIntent {
        object Continue: UiIntent()
    }

    sealed class UiAction {
        object NavigateToHome: UiAction()
    }

}
