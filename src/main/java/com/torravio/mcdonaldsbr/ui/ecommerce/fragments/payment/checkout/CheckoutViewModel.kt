/*
 * Drives the payment screen as a view model. Intents from the screen arrive in manageIntent, which
 * loads either the cart (setCart) or an order already created (setCreatedOrder). It then tracks
 * the chosen tip, fiscal fields and payment method, and publishes all of it as UiState plus
 * one-off UI actions. Paying runs onStartPay, then pay, then payWithLocation, with permission
 * prompts in between whose answers come back as intents; payWithLocation creates the order once,
 * then opens a payment page, starts the Yuno checkout in payCreatedOrderWithYuno, or finishes at
 * once. checkoutViewModelVarStorage holds the configuration, restaurant, user, chosen method and
 * created order, and its load must run before anything reads them.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import android.Manifest
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.PaymentMethodMain
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.YunoPaymentMethodsOrder
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EditCardOrderArgs
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoEnrollmentFlowType
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.toPaymentPresentation
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.toPresentation
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.updateWithSelectedPaymentMethod
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.CouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.FiscalField
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.FiscalFieldsConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.TipConfigurationOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.BudgetState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.toPresentation as toTipPresentation
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos.BasePaymentMethodsViewModelWithActions
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.alert.SendConfirmAlertAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.errors.SendCustomErrorAnalyticsUseCase
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.GetSelectedPromotionUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.GetUserPromotionsUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.SetSelectedPromotionAndApplyUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_usecases.user.UserIsNearToLocationUseBase
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.orders_domain.creation.OrderTipType
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation
import com.norvevex.mcdonalds.orders_domain.fiscal.FiscalDocuments
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.payment.OrderPaymentParameters
import com.norvevex.mcdonalds.orders_domain.payment.TipPaymentParameter
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.CreateOrderUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.PayOrderAlreadyCreatedUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.SaveTipInCacheUseCase
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSessionRequest
import com.norvevex.mcdonalds.payments_domain.models.yuno.PaymentTokenBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.PromotionData
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentStatus
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionPrice
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionProduct
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.payments_ui.ui.checkout.handlers.analytics.CheckoutAnalyticsHandler
import com.norvevex.mcdonalds.payments_ui.ui.checkout.handlers.analytics.CheckoutAnalyticsHandlerFactory
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoFunctionType
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoInfoPayment
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentSelected
import com.norvevex.mcdonalds.payments_usecases.EnrollCardUseCase
import com.norvevex.mcdonalds.payments_usecases.GetCheckoutSessionUseCase
import com.norvevex.mcdonalds.payments_usecases.GetEnrolledPaymentMethodsUseCase
import com.norvevex.mcdonalds.payments_usecases.GetPaymentMethodsUseCase
import com.norvevex.mcdonalds.payments_usecases.SetSelectedPaymentMethodUseCase
import com.norvevex.mcdonalds.payments_usecases.StartYunoPaymentUseCase
import com.norvevex.mcdonalds.payments_usecases.UnenrollmentPaymentMethodUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.ClearDiscountsInCacheUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.RetrieveEmployeeDiscountUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoInitUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoSendExternalIdUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.usecases.usecase_utils.mappers.toDeliveryType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions

/**
 * True only for an order whose status is PaymentDone while the state marks a points-only order;
 * setCart sets that mark from points above zero and a zero total, and setCreatedOrder leaves it as
 * it was.
 */
internal fun BaseCheckoutViewModelWithActions.UiState.isLoyaltyPointOrderPaymentDone(order: Order): Boolean =
    order.status == OrderStatus.PaymentDone && this.isLoyaltyPointOrder

const val DEFAULT_MAX_TIP_PERCENT = 100L

/** The tip as the order keeps it: a sum or a percentage, as configured. */
private fun TipConfigurationOrder.toTipOrderCreation(): TipOrderCreation =
    TipOrderCreation(
        amount = price?.amount.orZero(),
        type = when (type) {
            // The when has no else, so a new TipType value stops compilation here until it is
            // mapped; each kind maps to the order's kind of the same name.
            TipType.Amount -> OrderTipType.Amount
            TipType.Percent -> OrderTipType.Percent
        }
    )

