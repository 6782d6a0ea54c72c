/*
 * Drives a pickup screen that shows an order's number and lets the user continue home. load
 * records the screen event and either takes the number already on the order or fetches it in a
 * coroutine through ExponentialBackOffLoader, with isLoading set around the fetch. If the fetch
 * ends in failure, an alert is dispatched whose confirm callback opens the order detail. The
 * Continue intent is the only user input and dispatches NavigateToHome.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.restaurant

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.ExponentialBackOffLoader
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class PickUpRestaurantViewModel @Inject constructor(
    private val getPendingOrder: GetPendingOrderUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<PickUpRestaurantViewModel.UiState, PickUpRestaurantViewModel.UiIntent, PickUpRestaurantViewModel.UiAction>() {

    data class UiState(
        val isLoading: Boolean = false,
        val isContinueEnabled: Boolean = false,
        val orderNumber: String? = null,
    )

    sealed class UiIntent {
        object Continue : UiIntent()
    }

    sealed class UiAction {
        object NavigateToHome : UiAction()
        class NavigateToOrderDetail(val args: OrderDetailArgs) : UiAction()
        class ShowConfirmationAlert(
            val config: ConfirmationAlert.Configuration,
            val onConfirm: () -> Unit = {},
        ) : UiAction()
    }

    override val initialViewState: UiState = UiState()

    /**
     * The order arrives under the "args" key, and a missing entry throws during construction, so
     * the view model can't be built without it.
     */
    private val args = savedStateHandle.get<OrderPickingMethodArgs>("args") ?: throw IllegalArgumentException()
    internal val order: ParcelOrder = args.order

    /**
     * Each call on an order that has no number launches a new fetch coroutine, so repeated calls
     * run loaders side by side.
     */
    fun load() {
        analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_PICKUP_POS)

        val number = order.orderNumber
        // An order that already carries its number skips the network fetch and enables Continue
        // at once.
        if (number != null) {
            setState { copy(isContinueEnabled = true, orderNumber = number) }
        } else {
            fetchOrderNumber()
        }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Continue -> navigateToHome()
        }
    }

    private fun navigateToHome() = dispatchAction(UiAction.NavigateToHome)

    private fun fetchOrderNumber() = viewModelScope.launch {
        setState { copy(isLoading = true) }

        // A failed use-case result and an order that has no number yet both reach the loader as
        // null. The loader is given 5, and its Either result picks the branch: Left ends in the
        // error alert, and Right fills the number and enables Continue.
        ExponentialBackOffLoader.load(5) {
            getPendingOrder(order.id).orNull()?.orderNumber
        }.let { result ->
            result.fold(
                ifLeft = {
                    setState { copy(isLoading = false) }
                    onLoadError()
                },
                ifRight = { number -> setState { copy(isLoading = false, isContinueEnabled = true, orderNumber = number) } },
            )
        }
    }

    private fun onLoadError() {
        // With the cancel option set to Hide, confirm is the only action set up here, and it runs
        // onGoToOrderDetail.
        ConfirmationAlert.Configuration(
            message = stringsProvider(R.string.ecommerce_pickup_restaurant_error),
            confirmConfig = ConfirmationAlert.ConfirmConfiguration(
                label = stringsProvider(R.string.ecommerce_pickup_restaurant_go_detail),
            ),
            cancelConfig = ConfirmationAlert.CancelConfiguration.Hide,
        ).let { config -> dispatchAction(UiAction.ShowConfirmationAlert(config, ::onGoToOrderDetail)) }
    }

    /**
     * isLoading is set and cleared around the navigation dispatch inside one coroutine, with no
     * suspension between the two state updates.
     */
    private fun onGoToOrderDetail() = viewModelScope.launch {
        setState { copy(isLoading = true) }
        dispatchAction(UiAction.NavigateToOrderDetail(OrderDetailArgs(order)))
        setState { copy(isLoading = false) }
    }
}
