/*
 * Drives the screen for picking up an order inside the restaurant. The Load intent fetches the
 * pending order, keeps it in currentOrder and puts the restaurant name and closing-hour text into
 * UiState. Later intents read that kept order to build navigation arguments or a destination
 * point, so they do nothing useful until a load has succeeded. Intents come in through
 * manageIntent, and each result goes out as a one-shot UiAction for the view to carry out. A
 * failed load shows a generic alert.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.here

import androidx.lifecycle.viewModelScope
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.data_extensions.orZero
import com.torravio.domain.delivery.Order
import com.torravio.domain.location.Point
import com.torravio.mcdonaldsbr.extensions.nearTo
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase
import com.torravio.usecases.location.GetCurrentLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HereInRestaurantViewModel @Inject constructor(
    private val getPendingOrder: GetPendingOrderUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val permissionsRequester: PermissionsRequester,
    internal val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    sealed class UiIntent {
        object Load : UiIntent()
        object SelectPickUpMethod : UiIntent()
        object GoToDirections : UiIntent()
        object NavigateToFaq : UiIntent()
        object NavigateToOrderDetail : UiIntent()
        /**
         * Handled exactly like GoToDirections, so a retry after a permission prompt runs the
         * permission check again and, if it passes, opens directions.
         */
        object ManageRequestPermission : UiIntent()
    }

    sealed class UiAction {
        /**
         * Holds both the device position and the order's delivery place, so the view can build a
         * route between the two.
         */
        class OpenMapsUrl(val currentLocation: Point, val location: Point) : UiAction()
        class ShowConfirmationAlert(
            val config: ConfirmationAlert.Configuration,
            val onConfirm: () -> Unit = {}
        ) : UiAction()

        class NavigateToOrderDetail(val args: OrderDetailArgs) : UiAction()
        class GoToPickUpMethodSelection(val args: OrderDetailArgs) : UiAction()
        data class NavigateToFaqs(val url: String) : UiAction()
        object ShowPermissionRequest : UiAction()
    }

    data class UiState(
        val isLoading: Boolean = false,
        val name: String? = null,
        val hourClose: String? = null
    )

    override val initialViewState = UiState()

    /**
     * Assigned only on a successful load and null before that. Every path that reads it falls back
     * to zero coordinates or dispatches nothing while it is null.
     */
    private var currentOrder: Order? = null

    private fun load() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }

            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PICKUP_IN_RESTAURANT
            )

            getPendingOrder()
                .fold({
                    // Loading is cleared before the alert is dispatched, so the screen leaves its
                    // loading state on failure too.
                    setState { copy(isLoading = false) }
                    handleErrors()
                }, { order ->
                    currentOrder = order
                    setState {
                        copy(
                            isLoading = false,
                            name = order.restaurant?.name.orEmpty(),
                            hourClose = stringsProvider(
                                com.torravio.mcdonaldsbr.R.string.ecommerce_pickup_status_closing_hour,
                                order.restaurant?.hourClose.orEmpty()
                            )
                        )
                    }
                })
        }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.Load -> load()
            is UiIntent.NavigateToFaq -> onHelp()
            is UiIntent.NavigateToOrderDetail ->
                currentOrder?.toParcel()?.let {
                    dispatchAction(
                        UiAction.NavigateToOrderDetail(
                            OrderDetailArgs(
                                it
                            )
                        )
                    )
                }
            is UiIntent.SelectPickUpMethod -> onSelectPickupMethod()
            is UiIntent.GoToDirections -> onGoToDirections()
            is UiIntent.ManageRequestPermission -> onGoToDirections()
        }
    }

    private fun onHelp() {
        viewModelScope.launch {
            // The FAQ screen opens only when the configuration loads and has a URL. In every other
            // case the intent has no effect.
            getEcommerceConfiguration().orNull()?.urlFaqs?.let {
                dispatchAction(UiAction.NavigateToFaqs(it))
            }
        }
    }

    private fun onGoToDirections() {
        viewModelScope.launch {
            // Without location permission the view is asked to request it and nothing else
            // happens. Location is never read in that case.
            if (!permissionsRequester.checkPermissions(Permissions.location)) {
                dispatchAction(UiAction.ShowPermissionRequest)
                return@launch
            }
            val position = getCurrentLocation()
            // orZero turns missing coordinates into zero. With no cached order, the destination is
            // therefore the point at latitude 0, longitude 0.
            val location = Point(
                currentOrder?.deliveryPlace?.latitude.orZero(),
                currentOrder?.deliveryPlace?.longitude.orZero()
            )

            // A null current position dispatches nothing, so the maps route never opens without a
            // starting point.
            position?.let { dispatchAction(UiAction.OpenMapsUrl(it, location)) }
        }
    }

    private fun onSelectPickupMethod() {
        viewModelScope.launch {
            // Unlike onGoToDirections, this path reads the location without checking permission
            // first.
            val currentLocation = getCurrentLocation()
            val location = Point(
                currentOrder?.deliveryPlace?.latitude.orZero(),
                currentOrder?.deliveryPlace?.longitude.orZero()
            )

            // When near the restaurant, the user goes straight to method selection. Otherwise an
            // alert warns them first, and confirming it leads to the same selection.
            if (location.nearTo(currentLocation)) {
                goToPickupMethodSelection()
            } else {
                val config = ConfirmationAlert.Configuration(
                    title = stringsProvider(com.torravio.mcdonaldsbr.R.string.ecommerce_alert_away_from_restaurant_title),
                    message = stringsProvider(com.torravio.mcdonaldsbr.R.string.ecommerce_alert_away_from_restaurant_subtitle),
                    confirm = ConfirmationAlert.ConfirmConfiguration(
                        title = stringsProvider(com.torravio.mcdonaldsbr.R.string.ecommerce_alert_away_from_restaurant_ok)
                    )
                )
                dispatchAction(UiAction.ShowConfirmationAlert(config) { goToPickupMethodSelection() })
            }
        }
    }

    internal fun goToPickupMethodSelection() {
        val args = OrderDetailArgs(
            order = currentOrder?.toParcel() ?: return
        )
        dispatchAction(UiAction.GoToPickUpMethodSelection(args))
    }

    private fun handleErrors() {
        // The cancel button is hidden, so the only choice is to acknowledge the error.
        val alertConfig = ConfirmationAlert.Configuration(
            message = stringsProvider(com.torravio.mcdonaldsbr.R.string.error_generic),
            cancel = ConfirmationAlert.CancelConfiguration.Hide,
            confirm = ConfirmationAlert.ConfirmConfiguration(
                title = stringsProvider(com.torravio.mcdonaldsbr.R.string.action_understood)
            )
        )
        dispatchAction(UiAction.ShowConfirmationAlert(alertConfig))
    }
}
