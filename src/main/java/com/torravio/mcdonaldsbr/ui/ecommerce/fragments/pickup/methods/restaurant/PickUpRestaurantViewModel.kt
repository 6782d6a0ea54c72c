/*
 * Shows the order number for a counter pick-up and sends the user home once it is known. Nothing
 * runs until load() is called. load() fires a screen analytics event in its own coroutine, then
 * either puts the order's serviceNumber straight into UiState or starts fetchOrderNumber. The
 * fetch marks the state as loading, asks ExponentialBackOffLoader for the pending order's number,
 * and on success stores it and enables Continue. When no number comes back, an alert is dispatched
 * whose confirm callback navigates to the order detail screen. Continue, through manageIntent,
 * always dispatches NavigateToHome.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.ExponentialBackOffLoader
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The pick-up-at-the-counter step: shows the order's number, fetching it from the pending order
 * (up to five tries) when the order does not carry it yet.
 */
class PickUpRestaurantViewModel @Inject constructor(
    private val getPendingOrder: GetPendingOrderUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
) : BaseViewModelWithActions<PickUpRestaurantViewModel.UiState, PickUpRestaurantViewModel.UiIntent, PickUpRestaurantViewModel.UiAction>() {

    /**
     * orderNumber stays null until serviceNumber or the fetch supplies it, and isContinueEnabled
     * turns true in the same update that sets it, so the two change together.
     */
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
        /**
         * The args wrap the same order this view model holds, so the detail screen opens on that
         * order.
         */
        class NavigateToOrderDetail(val args: OrderDetailArgs) : UiAction()
        /**
         * onConfirm defaults to a no-op; onLoadError passes onGoToOrderDetail so that confirming
         * leads to the detail screen.
         */
        class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {},
        ) : UiAction()
    }

    override val initialViewState: UiState = UiState()

    // A missing "args" entry fails at construction.
    private val args = savedStateHandle.get<OrderPickingMethodArgs>("args") ?: throw IllegalArgumentException()
    /**
     * Internal, so code in the same module can read the order passed in "args".
     */
    internal val order: ParcelOrder = args.order

    fun load() {
        // The analytics call is launched separately, so the number check below does not wait for
        // it.
        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PICKUP_POS, fillNavEcoScreenEvent(getUser, getDeliveryState)
            )
        }
        // An order that already carries its number skips the fetch; Continue is enabled once
        // the number is known.
        val number = order.serviceNumber
        if (number != null) {
            setState { copy(isContinueEnabled = true, orderNumber = number) }
        } else {
            fetchOrderNumber()
        }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Continue -> dispatchAction(UiAction.NavigateToHome)
        }
    }

    /**
     * Runs in viewModelScope, so it ends when the view model is cleared. isLoading is reset on
     * both outcomes before anything else happens.
     */
    private fun fetchOrderNumber() = viewModelScope.launch {
        setState { copy(isLoading = true) }
        // A pending order without a number yet, or a failed call, counts as a miss to retry.
        ExponentialBackOffLoader.load(5) {
            getPendingOrder(order.id).getOrNull()?.orderNumber
        }.fold(
            ifLeft = {
                setState { copy(isLoading = false) }
                onLoadError()
            },
            ifRight = { number -> setState { copy(isLoading = false, isContinueEnabled = true, orderNumber = number) } },
        )
    }

    /**
     * Builds the error alert from two string resources: the error message and the confirm label
     * that points to the order detail.
     */
    private fun onLoadError() {
        val config = InformationAlert.Configuration(
            message = stringsProvider(R.string.ecommerce_pickup_restaurant_error),
            confirmConfig = InformationAlert.ConfirmConfiguration(
                text = stringsProvider(R.string.ecommerce_pickup_restaurant_go_detail),
            ),
            cancelConfig = InformationAlert.CancelConfiguration.Hide,
        )
        // The function reference ties the alert's confirm button to onGoToOrderDetail; the alert
        // is shown by whatever collects the action.
        dispatchAction(UiAction.ShowConfirmationAlert(config, ::onGoToOrderDetail))
    }

    /**
     * Dispatches the navigation inside a coroutine, setting isLoading to true before it and to
     * false after it.
     */
    private fun onGoToOrderDetail() = viewModelScope.launch {
        setState { copy(isLoading = true) }
        dispatchAction(UiAction.NavigateToOrderDetail(OrderDetailArgs(order)))
        setState { copy(isLoading = false) }
    }
}
