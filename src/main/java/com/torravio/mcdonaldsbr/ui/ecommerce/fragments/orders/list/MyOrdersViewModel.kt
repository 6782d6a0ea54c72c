/*
 * Holds two lists: the pending orders, replaced by each emission of a flow collected from init,
 * and the finished orders, fetched page by page and appended. showCurrentTab turns whichever list
 * the selected tab names into rows for the state. Intents from the fragment lead to a load, a tab
 * switch, a navigation action, or a change to an order (cancel, receive) followed by a full
 * reload. Rows carry only ids, so every button looks its order up again in both lists.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.OrderStatusDisplayBuilder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.alert.SendConfirmAlertAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.orders.SendCancelOrderAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.orders.SendEcommerceAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.orders.SendMyOrdersEventsAnalyticsUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase
import com.norvevex.mcdonalds.cart_usecases.UpdateCartWithRepeatOrderUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_usecases.repeat.CancelOrderUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderListUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetFinishedOrdersUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderDeliveryUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.RepeatOrderUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetDeliveryAreaAsJsonStringUseCase
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatItemParcel
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The user's orders in two tabs: 0 those in progress (the pending list that the repository keeps and
 * emits), 1 the finished ones, fetched page by page. Each row's buttons act on its order.
 */
@HiltViewModel
class MyOrdersViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getConfig: RetrieveCountryConfigurationUseCase,
    private val getEcommerceConfig: GetEcommerceConfigurationUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val cancelOrder: CancelOrderUseCase,
    private val sendCancelOrderAnalytic: SendCancelOrderAnalyticsUseCase,
    private val stringsProvider: StringsProvider,
    private val getDeliveryAreaAsJsonString: GetDeliveryAreaAsJsonStringUseCase,
    private val emitPendingOrderList: EmitPendingOrderListUseCase,
    private val collectPendingOrderList: CollectPendingOrderListUseCase,
    private val getFinishedOrders: GetFinishedOrdersUseCase,
    savedStateHandle: SavedStateHandle,
    private val repeatOrderUseCase: RepeatOrderUseCase,
    private val updateCartWithRepeatOrder: UpdateCartWithRepeatOrderUseCase,
    private val sendEcommerceAnalyticsUseCase: SendEcommerceAnalyticsUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val sendMyOrdersEventsAnalyticsUseCase: SendMyOrdersEventsAnalyticsUseCase,
    private val cartResume: GetCartResumeUseCase,
    private val orderDelivery: OrderDeliveryUseCase,
    private val getOrderById: GetOrderByIdUseCase,
    private val orderStatusDisplayBuilder: OrderStatusDisplayBuilder,
    private val sendConfirmAlertAnalytics: SendConfirmAlertAnalyticsUseCase,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    override val initialViewState = UiState()

    // The ordering section's my orders (NavDeliveryGraphDirections) is handed a Boolean under "args", not MyOrdersArgs.
    private val args: MyOrdersArgs = savedStateHandle.get<Any>("args") as? MyOrdersArgs ?: MyOrdersArgs()
    // The opening tab comes from the arguments: MyOrdersArgs(1) opens on the finished orders.
    // After that, only ChangeList changes it.
    private var tabPosition = args.position
    // Replaced as a whole by each emission of the pending-order flow.
    private var pendingOrders: List<Order> = emptyList()
    // Grows page by page and is cleared only by a forced load.
    private var finishedOrders: List<Order> = emptyList()
    // Paging cursor. nextPage is the page the next fetch asks for, taken from the last page
    // received. hasMorePages turns false after the last page or a failed fetch and stays false
    // until a forced load.
    private var nextPage = 0
    private var hasMorePages = true

    init {
        // Collection lasts for the ViewModel's whole life, independent of the fragment's view, so
        // pendingOrders stays current even while no view exists.
        collectPendingOrderList().onEach { orders ->
            pendingOrders = orders
            // Only the pending tab is redrawn, so an emission while the finished tab is shown
            // leaves those rows alone. The new list shows on the next switch to the pending tab.
            if (tabPosition == PENDING_TAB) showCurrentTab()
        }.launchIn(viewModelScope)
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            // With force false, any finished pages already loaded are kept and the next page is
            // fetched; with force true, loading starts again from page 0. Example: after pages 0
            // and 1, RefreshOrders clears the list and fetches page 0 only.
            UiIntent.InitLoading -> load(force = false)
            UiIntent.RefreshOrders -> load(force = true)
            // The list's paging asks for more while the first load's page is on its way: that page would come twice.
            UiIntent.LoadMore -> if (!state.value.isLoading) loadFinishedPage()
            // The fragment answers by selecting that tab, which comes back here as ChangeList.
            UiIntent.RetrieveTabItemPosition -> dispatchAction(UiAction.SetTabPosition(tabPosition))
            UiIntent.BackClicked -> dispatchAction(UiAction.GoBack)
            is UiIntent.SendScreenViewEvent -> Unit
            is UiIntent.ChangeList -> {
                // Switching tabs fetches nothing; it only redraws from the list already held.
                tabPosition = intent.tabPosition
                showCurrentTab()
            }
            is UiIntent.SelectOrder -> findOrder(intent.item.id)?.let { order ->
                dispatchAction(UiAction.NavigateToOrderDetail(OrderDetailLiteArgs(order.id, order.toParcel(), true)))
            }
            is UiIntent.TrackingUrl -> findOrder(intent.item.id)?.trackingUrl()?.let {
                // Opened only when the order is still found and has a non-blank tracking URL;
                // otherwise the tap does nothing.
                dispatchAction(UiAction.NavigateToUrl(it))
            }
            is UiIntent.CancelOrder -> dispatchAction(
                UiAction.ShowCancelOrderAlert(
                    InformationAlert.Configuration(
                        title = stringsProvider(R.string.ecommerce_order_detail_cancel_order),
                        message = stringsProvider(R.string.ecommerce_cancel_order_confirm_message),
                        confirmConfig = InformationAlert.ConfirmConfiguration(
                            stringsProvider(R.string.ecommerce_cancel_order_confirm_text)
                        )
                    ),
                    intent.item.id
                )
            )
            is UiIntent.OnCancelOrder -> onOrderChanged { cancelOrder(intent.orderId) }
            is UiIntent.ReceiveOrder -> onOrderChanged { orderDelivery(intent.orderId) }
            is UiIntent.RepeatOrder -> repeatOrder(intent.orderId)
            is UiIntent.PayOrder -> findOrder(intent.item.id)?.let { order ->
                dispatchAction(UiAction.GoToFinalizeOrder(OrderDetailArgs(order.toParcel(), true)))
            }
            is UiIntent.HereInRestaurant -> findOrder(intent.item.id)?.let { order ->
                dispatchAction(UiAction.GoToHereInRestaurant(PickingMethodsArgs(order.toParcel())))
            }
            is UiIntent.OnRatingOrder -> dispatchAction(UiAction.ShowRatingOrder(CsatItemParcel(intent.item.id)))
        }
    }

    // Rows carry only the id, so the order is searched for in both lists, pending first. The
    // result is null when a reload has dropped the order, and every caller then does nothing.
    private fun findOrder(id: String): Order? = (pendingOrders + finishedOrders).firstOrNull { it.id == id }

    private suspend fun load(force: Boolean) {
        // isLoading stays true for the whole load, and that is also what makes LoadMore wait.
        setState { copy(isLoading = true) }
        // A forced load drops the finished list and its cursor, so page 0 is fetched again rather
        // than appended after the last page.
        if (force) {
            finishedOrders = emptyList()
            nextPage = 0
            hasMorePages = true
        }
        // The pending list arrives through the repository's flow, collected since init.
        emitPendingOrderList()
        // Fetches a single page: page 0 on a first or forced load.
        loadFinishedPage()
        // Loading is cleared before the redraw. The redraw also covers the pending tab, which
        // loadFinishedPage alone does not redraw.
        setState { copy(isLoading = false) }
        showCurrentTab()
    }

    private suspend fun loadFinishedPage() {
        // After the last page or a failure, LoadMore and unforced loads fetch nothing.
        if (!hasMorePages) return
        // A failure only stops paging and keeps the orders already shown; a successful page is
        // appended and its cursor stored. Example: page 0 with 10 orders, nextPage 1 and
        // hasNextPage true gives 10 rows, and the next LoadMore asks for page 1.
        getFinishedOrders(nextPage).fold(
            { hasMorePages = false },
            { page ->
                finishedOrders = finishedOrders + page.orders
                nextPage = page.nextPage
                hasMorePages = page.hasNextPage
            }
        )
        // Redraws only while the finished tab is shown, since the pending rows do not depend on
        // this page.
        if (tabPosition == FINISHED_TAB) showCurrentTab()
    }

    private fun showCurrentTab() {
        // Any position other than PENDING_TAB shows the finished orders.
        val orders = if (tabPosition == PENDING_TAB) pendingOrders else finishedOrders
        setState {
            // The rows are rebuilt from the whole list each time, and the empty state is shown
            // exactly when that list is empty.
            copy(items = orders.toMyOrdersItems(orderStatusDisplayBuilder), showEmptyState = orders.isEmpty())
        }
    }

    // The change's result is not read. Once the call returns, the orders are reloaded from page 0,
    // so the rows show the order as the back end now has it.
    private suspend fun onOrderChanged(change: suspend () -> arrow.core.Either<*, Order>) {
        setState { copy(isLoading = true) }
        change()
        setState { copy(isLoading = false) }
        load(force = true)
    }

    // Runs in its own coroutine, so manageIntent returns before the repeat finishes.
    private fun repeatOrder(orderId: String) = viewModelScope.launch {
        setState { copy(isLoading = true) }
        // A failed repeat gives null and leaves the cart untouched.
        val repeated = repeatOrderUseCase(orderId).getOrNull()
        // True only when the repeat succeeded and the cart update returned a Right.
        val updated = repeated?.let { updateCartWithRepeatOrder(it, orderId).isRight() } ?: false
        setState { copy(isLoading = false) }
        // Only a filled cart leads to the cart screen; after any failure, loading just ends.
        if (updated) dispatchAction(UiAction.GoToCart)
    }

    private companion object {
        /**
         * These match the fragment's tab order: in progress is added first, finished second.
         */
        const val PENDING_TAB = 0
        const val FINISHED_TAB = 1
    }
}
