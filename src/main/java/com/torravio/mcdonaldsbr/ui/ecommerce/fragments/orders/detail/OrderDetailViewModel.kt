/*
 * Holds the detail of one order, named by the OrderDetailLiteArgs in its saved state. The order
 * starts from the parcel in those arguments, is replaced by Load's back-end fetch and by every
 * non-null update of the pending-order stream, and each replacement goes through show, which maps
 * it with the ecommerce configuration into the list items. Intents from the fragment turn into
 * actions or into changes (cancel, receive) that rerun show and refresh the pending list; the
 * stored order and configuration gate the intents that need them.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.toOrder
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.OrderStatusDisplayBuilder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.trackingUrl
import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsTextFactory
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.alert.SendConfirmAlertAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.orders.SendCancelOrderAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.orders.SendEcommerceAnalyticsUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase
import com.norvevex.mcdonalds.cart_usecases.UpdateCartWithRepeatOrderUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_usecases.repeat.CancelOrderUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderDeliveryUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.RepeatOrderUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetDeliveryAreaAsJsonStringUseCase
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatItemParcel
import com.norvevex.mcdonalds.user_ui.mappers.phone.ChatSupportMapper
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * One order in detail: it shows the order that the arguments name, as the back end has it, follows it
 * while it stays among the pending orders (tracking), and offers cancelling, repeating, paying and the
 * "here in restaurant" hand-over as the order allows.
 */
