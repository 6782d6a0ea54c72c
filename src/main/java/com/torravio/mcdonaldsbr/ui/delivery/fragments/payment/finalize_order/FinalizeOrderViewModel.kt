/*
 * ViewModel for the payment screen that finalizes an order. On LoadData it reads the country
 * configuration and user, sends a screen event, and fills the state from either an existing order
 * in saved state or the current cart resume. It then sends one checkout event per cart product.
 * Payment-method and phone intents update the shared user and selectedPaymentMethod and recompute
 * whether Pay is enabled. onPay, which only acts after load or a selection has set a method, saves
 * the user and then creates or pays the order. It ends by navigating to the payment URL or showing
 * an error dialog.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import arrow.core.getOrElse
import arrow.core.toOption

import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.PaymentMethod
import com.torravio.domain.delivery.PaymentUrl
import com.torravio.domain.failure.EcommerceMiddlewareFailure
import com.torravio.domain.login_register.User
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.user.calculatePhonePrefix
import com.torravio.mcdonalds.core.domain.usecase.user.toUser
import com.torravio.mcdonalds.core.utils.PhoneHelper
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticAction
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.handlers.analytics.EcommerceFunnelData
import com.torravio.mcdonaldsbr.handlers.analytics.toProductAnalytic
import com.torravio.mcdonaldsbr.model.api.NetworkError
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartProductsLoader
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.cart.ClearCartUseCase
import com.torravio.usecases.delivery.cart.GetCartResumeUseCase
import com.torravio.usecases.delivery.cart.GetCartUseCase
import com.torravio.usecases.delivery.orders.CreateOrderUseCase
import com.torravio.usecases.delivery.orders.PayOrderAlreadyCreatedUseCase
import com.torravio.usecases.delivery.products.GetProductUseCase
import com.torravio.usecases.user.RetrieveUserUseCase
import com.torravio.usecases.user.SaveUserUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class FinalizeOrderViewModel @Inject constructor(
    private val config: GetEcommerceConfigurationUseCase,
    private val getCartResume: GetCartResumeUseCase,
    private val stringsProvider: StringsProvider,
    private val createOrderUseCase: CreateOrderUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val payOrderAlreadyCreated: PayOrderAlreadyCreatedUseCase,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getConfiguration: RetrieveCountryConfigurationUseCase,
    private val saveUser: SaveUserUseCase,
    private val phoneHelper: PhoneHelper,
    getCart: GetCartUseCase,
    getProduct: GetProductUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>() {

    /**
     * Assigned at the start of load. savePhoneNumber reads it only when user is non-null, and load
     * sets user right after this, so that read comes after the assignment.
     */
    private lateinit var configuration: Configuration
    /**
     * Set after a successful createOrder. Once set, a later onPay takes the pay-existing-order
     * path with its orderId instead of creating another order.
     */
    private var paymentUrl: PaymentUrl? = null
    /**
     * Stays null until load finds a preselected method or a selection arrives; onPay does nothing
     * while it is null.
     */
    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Changed in place by OnChangePhone, then persisted by savePhoneNumber before paying; null
     * when the user lookup failed.
     */
    private var user: User? = null

    override val initialViewState = UiState()

    /**
     * A non-null value means an already created order is being paid; null means checkout from the
     * cart.
     */
    private val args: OrderDetailArgs? = savedStateHandle["args"]

    /**
     * Used only to list the cart products for checkout analytics.
     */
    private val cartProductsLoader = CartProductsLoader(getCart, getProduct, config)

    private fun load() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // A failed lookup falls back to a default Configuration, so loading continues.
            configuration = getConfiguration().getOrElse { Configuration() }
            // A failed user lookup leaves user null, which turns off the phone requirement and
            // keeps checkPayButtonEnabled false.
            user = getUser(configuration).orNull()
            // The delivery type name is sent as the option type, or an empty string when there is
            // no state or no type.
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PAYMENT_ORDER_DETAIL,
                mapOf(
                    AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to
                            getDeliveryState().first().map { it.type?.name ?: "" }.getOrElse { "" }
                )
            )
            // When this is null the payment list is empty, nothing is preselected and Pay stays
            // disabled.
            val ecommerceConfiguration = config().orNull()
            if (args != null) {
                val order = args.order
                val payments = toPresentation(
                    ecommerceConfiguration?.paymentMethods ?: emptyList(),
                    stringsProvider
                )
                // If several entries are marked selected, the first one wins.
                val selectedPaymentOrder = payments.firstOrNull { it.selected }
                selectedPaymentMethod = selectedPaymentOrder?.type
                setState {
                    copy(
                        isLoading = false,
                        isPayButtonEnabled = when {
                            // No preselected method disables Pay. A method that needs a phone
                            // enables it only once a suffix exists. Any other method enables it
                            // right away.
                            selectedPaymentOrder == null -> false
                            checkMandatoryPhoneField(selectedPaymentOrder.type) -> checkPayButtonEnabled()
                            else -> true
                        },
                        subtotal = order.subtotal?.formatted,
                        shipment = order.delivery?.formatted,
                        total = order.total?.formatted,
                        address = order.deliveryPlace?.address,
                        payments = payments,
                        deliveryType = order.type
                    )
                }
            } else {
                // Without args, the totals, address and delivery type come from the cart resume.
                getCartResumeData(ecommerceConfiguration)
            }
            // Runs after the state is filled, whichever branch filled it.
            sendProductsToAnalytics()
        }
    }

    /**
     * Takes only the first cart resume emission, so later cart changes are not reflected here.
     */
    private suspend fun getCartResumeData(ecommerceConfiguration: EcommerceConfiguration?) {
        getCartResume().firstOrNull().toOption().fold(
            {
                // An empty flow or a null emission only clears loading: totals stay null and Pay
                // stays disabled.
                setState { copy(isLoading = false) }
            },
            { data ->
                val payments = toPresentation(
                    ecommerceConfiguration?.paymentMethods ?: emptyList(),
                    stringsProvider
                )
                val selectedPaymentOrder = payments.firstOrNull { it.selected }
                // As with args, the preselected method seeds selectedPaymentMethod, which onPay
                // needs.
                selectedPaymentMethod = selectedPaymentOrder?.type
                // Unlike the args path, this also fills extras, and subtotal and total are read as
                // non-null values.
                setState {
                    copy(
                        isLoading = false,
                        isPayButtonEnabled = when {
                            selectedPaymentOrder == null -> false
                            checkMandatoryPhoneField(selectedPaymentOrder.type) -> checkPayButtonEnabled()
                            else -> true
                        },
                        subtotal = data.subtotal.formatted,
                        extras = data.extras.formatted,
                        shipment = data.shipment?.formatted,
                        total = data.total.formatted,
                        address = data.address,
                        payments = payments,
                        deliveryType = data.deliveryType
                    )
                }
            }
        )
    }

    /**
     * Sends one Checkout event at funnel step 2 for each product in the first cart emission;
     * nothing is sent if the flow ends empty.
     */
    private suspend fun sendProductsToAnalytics() {
        cartProductsLoader().firstOrNull()?.forEach {
            analyticsManager.sendEcommerceAnalytic(
                EcommerceFunnelData(product = it.toProductAnalytic(), action = AnalyticAction.Checkout, step = 2)
            )
        }
    }

    /**
     * LoadData launches load in viewModelScope, so this returns before loading finishes.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.OnPaymentSelected -> {
                onPaymentSelected(intent.selected)
            }

            is UiIntent.LoadData -> {
                load()
            }

            is UiIntent.OnChangePhone -> {
                // The phone number is stored as the user's suffix only; the prefix is left as is.
                onChangePhoneNumbrer(intent.phoneNumber)
            }
        }
    }

    /**
     * With a null user nothing is stored and Pay is disabled. An empty string also disables Pay
     * again.
     */
    private fun onChangePhoneNumbrer(phoneNumber: String) {
        user?.phoneNumberSuffix = phoneNumber
        setState { copy(isPayButtonEnabled = checkPayButtonEnabled()) }
    }

    /**
     * Called directly rather than through an intent. It returns without touching state when no
     * method is selected; otherwise it shows loading and disables Pay before the request starts.
     */
    fun onPay() {
        val paymentMethod = selectedPaymentMethod ?: return
        setState { copy(isLoading = true, isPayButtonEnabled = false) }
        viewModelScope.launch {
            // The user is saved before the order request, whatever the outcome.
            savePhoneNumber()
            // Example: the first cart payment creates the order. If that succeeded, a second onPay
            // pays it by the stored orderId. With args, it always pays the existing order.
            if (args == null && paymentUrl == null) {
                createOrder(paymentMethod)
            } else {
                onPayOrderAlreadyCreated(paymentMethod)
            }
        }
    }

    /**
     * Does nothing when user is null; the save result is ignored.
     */
    private suspend fun savePhoneNumber() {
        user?.let { saveUser(configuration, it) }
    }

    /**
     * On failure it sends the KO screen event, re-enables Pay and shows an error dialog. On
     * success it keeps the PaymentUrl for retries, clears the cart and navigates.
     */
    private suspend fun createOrder(paymentMethod: PaymentMethod) {
        createOrderUseCase(paymentMethod).fold({
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PAYMENT_KO,
                mapOf(
                    AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to
                            getDeliveryState().first().map { it.type?.name ?: "" }.getOrElse { "" }
                )
            )
            setState { copy(isLoading = false, isPayButtonEnabled = true) }
            manageError(it)
        }, {
            paymentUrl = it
            requestSuccess(it.paymentUrl)
        })
    }

    // A phone number is required for debit card deliveries of Chilean users who have none yet
    private fun checkMandatoryPhoneField(paymentMethod: PaymentMethod): Boolean {
        // All four conditions must hold: debit card, delivery type in the current state, empty
        // suffix, and that country code.
        if (
            paymentMethod == PaymentMethod.DebitCard &&
            getState().value.deliveryType == DeliveryType.Delivery &&
            user?.phoneNumberSuffix.isNullOrEmpty() &&
            user?.country == "CL"
        ) {
            // The prefix comes from the domain user and the loaded country prefixes; a null user
            // gives an empty string.
            val domainUser = user?.toUser()
            val phonePrefix =
                domainUser?.let { it.calculatePhonePrefix(phoneHelper.loadCountryPrefixes()) }
                    ?: ""
            // Example: if the computed prefix is "+12" and the stored prefix is "12", this returns
            // true. A null stored prefix becomes "", which every string contains, so it also
            // returns true. An empty computed prefix with a non-empty stored one returns false.
            return phonePrefix.contains(user?.phoneNumberPrefix ?: "")
        }

        return false
    }

    private suspend fun onPayOrderAlreadyCreated(paymentMethod: PaymentMethod) {
        // Prefers the order created in this session, then the order from args, and otherwise sends
        // an empty id.
        val id = paymentUrl?.orderId ?: args?.order?.id ?: ""
        payOrderAlreadyCreated(id, paymentMethod).fold({
            setState { copy(isLoading = false, isPayButtonEnabled = true) }
            manageError(it)
        }, {
            // The cart is kept here; only a newly created order clears it.
            requestSuccess(it.paymentUrl, removeCart = false)
        })
    }

    /**
     * Clears the cart by default, ends loading, re-enables Pay, and asks the view to open the
     * payment URL.
     */
    private suspend fun requestSuccess(paymentUrl: String, removeCart: Boolean = true) {
        if (removeCart) {
            clearCartUseCase()
        }
        setState { copy(isLoading = false, isPayButtonEnabled = true) }
        dispatchAction(UiAction.NavigateToPayment(paymentUrl))
    }

    /**
     * The user is passed to the payment list only when a phone is mandatory for this method. Pay
     * then depends on the suffix; otherwise it is enabled at once.
     */
    private fun onPaymentSelected(selected: PaymentMethod) {
        selectedPaymentMethod = selected
        val checkMandatoryPhoneField = checkMandatoryPhoneField(selected)
        val userPhoneInfo = if (checkMandatoryPhoneField) user else null
        val payments = getState().value.payments.updateWithSelectedPaymentMethod(
            selectedPayment = selected,
            user = userPhoneInfo
        )
        setState {
            copy(
                isPayButtonEnabled = if (checkMandatoryPhoneField) checkPayButtonEnabled() else true,
                payments = payments
            )
        }
    }

    /**
     * Returns true only when there is a user and its suffix is non-empty.
     */
    private fun checkPayButtonEnabled(): Boolean {
        return !user?.phoneNumberSuffix.isNullOrEmpty()
    }

    /**
     * Known middleware failures and NetworkError get their own messages; any other failure falls
     * back to the wrong-price message.
     */
    private fun manageError(failure: Throwable) {
        val resText = when (failure) {
            is EcommerceMiddlewareFailure.ProductNotAvailable -> R.string.ecommerce_pay_product_no_available_error
            is EcommerceMiddlewareFailure.OrderNotAllowed -> R.string.ecommerce_pay_order_in_progress_error
            is EcommerceMiddlewareFailure.PickUpRestaurantNotAvailable -> R.string.pickup_restaurant_closed_error
            is EcommerceMiddlewareFailure.DeliveryRestaurantNotAvailable -> R.string.delivery_address_restaurants_closed_error
            is EcommerceMiddlewareFailure.RidersNotAvailable -> R.string.ecommerce_no_riders_available
            is NetworkError -> R.string.error_no_internet
            else -> R.string.ecommerce_pay_order_wrong_price_error
        }

        // Network errors get a retry label and all others get OK. The dialog is titled with the
        // app name and has no cancel button.
        val confirmTextRes =
            if (failure is NetworkError) R.string.ecommerce_payment_payment_ko_retry else R.string.ok
        val alertConfiguration = ConfirmationAlert.Configuration(
            text = stringsProvider(R.string.app_name),
            description = stringsProvider(resText),
            confirmationConfiguration = ConfirmationAlert.ConfirmConfiguration(
                stringsProvider(confirmTextRes)
            ),
            cancelConfiguration = ConfirmationAlert.CancelConfiguration.Hide
        )
        dispatchAction(UiAction.ShowDialog(alertConfiguration))
    }

    /**
     * Amounts are preformatted strings. Extras are only set on the cart path, and the other
     * amounts stay null until load fills them.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isPayButtonEnabled: Boolean = false,
        val subtotal: String? = null,
        val extras: String? = null,
        val shipment: String? = null,
        val total: String? = null,
        val address: String? = null,
        val payments: List<PaymentMethodOrder> = emptyList(),
        val deliveryType: DeliveryType? = null
    )

    /**
     * One-off events sent through dispatchAction; from this class they carry error dialogs and the
     * payment URL to open.
     */
    sealed class UiAction {
        class ShowDialog(val config: ConfirmationAlert.Configuration) : UiAction()
        data class NavigateToPayment(val paymentUrl: String) : UiAction()
        object NavigateToHome : UiAction()
        object NavigateToInRestaurant : UiAction()
        object MandatoryFieldsRequired : UiAction()
    }

    /**
     * Routed by manageIntent; paying is not an intent but the public onPay.
     */
    sealed class UiIntent {
        data class OnPaymentSelected(val selected: PaymentMethod) : UiIntent()
        data class OnChangePhone(val phoneNumber: String) : UiIntent()
        object LoadData : UiIntent()
    }
}
