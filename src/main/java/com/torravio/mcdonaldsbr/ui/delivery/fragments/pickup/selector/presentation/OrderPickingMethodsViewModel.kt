/*
 * Drives the screen where a customer picks how to collect an order. The order comes from the
 * saved-state arguments. `load` fetches the areas the order may use and fills `UiState.items` from
 * them. Selected items arrive as intents. McAuto and Restaurant selections are registered with the
 * backend before navigating, and every other method navigates at once. Failures from either path
 * become an information alert through `showError`.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import arrow.core.None
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPermittedAreasUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderPickUpUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderPickUp
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.domain.failure.EcommerceMiddlewareFailure
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OrderPickingMethodsViewModel @Inject constructor(
    private val orderPickUp: OrderPickUpUseCase,
    private val getPermittedAreas: GetPermittedAreasUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<OrderPickingMethodsViewModel.UiState, OrderPickingMethodsViewModel.UiIntent, OrderPickingMethodsViewModel.UiAction>() {

    override val initialViewState = UiState()

    /**
     * Construction fails with IllegalArgumentException when no `OrderDetailArgs` is stored under
     * the "args" key.
     */
    private val args = savedStateHandle.get<OrderDetailArgs>("args") ?: throw IllegalArgumentException()

    val order get() = args.order

    /**
     * NotArrived triggers no backend call; it only sends the user home.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.OnItemSelected -> onItemPickingMethodSelected(intent.selected)
            is UiIntent.NotArrived -> dispatchAction(UiAction.GoHome)
        }
    }

    /**
     * If the permitted-areas call fails, an alert is shown and an empty list is used. The state is
     * still updated, so the loading flag is cleared either way.
     */
    fun load() {
        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_PICKUP_HUB)
            val permittedAreas = getPermittedAreas(order.id).fold({ error ->
                showError(error)
                emptyList()
            }, { areas ->
                areas.permittedAreas.orEmpty().mapNotNull { area -> area.name?.let { OrderPickingMethod.valueOf(it.name) } }
            })
            setState {
                copy(isLoading = false, items = order.toPresentation(stringsProvider, permittedAreas))
            }
        }
    }

    private fun onItemPickingMethodSelected(selected: OrderPickingMethod): Job =
        viewModelScope.launch {
            // McAuto and Restaurant pickups are registered with the backend before navigating
            if (selected in listOf(OrderPickingMethod.McAuto, OrderPickingMethod.Restaurant)) {
                // The loading flag is raised before the backend call and cleared in both the
                // failure and the success branch.
                setState { copy(isLoading = true) }
                // `RestaurantPickingMethod.valueOf(selected.name)` relies on both enums sharing
                // constant names, such as McAuto.
                orderPickUp(OrderPickUp(order.id, RestaurantPickingMethod.valueOf(selected.name), null, None)).fold(
                    { error ->
                        setState { copy(isLoading = false) }
                        showError(error)
                    },
                    { result ->
                        setState { copy(isLoading = false) }
                        // Navigation carries the order returned by the backend, converted to a
                        // parcel, not the order from the arguments.
                        dispatchAction(UiAction.GoToPickingMethod(result.toParcel(), selected))
                    }
                )
            } else {
                // Other methods skip the backend call and the loading flag, and pass the stored
                // order unchanged.
                dispatchAction(UiAction.GoToPickingMethod(order, selected))
            }
        }

    private fun showError(error: Throwable) {
        // A closed restaurant gets its own message; any other failure shows the generic picker
        // error.
        val errorMessage = if (error is EcommerceMiddlewareFailure.RestaurantClosed) stringsProvider(
            R.string.ecommerce_message_closed_restaurant
        )
        else stringsProvider(R.string.ecommerce_pickup_order_selector_error)

        // The alert offers only an accept button because the cancel button is hidden.
        dispatchAction(
            UiAction.ShowConfirmationAlert(
                InformationAlert.Configuration(
                    message = errorMessage,
                    confirmConfig = InformationAlert.ConfirmConfiguration(
                        text = stringsProvider(R.string.alert_dialog_button_accept)
                    ),
                    cancelConfig = InformationAlert.CancelConfiguration.Hide
                )
            )
        )
    }

    /**
     * `isLoading` stays false until a McAuto or Restaurant selection raises it, and `items` stays
     * empty until `load` completes.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val items: List<OrderPickingMethodItem> = emptyList(),
    )

    sealed class UiIntent {
        object NotArrived : UiIntent()
        class OnItemSelected(val selected: OrderPickingMethod) : UiIntent()
    }

    sealed class UiAction {
        object GoHome : UiAction()
        /**
         * Carries the order the next screen should use together with the method the user chose.
         */
        class GoToPickingMethod(val order: ParcelOrder, val method: OrderPickingMethod) : UiAction()
        class ShowConfirmationAlert(val config: InformationAlert.Configuration) : UiAction()
    }
}
