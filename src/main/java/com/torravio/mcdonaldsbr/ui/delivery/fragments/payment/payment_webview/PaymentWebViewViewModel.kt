/*
 * Drives a payment web view. On LoadHeaders it loads the cart products for a checkout analytics
 * event, builds the authorization headers and the payment URL, and reads the delivery state, each
 * in its own coroutine. ManagePaymentResult turns the page's callback code into one of three
 * outcomes: a success dialog, an error dialog, or navigation to the order detail. Both products
 * and deliveryState are filled in asynchronously by retrieveData. A result handled before those
 * coroutines finish sees empty or null values, so no analytics are sent and the delivery type
 * branches fall back to their non-pickup paths.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.data_extensions.orZero
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.Order
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticAction
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.handlers.analytics.EcommerceFunnelData
import com.torravio.mcdonaldsbr.handlers.analytics.toProductAnalytic
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartProductsLoader
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.OrderProductItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.usecases.auth.RetrieveTokensUseCase
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.cart.GetCartUseCase
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase
import com.torravio.usecases.delivery.products.GetProductUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class PaymentWebViewViewModel @Inject constructor(
    private val retrieveTokensUseCase: RetrieveTokensUseCase,
    private val getPendingOrderUseCase: GetPendingOrderUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    getCart: GetCartUseCase,
    getProduct: GetProductUseCase,
    getEcommerceConfig: GetEcommerceConfigurationUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<PaymentWebViewViewModel.UiState, PaymentWebViewViewModel.UiIntent, PaymentWebViewViewModel.UiAction>() {

    /**
     * Starts empty and is replaced by the cart loader's first emission, or set to null if the flow
     * ends without emitting. Null or empty means no per-product analytics events are sent.
     */
    private var products: List<OrderProductItem>? = listOf()

    /**
     * Base of the payment page URL, read from the "args" saved-state key. If the key is missing,
     * the ViewModel fails at construction with IllegalArgumentException.
     */
    private val args = savedStateHandle.get<String>("args") ?: throw IllegalArgumentException()
    override val initialViewState: UiState = UiState()
    /**
     * Stays null until retrieveDeliveryState completes or when the use case yields nothing. While
     * it is null, the type checks below choose the delivery message and home navigation.
     */
    private var deliveryState: DeliveryState? = null
    private val cartProductsLoader = CartProductsLoader(getCart, getProduct, getEcommerceConfig)

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.ManagePaymentResult -> manageCode(intent.code)
            is UiIntent.LoadHeaders -> retrieveData()
        }
    }
    /**
     * The three tasks run concurrently with no ordering between them. The header request does not
     * wait for products or delivery state.
     */
    private fun retrieveData() {
        viewModelScope.launch {
            products = cartProductsLoader.invoke().firstOrNull()
            sendProductsToAnalytics(
                AnalyticAction.Checkout,
                step = 3
            )
        }
        getWebViewHeader()
        retrieveDeliveryState()
    }

    private fun sendProductsToAnalytics(
        action: AnalyticAction,
        order: Order? = null,
        step: Int? = null
    ) {
        // Sends one event per product, and each event carries the same order id and totals. The
        // list built by map is discarded. With no order, the id is empty and the total and
        // shipping fall back through orZero to zero before being turned into strings.
        products?.map {
            analyticsManager.sendEcommerceAnalytic(
                EcommerceFunnelData(
                    products = it.toProductAnalytic(),
                    action = action,
                    step = step,
                    transactionId = order?.id.orEmpty(),
                    transactionAffiliation = "Online Store",
                    transactionTotal = order?.total?.amount.orZero().toString(),
                    transactionShipping = order?.delivery?.amount.orZero().toString()
                )
            )
        }
    }

    private fun retrieveDeliveryState() {
        viewModelScope.launch {
            // Only the first emission is used, and orNull turns a failed result into null. The
            // screen event is sent after the assignment, so it carries the type name, or an empty
            // string when there is no state.
            getDeliveryState.invoke().firstOrNull()?.orNull().also { deliveryState = it }
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PAYMENT_CLIENT_DETAIL,
                mapOf(AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to deliveryState?.type?.name.orEmpty())
            )
        }
    }

    private fun getWebViewHeader() {
        viewModelScope.launch {
            // Shows the loading state only while the token is fetched. It is cleared before the
            // URL action is dispatched.
            setState {
                it.copy(loading = true)
            }

            val authorization = getTokenHeader()
            setState {
                it.copy(loading = false)
            }
            // Example: token "abc" and session country "BR" give the headers Authorization:
            // "Bearer abc" and X-app-country: "BR". A null token gives "Bearer " followed by
            // nothing.
            dispatchAction(
                UiAction.LoadUrl(
                    authorization = mapOf(
                        X_APP_AUTHORIZATION to authorization,
                        X_APP_COUNTRY to preferencesHandler.sessionCountry
                    ),
                    url = getFullUrl(args)
                )
            )
        }
    }

    /**
     * Appends the redirect callback parameter. For example, args "P" becomes
     * "P/?methodCallback=redirect".
     */
    private fun getFullUrl(args: String) = "$args/?methodCallback=redirect"

    /**
     * Only the exact string "200" counts as success and only "cancel" as cancellation. Every other
     * code, including other success statuses, is treated as an error.
     */
    private fun manageCode(code: String) {
        when (code) {
            "200" -> onPaymentDone()
            "cancel" -> onPaymentCancelled()
            else -> onPaymentError()
        }
    }

    private fun onPaymentDone() {
        analyticsManager.setGAScreenEvent(
            EcommerceTagAnalytics.NAV_ECO_PAYMENT_OK,
            mapOf(AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to deliveryState?.type?.name.orEmpty())
        )
        // Reports the products loaded at checkout as a purchase, with the pending order's id and
        // totals. If the order lookup fails, the order is null and the transaction fields fall
        // back to an empty id and zero amounts.
        viewModelScope.launch {
            sendProductsToAnalytics(
                action = AnalyticAction.Purchase,
                order = getPendingOrderUseCase().orNull()
            )
        }
        // The subtitle depends on the delivery type, and only PickUp selects the pickup text.
        val message = if (deliveryState?.type == DeliveryType.PickUp) {
            stringsProvider(R.string.ecommerce_payment_payment_ok_subtitle_pickup)
        } else {
            stringsProvider(R.string.ecommerce_payment_payment_ok_subtitle_delivery)
        }
        // Confirming and cancelling the dialog both lead to createOrderSuccess, so the user
        // navigates away either way.
        dispatchAction(
            UiAction.ShowDialog(
                config = ConfirmationAlert.Configuration(
                    title = stringsProvider(R.string.ecommerce_payment_payment_ok_title),
                    message = message,
                    imageRes = R.drawable.ic_payment_done,
                    confirm = ConfirmationAlert.ConfirmConfiguration(
                        text = stringsProvider(R.string.action_understood)
                    ),
                    cancel = ConfirmationAlert.CancelConfiguration.Hide,
                    false
                ),
                onConfirm = {
                    viewModelScope.launch {
                        createOrderSuccess()
                    }
                },
                onCancel = {
                    viewModelScope.launch {
                        createOrderSuccess()
                    }
                }
            )
        )
    }

    /**
     * PickUp goes to the in-restaurant screen. Any other type, including a null delivery state,
     * goes home.
     */
    internal fun createOrderSuccess() {
        when (deliveryState?.type) {
            DeliveryType.PickUp -> dispatchAction(UiAction.NavigateToInRestaurant)
            else -> dispatchAction(UiAction.NavigateToHome)
        }
    }

    private fun onPaymentError() {
        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PAYMENT_KO,
                mapOf(AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to deliveryState?.type?.name.orEmpty())
            )
            // The pending order is fetched only to build navigation arguments. When it is absent,
            // orderDetailArgs is null and that null is passed on to NavigateToOrderDetail.
            val order = getPendingOrderUseCase.invoke()
                .orNull()
            val orderDetailArgs = order?.toParcel()?.let { parcelOrder ->
                OrderDetailArgs(parcelOrder)
            }

            val config = ConfirmationAlert.Configuration(
                title = stringsProvider(R.string.ecommerce_payment_payment_ko_title),
                message = stringsProvider(R.string.ecommerce_payment_payment_ko_subtitle),
                imageRes = R.drawable.ic_payment_error,
                confirm = ConfirmationAlert.ConfirmConfiguration(
                    text = stringsProvider(R.string.ecommerce_cart_banner_see)
                ),
                cancel = ConfirmationAlert.CancelConfiguration.Hide,
                false
            )
            // Only onConfirm is supplied, so onCancel keeps its null default.
            dispatchAction(
                UiAction.ShowDialog(config, onConfirm = {
                    viewModelScope.launch {
                        dispatchAction(
                            UiAction.NavigateToOrderDetail(orderDetailArgs)
                        )
                    }
                })
            )
        }
    }

    /**
     * Cancellation shows no dialog and sends no analytics; it goes straight to the pending order's
     * detail, whose arguments may be null.
     */
    private fun onPaymentCancelled() {
        viewModelScope.launch {
            val order = getPendingOrderUseCase.invoke()
                .orNull()
            val orderDetailArgs = order?.toParcel()?.let { parcelOrder ->
                OrderDetailArgs(parcelOrder)
            }
            dispatchAction(UiAction.NavigateToOrderDetail(orderDetailArgs))
        }
    }

    /**
     * Builds the bearer value from the ecommerce customer token, using an empty string when the
     * token is null.
     */
    private suspend fun getTokenHeader(): String {
        return retrieveTokensUseCase().run {
            "Bearer ${customerEcommerceToken.orEmpty()}"
        }
    }

    companion object {
        /**
         * Header names used as keys in the LoadUrl authorization map.
         */
        const val X_APP_AUTHORIZATION = "Authorization"
        const val X_APP_COUNTRY = "X-app-country"
    }

    /**
     * Only a loading flag, set while the token header is being fetched.
     */
    data class UiState(val loading: Boolean = false)

    sealed class UiIntent {
        /**
         * Carries the raw result code reported by the payment page, which manageCode interprets.
         */
        data class ManagePaymentResult(val code: String) : UiIntent()
        object LoadHeaders : UiIntent()
    }

    sealed class UiAction {
        /**
         * A dialog request whose callbacks run back into this ViewModel. onCancel is optional and
         * is null when not supplied.
         */
        data class ShowDialog(
            val config: ConfirmationAlert.Configuration,
            val onConfirm: () -> Unit = {},
            val onCancel: (() -> Unit)? = null
        ) : UiAction()
        object NavigateToInRestaurant : UiAction()
        object NavigateToHome : UiAction()
        data class NavigateToOrderDetail(val orderDetailArgs: OrderDetailArgs?) : UiAction()
        /**
         * Tells the view to load the payment URL with the given header map.
         */
        data class LoadUrl(val authorization: Map<String, String> = mapOf(), val url: String) : UiAction()
    }
}
