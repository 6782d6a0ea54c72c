/*
 * Drives the delivery home screen as a state, intent and action view model: intents come in
 * through manageIntent, screen state changes go through setState, and one-off navigation or alerts
 * go out through dispatchAction. load shows loading, can fetch the pending order, and asks
 * HomeContentLoader for content. It then maps each HomeContent case to a state, and for some cases
 * an alert, and restarts a collector that keeps the delivery type in state. Mutable fields keep
 * the pending order, delivery type and featured categories between calls, so the pickup, rating,
 * order-detail and product handlers depend on earlier loads. Whether the cart is empty decides if
 * place or type changes navigate at once or first dispatch an action for the UI to confirm.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.data_extensions.orZero
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.domain.delivery.OrderStatus
import com.torravio.domain.delivery.RatingOrder
import com.torravio.domain.delivery.orDefault
import com.torravio.domain.location.Point
import com.torravio.domain.restaurants.Restaurant
import com.torravio.domain.restaurants.isClosed
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.nearTo
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticAction
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.handlers.analytics.EcommerceFunnelData
import com.torravio.mcdonaldsbr.handlers.analytics.toProductAnalytic
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase
import com.torravio.usecases.delivery.cart.ClearCartUseCase
import com.torravio.usecases.delivery.cart.GetCartUseCase
import com.torravio.usecases.delivery.orders.FinishOrderUseCase
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase
import com.torravio.usecases.delivery.products.GetCategoriesUseCase
import com.torravio.usecases.delivery.products.GetFeaturedCategoryUseCase
import com.torravio.usecases.delivery.restaurants.GetRestaurantAvailabilityUseCase
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase
import com.torravio.usecases.hardware.CheckOnlineUseCase
import com.torravio.usecases.location.GetCurrentLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Two StringsProvider parameters are injected, getString and stringsProvider, and the methods
 * below use both for alert texts; the last five parameters are only handed to the content loader
 * and are not kept as fields.
 */
