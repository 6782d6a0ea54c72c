package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.mappers.analytics.getFacebookEcommerceHomeParams
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.home_domain.ecommerce.CartStatus
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.ui.dialogs.DeliveryConfirmationAlert
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatItemParcel
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Drives the ecommerce home screen. Navigation and alerts go out as UiActions, and cart, session
 * country and analytics come from the injected collaborators.
 */
class HomeEcommerceViewModel(
    private val getCart: GetCartUseCase,
    private val preferences: PreferencesHandler,
    private val stringsProvider: StringsProvider,
    private val clearCart: ClearCartUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelWithActions<HomeEcommerceViewContract.UiState, HomeEcommerceViewContract.UiIntent, HomeEcommerceViewContract.UiAction>() {

    private var user: User? = null
    internal var ecommerceState: EcommerceState? = null

    /**
     * Must be assigned before showRidersNotAvailableAlert or
     * onSelectedRestaurantNotAvailableDelivery runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var countryConfiguration: Configuration

    private fun showRatingAlert(order: Order) {
        Timber.i("Rating Order -> id: ${order.id}")
        dispatchAction(HomeEcommerceViewContract.UiAction.ShowRatingOrder(CsatItemParcel(order.id)))
    }

    internal suspend fun onChangeRestaurantOrAddress() {
        // Returns silently with no action if there is no ecommerce state or no delivery type yet.
        val ecommerceState = ecommerceState ?: return
        val currentType = ecommerceState.type ?: return

        // Takes only the first value the cart flow emits. A missing cart or null items count as an
        // empty cart.
        val cart = getCart().firstOrNull()?.items.orEmpty()
        // A non-empty cart must go through the change-place confirmation. An empty one opens
        // selection directly for the current type.
        if (cart.isNotEmpty()) {
            dispatchAction(HomeEcommerceViewContract.UiAction.ChangePlace(currentType))
        } else {
            dispatchAction(
                HomeEcommerceViewContract.UiAction.GoToSelection(
                    type = currentType,
                    country = preferences.sessionCountry
                )
            )
        }
    }

    // Switches to pick-up; with items in the cart the change has to be confirmed first
    private fun setMopAsDeliveryType() = viewModelScope.launch {
        val deliveryType = DeliveryType.PickUp

        // Analytics are sent only when a user is set. The cart check below runs either way.
        if (user != null) {
            analyticsManager.sendFirebaseEcommerceEvents(
                FirebaseAnalyticsEvents.ToogleMop,
                FirebaseAnalyticsData(deliveryType = deliveryType.toAnalyticsDeliveryType())
            )
            analyticsManager.trackFAEvent(
                FacebookDataEvents(FacebookSDKEvent.EVENT_NAME_SEARCHED),
                null,
                getFacebookEcommerceHomeParams(deliveryType)
            )

            analyticsManager.trackFAEvent(FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_LIST_MOP))
        }

        val cart = getCart().firstOrNull()?.items.orEmpty()
        if (cart.isNotEmpty()) {
            dispatchAction(HomeEcommerceViewContract.UiAction.ChangeDeliveryType(deliveryType))
        } else {
            // The selection screen is opened from the callback, so it only appears after the
            // ecommerce cache has been cleared.
            dispatchAction(
                HomeEcommerceViewContract.UiAction.ClearEcommerceCache {
                    dispatchAction(
                        HomeEcommerceViewContract.UiAction.GoToSelection(
                            type = deliveryType,
                            country = preferences.sessionCountry
                        )
                    )
                }
            )
        }
    }

    /**
     * onConfirm defaults to a no-op, so the alert can be shown with nothing run on close.
     */
    private fun showThanksRatingAlert(
        onConfirm: () -> Unit = {},
    ) {
        val deliveryConfirmAlert = InformationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_rating_order_ok_title),
            message = stringsProvider(R.string.ecommerce_rating_order_ok_message),
            icon = R.drawable.menu_shiny,
            configConfirm = InformationAlert.ConfirmConfiguration(stringsProvider(R.string.generic_close_button)),
            configCancel = InformationAlert.CancelConfiguration.Hide,
            onConfirmListenerAndDismiss = false
        )

        dispatchAction(
            HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(
                configuration = deliveryConfirmAlert,
                onConfirmation = { onConfirm() }
            )
        )
    }

    private fun onCartStatus(status: CartStatus) {
        // Validity and change are checked independently. An invalid, changed cart is cleared and
        // the alert is still shown.
        if (!status.isValid) clearCart()
        if (status.hasChanged) {
            val deliveryConfirmAlert = InformationAlert.Configuration(
                title = stringsProvider(R.string.alert_change_restaurant_delivery_title),
                message = stringsProvider(R.string.mcdelivery_restart_cart_dialog_message),
                configConfirm = InformationAlert.ConfirmConfiguration(
                    message = stringsProvider(R.string.alert_dialog_button_accept),
                    colorBackground = R.color.orange_500,
                    colorText = R.color.white
                ),
                configCancel = InformationAlert.CancelConfiguration.Hide
            )

            dispatchAction(HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(deliveryConfirmAlert))
        }
    }

    private fun showRidersNotAvailableAlert() {
        // Clears the cart before offering pick-up, so the user never carries delivery items into
        // the switch.
        clearCart()
        val ctaMessage = countryConfiguration.toDeliveryTypeToggleUi().pickupText
        // Loading is turned off before the alert so no spinner stays under it.
        setState { copy(isLoading = false) }

        val deliveryConfirmAlert = DeliveryConfirmationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_no_riders_available),
            message = stringsProvider(R.string.ecommerce_no_riders_available_message, ctaMessage),
            iconRes = R.drawable.ic_search_rider,
            configConfirm = DeliveryConfirmationAlert.ConfirmConfiguration(
                message = ctaMessage,
                description = stringsProvider(R.string.ecommerce_near_restaurant_message)
            ),
            configCancel = DeliveryConfirmationAlert.CancelConfiguration.Show(
                message = stringsProvider(R.string.generic_cancel_button)
            )
        )

        // Confirming switches to pick-up; see setMopAsDeliveryType for the cart check.
        dispatchAction(HomeEcommerceViewContract.UiAction.ShowDeliveryConfirmationAlert(deliveryConfirmAlert, {
            setMopAsDeliveryType()
        }))
    }

    private fun onSelectedRestaurantClosed() {
        // Clears the cart before branching, including for types outside the two handled ones.
        clearCart()

        // A null type falls back to orDefault. Types other than PickUp and Delivery show nothing.
        val currentType = ecommerceState?.type.orDefault()
        when (currentType) {
            DeliveryType.PickUp -> onSelectedRestaurantNotAvailablePickup()
            DeliveryType.Delivery -> showDeliveryRestaurantClosedAlert()
            else -> {}
        }
    }

    /**
     * A closed restaurant in delivery mode shows the same alert as no riders being available.
     */
    private fun showDeliveryRestaurantClosedAlert() {
        showRidersNotAvailableAlert()
    }

    private fun onSelectedRestaurantNotAvailableDelivery() {
        clearCart()

        val ctaMessage = countryConfiguration.toDeliveryTypeToggleUi().pickupText
        val deliveryConfirmAlert = DeliveryConfirmationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_no_coverage_title),
            message = stringsProvider(R.string.ecommerce_no_coverage_message, ctaMessage),
            configConfirm = DeliveryConfirmationAlert.ConfirmConfiguration(
                message = ctaMessage,
                description = stringsProvider(R.string.ecommerce_near_restaurant_message)
            ),
            configCancel = DeliveryConfirmationAlert.CancelConfiguration.Show(
                message = stringsProvider(R.string.generic_cancel_button)
            )
        )

        dispatchAction(HomeEcommerceViewContract.UiAction.ShowDeliveryConfirmationAlert(deliveryConfirmAlert, {
            setMopAsDeliveryType()
        }))
    }

    /**
     * Does not clear the cart itself, since onSelectedRestaurantClosed already did.
     */
    private fun onSelectedRestaurantNotAvailablePickup() {
        val deliveryConfirmAlert = InformationAlert.Configuration(
            title = stringsProvider(R.string.app_name),
            message = stringsProvider(R.string.pickup_restaurant_closed_error),
            configConfirm = InformationAlert.ConfirmConfiguration(stringsProvider(R.string.action_change)),
            onConfirmListenerAndDismiss = false
        )

        // Navigation is tied to dismissal, not confirmation, so closing the alert in any way opens
        // pick-up selection.
        dispatchAction(
            HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(
                configuration = deliveryConfirmAlert,
                onDismiss = {
                    dispatchAction(
                        HomeEcommerceViewContract.UiAction.GoToSelection(
                            type = DeliveryType.PickUp,
                            country = preferences.sessionCountry
                        )
                    )
                })
        )
    }

    private fun goToSelectedTab(selectedTab: Int) {
        // An out-of-range tab index is ignored instead of throwing.
        val interval = state.value.sections.getOrNull(selectedTab) ?: return
        dispatchAction(HomeEcommerceViewContract.UiAction.GoToMenuCategories(MenuCategoryProductsArgs(interval)))
    }
}
