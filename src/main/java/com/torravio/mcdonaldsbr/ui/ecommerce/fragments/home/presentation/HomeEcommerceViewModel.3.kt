package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.location_usecases.address.CheckIfShowRestaurantSelectionUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetRepeatableOrdersUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class HomeEcommerceViewModel(
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val emitPendingOrderList: EmitPendingOrderListUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val checkIfShowRestaurantSelection: CheckIfShowRestaurantSelectionUseCase,
    private val getRepeatableOrders: GetRepeatableOrdersUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val permissionsPreferences: PermissionsPreferencesHandler,
    private val getLoyaltyUserPoints: GetLoyaltyUserPointsUseCase
) : BaseViewModelWithActions<HomeEcommerceViewContract.UiState, HomeEcommerceViewContract.UiIntent, HomeEcommerceViewContract.UiAction>() {

    /**
     * Must be set before load runs; while null, loyalty points stay 0.
     */
    var config: EcommerceConfiguration? = null

    private var user: User? = null
    private var restaurant: Restaurant? = null
    private var showRestaurantSelectionByDistance: Boolean = false
    /**
     * Stays 0 unless both user and configuration have loyalty enabled.
     */
    private var userPoints = 0
    private var repeatableOrders = listOf<Order>()

    override val initialViewState: HomeEcommerceViewContract.UiState = HomeEcommerceViewContract.UiState()

    private suspend fun load() {
        setState { copy(showLoading = true) }
        // A failed lookup leaves user null, which turns off the loyalty points fetch.
        user = getUser().getOrNull()
        restaurant = getSelectedRestaurant().getOrNull()
        emitPendingOrderList()
        // Loyalty points are only fetched when both the user and the configuration have loyalty enabled
        userPoints = if (user?.loyalty.orFalse() && config?.loyalty.orFalse()) {
            // A failed points request or missing points also yields 0.
            getLoyaltyUserPoints(true).getOrNull()?.currentPoints.orZero()
        } else 0

        // The permission prompt is dispatched only when location is not granted and the alert has
        // never been shown; otherwise the selection check and scheme handling run directly.
        if (!permissionsRequester.checkPermissions(Permissions.location) && !permissionsPreferences.getLocationPermissionAlertShowed()) {
            dispatchAction(HomeEcommerceViewContract.UiAction.ShowPermissionRequest)
        } else {
            // Assigned before checkForScheme so the scheme handling sees the updated value.
            showRestaurantSelectionByDistance = mustShowRestaurantSelectionForDistance()
            checkForScheme(fromRestaurantSelection = false, removeExtra = false)
        }

        // Runs on both branches, so the loading flag set at the start is always cleared.
        setState { copy(showLoading = false) }
    }

    /**
     * Yields false when the delivery state flow is empty, its result is a failure, or it has no
     * pickup restaurant.
     */
    private suspend fun mustShowRestaurantSelectionForDistance(): Boolean =
        getDeliveryState().firstOrNull()?.getOrNull()?.pickUpRestaurant
            ?.let { checkIfShowRestaurantSelection(it) }.orFalse()

    private fun managePermissionRequest(acceptAskPermissions: Boolean) {
        acceptAskPermissions.case_(
            ifTrue = {
                viewModelScope.launch {
                    showRestaurantSelectionByDistance = mustShowRestaurantSelectionForDistance()
                }
            },
            ifFalse = {
                showRestaurantSelectionByDistance = false
            }
        )
        checkForScheme(fromRestaurantSelection = false, removeExtra = false)
    }

    private suspend fun checkForRepeatableOrders() {
        // A failed lookup becomes an empty list, which hides the repeatable-order section.
        repeatableOrders = getRepeatableOrders().fold({ emptyList() }, { it })
        setState {
            copy(
                showRepeatableOrder = repeatableOrders.isNotEmpty(),
                repeatableOrders = repeatableOrders
            )
        }
    }

    /**
     * Strips the schemeReferal prefix by length, so a scheme shorter than that prefix throws
     * StringIndexOutOfBoundsException.
     */
    private suspend fun manageScheme(scheme: String): Job = viewModelScope.launch {
        when(scheme.substring(schemeReferal.length)) {
            schemeDriverClientDetail -> {
                val orderCode = findValue("&orderCode=", "&gateway=", scheme)
                val orderCodeChannel = findValue("&channel_code=", "&country=", scheme)
                val orderCodeCountry = findValue("&country=", scheme)
                dispatchAction(HomeEcommerceViewContract.UiAction.OpenOrderDetail(orderCode, orderCodeChannel, orderCodeCountry))
            }
            else -> dispatchAction(HomeEcommerceViewContract.UiAction.OpenHome)
        }
    }

}