@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val stringsProvider: StringsProvider,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val collectPendingOrder: CollectPendingOrderUseCase,
    private val emitPendingOrder: EmitPendingOrderListUseCase,
    private val cancelOrder: CancelOrderUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val analyticsManager: AnalyticsManager,
    private val sendCancelOrderAnalytics: SendCancelOrderAnalyticsUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getDeliveryAreaAsJsonString: GetDeliveryAreaAsJsonStringUseCase,
    savedStateHandle: SavedStateHandle,
    private val repeatOrderUseCase: RepeatOrderUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val updateCartWithRepeatOrder: UpdateCartWithRepeatOrderUseCase,
    private val sendEcommerceAnalyticsUseCase: SendEcommerceAnalyticsUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val getOrderById: GetOrderByIdUseCase,
    private val pickingMethodsTextFactory: PickingMethodsTextFactory,
    private val chatSupportMapper: ChatSupportMapper,
    private val cartResume: GetCartResumeUseCase,
    private val orderStatusDisplayBuilder: OrderStatusDisplayBuilder,
    private val orderDelivery: OrderDeliveryUseCase,
    private val sendConfirmAlertAnalytics: SendConfirmAlertAnalyticsUseCase,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    override val initialViewState = UiState()

    // requireNotNull makes creation fail with IllegalArgumentException when no arguments are
    // stored under "args".
    private val args: OrderDetailLiteArgs = requireNotNull(savedStateHandle.get("args"))
    // Starts from the parcel in the arguments, when there is one, so payment, tracking and
    // here-in-restaurant work before any fetch; otherwise those intents do nothing until an order
    // arrives.
    private var order: Order? = args.parcelOrder?.toOrder()
    // Null until Load fetches it, and when the fetch fails; FAQs and phone help then do nothing,
    // and show maps without it.
    private var config: EcommerceConfiguration? = null

    init {
        // Collected for the ViewModel's whole life, from construction on; null emissions are
        // dropped and the last order shown stays.
        collectPendingOrder(args.orderId).filterNotNull().onEach { show(it) }.launchIn(viewModelScope)
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Load -> load()
            UiIntent.BackClicked -> dispatchAction(UiAction.GoBack)
            // Nothing happens when no order is held or it yields no tracking URL.
            UiIntent.TrackingUrl -> order?.trackingUrl()?.let { dispatchAction(UiAction.NavigateToUrl(it)) }
            // A missing FAQ URL, or one made only of whitespace, dispatches nothing.
            UiIntent.SelectFaqs -> config?.urlFaqs?.takeIf { it.isNotBlank() }?.let {
                dispatchAction(UiAction.NavigateToUrlBrowser(it))
            }
            is UiIntent.ExternalLinkClicked -> dispatchAction(UiAction.NavigateToUrlBrowser(intent.linkUrl))
            // Only asks for confirmation; the cancel itself runs on OnCancelOrder, which the
            // dialog sends when confirmed.
            UiIntent.CancelOrder -> dispatchAction(
                UiAction.ShowCancelOrderAlert(
                    InformationAlert.Configuration(
                        title = stringsProvider(R.string.ecommerce_order_detail_cancel_order),
                        message = stringsProvider(R.string.ecommerce_cancel_order_confirm_message),
                        confirmConfig = InformationAlert.ConfirmConfiguration(
                            stringsProvider(R.string.ecommerce_cancel_order_confirm_text)
                        )
                    )
                )
            )
            // Cancels the order id from the arguments, not the id of the order held.
            UiIntent.OnCancelOrder -> change { cancelOrder(args.orderId) }
            is UiIntent.OnReceiveMcDayOrder -> change { orderDelivery(intent.orderId) }
            UiIntent.PaymentClicked -> order?.let {
                // Passes the held order as a parcel together with whether the screen was opened
                // from the user's orders.
                dispatchAction(UiAction.NavigateToPaymentMethods(OrderDetailArgs(it.toParcel(), args.isFromMyOrders)))
            }
            UiIntent.HereInRestaurant -> order?.let {
                dispatchAction(UiAction.NavigateToHereInRestaurant(PickingMethodsArgs(it.toParcel())))
            }
            is UiIntent.RepeatOrder -> repeatOrderUseCase(intent.orderId).getOrNull()?.let { repeatable ->
                dispatchAction(
                    UiAction.ShowRepeatOrderAlert(
                        InformationAlert.Configuration(
                            title = stringsProvider(R.string.ecommerce_repeat_order_alert_title),
                            confirmConfig = InformationAlert.ConfirmConfiguration(
                                stringsProvider(R.string.ecommerce_repeat_order_alert_confirm)
                            )
                        ),
                        repeatable
                    )
                )
            }
            is UiIntent.UpdateCartRepeatOrder ->
                if (updateCartWithRepeatOrder(intent.repeatableOrder, args.orderId).isRight()) {
                    // The cart screen opens only when the cart update returns a Right; a Left
                    // dispatches nothing.
                    dispatchAction(UiAction.GoToCart)
                }
            is UiIntent.RateOrder -> dispatchAction(UiAction.ShowRatingOrder(CsatItemParcel(intent.orderId)))
            is UiIntent.OnCopyOrderIdClicked -> dispatchAction(UiAction.CopyTextToClipBoard(intent.orderId))
            is UiIntent.OnCopyTextClicked -> dispatchAction(UiAction.CopyTextToClipBoard(intent.text))
            is UiIntent.OnChatSupportClicked -> dispatchAction(UiAction.OpenSalesforce(intent.chatSupportUi))
            // The help opens the country's chat support: Salesforce's conversation, or else its chat link.
            UiIntent.OnPhoneSupportHelpClicked -> config?.chatSupport?.let { support ->
                val chat = with(chatSupportMapper) { support.toChatSupport(getUser().getOrNull()?.mcId, config?.code) }
                // The mapping uses the user's mcId, null when the user lookup fails, and the
                // configuration's code.
                dispatchAction(if (chat.isSalesforce) UiAction.OpenSalesforce(chat) else UiAction.OpenWhatsApp(chat.chatSupportUri))
            }
            // No work for this intent here.
            UiIntent.SendScreenViewEvent -> Unit
        }
    }

    private suspend fun load() {
        // The overlay stays on while the configuration and the order are fetched in turn.
        setState { copy(isLoading = true) }
        config = getEcommerceConfiguration().getOrNull()
        // A failed fetch keeps the order already held, so the parcel from the arguments is shown
        // instead; with neither, the items are not set.
        getOrderById(args.orderId).getOrNull()?.let { order = it }
        order?.let { show(it) }
        setState { copy(isLoading = false) }
    }

    // Every path that displays an order ends here, so the held order and the items always change
    // together.
    private suspend fun show(order: Order) {
        this.order = order
        // Read on each call, so a failed lookup only drops the Roblox configuration from this
        // mapping.
        val countryConfiguration = getCountryConfiguration().getOrNull()?.countryConfiguration
        val messages = config?.messagesAdvanceSalesDates?.let {
            // Example: a PickUp order gets the mop messages and any other type gets dlv; with no
            // configuration or no messages, null is passed.
            if (order.type == OrderDeliveryType.PickUp) it.mop else it.dlv
        }
        // The mapper is built with the current configuration, so items mapped before Load has it
        // are mapped without it.
        val items = with(OrderDetailUiMapper(config)) {
            order.toPresentation(stringsProvider, messages, countryConfiguration?.robloxConfig)
        }
        setState { copy(items = items) }
    }

    /** Runs a change of the order on the back end, then shows the order as it now stands. */
    private suspend fun change(request: suspend () -> arrow.core.Either<*, Order>) {
        setState { copy(isLoading = true) }
        // Only a successful result is shown; a failure leaves the screen as it was.
        request().getOrNull()?.let { show(it) }
        // The pending list follows the change, so the list screens show it too.
        emitPendingOrder()
        // The overlay is turned off whether the request succeeded or not.
        setState { copy(isLoading = false) }
    }
}