class HomeDeliveryViewModel @Inject constructor(
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val getCart: GetCartUseCase,
    private val clearCart: ClearCartUseCase,
    private val getString: StringsProvider,
    private val getPendingOrder: GetPendingOrderUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val finishOrder: FinishOrderUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    checkOnline: CheckOnlineUseCase,
    getSelectedRestaurant: GetSelectedRestaurantUseCase,
    getCategories: GetCategoriesUseCase,
    getFeaturedCategory: GetFeaturedCategoryUseCase,
    getRestaurantAvailability: GetRestaurantAvailabilityUseCase,
) : BaseViewModelWithActions<HomeDeliveryViewModel.UiState, HomeDeliveryViewModel.UiIntent, HomeDeliveryViewModel.UiAction>() {

    override val initialViewState = UiState()
    /**
     * Pending order from the last onCheckPendingOrders; null when none was found or the lookup
     * failed, in which case the order-detail and pickup handlers do nothing and rating uses an
     * empty id.
     */
    private var currentOrder: Order? = null
    /**
     * Updated by the delivery state collector started in load and read for the home analytics
     * event, so it stays null until that collector first emits.
     */
    private var deliveryType: DeliveryType? = null
    /**
     * Set only when a load returns WithCategories; onSelectProduct searches it to find the clicked
     * product's position for analytics.
     */
    private var featuredCategories: FeaturedCategories? = null
    /**
     * Kept so each load can cancel the previous delivery state collector; without this, every
     * Retry would add another collector writing to state.
     */
    private var deliveryStateJob: Job? = null
    private val contentLoader = HomeContentLoader(
        getSelectedRestaurant = getSelectedRestaurant,
        getCategories = getCategories,
        getFeaturedCategory = getFeaturedCategory,
        getRestaurantAvailability = getRestaurantAvailability,
        getCart = getCart,
        checkOnline = checkOnline,
    )

    /**
     * Every call resets loading, reloads content and restarts the delivery state collector; Retry
     * passes true so the pending order is refreshed too.
     */
    fun load(getPendingOrder: Boolean = false) {
        viewModelScope.launch {
            setState { loadingStarted }
            // onCheckPendingOrders launches its own coroutine and is not awaited, so content
            // loading does not wait for the pending order.
            if (getPendingOrder) onCheckPendingOrders()
            // Each HomeContent case sets its own state; only RestaurantNotAvailable, a closed
            // restaurant inside WithCategories and NetworkError add an analytics event or alert on
            // top.
            val result = contentLoader.load().also {
                if (it is HomeContent.RestaurantNotAvailable) {
                    analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_DELIVERY_ADDRESS_KO)
                    setState { restaurantNotAvailableState }
                    onSelectedRestaurantNotAvailable()
                } else if (it is HomeContent.Empty) setState { emptyContentState }
                else if (it is HomeContent.WithCategories) {
                    featuredCategories = it.featuredCategories
                    setState { withCategoriesState(it, this@HomeDeliveryViewModel) }
                    // Runs after the categories state is set, so the closed-restaurant alert
                    // appears over the loaded content.
                    checkRestaurantClosed(it.restaurant)
                } else if (it is HomeContent.NetworkError) {
                    setState { networkErrorState }
                    dispatchAction(UiAction.ShowGenericFailure)
                }
            }
            // Checked apart from the branches above, so any HomeContent case that also carries a
            // cart status gets cart handling after its state is set.
            if (result is WithCartStatus) onCartStatus(result.cartStatus)
            // The option type is sent as an empty string when no delivery state has been collected
            // yet.
            analyticsManager.setGAScreenEvent(
                key = EcommerceTagAnalytics.NAV_ECO_HOME,
                customParam = mapOf(AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to deliveryType?.name.orEmpty())
            )
        }
        deliveryStateJob?.cancel()
        deliveryStateJob = viewModelScope.launch {
            // Emissions that hold no value are dropped, so a failed delivery state read leaves the
            // previous type and state in place.
            getDeliveryState.invoke().mapNotNull { it.orNull() }.collect {
                deliveryType = it.type
                setState { deliveryStateCollector(it, this@HomeDeliveryViewModel) }
            }
        }
    }

    private fun checkRestaurantClosed(restaurant: Restaurant) {
        // The message includes the restaurant's opening hour; confirming only closes the alert,
        // while cancelling starts the same change-place flow as the ChangeRestaurantOrAddress
        // intent.
        if (restaurant.isClosed()) {
            val alertConfig = ConfirmationAlert.Configuration(
                description = stringsProvider(R.string.ecommerce_message_closed_restaurant, restaurant.hourOpen),
                confirm = ConfirmationAlert.ConfirmConfiguration(stringsProvider(R.string.ecommerce_ok_closed_restaurant)),
                cancel = ConfirmationAlert.CancelConfiguration.Show(stringsProvider(R.string.ordering_detail_cancel_button)),
            )
            dispatchAction(
                UiAction.ShowConfirmationAlert(
                    config = alertConfig,
                    onCancel = { onChangeRestaurantOrAddress() },
                )
            )
        }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.Retry -> load(true)
            is UiIntent.CheckPendingOrders -> onCheckPendingOrders()
            is UiIntent.SelectTab -> goToSelectedTab(intent.selectedTab)
            is UiIntent.SelectMyOrders -> dispatchAction(UiAction.GoToMyOrders)
            is UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.type)
            is UiIntent.ChangeRestaurantOrAddress -> onChangeRestaurantOrAddress()
            is UiIntent.SendRatingOrder -> sendRatingOrder(intent.ratingOrder)
            is UiIntent.SelectPickUpMethod -> onSelectPickupMethod()
            is UiIntent.OnFeaturedSelected -> onFeaturedSelected(intent.product)
            is UiIntent.OnOrderDetail -> currentOrder?.toParcel()?.let { dispatchAction(UiAction.GoToOrderDetail(it)) }
        }
    }

    private fun onFeaturedSelected(product: ProductHomeDeliveryItem) = onSelectProduct(product)

    /**
     * Navigation to product detail always happens; the analytics click is sent only if the product
     * is found in a featured category.
     */
    private fun onSelectProduct(
        selected: ProductHomeDeliveryItem
    ) {
        // Takes the first featured category that lists the id. Example: categories A with p1, p2
        // and B with p3; selecting p3 picks B, and indexOf gives position 0 for analytics.
        val selectedCatalog =
            featuredCategories?.featured?.firstOrNull {
                it.products?.any {
                    it.id == selected.id
                } == true
            }
        val selectedProduct = selectedCatalog?.products?.firstOrNull {
            it.id == selected.id
        }
        val index = selectedCatalog?.products?.indexOf(selectedProduct)
        selectedProduct?.let { product ->
            analyticsManager.sendEcommerceAnalytic(
                data = EcommerceFunnelData(
                    product.toProductAnalytic(index),
                    AnalyticAction.Click,
                    actionText = "productClick",
                )
            )
        }
        dispatchAction(UiAction.GoToProductDetail(ProductDetailArgs(selected.id)))
    }

    private fun onSelectPickupMethod() {
        viewModelScope.launch {
            // Compares the pending order's delivery place with the device location; missing
            // coordinates become 0 through orZero, so with no order the reference point is (0, 0).
            val currentLocation = getCurrentLocation()
            if (Point(currentOrder?.deliveryPlace?.latitude.orZero(), currentOrder?.deliveryPlace?.longitude.orZero()).nearTo(currentLocation)) {
                goToPickupMethodSelection()
            } else {
                // When the device is not near the place, the user sees a warning instead; only
                // confirming it runs awayFromRestaurantConfirm.
                val alertConfig = ConfirmationAlert.Configuration(
                    title = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_title),
                    description = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_subtitle),
                    confirm = ConfirmationAlert.ConfirmConfiguration(
                        text = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_ok),
                    )
                )
                dispatchAction(
                    UiAction.ShowConfirmationAlert(
                        config = alertConfig,
                        onConfirm = { awayFromRestaurantConfirm(this@HomeDeliveryViewModel) }
                    )
                )
            }
        }
    }

    @VisibleForTesting
    internal fun goToPickupMethodSelection() {
        // Does nothing when there is no pending order.
        val order = currentOrder ?: return
        val navigation = OrderDetailArgs(order = order.toParcel())
        dispatchAction(UiAction.GoToPickUpMethodSelection(navigation))
    }

    @VisibleForTesting
    internal fun onCheckPendingOrders() = viewModelScope.launch {
        // Any failure from the use case is turned into null, which clears a previously stored
        // order.
        currentOrder = getPendingOrder.invoke().orNull()
        setState { pendingOrdersState(this@HomeDeliveryViewModel) }
    }

    private fun showRatingOrderAlert() {
        when {
            // Dispatches the rating prompt for a delivered order, or for one still Preparing when
            // its pickup method is McAuto; any other status, or no order, dispatches nothing.
            currentOrder != null && currentOrder?.status == OrderStatus.Delivered -> dispatchAction(UiAction.ShowRatingOrder)
            currentOrder != null && currentOrder?.status == OrderStatus.Preparing && currentOrder?.pickUpMethod == OrderPickingMethod.McAuto -> dispatchAction(UiAction.ShowRatingOrder)
        }
    }

    private fun onCartStatus(cartStatus: CartStatus) {
        // Clearing runs in its own coroutine and is not awaited; an invalid cart that has also
        // changed gets both the clearing and the alert.
        if (!cartStatus.isValid) viewModelScope.launch { clearCart() }
        if (cartStatus.hasChanged) {
            // Info-only alert: the cancel button is hidden and confirming runs the default empty
            // callback.
            val alertConfig = ConfirmationAlert.Configuration(
                title = stringsProvider(R.string.alert_change_restaurant_delivery_title),
                description = stringsProvider(R.string.mcdelivery_restart_cart_dialog_message),
                confirm = ConfirmationAlert.ConfirmConfiguration(
                    text = stringsProvider(R.string.alert_dialog_button_accept),
                    bgColor = R.color.bg_orange,
                    txtColor = R.color.white
                ),
                cancel = ConfirmationAlert.CancelConfiguration.Hide
            )
            dispatchAction(UiAction.ShowConfirmationAlert(alertConfig))
        }
    }

    private fun onSelectedRestaurantNotAvailable() = viewModelScope.launch {
        // The cart is cleared before the message is chosen, so it is emptied whichever button the
        // user presses.
        clearCart()
        // Reads only the first delivery state emission; a missing or failed state falls back to
        // orDefault's type.
        val currentDelivery = getDeliveryState.invoke().firstOrNull()?.orNull()?.type.orDefault()
        // The when has no else branch, so adding a DeliveryType value will require a new message
        // here.
        val message = when (currentDelivery) {
            DeliveryType.Delivery -> getString(R.string.delivery_address_restaurants_closed_error)
            DeliveryType.PickUp -> getString(R.string.pickup_restaurant_closed_error)
        }
        val alertConfig = ConfirmationAlert.Configuration(
            description = message,
            confirm = ConfirmationAlert.ConfirmConfiguration(getString(R.string.action_change))
        )
        dispatchAction(
            UiAction.ShowConfirmationAlert(
                config = alertConfig,
                onConfirm = { restaurantClosedConfirm(this@HomeDeliveryViewModel, currentDelivery) }
            )
        )
    }

    /**
     * The tab index is looked up in the section names of the current state; an index out of range
     * dispatches nothing.
     */
    private fun goToSelectedTab(selectedTab: Int) = state.value.sections.getOrNull(selectedTab)?.let {
        dispatchAction(UiAction.GoToMenuCategories(MenuCategoryProductsArgs(category = it)))
    }

    /**
     * Does nothing until the delivery state in UiState has a type. With items in the cart it
     * dispatches ChangePlace so the UI can confirm first; with an empty cart it goes straight to
     * selection.
     */
    private fun onChangeRestaurantOrAddress() = state.value.deliveryState.type?.let { currentDeliveryType ->
        viewModelScope.launch {
            val cartNotEmpty = getCart.invoke().firstOrNull()?.items.orEmpty().isNotEmpty()
            if (cartNotEmpty) dispatchAction(UiAction.ChangePlace(currentDeliveryType))
            else dispatchAction(UiAction.GoToSelection(currentDeliveryType))
        }
        // Makes the let block yield Unit rather than the launched Job.
        Unit
    }

    private fun onChangeDeliveryType(nextDeliveryType: DeliveryType) {
        viewModelScope.launch {
            val cartNotEmpty = getCart.invoke().firstOrNull()?.items.orEmpty().isNotEmpty()
            // With items in the cart the new type is not saved here; the UI gets
            // ChangeDeliveryType to confirm. With an empty cart the type is saved before
            // navigating.
            if (cartNotEmpty) dispatchAction(UiAction.ChangeDeliveryType(nextDeliveryType))
            else {
                setDeliveryType(nextDeliveryType)
                dispatchAction(UiAction.GoToSelection(nextDeliveryType))
            }
        }
    }

    private fun sendRatingOrder(ratingOrder: RatingOrder?) = viewModelScope.launch {
        // With no pending order the id sent is an empty string. The alert is built inside map, so
        // it appears only for a successful result and a failure shows nothing.
        finishOrder.invoke(currentOrderId = currentOrder?.id.orEmpty(), ratingOrder = ratingOrder).map {
            val alertConfig = ConfirmationAlert.Configuration(
                title = stringsProvider(R.string.ecommerce_rating_order_ok_title),
                image = R.drawable.menu_shiny,
                confirm = ConfirmationAlert.ConfirmConfiguration(stringsProvider(R.string.generic_close_button)),
                cancel = ConfirmationAlert.CancelConfiguration.Hide
            )
            dispatchAction(
                UiAction.ShowConfirmationAlert(
                    config = alertConfig,
                    onCancel = { ratingOrderDoneCancel(this@HomeDeliveryViewModel) }
                )
            )
        }
    }

    /**
     * cartItems and showTabBar default to 0 and true until one of the state helpers used by load
     * replaces them.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val showError: Boolean = false,
        val sections: List<String> = emptyList(),
        val items: List<HomeDeliveryItem> = emptyList(),
        val deliveryState: DeliveryState = DeliveryState(),
        val cartItems: Int = 0,
        val currentOrderStatus: CurrentOrderStatus? = null,
        val showTabBar: Boolean = true,
    )

    sealed class UiIntent {
        class SelectTab(val selectedTab: Int) : UiIntent()
        class OnFeaturedSelected(val product: ProductHomeDeliveryItem) : UiIntent()
        object SelectMyOrders : UiIntent()
        class ChangeDeliveryType(val type: DeliveryType) : UiIntent()
        /**
         * The rating is optional, so an order can be finished without one.
         */
        class SendRatingOrder(val ratingOrder: RatingOrder? = null) : UiIntent()
        object ChangeRestaurantOrAddress : UiIntent()
        object Retry : UiIntent()
        object CheckPendingOrders : UiIntent()
        object SelectPickUpMethod : UiIntent()
        object OnOrderDetail : UiIntent()
    }

    sealed class UiAction {
        object ShowGenericFailure : UiAction()
        /**
         * Both callbacks default to doing nothing, so alerts built without them only close.
         */
        class ShowConfirmationAlert(
            val config: ConfirmationAlert.Configuration,
            val onConfirm: () -> Unit = {},
            val onCancel: () -> Unit = {}
        ) : UiAction()

        object GoToMyOrders : UiAction()
        class GoToOrderDetail(val order: ParcelOrder) : UiAction()
        class GoToMenuCategories(val args: MenuCategoryProductsArgs) : UiAction()
        class GoToProductDetail(val args: ProductDetailArgs) : UiAction()
        class GoToSelection(val type: DeliveryType) : UiAction()
        class GoToPickUpMethodSelection(val args: OrderDetailArgs) : UiAction()
        object ShowRatingOrder : UiAction()
        /**
         * Asks the UI to confirm a type change while the cart has items; it is not dispatched when
         * the cart is empty.
         */
        class ChangeDeliveryType(val type: DeliveryType) : UiAction()
        /**
         * Same confirmation step for a change of restaurant or address while the cart has items.
         */
        class ChangePlace(val type: DeliveryType) : UiAction()
    }
}