/** The fiscal fields filled in, as the order's fiscal document; none without a document. */
private fun List<FiscalField>.toFiscalDocuments(): FiscalDocuments? {
    // The first field with the code wins, so a duplicate code is ignored; a missing code gives
    // null.
    fun value(code: DynamicFiscalFieldCode) = firstOrNull { it.code == code }?.value
    // A missing, empty or blank-only document ends the mapping: a Document field of two spaces
    // makes the whole result null, whatever name or email was typed.
    val document = value(DynamicFiscalFieldCode.Document)?.takeIf { it.isNotBlank() } ?: return null
    // Type, name and email are optional and stay null when their field is absent.
    return FiscalDocuments(
        document = document,
        type = value(DynamicFiscalFieldCode.TypeDocument),
        name = value(DynamicFiscalFieldCode.Name),
        email = value(DynamicFiscalFieldCode.Email)
    )
}

/**
 * The checkout: shows what the cart (or the order already created, when opened with its args)
 * costs, lets the user pick a tip, the fiscal data and a payment method, creates the order and pays
 * it, through the payment web page for a configured method or through Yuno for the others. The
 * Yuno results, the card list and the payment alerts are the base's.
 */
@HiltViewModel
class CheckoutViewModel @Inject constructor(
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getCartResume: GetCartResumeUseCase,
    private val stringsProvider: StringsProvider,
    private val createOrder: CreateOrderUseCase,
    clearCart: ClearCartUseCase,
    private val payOrderAlreadyCreated: PayOrderAlreadyCreatedUseCase,
    getDeliveryState: GetEcommerceStateUseCase,
    analyticsManager: AnalyticsManager,
    getUser: RetrieveUserUseCase,
    private val retrieveEmployeeDiscount: RetrieveEmployeeDiscountUseCase,
    private val clearDiscounts: ClearDiscountsInCacheUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val retrieveUserFiscalData: RetrieveUserFiscalDataUseCase,
    private val oblazoInit: OblazoInitUseCase,
    private val oblazoSendExternalId: OblazoSendExternalIdUseCase,
    private val saveTipInCache: SaveTipInCacheUseCase,
    private val getPaymentMethods: GetPaymentMethodsUseCase,
    private val setSelectedPaymentMethod: SetSelectedPaymentMethodUseCase,
    private val userIsNearToLocation: UserIsNearToLocationUseBase,
    screenViewEvent: SendScreenViewEventUseCase,
    private val ecommercePreferences: DeliveryPreferencesHandler,
    private val getOrderById: GetOrderByIdUseCase,
    private val sendConfirmAlertAnalytics: SendConfirmAlertAnalyticsUseCase,
    private val getCheckoutSession: GetCheckoutSessionUseCase,
    private val startPayment: StartYunoPaymentUseCase,
    private val preferencesHandler: PreferencesHandler,
    savedStateHandle: SavedStateHandle,
    private val getUserPromotions: GetUserPromotionsUseCase,
    private val getSelectedPromotion: GetSelectedPromotionUseCase,
    private val setPromotionAndApply: SetSelectedPromotionAndApplyUseCase,
    private val collectPendingOrderUseCase: CollectPendingOrderUseCase,
    getSelectedRestaurant: GetSelectedRestaurantUseCase,
    getPendingOrder: GetPendingOrderUseCase,
    config: GetEcommerceConfigurationUseCase,
    private val getCart: GetCartUseCase,
    private val getProduct: GetProductUseCase,
    sendCustomErrorAnalytics: SendCustomErrorAnalyticsUseCase,
    enrollCard: EnrollCardUseCase,
    enrolledPaymentMethods: GetEnrolledPaymentMethodsUseCase,
    unenrolledPaymentMethod: UnenrollmentPaymentMethodUseCase,
) : BasePaymentMethodsViewModelWithActions(
    config = config,
    stringsProvider = stringsProvider,
    analyticsManager = analyticsManager,
    enrollCard = enrollCard,
    getUser = getUser,
    getDeliveryState = getDeliveryState,
    getSelectedRestaurant = getSelectedRestaurant,
    enrolledPaymentMethods = enrolledPaymentMethods,
    setSelectedPaymentMethod = setSelectedPaymentMethod,
    unenrolledPaymentMethod = unenrolledPaymentMethod,
    clearCartUseCase = clearCart,
    getPendingOrder = getPendingOrder,
    sendCustomErrorAnalytics = sendCustomErrorAnalytics,
    screenViewEventUseCase = screenViewEvent
) {

    //region Dagger factory
    @Inject
    lateinit var checkoutAnalyticsHandlerFactory: CheckoutAnalyticsHandlerFactory
    //endregion

    override val initialViewState: UiState = UiState()

    /** Set when the checkout pays an order already created (from its detail); null for the cart. */
    override val orderDetailArgs: OrderDetailArgs? = savedStateHandle["args"]

    // Read on each access, so it follows orderCreated as loading, paying, refreshing or a Yuno
    // retry sets it; empty until an order exists.
    override val orderId: String
        get() = checkoutViewModelVarStorage.orderCreated?.id.orEmpty()

    // Lazy because the factory is field-injected after the constructor runs: touching the lateinit
    // field sooner would throw UninitializedPropertyAccessException. The handler is created on
    // first use and bound to viewModelScope.
    private val analyticsHandler: CheckoutAnalyticsHandler by lazy {
        checkoutAnalyticsHandlerFactory.create(viewModelScope)
    }

    // Last cart shown, kept for payWithLocation's total, promotion and tip; stays null when the
    // screen pays an order already created.
    private var cartResume: CartResume? = null
    // Null when no tip is chosen or the chosen one was tapped again; it outlives cart reloads so
    // setCart can mark the matching tile again.
    private var tipSelected: TipConfigurationOrder? = null

    // Each checkout intent has one handler here; any intent not listed falls through to the base
    // class.
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiCheckoutIntent.LoadData -> load()
            // Both back events leave the same way.
            UiCheckoutIntent.NavigateBack, UiIntent.OnBackPressed -> navigateBack()
            UiCheckoutIntent.StartOnPay -> onStartPay()
            // Does nothing until an order has been created.
            UiCheckoutIntent.CheckIfAlreadyCreatedOrder -> refreshCreatedOrder()
            // Clearing the data makes onStartPay show the fiscal alert again when the fields are
            // mandatory.
            UiCheckoutIntent.ClearFiscalFields -> setState { copy(fiscalFieldsData = null) }
            // The alert opens with the data typed so far and the fields the configuration asks
            // for, each list empty when missing.
            UiCheckoutIntent.OnRequestFiscalFields -> dispatchAction(
                UiCheckoutAction.ShowFiscalFieldsAlert(
                    state.value.fiscalFieldsData.orEmpty(),
                    checkoutViewModelVarStorage.configuration?.dynamicFiscalFields.orEmpty()
                )
            )
            UiCheckoutIntent.ChangeDirectionButtonClicked -> onChangeAddress()
            is UiCheckoutIntent.OnPaymentSelected -> onPaymentSelected(intent.selected)
            is UiCheckoutIntent.ManageLocationPermission -> payWithLocation(intent.permission)
            is UiCheckoutIntent.ManageRequestPermission -> {
                // Declining the prompt still pays; accepting asks Android for the permission first.
                if (intent.request) permissionsRequester.requestPermissions(listOf(Manifest.permission.POST_NOTIFICATIONS))
                pay()
            }
            is UiCheckoutIntent.ChangeFiscalFields -> onChangeFiscalFields(intent.fiscalFieldsData)
            is UiCheckoutIntent.OnTipSelected -> onTipSelected(intent.tip)
            is UiCheckoutIntent.OnClickInCustomTip -> onTipSelected(intent.customTip)
            is UiCheckoutIntent.OnModifiedTipText -> Unit
            is UiCheckoutIntent.OnDoneChangedTextTip -> onCustomTip(intent.tip, intent.textTip)
            is UiCheckoutIntent.RetryYunoPay -> retryYunoPay(intent.orderId)
            // The screen view is tagged as the payment screen.
            UiIntent.SendScreenViewEvent -> analyticsHandler.sendScreenNameEvent(ScreenViewTagAnalytics.PAYMENT)
            // Choosing a saved card and retrying share one path, which returns at once when there
            // is no created order or the chosen method is not a Yuno one.
            UiIntent.OnPayWithSelectedCard, UiIntent.RetryPayment -> payCreatedOrderWithYuno()
            is UiIntent.HandleYunoPaymentResult -> onYunoPaymentsResult(intent.result)
            is UiIntent.OnPayAndEnrollResult -> onPayAndEnroll(intent.ott)
            is UiIntent.OnEnrollmentResult -> checkEnrollmentResult(intent.state)
            else -> super.manageIntent(intent)
        }
    }

    /** Loads what is shown: the order already created when there is one, else the cart. */
    private suspend fun load() {
        // The spinner is cleared at the end of load and also by onError, so it does not stay on
        // after a failed fetch.
        setState { copy(isLoading = true) }
        // Must come first: the configuration, restaurant and user read below and in every later
        // step come from this load.
        checkoutViewModelVarStorage.load()
        val configuration = checkoutViewModelVarStorage.configuration
        // Fiscal fields are active only when the configuration says so; no configuration means
        // inactive.
        setState {
            copy(
                fiscalFieldsConfiguration = FiscalFieldsConfiguration(
                    activeFiscalField = configuration?.activeFiscalFields ?: false
                )
            )
        }
        // Sent on every load, including the reload after a change of place.
        analyticsHandler.sendNavScreenEvent()
        val args = orderDetailArgs
        // Opened with an order's args, the screen pays that order; otherwise it shows the cart.
        if (args != null) {
            getOrderById(args.order.id).fold(::onError) { setCreatedOrder(it) }
        } else {
            // Taxes are asked for only when the configuration has them, matching the taxes line
            // setCart shows.
            getCartResume(
                showTaxes = configuration?.hasTaxes ?: false
            ).fold(::onError) { setCart(it) }
        }
        setState { copy(isLoading = false) }
    }

    private suspend fun setCart(cart: CartResume) {
        // Kept for payWithLocation, which builds the order from this cart.
        cartResume = cart
        val configuration = checkoutViewModelVarStorage.configuration
        // Empty when no restaurant is selected.
        val restaurantId = checkoutViewModelVarStorage.selectedRestaurant?.id.orEmpty()
        // The Yuno methods depend on the total, the restaurant and the cart's products and
        // promotion; a failed lookup yields no Yuno methods instead of an error, so the other
        // methods still show.
        val yunoPayments = getPaymentMethods(
            totalPrice = cart.total.amount,
            restaurantId = restaurantId,
            promotionDiscount = PromotionData(
                restaurant = restaurantId,
                price = PromotionPrice(total = cart.total.amount, taxes = cart.taxes.amount),
                products = cart.products.orEmpty().map { PromotionProduct(it.idProduct, it.quantity) },
                promotionId = cart.promotion?.code
            )
        ).getOrNull().orEmpty().toPaymentPresentation(stringsProvider)
        // This is the display order: configured methods, then Yuno's, then the cart's own (in
        // person), each of the latter carrying the cart's delivery type.
        val offered: List<PaymentMethodMain> = configuration?.paymentMethods.orEmpty().toPresentation() +
            yunoPayments + cart.availablePaymentMethods.map { it.toPresentation(cart.deliveryType) }
        // A reload (after a tip is chosen) keeps the method and the tip already chosen when they are still offered.
        val payments = checkoutViewModelVarStorage.selectedPaymentMethod
            ?.let { chosen -> offered.updateWithSelectedPaymentMethod(chosen).takeIf { list -> list.any { it.selected } } } ?: offered
        // Tips show only for a delivery, when the configuration enables them and the restaurant
        // takes tips; otherwise the list is empty. Each tile is then matched against tipSelected
        // by custom flag and type, and a fixed tile also by price: a custom tip of 250 marks the
        // custom tile and gives it that price, while a fixed tip of 200 marks only the fixed tile
        // priced 200.
        val tips = configuration?.takeIf {
            cart.deliveryType == DeliveryType.Delivery && it.tipsOptions?.enabled == true &&
                checkoutViewModelVarStorage.selectedRestaurant?.tips == true
        }?.let { it.tipsOptions?.options.orEmpty().toTipPresentation(it) }.orEmpty().map { tip ->
            tipSelected?.takeIf { it.custom == tip.custom && it.type == tip.type && (it.custom || it.price == tip.price) }
                ?.let { tip.copy(price = it.price, selected = true) } ?: tip
        }
        // An empty tip list hides the whole group.
        dispatchAction(UiCheckoutAction.ShowTipsGroup(tips.isNotEmpty()))
        // The configured methods are logo tiles in a grid; Yuno's cards need whole rows.
        dispatchAction(UiCheckoutAction.SetLayoutManager(isGridLayout = payments.none { it is YunoPaymentMethodsOrder }))
        // The first selected method wins; none selected leaves null.
        val selected = payments.firstOrNull { it.selected }
        // Written back even when null, so a method no longer offered is forgotten and cannot be
        // paid with.
        checkoutViewModelVarStorage.selectedPaymentMethod = selected
        // A pick-up order warns when the user is not near the restaurant that will make it.
        val farFromPickup = cart.deliveryType == DeliveryType.PickUp &&
            checkoutViewModelVarStorage.selectedRestaurant?.let { !userIsNearToLocation(Point(it.lat, it.lng)) } == true
        // The cart's promotion, applied, is the summary's discount line: the employee's, or a code's (with its code).
        val discount = cart.discount?.takeIf { it.amount != 0L }
            ?.let { CouponDiscount(discountAmount = it.formatted, couponCode = cart.promotion?.code.orEmpty()) }
        // The employee flag decides which of the two discount lines gets the discount; the other
        // stays null.
        val employee = cart.promotion?.userDiscountType == UserDiscountType.Employee
        // A points-only order, say 300 points and a total of 0, enables the pay button with no
        // method chosen; otherwise a selected method is needed. Taxes show only when configured,
        // and the tip and points lines only when above zero.
        setState {
            copy(
                aopCouponDiscount = discount?.takeUnless { employee },
                employeeCouponDiscount = discount?.takeIf { employee },
                address = cart.address,
                // The cart's order, not created yet, may still go to another place (onChangeAddress).
                showChangeAddressButton = true,
                showIsNearFromPickupZoneAlert = farFromPickup,
                deliveryType = cart.deliveryType,
                payments = payments,
                tipsOptions = tips,
                isLoyaltyPointOrder = cart.points > 0 && cart.total.amount == 0L,
                isPayButtonEnabled = selected != null || (cart.points > 0 && cart.total.amount == 0L),
                budgetState = BudgetState(
                    subtotal = cart.subtotal.formatted,
                    shipment = cart.shipment?.formatted,
                    taxes = cart.taxes.formatted.takeIf { configuration?.hasTaxes == true },
                    total = cart.total.formatted,
                    tipSelected = cart.tip?.takeIf { it.amount > 0 }?.formatted,
                    points = cart.points.takeIf { it > 0 }
                )
            )
        }
    }

    /**
     * Once the order exists its place, prices and tip are fixed: only its payment is left to choose, among the
     * country's methods and the customer's methods for the order's total and restaurant.
     */
    private suspend fun setCreatedOrder(order: Order) {
        // Stored before anything else so orderId and the payment steps see this order.
        checkoutViewModelVarStorage.orderCreated = order
        // The tip is fixed once the order exists, so the group is hidden.
        dispatchAction(UiCheckoutAction.ShowTipsGroup(false))
        val restaurantId = order.restaurant?.id.orEmpty()
        // Same lookup as setCart, from the order's figures and with no promotion id; missing taxes
        // count as zero.
        val yunoPayments = getPaymentMethods(
            totalPrice = order.total.amount,
            restaurantId = restaurantId,
            promotionDiscount = PromotionData(
                restaurant = restaurantId,
                price = PromotionPrice(total = order.total.amount, taxes = order.taxes?.amount.orZero()),
                products = order.products.map { PromotionProduct(it.identifier, it.unit) }
            )
        ).getOrNull().orEmpty().toPaymentPresentation(stringsProvider)
        // There is no cart here, so the cart's in-person methods are not offered.
        val offered: List<PaymentMethodMain> =
            checkoutViewModelVarStorage.configuration?.paymentMethods.orEmpty().toPresentation() + yunoPayments
        val payments = checkoutViewModelVarStorage.selectedPaymentMethod
            ?.let { chosen -> offered.updateWithSelectedPaymentMethod(chosen).takeIf { list -> list.any { it.selected } } } ?: offered
        // Grid only when no Yuno method is offered, as in setCart.
        dispatchAction(UiCheckoutAction.SetLayoutManager(isGridLayout = payments.none { it is YunoPaymentMethodsOrder }))
        // A pick-up shows the restaurant's address; any other type shows the delivery place's.
        val type = order.type.toDeliveryType()
        // Unlike the cart, there is no points-only case: the button needs a selected method.
        setState {
            copy(
                // The order's discount, named by its promotion's code when it has one.
                orderAlreadyCreatedDiscount = order.discounts?.takeIf { it.amount != 0L }
                    ?.let { CouponDiscount(discountAmount = it.formatted, couponCode = order.promotions?.firstOrNull()?.code.orEmpty()) },
                address = if (type == DeliveryType.PickUp) order.restaurant?.address else order.deliveryPlace?.address,
                deliveryType = type,
                payments = payments,
                showChangeAddressButton = false,
                isPayButtonEnabled = payments.any { it.selected },
                budgetState = BudgetState(
                    subtotal = order.subTotal.formatted,
                    shipment = order.delivery.formatted,
                    taxes = order.taxes?.formatted,
                    total = order.total.formatted,
                    tipSelected = order.tip?.takeIf { it.amount > 0 }?.formatted,
                    points = order.points.takeIf { it > 0 }
                )
            )
        }
    }

    /** Reloads the order created, e.g. when coming back from the payment page. */
    override fun refreshCreatedOrder() {
        // Nothing to refresh before an order has been created.
        val id = checkoutViewModelVarStorage.orderCreated?.id ?: return
        // A failed fetch leaves the screen as it is, with no error shown.
        viewModelScope.launch { getOrderById(id).getOrNull()?.let { setCreatedOrder(it) } }
    }

    private fun onPaymentSelected(selected: PaymentMethodMain) {
        // The card entry that reads "edit card" (cards are saved) opens the saved cards, to choose or add one.
        if (selected is YunoPaymentMethodsOrder && selected.iconId == R.drawable.ic_edit_card) {
            // Only opens the saved-cards flow; the selection and the pay button stay as they were.
            dispatchAction(UiCheckoutAction.OpenEnrollmentCard(EditCardOrderArgs(YunoEnrollmentFlowType.AddOrEditPaymentMethods, null)))
            return
        }
        // Stored so reloads keep it and payWithLocation uses it.
        checkoutViewModelVarStorage.selectedPaymentMethod = selected
        // Any pick enables paying; the list is rebuilt with only this method marked.
        setState {
            copy(
                payments = payments.updateWithSelectedPaymentMethod(selected),
                isPayButtonEnabled = true
            )
        }
        // Sent on every real selection, not for the edit-card entry.
        analyticsHandler.sendFacebookPaymentInfo()
    }

    private fun onChangeFiscalFields(fiscalFieldsData: List<FiscalField>) {
        // Read by onStartPay for the mandatory check and by payWithLocation, which turns it into
        // the order's fiscal document.
        setState { copy(fiscalFieldsData = fiscalFieldsData) }
    }

    private suspend fun onTipSelected(tip: TipConfigurationOrder) {
        // Tapping the tile already selected clears the tip: for a tile shown selected, tipSelected
        // becomes null and no tile stays marked.
        tipSelected = tip.takeUnless { it.selected }
        // Tiles are compared with ==, so only the tapped tile is marked, and only when a tip
        // remains chosen.
        setState { copy(tipsOptions = tipsOptions.map { it.copy(selected = it == tip && tipSelected != null) }) }
        // The tip event is sent only when a tip is chosen and it has a price.
        tip.price?.amount?.takeIf { tipSelected != null }?.let(analyticsHandler::sendAddTipAnalytics)
        // Saved and the cart reloaded so the totals include it; clearing saves null.
        saveTipAndReload(tipSelected)
    }

    /** A custom tip typed in the tip field, in the currency's units ("2,50" or "2.50"). */
    private suspend fun onCustomTip(tip: TipConfigurationOrder, text: String) {
        // A comma counts as a decimal point and the value becomes hundredths: "2,50" gives 2.50
        // times 100, rounded to 250. Text that does not parse is ignored and nothing changes.
        val amount = text.replace(',', '.').toDoubleOrNull()?.let { Math.round(it * 100) } ?: return
        // The custom tile keeps its type; only the amount is replaced, and the tile is marked
        // selected.
        val custom = tip.copy(price = tip.price?.copy(amount = amount), selected = true)
        tipSelected = custom
        // The custom tile is swapped for the new one and every other tile is unmarked.
        setState { copy(tipsOptions = tipsOptions.map { if (it.custom) custom else it.copy(selected = false) }) }
        analyticsHandler.sendAddTipAnalytics(amount)
        // Same save and reload as a tapped tile, so the summary shows the new tip.
        saveTipAndReload(custom)
    }

    private suspend fun saveTipAndReload(tip: TipConfigurationOrder?) {
        // The cached tip is what the reloaded cart resume works from; null is passed through when
        // the tip was cleared.
        saveTipInCache(tip?.toTipOrderCreation())
        val configuration = checkoutViewModelVarStorage.configuration
        // Reloading runs setCart again, which re-marks the tip tile and tries to keep the chosen
        // method.
        getCartResume(
            showTaxes = configuration?.hasTaxes ?: false
        ).fold(::onError) { setCart(it) }
    }

    /**
     * The selection closes on the place chosen. Its "Order here" at another restaurant, or its change of the order's
     * type, empties the cart: the user is told so and led, as the selection leads, to the ordering home of the new
     * place. Otherwise the checkout reloads on the place chosen, with the same cart.
     */
    private fun onChangeAddress() {
        // No delivery type before the first load, so there is no selection to open.
        val type = state.value.deliveryType ?: return
        dispatchAction(
            UiCheckoutAction.GoToSelection(
                type = type,
                sessionCountry = preferencesHandler.getSessionCountry(),
                onDismiss = {
                    viewModelScope.launch {
                        // first() takes the cart's current value; a null cart or one with no items
                        // takes the empty-cart path, and anything else reloads through the
                        // LoadData intent.
                        if (getCart().first()?.items.isNullOrEmpty()) onCartEmptiedBySelection()
                        else sendIntent(UiCheckoutIntent.LoadData)
                    }
                }
            )
        )
    }

    private fun onCartEmptiedBySelection() {
        // Both buttons lead home; the cancel button is configured hidden, yet whichever way the
        // alert closes, the user goes home.
        val goToHome = { dispatchAction(UiCheckoutAction.GoToHome) }
        dispatchAction(
            UiPaymentAction.ShowInfoAlert(
                InformationAlert.Configuration(
                    title = stringsProvider(R.string.ecommerce_cart_empty),
                    message = stringsProvider(R.string.checkout_cart_emptied_by_the_change_of_place),
                    confirmConfig = InformationAlert.ConfirmConfiguration(stringsProvider(R.string.action_understood)),
                    cancelConfig = InformationAlert.CancelConfiguration.Hide
                ),
                onConfirmAction = goToHome,
                onCancelAction = goToHome
            )
        )
    }

    /**
     * Paying asks first for the notification permission (Android 13 on), so that the order's
     * progress can be told; then the location is asked for a pick-up order.
     */
    private fun onStartPay() {
        // Ignores a second tap while a payment runs; payWithLocation sets the flag and clears it
        // on failure.
        if (isPaymentInProgress) return
        val fiscal = state.value.fiscalFieldsConfiguration
        // A mandatory fiscal section with nothing filled stops here and shows the fiscal alert
        // empty.
        if (fiscal.isMandatoryFiscalField && state.value.fiscalFieldsData.isNullOrEmpty()) {
            dispatchAction(
                UiCheckoutAction.ShowFiscalFieldsAlert(
                    emptyList(),
                    checkoutViewModelVarStorage.configuration?.dynamicFiscalFields.orEmpty()
                )
            )
            return
        }
        // TIRAMISU is API 33, where POST_NOTIFICATIONS became a runtime permission; older versions
        // never ask.
        val needsNotifications = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !permissionsRequester.checkPermissions(listOf(Manifest.permission.POST_NOTIFICATIONS))
        if (needsNotifications) {
            // Payment does not continue here; the ManageRequestPermission intent carries on with
            // pay.
            dispatchAction(UiCheckoutAction.ShowNotificationPermissionAlert)
        } else {
            // onStartPay is not suspending, so the payment runs in viewModelScope.
            viewModelScope.launch { pay() }
        }
    }

    private suspend fun pay() {
        // For a pick-up the location permission is requested, and the ManageLocationPermission
        // intent carries on with payWithLocation; a delivery pays without location.
        if (state.value.deliveryType == DeliveryType.PickUp) {
            dispatchAction(UiCheckoutAction.RequestLocationPermission)
        } else {
            payWithLocation(false)
        }
    }

    /** Creates the order (once) and pays it with the method chosen. */
    private suspend fun payWithLocation(locationGranted: Boolean) {
        // Set before the first suspending call so onStartPay rejects a second tap during creation.
        isPaymentInProgress = true
        setState { copy(showPaymentLoading = true) }
        // The location is fetched only when the permission was granted; otherwise the order
        // carries none.
        val location = if (locationGranted) getCurrentLocation() else null
        val created = checkoutViewModelVarStorage.orderCreated
        val selected = checkoutViewModelVarStorage.selectedPaymentMethod
        val paymentCode = selected?.getPaymentMethod()
        // An order already created (from its detail, or an earlier attempt that succeeded) is paid
        // as it is, so a retry does not create a second order; only the cart path sends price,
        // promotion, fiscal document and tip.
        val result = if (created != null) {
            payOrderAlreadyCreated(created.id, paymentCode)
        } else {
            val cart = cartResume
            createOrder(
                orderPaymentParameters = OrderPaymentParameters(
                    totalPrice = cart?.total?.amount,
                    paymentMethodCode = paymentCode,
                    promotion = cart?.promotion?.code to cart?.promotion,
                    fiscalDocument = state.value.fiscalFieldsData.orEmpty().toFiscalDocuments(),
                    tip = tipSelected?.let { TipPaymentParameter(it.toTipOrderCreation(), cart?.tip?.amount) },
                    paymentYuno = selected.isYunoPayment(),
                    checkoutPaymentMethod = null
                ),
                userLocation = location
            )
        }
        // Failure stops the loader, frees the pay button and reports. Success first stores the
        // latest pending order for the returned id, clears cached discounts, sends the user's mcId
        // when there is one, and stops the loader before choosing how to pay.
        result.fold(
            { failure ->
                isPaymentInProgress = false
                setState { copy(showPaymentLoading = false) }
                onError(failure)
            },
            { paymentUrl ->
                getLastPendingOrder(paymentUrl.orderId)?.let { checkoutViewModelVarStorage.orderCreated = it }
                // Runs only after the order exists, so a failed creation keeps the discounts.
                clearDiscounts()
                checkoutViewModelVarStorage.user?.mcId?.let { oblazoSendExternalId(it) }
                setState { copy(showPaymentLoading = false) }
                // No payment page means nothing is left to pay (in person, or all with points).
                when {
                    // A Yuno method goes on to the Yuno checkout of the order just stored; any
                    // other method with a blank URL finishes as succeeded with no sub-status;
                    // otherwise the payment page opens.
                    selected is YunoPaymentMethodsOrder -> payCreatedOrderWithYuno()
                    paymentUrl.paymentUrl.isBlank() -> onPaymentDone(YunoPaymentStatus.Succeeded, null)
                    else -> dispatchAction(UiCheckoutAction.NavigateToPaymentBrowser(paymentUrl.paymentUrl))
                }
            }
        )
    }

    /** Starts Yuno's checkout of the order created with the Yuno method chosen. */
    private suspend fun payCreatedOrderWithYuno() {
        // Both guards return silently: there is no created order, or the chosen method is not a
        // Yuno one.
        val order = checkoutViewModelVarStorage.orderCreated ?: return
        val method = checkoutViewModelVarStorage.selectedPaymentMethod as? YunoPaymentMethodsOrder ?: return
        // Marks that the Yuno flow has begun; the flag belongs to the base class.
        isYunoPayStarted = true
        // The session covers the order's total and the selected restaurant; a failure goes to
        // onPaymentError. A method that needs enrollment runs Yuno's Payment flow and any other
        // runs ContinuePayment; the result comes back as a HandleYunoPaymentResult intent.
        getCheckoutSession(
            CheckoutSessionRequest(
                orderId = order.id,
                price = order.total.amount,
                vaultedToken = method.method.vaultedToken,
                restaurantId = checkoutViewModelVarStorage.selectedRestaurant?.id.orEmpty()
            )
        ).fold(::onPaymentError) { session ->
            dispatchAction(
                UiPaymentAction.StartYunoPaymentsFlow(
                    info = YunoInfoPayment(
                        type = if (method.isEnrolledNeeded()) YunoFunctionType.Payment else YunoFunctionType.ContinuePayment,
                        sessionId = session.checkoutSession.orEmpty(),
                        countryCode = preferencesHandler.getSessionCountry().orEmpty(),
                        paymentSelected = YunoPaymentSelected(method.method.vaultedToken, method.method.type?.name.orEmpty())
                    ),
                    onResult = { sendIntent(UiIntent.HandleYunoPaymentResult(it)) }
                )
            )
        }
    }

    /** Yuno handed back a one-time token for the card just entered: the payment is made with it. */
    private suspend fun onPayAndEnroll(ott: String?) {
        // Without a created order the token is dropped.
        val order = checkoutViewModelVarStorage.orderCreated ?: return
        // A response with no status is treated as a generic failure; otherwise its status and
        // sub-status finish the payment.
        startPayment(PaymentTokenBody(orderId = order.id, tokenOTT = ott)).fold(::onPaymentError) { result ->
            val status = result.status ?: return@fold onPaymentError(Failure.GenericFailure())
            onPaymentDone(status, result.subStatus)
        }
    }

    // The order is fetched again by id and stored, replacing the one held, before the Yuno
    // checkout restarts; a failed fetch is a payment error.
    private suspend fun retryYunoPay(orderId: String) {
        getOrderById(orderId).fold(::onPaymentError) { order ->
            checkoutViewModelVarStorage.orderCreated = order
            payCreatedOrderWithYuno()
        }
    }

    // Both loaders are cleared so no spinner outlives an error; the error manager gets the current
    // state, restaurant, configuration and address to choose its reaction.
    private fun onError(failure: Failure) {
        setState { copy(isLoading = false, showPaymentLoading = false) }
        errorManager.manageError(
            failure = failure,
            ecommerceState = checkoutViewModelVarStorage.ecommerceState,
            restaurant = checkoutViewModelVarStorage.selectedRestaurant,
            config = checkoutViewModelVarStorage.configuration,
            selectedAddressInformation = state.value.address
        )
    }
}
