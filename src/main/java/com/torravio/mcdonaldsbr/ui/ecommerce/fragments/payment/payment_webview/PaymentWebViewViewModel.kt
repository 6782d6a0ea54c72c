/*
 * Drives a screen that hosts a web payment page. At startup it loads the loyalty configuration,
 * user, ecommerce configuration and delivery state. On the LoadHeaders intent it emits a LoadUrl
 * action with a header map and the full payment URL. The page then reports a result code, which
 * manageCode routes to a success, order-error, cancel or generic-error handler. Each handler shows
 * a full-screen alert whose callbacks dispatch navigation actions, and sends GA screen, Firebase,
 * AppsFlyer or Facebook events. The analytics and navigation code reads fields filled by the init
 * coroutine, so a result that arrives before that coroutine finishes may still find them null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.extensions.getFullPaymentUrl
import com.torravio.mcdonaldsbr.mappers.analytics.getAppsflyerEcommercePurchaseParams
import com.torravio.mcdonaldsbr.mappers.analytics.getFacebookEcommerceCheckoutParams
import com.torravio.mcdonaldsbr.mappers.analytics.toOrderFunnelProduct
import com.torravio.mcdonaldsbr.mappers.cart.toPrice
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.fullScreenAlertArgs
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.appsflyer.CustomAppsFlyerEvent
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcommerceAppsflyer
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_ui.extensions.toAreaAF
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethodBehaviour
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlertArgs
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.model.parcelize.toOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PaymentParcel
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentStatus
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentSubStatus
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.auth.getEcommerceTokenHeader
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveTokensUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class PaymentWebViewViewModel @Inject constructor(
    private val retrieveTokensUseCase: RetrieveTokensUseCase,
    private val getConfig: GetEcommerceConfigurationUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getUser: RetrieveUserUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val getLoyaltyConfiguration: GetLoyaltyConfigurationUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<PaymentWebViewViewModel.UiState, PaymentWebViewViewModel.UiIntent, PaymentWebViewViewModel.UiAction>() {

    /**
     * The PaymentParcel stored under the key "args" is required. If it is missing, construction
     * fails with IllegalArgumentException.
     */
    private val args = savedStateHandle.get<PaymentParcel>("args")
        ?: throw IllegalArgumentException()

    /**
     * Converted once from the parcel. It is null when the parcel carries no order, and the
     * analytics calls then receive a null order.
     */
    internal val order: Order? = args.order?.toOrder()
    /**
     * These fields are set by the init coroutine. Each load uses getOrNull, so a failed use case
     * leaves its field null.
     */
    private var configuration: EcommerceConfiguration? = null
    internal var user: User? = null
    internal var ecommerceState: EcommerceState? = null
    internal var loyaltyConfiguration: LoyaltyConfiguration? = null

    init {
        viewModelScope.launch {
            loyaltyConfiguration = getLoyaltyConfiguration().getOrNull()

            // This code is compared to the configured codes exactly, including case, unlike the
            // case-insensitive match in onPaymentDone.
            val paymentCode = args.order?.paymentMethod
            user = getUser().getOrNull()
            configuration = getConfig().getOrNull()
            // Only the first emission of the delivery-state flow is taken. The result is null if
            // the flow ends without emitting or emits a failure.
            ecommerceState = getDeliveryState().firstOrNull()?.getOrNull()
            // The result is true when any configured method with this code has the WebviewFull
            // action. It is false when methods are configured but none match, and null only when
            // the configuration or its method list is null. Example: paymentCode "X" with methods
            // [X → WebviewFull] gives true; with no method coded "X", filter returns an empty list
            // and any gives false.
            val behaviour =
                configuration?.paymentMethods?.filter { it.code == paymentCode }
                    ?.any { po -> po.action == PaymentMethodBehaviour.WebviewFull }
            // On null the state keeps its default of false, so the close button is shown only on a
            // definite true.
            if (behaviour != null) {
                setState { copy(isCloseButtonShow = behaviour) }
            }
        }
    }

    override val initialViewState: UiState = UiState()

    /**
     * SaveWebViewState is only forwarded to the view as an action, so the view does the saving
     * itself.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.ManagePaymentResult -> manageCode(intent.code)
            // This is the only path that dispatches LoadUrl, so the page does not load until the
            // view sends this intent.
            UiIntent.LoadHeaders -> retrieveData()
            UiIntent.PaymentCancelled -> onPaymentCancelled()
            UiIntent.OnPageStartedLoad -> setState { copy(loading = true) }
            is UiIntent.SaveWebViewState -> dispatchAction(
                UiAction.SaveWebViewState(intent.outState)
            )
        }
    }

    /**
     * Starts two independent coroutines, one for the headers and URL and one for the GA screen
     * event. Neither waits for the other, and neither stores any state.
     */
    private fun retrieveData() {
        getWebViewHeader()
        retrieveDeliveryState()
    }

    /**
     * The given Firebase event is always sent. Only PURCHASE adds a second Firebase purchase
     * event, an AppsFlyer purchase event and two Facebook events, so FRONT_PURCHASE sends just the
     * first event. The purchase-source flag is passed as false in both data builds.
     */
    private fun sendProductsToAnalytics(firebaseEvent: FirebaseSDKEvent, order: Order?) {
        analyticsManager.sendFirebaseEcommerceEvents(
            firebaseEvent,
            getFirebaseAnalyticsData(
                order = order,
                ecommerceState = ecommerceState,
                configuration = configuration,
                firebaseEvent = firebaseEvent,
                isPurchaseFromYuno = false
            )
        )

        if (firebaseEvent == FirebaseSDKEvent.PURCHASE) {
            analyticsManager.sendFirebaseEcommerceEvents(
                FirebaseAnalyticsEvents.EcommercePurchase,
                getFirebaseAnalyticsData(
                    order = order,
                    ecommerceState = ecommerceState,
                    configuration = configuration,
                    firebaseEvent = firebaseEvent,
                    isPurchaseFromYuno = false
                )
            )

            // The event name is AF_ECOM_PURCHASE's name, then "_", then the area suffix from
            // toAreaAF. toAreaAF is called even when the state or its type is null.
            analyticsManager.sendAppsflyersEvent(
                event = CustomAppsFlyerEvent(
                    eventName = EcommerceAppsflyer.AF_ECOM_PURCHASE.eventName +
                            "_" + ecommerceState?.type?.toAnalyticsDeliveryType().toAreaAF()
                ),
                params = getAppsflyerEcommercePurchaseParams(
                    user = user,
                    orderState = ecommerceState,
                    order = order,
                    currencyAcronym = configuration?.currencyAcronym.orEmpty()
                )
            )

            analyticsManager.trackFAEvent(
                event = FacebookDataEvents(FacebookAnalyticEvent.EVENT_NAME_PURCHASED),
                params = getFacebookEcommerceCheckoutParams(
                    user = user,
                    ecommerceState = ecommerceState,
                    places = order?.products.orEmpty().map {
                        it.toParcel().toOrderFunnelProduct(null)
                    },
                    ecommerceConfiguration = configuration,
                    price = order?.total?.toPrice()
                )
            )

            // Pick-up orders get the MOP custom event. Every other type, including a null state,
            // gets the delivery event.
            analyticsManager.trackFAEvent(
                FacebookDataEvents((
                        if (ecommerceState?.type == DeliveryType.PickUp) FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PURCHASE_MOP
                        else FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PURCHASE_DELIVERY)
                )
            )
        }
    }

    private fun retrieveDeliveryState() {
        viewModelScope.launch {
            // fillNavEcoScreenEvent receives the use cases themselves, not the cached user and
            // state fields.
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PAYMENT_CLIENT_DETAIL,
                fillNavEcoScreenEvent(getUser, getDeliveryState)
            )
        }
    }

    /**
     * "Authorization" gets the ecommerce token header built from the retrieved tokens, and
     * "X-app-country" gets the session country. The URL is args.paymentUrl expanded by
     * getFullPaymentUrl.
     */
    private fun getWebViewHeader() {
        viewModelScope.launch {
            dispatchAction(
                UiAction.LoadUrl(
                    mapOf(
                        X_APP_AUTHORIZATION to retrieveTokensUseCase().getEcommerceTokenHeader(),
                        X_APP_COUNTRY to preferencesHandler.sessionCountry
                    ), args.paymentUrl.paymentUrl.getFullPaymentUrl()
                )
            )
        }
    }

    // Result codes reported by the payment web page
    private fun manageCode(code: String) {
        // The match is exact on the string. Any other value, for example "402", goes to
        // onPaymentError and is reported as the error code.
        when (code) {
            "200" -> onPaymentDone()
            "1010" -> onOrderPaymentError()
            "cancel" -> onPaymentCancelled()
            else -> onPaymentError(code)
        }
    }

    /**
     * The screen-view event is sent synchronously. Two coroutines then run side by side, one
     * showing the success dialog and one sending GA and purchase analytics, and their completion
     * order is not fixed.
     */
    private fun onPaymentDone() {
        // The confirm button sends the DeliveryOptions event before navigating; the cancel button
        // only navigates.
        val onConfirmAction = {
            sendDeliveryOptionsEvent()
            createOnConfirmButton()
        }
        val onCancelAction = { createOnCancelButton() }
        sendScreenNameEvent()
        viewModelScope.launch {
            dispatchAction(
                UiAction.ShowFullScreenDialog(
                    getScreenAlertArgs(
                        YunoPaymentStatus.Succeeded,
                        YunoPaymentSubStatus.Succeeded,
                        stringsProvider,
                        onConfirmAction,
                        onCancelAction
                    )
                )
            )
        }

        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PAYMENT_OK,
                fillNavEcoScreenEvent(getUser, getDeliveryState)
            )

            // The order's payment method is matched against the configured codes
            // case-insensitively. True selects FRONT_PURCHASE, which skips the extra purchase
            // events. No match, a null configuration or a null flag all give false, so the full
            // PURCHASE set is sent.
            val backendSendsPurchase = configuration?.paymentMethods
                ?.find {
                    it.code.lowercase() == order?.paymentMethod?.lowercase()
                }
                ?.backendSendsPurchaseEvent.orFalse()

            sendProductsToAnalytics(
                if (backendSendsPurchase)
                    FirebaseSDKEvent.FRONT_PURCHASE
                else
                    FirebaseSDKEvent.PURCHASE,
                order
            )
        }
    }

    private fun sendDeliveryOptionsEvent(){
        viewModelScope.launch {
            // Sent with a FirebaseAnalyticsData built entirely from its defaults.
            analyticsManager.sendFirebaseEcommerceEvents(
                FirebaseAnalyticsEvents.DeliveryOptions, FirebaseAnalyticsData()
            )
        }
    }

    /**
     * hasLoyalty and the delivery type come from fresh use case calls, not from the cached fields.
     * The advance-sale message dates still come from the cached configuration.
     */
    private suspend fun getScreenAlertArgs(
        status: YunoPaymentStatus,
        subStatus: YunoPaymentSubStatus,
        stringsProvider: StringsProvider,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)? = null
    ): FullScreenAlertArgs {
        val hasLoyalty = getConfig().getOrNull()?.loyalty.orFalse()
        val orderState = getDeliveryState().firstOrNull()?.getOrNull()
        // Delivery selects the dlv messages. Every other type, or a null state, selects the mop
        // messages.
        val messageDates = if(orderState?.type==DeliveryType.Delivery) {
            configuration?.messagesAdvanceSalesDates?.dlv
        }else{
            configuration?.messagesAdvanceSalesDates?.mop
        }

        // The configurer receives this view model, and a missing onCancel is replaced by a no-op
        // lambda.
        return fullScreenAlertArgs(
            FullScreenAlertArgsConfigurer(
                status,
                subStatus,
                this,
                stringsProvider,
                messageDates,
                onConfirm,
                onCancel ?: {},
                hasLoyalty
            )
        )
    }


    private fun sendScreenNameEvent() {
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.CONFIRMATION)
                .build()
        )
    }

    /**
     * After a confirmed success, advance-sale orders always go to My Orders. Otherwise, pick-up
     * goes to the picking methods with the parcelled order, and any other type, including a null
     * state, goes home. A null order counts as not advance-sale through orFalse.
     */
    private fun createOnConfirmButton() {
        if (args.order?.orderAdvanceSale.orFalse()) {
            dispatchAction(UiAction.NavigateToMyOrders)
        } else {
            if (ecommerceState?.type == DeliveryType.PickUp) {
                dispatchAction(UiAction.NavigateToPickingMethods(args.order))
            } else {
                dispatchAction(UiAction.NavigateToHome)
            }
        }
    }

    /**
     * Same checks as the confirm button but with the targets swapped: pick-up goes home, and other
     * types open order detail. The detail arguments are null when there is no order.
     */
    private fun createOnCancelButton() {
        if (args.order?.orderAdvanceSale.orFalse()) {
            dispatchAction(UiAction.NavigateToMyOrders)
        } else {
            if (ecommerceState?.type == DeliveryType.PickUp) {
                dispatchAction(UiAction.NavigateToHome)
            } else {
                dispatchAction(
                    UiAction.NavigateToOrderDetail(args.order?.let { OrderDetailArgs(it) })
                )
            }
        }
    }

    /**
     * The dialog's confirm button opens order detail when an order exists, else home. No cancel
     * callback is given, so getScreenAlertArgs supplies a no-op. The error analytics run in the
     * same coroutine after the dialog is dispatched.
     */
    private fun onPaymentError(code: String) {
        viewModelScope.launch {
            val orderDetailArgs = args.order?.let { OrderDetailArgs(it) }
            val errorScreenArgs = getScreenAlertArgs(
                status = YunoPaymentStatus.Error,
                subStatus = YunoPaymentSubStatus.Error,
                stringsProvider = stringsProvider,
                onConfirm = {
                    orderDetailArgs?.let {
                        dispatchAction(
                            UiAction.NavigateToOrderDetail(
                                it
                            )
                        )
                    }
                        ?: dispatchAction(UiAction.NavigateToHome)
                }
            )
            dispatchAction(UiAction.ShowFullScreenDialog(errorScreenArgs))

            // An order counts as a loyalty order when its points are non-zero; null points count
            // as not loyalty.
            val isLoyaltyOrder = orderDetailArgs?.order?.points?.isNotZero().orFalse()
            val paymentMethod = orderDetailArgs?.order?.paymentMethod
            sendErrorToAnalytics(code, paymentMethod, isLoyaltyOrder)
        }
    }

    /**
     * Reached both from the PaymentCancelled intent and from the "cancel" result code. It shows no
     * dialog and sends no analytics, and the order detail arguments are null when there is no
     * order.
     */
    private fun onPaymentCancelled() {
        viewModelScope.launch {
            val orderDetailArgs = args.order?.let { OrderDetailArgs(it) }
            dispatchAction(UiAction.NavigateToOrderDetail(orderDetailArgs))
        }
    }

    /**
     * Handles code "1010". The GA KO screen event is sent before the dialog, whose confirm button
     * always goes home. Unlike onPaymentError, no OrderFailed event is sent.
     */
    private fun onOrderPaymentError() {
        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PAYMENT_KO,
                fillNavEcoScreenEvent(getUser, getDeliveryState)
            )

            val errorScreenArgs = getScreenAlertArgs(
                status = YunoPaymentStatus.Error,
                subStatus = YunoPaymentSubStatus.Error,
                stringsProvider = stringsProvider,
                onConfirm = {
                    dispatchAction(UiAction.NavigateToHome)
                }
            )
            dispatchAction(UiAction.ShowFullScreenDialog(errorScreenArgs))
        }
    }

    private suspend fun sendErrorToAnalytics(
        code: String,
        paymentMethod: String?,
        isLoyaltyOrder: Boolean
    ) {
        analyticsManager.setGAScreenEvent(
            EcommerceTagAnalytics.NAV_ECO_PAYMENT_KO,
            fillNavEcoScreenEvent(getUser, getDeliveryState)
        )

        // The description is the payment method when it is non-empty; otherwise it is "loyalty"
        // for a loyalty order or empty. The checkoutSubtype is "loyalty" only when the order is
        // loyalty and a method is present. Examples: method "card" with loyalty gives description
        // "card" and subtype "loyalty"; a null method with loyalty gives description "loyalty" and
        // subtype null. The order's payment flag picks between the two backendSdk labels.
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.OrderFailed,
            FirebaseAnalyticsData(
                paymentErrorCode = code,
                paymentErrorDescription = paymentMethod.takeUnless { it.isNullOrEmpty() }
                    .orElse { if (isLoyaltyOrder) "loyalty" else "" },
                checkoutSubtype = if (isLoyaltyOrder && !paymentMethod.isNullOrEmpty()) "loyalty" else null,
                backendSdk = if (order?.isYunoPayment.orFalse()) "front_yuno" else "front"
            )
        )
    }

    /**
     * Intents sent by the view and handled in manageIntent.
     */
    sealed class UiIntent {
        data object LoadHeaders : UiIntent()
        data class ManagePaymentResult(val code: String) : UiIntent()
        data object PaymentCancelled : UiIntent()
        data object OnPageStartedLoad : UiIntent()
        data class SaveWebViewState(val outState: Bundle) : UiIntent()
    }

    /**
     * isCloseButtonShow becomes true only when the init coroutine finds the order's payment method
     * configured as WebviewFull.
     */
    data class UiState(
        val loading: Boolean = false,
        val isCloseButtonShow: Boolean = false
    )

    /**
     * One-off events consumed by the view, separate from the persistent UiState.
     */
    sealed class UiAction {
        /**
         * authorization holds every request header, the country header included.
         */
        data class LoadUrl(
            val authorization: Map<String, String> = mapOf(),
            val url: String
        ) : UiAction()

        data object NavigateToHome : UiAction()
        data object NavigateToMyOrders : UiAction()
        data class NavigateToOrderDetail(val orderDetailArgs: OrderDetailArgs?) : UiAction()
        data class NavigateToPickingMethods(val order: ParcelOrder?) : UiAction()
        /**
         * This class sets only config. The callbacks travel inside config, so onConfirm and
         * onCancel stay at their defaults here.
         */
        data class ShowFullScreenDialog(
            val config: FullScreenAlertArgs,
            val onConfirm: () -> Unit = {},
            val onCancel: (() -> Unit)? = null
        ) : UiAction()

        data class SaveWebViewState(
            val outState: Bundle
        ) : UiAction()
    }

    /**
     * Header names used as keys in the LoadUrl header map.
     */
    companion object {
        const val X_APP_AUTHORIZATION = "Authorization"
        const val X_APP_COUNTRY = "X-app-country"
    }
}
