/*
 * Drives the checkout screen by turning intents into state updates and one-off UiActions that show
 * dialogs or navigate. It runs in one of two modes: paying an order that already exists (from
 * saved-state args, or created earlier with a payment URL), or creating a new order from the cart
 * resume. load must run first, because it fills the configuration, user, tax flags and cart resume
 * that later steps read. Tip changes recompute the resume through getCartResumeWithTaxesAndTip.
 * Payment passes through permission checks, then order creation or payment, and ends in navigation
 * by payment behaviour or an alert chosen in manageError.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.domain.delivery.TipOrderCreation
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.PaymentUrl
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.torravio.mcdonaldsbr.model.parcelize.toOrder
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.dialogs.ecommerce_dialog_config.EcommerceDialogConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartProductsLoader
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.cache.SaveTipInCacheUseCase
import com.torravio.usecases.delivery.cart.ClearCartUseCase
import com.torravio.usecases.delivery.cart.GetCartResumeUseCase
import com.torravio.usecases.delivery.cart.GetCartUseCase
import com.torravio.usecases.delivery.orders.CreateOrderUseCase
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase
import com.torravio.usecases.delivery.orders.PayOrderAlreadyCreatedUseCase
import com.torravio.usecases.delivery.products.GetProductUseCase
import com.torravio.usecases.delivery.promotions.ClearDiscountsInCacheUseCase
import com.torravio.usecases.delivery.promotions.RetrieveEmployeeDiscountUseCase
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase
import com.torravio.usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoInitUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoSendExternalIdUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.user_fiscal.UserFiscalData
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import arrow.core.None
import arrow.core.Some
import arrow.core.toOption
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.ui.commons.delivery.mappers.toAnalyticsDeliveryType
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.getEmployeeDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.BudgetState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.toPresentation as toTipPresentation
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.epoxy.toPresentation
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.cart_domain.cart.hasOnlyLoyaltyProducts
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import kotlinx.coroutines.flow.firstOrNull
import com.torravio.mcdonaldsbr.mappers.analytics.toProduct
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.core_domain.domain_extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain_extensions.div100
import com.norvevex.mcdonalds.core_domain.domain_extensions.ifNullOrEmpty
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.FiscalField
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipTextFieldsActions
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatWithPercent
import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain_extensions.formatToDouble
import android.os.Build
import arrow.core.Either
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.providers.Permissions
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.core_domain.domain_extensions.case_
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.OrderPaymentParameters
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethodBehaviour
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.location_domain.Point
import dagger.hilt.android.lifecycle.HiltViewModel
import com.torravio.domain.failure.EcommerceMiddlewareFailure
import com.torravio.domain.failure.PromotionFailure
import com.torravio.mcdonaldsbr.extensions.getFullPaymentUrl
import com.torravio.mcdonaldsbr.model.parcelize.ParcelPrice
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PaymentParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.toParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.ErrorConfiguration
import kotlinx.coroutines.Job
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.DeliveryConfirmationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.alert_config.getPromotionErrorAlertConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.CouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.FiscalDocumentData
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.PromotionAlertConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.epoxy.PaymentMethodOrder
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.configuration_domain.extensions.promotions.getPromotionCustomError
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.torravio.domain.delivery.FiscalDocuments
import com.torravio.domain.delivery.TipPaymentParameter
import com.torravio.mcdonaldsbr.mappers.analytics.getFacebookEcommerceCheckoutParams
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.core_domain.domain_extensions.removeMask

const val DEFAULT_MAX_TIP_PERCENT = 100L

/**
 * Converts the selected tip into the value given to saveTipInCache. A tip without a price is
 * cached with amount 0, and the tip type goes through unchanged.
 */
private fun TipConfigurationOrder.toTipOrderCreation(): TipOrderCreation =
    TipOrderCreation(
        amount = price?.amount.orZero(),
        percentage = type
    )

/**
 * Hilt builds this view model with its use cases. getCart and getProduct are not kept as fields;
 * they only feed cartProductsLoader. savedStateHandle is read once, for args.
 */
@HiltViewModel
class FinalizeOrderViewModel @Inject constructor(
    private val config: GetEcommerceConfigurationUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getCartResume: GetCartResumeUseCase,
    private val stringsProvider: StringsProvider,
    private val createOrderUseCase: CreateOrderUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val payOrderAlreadyCreated: PayOrderAlreadyCreatedUseCase,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val getPendingOrder: GetPendingOrderUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val retrieveEmployeeDiscount: RetrieveEmployeeDiscountUseCase,
    private val clearDiscounts: ClearDiscountsInCacheUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val retrieveUserFiscalData: RetrieveUserFiscalDataUseCase,
    private val oblazoInit: OblazoInitUseCase,
    private val oblazoSendExternalId: OblazoSendExternalIdUseCase,
    private val ecommerceDialogConfig: EcommerceDialogConfig,
    private val saveTipInCache: SaveTipInCacheUseCase,
    getCart: GetCartUseCase,
    getProduct: GetProductUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>() {

    override val initialViewState: UiState = UiState()

    // Built once and invoked as a flow of cart products. The first emission is read for the
    // checkout and shipping analytics events, and an empty list is used when nothing is emitted.
    private val cartProductsLoader = CartProductsLoader(
        getCart = getCart,
        getProduct = getProduct,
        getDeliveryState = getDeliveryState,
        config = config,
        getSelectedRestaurant = getSelectedRestaurant
    )

    // Read from the "args" saved-state key. When it is non-null, the screen works on that existing
    // order: load shows it instead of the cart, onPay pays it instead of creating one, and fiscal
    // fields stay hidden.
    private val args: OrderDetailArgs? = savedStateHandle["args"]

    // Set in load from the configuration. Together with hasTaxes it decides whether the tip is
    // added to the total locally or already comes inside the resume.
    private var backendCartCalculate = false

    // Upper bound for a custom percentage tip, set in getCartResumeData. While it is null,
    // isAmountOrPercentExceeded compares percentages against 0.
    private var maxPercentAmountTip: Long? = null

    // The tip option currently chosen, or null. It feeds the tip cache, the tip subtotal in the
    // cart resume and the tip parameter of a new order.
    private var tipOrderSelected: TipConfigurationOrder ?= null

    // Set only when order creation returned a non-blank payment URL. From then on, onPay pays that
    // order by its id instead of creating a second one.
    private var paymentUrl: PaymentUrl? = null

    // The order on screen or just created. While it is set, navigateBack opens its detail and
    // mustShowFiscalFields returns false.
    private var orderCreated: Order? = null

    private var userFiscalData: UserFiscalData? = null

    // Stays null until a payment is chosen or preselected; onPay then falls back to the loyalty
    // payment method.
    private var selectedPaymentMethod: PaymentMethod? = null

    // Latest resume with the tip folded into its total. onPay only creates a new order when this
    // is non-null and there is no existing order to pay.
    internal var cartResume: CartResume? = null

    internal var configuration: EcommerceConfiguration? = null

    internal var user: User? = null

    private var hasTaxes = false

    // Seeds the loyalty points block from the order passed in args, or a default value when there
    // is none, before any data is loaded.
    init {
        _state.value = _state.value.copy(
            loyaltyPointsInformation =
                args?.order?.loyaltyPointsInformation ?: LoyaltyPointsInformation()
        )
    }

    // Decides the payment path in a fixed order. An existing order (args or a stored payment URL)
    // wins, so a retry after a payment URL pays the same order. Otherwise the cart resume creates
    // a new one. With neither, it returns before sending any analytics.
    fun onPay(locationPermissionAccepted: Boolean? = null) = viewModelScope.launch {
        val paymentMethod = selectedPaymentMethod ?: PaymentMethod.loyaltyPaymentMethod

        // Loading stays on until a failure or success path turns it off.
        setState { copy(isLoading = true) }
        val backendSendsPurchaseEvent = paymentMethod.backendSendsPurchaseEvent.orFalse()
        // Internal analytics data travels with the request only when the payment method says the
        // backend sends the purchase event. It then carries the user's mcId as campaign; otherwise
        // null is passed.
        val analyticsData =
            if (backendSendsPurchaseEvent) {
                analyticsManager.firebaseInternalData
                    .copy(campaign = user?.mcId)
            } else null

        when {
            args != null || paymentUrl != null -> onPayOrderAlreadyCreated(
                paymentMethod,
                analyticsData
            )

            cartResume != null ->
                createOrder(
                    paymentMethod,
                    locationPermissionAccepted,
                    analyticsData
                )

            else -> return@launch
        }

        // Runs right after the path is chosen. createOrder starts its own coroutine, so this
        // checkout event can be sent before order creation finishes.
        val deliveryState = getDeliveryState().firstOrNull()?.orNull()
        val items = cartProductsLoader().firstOrNull().orEmpty()

        // The reported total prefers the cart resume and falls back to the created order's total
        // when there is no cart.
        analyticsManager.trackFAEvent(
            facebookDataEvent = FacebookDataEvents(FacebookAnalyticEvent.FB_ECOM_PAYMENT),
            fbParams = getFacebookEcommerceCheckoutParams(
                user,
                deliveryState,
                productsList = items.map { it.toProduct() },
                config = configuration,
                total = cartResume?.total ?: orderCreated?.total,
            )
        )
    }

    // Builds OrderPaymentParameters from the cart resume, the fiscal data in the UI state and the
    // selected tip, then routes creation through the location permission.
    private fun createOrder(
        paymentMethod: PaymentMethod, locationPermissionAccepted: Boolean?,
        firebaseInternalData: FirebaseInternalData?
    ) {
        val aopPromotion = cartResume?.promotion
        val couponCode = aopPromotion?.code

        viewModelScope.launch {
            // Coupon choice. With an employee discount applied, no code is sent but the cart
            // promotion is still passed as the valid one. With no employee discount and an AOP
            // coupon applied, both the code and the promotion go out. Otherwise neither is sent.
            val (aopCoupon, validAopCoupon) = when {
                hasEmployeeDiscountApplied -> null to cartResume?.promotion
                hasNoEmployeeDiscountOrNotApplied
                        && !hasNoAopCouponApplied -> couponCode to aopPromotion

                else -> null to null
            }

            // Snapshot of the state taken once, so every fiscal value below comes from the same
            // state.
            val uiState = state.value
            // The plain document is used only when it is shown and not blank.
            val fiscalDocument = when {
                uiState.fiscalDocumentData.showFiscalDocument &&
                        uiState.fiscalDocumentData.fiscalDocument.isNotBlank() -> {
                    FiscalDocuments(document = uiState.fiscalDocumentData.fiscalDocument)
                }

                // Without a plain fiscal document, build it from the dynamic fiscal fields
                else -> {
                    val fiscalDhiddenFieldsData = uiState.fiscalFieldsData
                    val fiscalDhiddenFieldsUi = uiState.dynamicFiscalFields
                    // The UI definition of the document-type field, whose options map a displayed
                    // name to the integrationFlexId the backend receives.
                    val typeDocumentField = fiscalDhiddenFieldsUi
                        .find { it.code == DynamicFiscalFieldCode.TypeDocument }
                    val typeDocument = fiscalDhiddenFieldsData
                        .find { it.code == DynamicFiscalFieldCode.TypeDocument }
                        ?.value ?: ""
                    // Translates the chosen option name into its flex id, with an empty result
                    // when no option has that name. For example, a stored value "A" that matches
                    // an option named "A" sends that option's integrationFlexId.
                    val typeDocumentFlexId = typeDocumentField
                        ?.options
                        ?.find { it.name == typeDocument }
                        ?.integrationFlexId
                        ?: ""
                    // The document number is sent with its input mask removed, or empty when the
                    // field has no value.
                    val document =
                        (fiscalDhiddenFieldsData.find { it.code == DynamicFiscalFieldCode.Document }
                            ?.value ?: "")
                            .removeMask()
                    val name = fiscalDhiddenFieldsData.find { it.code == DynamicFiscalFieldCode.Name }
                        ?.value
                    val email = fiscalDhiddenFieldsData.find { it.code == DynamicFiscalFieldCode.Email }
                        ?.value
                    // Fiscal documents are built only when both the document type and the name
                    // have values; document and email may still be empty or null. Otherwise the
                    // order is created without fiscal documents.
                    if (
                        (fiscalDhiddenFieldsData
                            .find { it.code == DynamicFiscalFieldCode.TypeDocument }
                            ?.value != null) &&
                        (fiscalDhiddenFieldsData.find { it.code == DynamicFiscalFieldCode.Name }?.value != null)
                    ) {
                        FiscalDocuments(
                            document = document,
                            typeDocument = typeDocumentFlexId,
                            name = name,
                            email = email
                        )
                    } else null
                }
            }

            // The tip parameter exists only while a tip is selected. Its own amount defaults to 0,
            // and selectedTipAmount is the tip already computed into the cart resume.
            val params = OrderPaymentParameters(
                paymentMethod = paymentMethod,
                validCoupon = aopCoupon to validAopCoupon,
                fiscalDocuments = fiscalDocument,
                tips = tipOrderSelected?.let {
                    TipPaymentParameter(
                        orderData = TipOrderCreation(
                            amount = it.price?.amount.orZero(),
                            type = it.type
                        ),
                        selectedTipAmount = cartResume?.tip?.amount
                    )
                },
            )

            // An explicit false skips the location check and creates the order without location.
            // true or null checks the location permission: granted goes to
            // createOrderWithLocation, denied goes to onLocationDenied.
            when (locationPermissionAccepted) {
                false -> viewModelScope.launch { createOrderWithoutLocation(params, firebaseInternalData) }
                true, null -> permissionsRequester.checkPermissions(Permissions.location).case_(
                    {
                        createOrderWithLocation(
                            params,
                            firebaseInternalData
                        )
                    },
                    { onLocationDenied() }
                )
            }
        }
    }

    // Loads user, configuration and fiscal data, then the order or cart, and sends the screen analytics.
    private fun load() {
        viewModelScope.launch {
            // Order matters here: the configuration and user must be loaded before the cart resume
            // or the existing order, because both read them.
            setState { initialLoadStateUpdate() }

            user = getUser().orNull()

            // Requested with refresh = true. A failure leaves configuration null, which turns
            // every flag derived below into false.
            configuration = config(refresh = true).orNull()
            hasTaxes = configuration?.hasTaxes.orFalse()
            backendCartCalculate = configuration?.calculateCartBackend.orFalse()

            // Fiscal data is fetched only for a new order with fiscal fields enabled. The country
            // configuration's identity manager URL is passed, or an empty one when it is missing,
            // and only the first fiscal data entry is kept.
            if (mustShowFiscalFields()) {
                val countryConfiguration = getCountryConfiguration()
                    .orNull()
                    ?.countryConfiguration
                val identityManager = countryConfiguration?.identity_manager_android_url.orEmpty()
                userFiscalData =
                    retrieveUserFiscalData(identityManager).orNull()?.firstOrNull()
            }

            setState { loadStateUpdate() }

            // args decide the mode: an existing order is shown as created; otherwise the cart
            // resume is fetched and tips are set up.
            args?.let {
                setCreatedOrder(it.order.toOrder())
            } ?: run {
                getCartResumeData()
            }

            // Sent after the data above is in place, so the screen event and shipping info
            // describe what was loaded.
            analyticsManager.setGAScreenEvent(
                screen = EcommerceTagAnalytics.NAV_ECO_PAYMENT_ORDER_DETAIL,
                map = fillNavEcoScreenEvent(getUser, getDeliveryState)
            )
            sendProductsToAnalytics()
        }

    }


    // Sends the GetBill event with the user, restaurant city and delivery type. It is triggered
    // each time the fiscal fields are changed.
    private fun sendBillAnalytics() {
        viewModelScope.launch {
            val restaurant = getSelectedRestaurant().orNull()
            val deliveryStatus = getDeliveryState().firstOrNull()?.orNull()
            analyticsManager.sendFirebaseEcommerceEvents(
                FirebaseAnalyticsEvents.GetBill,
                FirebaseAnalyticsData(
                    mcdoUserId = user?.mcId,
                    city = restaurant?.city,
                    deliveryOption = deliveryStatus?.type?.toAnalyticsDeliveryType()
                )
            )
        }
    }


    // Evaluated on every call, so it turns false as soon as an order exists, even if the
    // configuration enables fiscal fields.
    private fun mustShowFiscalFields() = configuration?.activeFiscalFields.orFalse() && args == null && orderCreated == null


    // Shows an existing order. The payment list comes from the configuration, and the method whose
    // code equals the order's payment method is preselected. The summary comes from the order's
    // own amounts: taxes through takeTaxesOrNull, and the tip as extra fees through
    // takeIfIsNotZero.
    private fun setCreatedOrder(order: Order) {
        orderCreated = order
        val allPayments = configuration?.paymentMethods.orEmpty().toPresentation()
        val selectedPayment = allPayments.find { it.method.code == order.paymentMethod }
        val showFiscalFields = selectedPayment != null && state.value.fiscalDocumentData.hasFiscalDocument()
        val budgetState = BudgetState(
            subTotal = order.subtotal?.formatted,
            shipment = order.delivery?.formatted,
            taxes = order.taxes?.takeTaxesOrNull(configuration),
            extraFees = order.tip?.takeIfIsNotZero(),
            total = order.total?.formatted,
            rewardsPoints = order.points
        )

        // For an existing order the tip group is always hidden.
        dispatchAction(UiAction.ShowTipsGroup(false))
        setState {
            copy(
                createdOrder = order,
                hasFiscalFieldsActive = showFiscalFields,
                budgetState = budgetState,
                allPayments = allPayments
            )
        }
        // Re-selecting the matching payment records it and sends the selection event. When no
        // configured method matches, the previous selection is kept.
        selectedPayment?.method?.let { onPaymentSelected(it) }
    }


    // Loads the cart view. refreshUser forces a fresh user fetch, and otherwise the cached user is
    // reused. Tips are shown only when all four checks pass: tips enabled, at least one option,
    // delivery type Delivery, and a selected restaurant that allows tips.
    private suspend fun getCartResumeData(refreshUser: Boolean = false) {
        user = if (refreshUser) getUser(true).orNull() else user
        val showTips = configuration?.tipsOptions?.enabled.orFalse() &&
                configuration?.tipsOptions?.options.isNullOrEmpty().not() &&
                getDeliveryState().firstOrNull()?.orNull()?.type == DeliveryType.Delivery &&
                getSelectedRestaurant().orNull()?.tips.orFalse()

        dispatchAction(UiAction.ShowTipsGroup(showTips))

        // A null resume (failed request) becomes None and clears the cart resume in the state; the
        // field keeps its old value.
        when (val cartResume = getCartResumeWithTaxesAndTip().toOption()) {
            is Some -> {
                val cart = cartResume.value

                val allPayments = configuration?.paymentMethods.orEmpty().toPresentation()
                // The preselected payment is the first method flagged as selected in the
                // configuration; its method becomes selectedPaymentMethod.
                val selectedPayment = allPayments.find { it.selected }
                selectedPaymentMethod = selectedPayment?.method

                val allTipsOptions = configuration?.let { config ->
                    config.tipsOptions?.options.orEmpty().toTipPresentation(config)
                }
                // Only a custom tip given as a percentage sets an upper limit
                maxPercentAmountTip = allTipsOptions
                    ?.find { it.custom }
                    ?.takeIf { it.type == TipType.Percent }
                    ?.price
                    ?.amount

                // Stored before the state update so that onPay and the tip handlers see the same
                // resume as the screen.
                this@FinalizeOrderViewModel.cartResume = cart

                // && binds tighter than ||. The flag is true either when a payment is preselected
                // and fiscal document data exists, or whenever the cart holds only loyalty
                // products.
                val hasFiscalFields =
                    selectedPayment != null && state.value.fiscalDocumentData.hasFiscalDocument() ||
                            cart.hasOnlyLoyaltyProducts
                // The employee discount takes priority; the coupon discount is computed only when
                // there is none.
                val couponDiscount = cart.getEmployeeDiscount(configuration).orElse { getCouponDiscount(cart) }
                val budgetState = BudgetState(
                    subTotal = cart.subtotal.formatted,
                    shipment = cart.shipment?.formatted,
                    taxes = cart.taxes.takeTaxesOrNull(configuration),
                    total = cart.total.formatted,
                    rewardsPoints = cart.points
                )
                setState {
                    copy(
                        cartResume = cart,
                        showFiscalFields = mustShowFiscalFields(),
                        couponDiscount = couponDiscount,
                        allTips = allTipsOptions,
                        hasFiscalFieldsActive = hasFiscalFields,
                        budgetState = budgetState,
                        allPayments = allPayments
                    )
                }
            }

            None -> setState { copy(cartResume = null) }
        }
    }


    // Every intent is handled here. Paying never starts directly: StartOnPay first goes through
    // the notification permission check.
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.OnPaymentSelected -> onPaymentSelected(intent.selected)
            is UiIntent.LoadData -> load()
            UiIntent.StartOnPay -> checkNotificationPermission()
            UiIntent.NavigateBack -> navigateBack()
            is UiIntent.CheckIfAlreadyCreateOrder -> checkIfAlreadyCreateOrder()
            is UiIntent.ManageLocationPermission -> onManagePermissionRequested(intent.permission)
            is UiIntent.OnTipSelected -> onSelectedTip(intent.tip)
            is UiIntent.OnModifiedTipText -> onCustomTextTipValueChange(
                intent.tip,
                intent.text
            )
            is UiIntent.OnDoneChangedTextTip -> onChangedCustomTip(intent.tip, intent.textTip)
            is UiIntent.OnClickInCustomTip -> onClickInCustomTip(
                intent.customTip
            )
            is UiIntent.ChangeFiscalFields -> onChangeFiscalFields(intent.fiscalFieldsData)
            is UiIntent.ClearFiscalFields -> clearFiscalFields()
            is UiIntent.OnRequestFiscalFields -> showFiscalFieldsAlert()
            is UiIntent.ManageRequestPermission -> managePermissionNotification(intent.request)
        }
    }



    // Sends ADD_SHIPPING_INFO with the cart products, currency, user, restaurant data and delivery
    // type.
    private suspend fun sendProductsToAnalytics() {
        val products =
            cartProductsLoader().firstOrNull() ?: listOf()
        val restaurant = getSelectedRestaurant().orNull()
        val deliveryState = getDeliveryState().firstOrNull()?.orNull()

        val listProductsAnalytics = products.map { it.toProduct() }

        val currency = configuration?.currencyAcronym
        val userId = user?.mcId
        // Falls back to the pick-up restaurant's city when the selected one has none
        val city = restaurant?.city.ifNullOrEmpty(deliveryState?.pickUpRestaurant?.city.orEmpty())
        val hourClose = restaurant?.hourClose
        val deliveryType = deliveryState?.type?.toAnalyticsDeliveryType()
        val storeAddress = restaurant?.address
        // The shipping field carries the cart's loyalty points.
        val points = cartResume?.points
        // Gives the text "true" or "false" for non-zero points, and "null" when there is no cart
        // resume, because toString is called on a nullable Boolean.
        val isNotEmpty = cartResume?.points?.isNotZero().toString()

        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseSDKEvent.ADD_SHIPPING_INFO,
            data = FirebaseAnalyticsData(
                items = listProductsAnalytics,
                currency = currency,
                userID = userId,
                city = city,
                hour = hourClose,
                deliveryType = deliveryType,
                storeAddress = storeAddress,
                shipping = points,
                coupon = isNotEmpty
            )
        )
    }


    // Reports the new tip with user, city and delivery type. The amount is scaled with div100
    // before it is sent.
    private fun sendAddTipAnalytics(tipAmount: Long) {
        viewModelScope.launch {
            val restaurant = getSelectedRestaurant().orNull()
            val deliveryState = getDeliveryState().firstOrNull()?.orNull()
            analyticsManager.sendFirebaseEcommerceEvents(
                event = FirebaseAnalyticsEvents.AddTip,
                data = FirebaseAnalyticsData(
                    userID = user?.mcId,
                    city = restaurant?.city,
                    deliveryType = deliveryState?.type?.toAnalyticsDeliveryType(),
                    value = tipAmount.div100()
                )
            )
        }
    }


    // Fetches fiscal data again on every request, then prefills the alert. Each value comes from
    // the fiscal data first and the user profile second, and the user is loaded only if it is not
    // cached.
    private suspend fun showFiscalFieldsAlert() {
        val countryConfiguration = getCountryConfiguration().orNull()

        val identityManagerAndroidUrl = countryConfiguration?.countryConfiguration?.identity_manager_android_url.orEmpty()
        userFiscalData = retrieveUserFiscalData(identityManagerAndroidUrl).orNull()?.firstOrNull()
        if (user == null) user = getUser().orNull()
        val userName = FiscalField(
            DynamicFiscalFieldCode.Name,
            userFiscalData?.name ?: user?.fullName
        )
        // Options of the document-type field currently in the UI state; null when that field is
        // absent.
        val options = state.value.dynamicFiscalFields.firstOrNull { it.code == DynamicFiscalFieldCode.TypeDocument }?.options
        var nameWithoutDocument = false
        // Without a matching document type the document number is left blank
        val uiTypeFromIM = options?.firstOrNull { it.integrationImId == userFiscalData?.documentType }.let { it?.name }.orElse {
            nameWithoutDocument = true
            options?.firstOrNull()?.name
        } ?: ""

        val fiscalFields = mutableListOf(
            userName,
            FiscalField(
                DynamicFiscalFieldCode.Document,
                if (!nameWithoutDocument) userFiscalData?.documentNumber ?: user?.cpf else emptyString(),
            ),
            FiscalField(
                DynamicFiscalFieldCode.TypeDocument,
                uiTypeFromIM
            ),
            FiscalField(
                DynamicFiscalFieldCode.Email,
                userFiscalData?.email ?: user?.email
            )
        )

        // The alert receives the prefilled values and the field definitions from the
        // configuration, not the ones kept in the UI state.
        dispatchAction(
            UiAction.ShowFiscalFieldsAlert(
                fiscalFields = fiscalFields,
                dynamicFiscalFields = configuration?.dynamicFiscalFields.orEmpty()
            )
        )
    }


    // Marks the fiscal fields as incomplete and empties every dynamic field's value while keeping
    // the field definitions.
    private fun clearFiscalFields() {
        setState {
            copy(
                isFiscalFieldsCompleted = false,
                dynamicFiscalFields = dynamicFiscalFields.map { dynamicFiscal ->
                    dynamicFiscal.copy(value = null)
                }
            )
        }
    }


    // Merges submitted values by field code: a field takes the submitted value only when one with
    // the same code exists and is non-null, so a null cannot clear a field. clearFiscalFields does
    // that. The analytics event is sent before the state changes.
    private fun onChangeFiscalFields(fiscalFieldsData: List<FiscalField>) {
        sendBillAnalytics()

        setState {
            copy(
                isFiscalFieldsCompleted = true,
                dynamicFiscalFields = dynamicFiscalFields.map { state ->
                    fiscalFieldsData.firstOrNull { it.code == state.code }?.value?.let { state.copy(value = it) } ?: state
                }
            )
        }
    }


    // Runs on every keystroke. A value ending in a digit updates the typed tip. Empty text or a
    // trailing non-digit such as "12," passes a null tip; no option equals null, so every option
    // is simply deselected.
    private fun onCustomTextTipValueChange(tip: TipConfigurationOrder, text: String) {
        if (text.isNotEmpty() && text.last().isDigit()) {
            setState {
                copy(
                    tipsOptions = getTipsOptionsModified(TipTextFieldsActions.OnValueChangeText, tip, text)
                )
            }
        } else {
            setState {
                copy(
                    tipsOptions = getTipsOptionsModified(TipTextFieldsActions.OnDoneChangeText, null)
                )
            }
        }
    }


    // Commits a typed custom tip. The check passes for every Amount tip, and for a Percent tip
    // only up to maxPercentAmountTip. Above that, a dialog shows the maximum and nothing changes.
    private fun onChangedCustomTip(tip: TipConfigurationOrder, textTip: String) {
        if (tip.isAmountOrPercentExceeded(textTip)) {

            // The text must parse to a whole value above zero. "0.5" truncates to 0 and is treated
            // like an empty tip: every option loses its other-option flag, custom tips reset their
            // valid tip, and the selection becomes null.
            if (textTip.isNotEmpty() && textTip.formatToDouble().toLong()>0){
                setState {
                    copy(
                        tipsOptions = getTipsOptionsModified(TipTextFieldsActions.OnDoneChangeText, tip, textTip, false),
                        isMaxAmountExcedded = true
                    )
                }
                // The committed option becomes the selection if it is flagged selected afterwards;
                // otherwise the selection is null.
                tipOrderSelected = state.value.tipsOptions.firstOrNull { it.selected }.orElse { null }
            }else {
                setState {
                    copy(
                        tipsOptions = getTipsOptionsModified(TipTextFieldsActions.OnDoneChangeText, null, isOtherTipSelect = false),
                        isMaxAmountExcedded = true
                    )
                }
                tipOrderSelected = null
            }
            // The cache is written even when the selection is null, which clears the cached tip.
            saveTipInCache(tipOrderSelected?.toTipOrderCreation())
            // Recomputes the resume so the total includes the new tip, stores it in the field and
            // the state, then reports the tip subtotal (0 when none).
            viewModelScope.launch {
                cartResume = getCartResumeWithTaxesAndTip()
                setState { copy(cartResume = this@FinalizeOrderViewModel.cartResume) }
                sendAddTipAnalytics(cartResume?.getTipSubTotalAmount().orZero())
            }

        } else {
            // The subtitle ends with the maximum formatted as a percentage, or nothing when no
            // maximum is known.
            val config = InformationAlert.Configuration(
                stringsProvider(R.string.ecommerce_maximum_exceeded_alert_title),
                stringsProvider(R.string.ecommerce_maximum_exceeded_alert_subtitle)+" "+maxPercentAmountTip?.formatWithPercent().orElse { emptyString() }.toString(),
                confirmConfig = InformationAlert.ConfirmConfiguration(stringsProvider(R.string.ok)),
                cancelConfig = InformationAlert.CancelConfiguration.Hide
            )
            dispatchAction(UiAction.ShowDialog(config))
        }
    }


    // Rebuilds the tip list from the current state. The option equal (==) to the given tip gets
    // the text action applied. With isOtherTipSelect set, the other options only get their
    // other-option flag changed, and custom ones also get a zero valid tip. Without it, the other
    // options are deselected.
    private fun getTipsOptionsModified(textFieldVisibilityState: TipTextFieldsActions, tipOrderSelected: TipConfigurationOrder?, text: String? = null, isOtherTipSelect: Boolean? = null): List<TipConfigurationOrder> {
        return state.value.tipsOptions.map { tip ->
            if (tip == tipOrderSelected) {
                tip.getTipConfigurationOrderModified(textFieldVisibilityState, text, configuration)
            } else {
                isOtherTipSelect?.let {
                    if(tip.custom) tip.copy(validTip = Price(0L, emptyString()), otherOption = it)  else tip.copy(otherOption = it)
                }.orElse { tip.copy(selected = false) }
            }
        }
    }


    // Despite its name, true means the tip is allowed. Example with a maximum of 20: a Percent tip
    // of "15" passes and "25" fails, and empty text counts as 0. A tip of any other type fails.
    private fun TipConfigurationOrder.isAmountOrPercentExceeded(textTip: String): Boolean =

        (type == TipType.Percent && textTip.ifNullOrEmpty("0").toLong() <= maxPercentAmountTip.orElse { 0L }) ||

            type == TipType.Amount


    // Toggles a fixed tip: clicking the selected one deselects it and leaves no tip. Every custom
    // tip is deselected with its price reset to 0, including when the custom tip itself is
    // clicked. Then the cache is updated and the total is recomputed.
    private fun onSelectedTip(tip: TipConfigurationOrder) {
        setState {
            copy(
                isLoading = true,
                tipsOptions = state.value.tipsOptions.map {
                    when {
                        it == tip && !it.custom -> {
                            val selected = !it.selected
                            it.copy(selected = selected)
                        }
                        it.custom -> it.copy(selected = false, price = Price(0L, emptyString()))
                        else -> it.copy(selected = false)
                    }
                })
        }

        // Read after setState, so it sees the toggled list; at most one fixed option is left
        // selected.
        tipOrderSelected = state.value.tipsOptions.find { it.selected }

        saveTipInCache.invoke(tipOrderSelected?.toTipOrderCreation())

        viewModelScope.launch {
            cartResume = getCartResumeWithTaxesAndTip()

            setState { copy(isLoading = false, cartResume = this@FinalizeOrderViewModel.cartResume) }
            sendAddTipAnalytics(cartResume?.getTipSubTotalAmount().orZero())
        }
    }


    // Applies the open-custom-tip action to that option and deselects all the others.
    private fun onClickInCustomTip(order: TipConfigurationOrder) {
        setState {
            copy(
                tipsOptions = getTipsOptionsModified(
                    TipTextFieldsActions.OnClickCustomTip, order
                )
            )
        }
    }


    // Re-renders the stored order, for example when the screen comes back. Without an order it
    // does nothing.
    private fun checkIfAlreadyCreateOrder() {
        orderCreated?.let { setCreatedOrder(it) }
    }


    // With an order, back leads to its detail screen; without one, it returns to the cart.
    private fun navigateBack() {
        if (orderCreated != null) {
            return dispatchAction(UiAction.GoToOrderDetail(OrderDetailArgs(orderCreated!!.toParcel())))
        }
        return dispatchAction(UiAction.GoToCartBack)
    }


    // Central total calculation. A failed request shows a retry alert and returns null. The retry
    // stores a new resume in the field but does not push it to the state.
    private suspend fun getCartResumeWithTaxesAndTip(): CartResume? {
        val resume: CartResume? = when (val result = getCartResume.invoke(hasTaxes, backendCartCalculate)) {
            is Either.Right -> result.value

            is Either.Left -> {
                showResumeErrorAlert {
                    viewModelScope.launch { cartResume = getCartResumeWithTaxesAndTip() }
                }
                null
            }
        }

        // With taxes or backend calculation the tip already comes in the resume
        val tipSubTotal: Long? =
            if (!hasTaxes && !backendCartCalculate) resume?.getTipSubTotalAmount() else resume?.tip?.amount.orZero()

        // Worked example without taxes or backend calculation: a resume total of 1000 and a
        // selected tip worth 150 give a total of 1150 and a tip price of 150. With taxes or
        // backend calculation the total stays 1000 and the tip is read from the resume, 0 when
        // missing.
        val total = resume?.total?.amount.orZero() +
            (if (hasTaxes || backendCartCalculate) null else tipSubTotal.orZero()).orElse { 0L }

        // Both prices are reformatted with the currency settings from the configuration, so the
        // displayed text matches the new amounts.
        val totalP = Price(total, total.formatCurrency(configuration?.toCurrencyConfig()))
        val tipP =
            tipSubTotal?.let { Price(it, it.formatCurrency(configuration?.toCurrencyConfig())) }

        // When no tip is selected in local mode the tip becomes null; without a resume the result
        // is null.
        return resume?.copy(total = totalP, tip = tipP)
    }


    // Below Android 13 the notification permission is treated as granted. Granted goes straight to
    // payment, and denied asks the screen to show the notification permission alert.
    private fun checkNotificationPermission() {
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsRequester.checkPermissions(Permissions.notification)
        } else {
            true
        }
        result.case_({
            initIndigitalSdk()
            onPay()
        }, {
            dispatchAction(UiAction.ShowNotificationPermissionAlert)
        })
    }


    // Handles the answer to that alert. Accepting requests the permission and continues with its
    // result. Declining pays with locationPermissionAccepted = false, which also skips the
    // location check.
    private fun managePermissionNotification(acceptAskPermissions: Boolean) = viewModelScope.launch {
        if (acceptAskPermissions) {
            onManagePermissionRequested(permissionsRequester.requestPermissions(Permissions.notification))
        } else {
            onPay(locationPermissionAccepted = false)
        }
    }


    private fun initIndigitalSdk() = viewModelScope.launch {
    }


    // Converts the selected tip into an amount based on the cart subtotal, using the
    // configuration; null when no tip is selected.
    private fun CartResume.getTipSubTotalAmount(): Long? =

        tipOrderSelected?.toTipPrice(subtotal.amount, configuration)


    // Receives both the notification request result and the location permission intent. Granted
    // pays with the default, so the location permission is checked; denied pays without location.
    private fun onManagePermissionRequested(permission: Boolean) {
        permission.case_({
            viewModelScope.launch {
                initIndigitalSdk()
                onPay()
            }
        }, {
            onPay(locationPermissionAccepted = false)
        })
    }


    // Creates the order with the resume total, which includes any locally added tip. On failure it
    // sends the KO screen event, stops loading and shows the matching error.
    suspend fun callCreateOrder(
        orderPaymentParameters: OrderPaymentParameters,
        userLocation: Point,
        firebaseInternalData: FirebaseInternalData
    ) {
        val amount = cartResume?.total?.amount

        createOrderUseCase(
            orderPaymentParameters,
            userLocation,
            firebaseInternalData,
            amount
        ).fold({
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PAYMENT_KO,
                fillNavEcoScreenEvent(
                    getUser,
                    getDeliveryState
                )
            )
            setState { copy(loading = false) }
            manageError(it)
        }, { response ->
            if (response.paymentUrl.isBlank()) {
                orderCreated = getPendingOrder(response.orderId).orNull()
                showPaymentOk(response.orderId)
                sendAddPaymentAndPurchaseAnalytics(
                    listOf(FirebaseSDKEvent.ADD_PAYMENT_INFO, FirebaseSDKEvent.PURCHASE),
                    orderCreated
                )
            } else {
                // Stored so that a later onPay pays this order instead of creating another.
                // Discounts are cleared, and the cart stays until payment completes.
                paymentUrl = response
                clearDiscounts()
                orderCreated = getPendingOrder(response.orderId).orNull()
                requestSuccess(
                    orderCreated?.toParcel(),
                    response,
                    orderPaymentParameters.paymentMethod.action
                )
            }
        })
    }


    // Reads the delivery state first, then clears the cart and shows the success dialog. Its
    // confirm callback navigates according to that delivery type.
    private fun showPaymentOk(orderId: String) {
        viewModelScope.launch {
            getDeliveryState().firstOrNull()
                .let { result -> result?.orNull() }
                .let { deliveryState ->
                    clearCartUseCase()

                    dispatchAction(
                        UiAction.ShowPaymentOk(
                            ecommerceDialogConfig.getPaymentOkConfig(deliveryState?.type),
                            { createOrderSuccess(deliveryState, orderId) },
                        )
                    )

                    setState { copy(loading = false) }
                }
        }
    }



    // Only IN_RESTAURANT opens the in-restaurant screen with the order id; any other or missing
    // type goes home.
    fun createOrderSuccess(
        deliveryState: DeliveryState?,
        orderId: String
    ) {
        val deliveryType = deliveryState?.type
        if (deliveryType == DeliveryType.IN_RESTAURANT) {
            dispatchAction(UiAction.NavigateToInRestaurant(orderId))
        } else {
            dispatchAction(UiAction.NavigateToHome)
        }

    }



    // The order id comes from the stored payment URL first, then from args, and is empty when
    // neither exists. On success the order parcel gets the chosen method's code before navigation.
    private suspend fun onPayOrderAlreadyCreated(
        paymentMethod: PaymentMethod,
        firebaseInternalData: FirebaseInternalData
    ) {
        val orderId = paymentUrl?.orderId ?: args?.order?.id ?: ""
        payOrderAlreadyCreated(orderId, paymentMethod, firebaseInternalData).fold({
            setState { copy(loading = false) }
            manageError(it)
        }, { response ->
            val order = args?.order?.let { order ->
                order.copy(code = paymentMethod.code)
            } ?: orderCreated?.copy(code = paymentMethod.code)?.toParcel()

            requestSuccess(order, response, paymentMethod.action, false)
        })
    }


    // UseCase Success
    private suspend fun requestSuccess(
        order: ParcelOrder?,
        paymentUrl: PaymentUrl,
        paymentMethod: PaymentMethodBehaviour,
        removeCart: Boolean = false
    ) {
        // Runs in this order: clear the cart only on request, stop loading, send ADD_PAYMENT_INFO,
        // then navigate by the method's behaviour.
        if (removeCart) clearCartUseCase()
        setState { copy(loading = false) }

        sendAddPaymentAndPurchaseAnalytics(
            listOf(FirebaseSDKEvent.ADD_PAYMENT_INFO),
            order?.toOrder(),
        )

        checkBehaviorNavigation(order, paymentMethod, paymentUrl)
    }

        private set

    // Web-view behaviours, including Unknown, open the in-app payment screen. Browser opens the
    // full payment URL externally, and any other behaviour does nothing.
    private fun checkBehaviorNavigation(
        order: ParcelOrder?,
        paymentMethodBehaviour: PaymentMethodBehaviour,
        paymentUrl: PaymentUrl
    ) {
        when (paymentMethodBehaviour) {
            PaymentMethodBehaviour.Unknown,
            PaymentMethodBehaviour.Webview,
            PaymentMethodBehaviour.WebviewFull -> {
                val paymentUrlParcel = paymentUrl.toParcel()

                // The parcel's tip amount is replaced with the tip from the cart resume (0 when
                // none), while the order's formatted tip text is kept.
                val parcelOrderCopy = order?.copy(
                    tip = ParcelPrice(
                        amount = cartResume?.tip?.amount ?: 0,
                        formatted = order.tip?.formatted ?: ""
                    )
                )

                val paymentParcel = PaymentParcel(paymentUrlParcel, parcelOrderCopy)

                dispatchAction(UiAction.NavigateToPaymentFragment(paymentParcel))
            }
            PaymentMethodBehaviour.Browser -> {
                val browserPaymentUrl = paymentUrl.paymentUrl.getFullPaymentUrl()

                dispatchAction(UiAction.NavigateToPaymentBrowser(browserPaymentUrl))
            }
            else -> Unit
        }
    }


    // Records the method, sends the selection event, then updates the state.
    private fun onPaymentSelected(selectedCode: PaymentMethod) {
        viewModelScope.launch {
            selectedPaymentMethod = selectedCode

            // The loyalty flag comes from the created order's non-zero points, or from args when
            // there is no order.
            val isLoyaltyOrder = orderCreated?.let { order ->
                order.points.isNotZero()
            } ?: (args?.isLoyaltyOrder == true)

            // Example: on a loyalty order with an empty method name, the payment type is "loyalty"
            // and channel is null. Channel is "loyalty" only when the order is loyalty and the
            // name is not empty.
            analyticsManager.sendFirebaseEcommerceEvents(
                event = FirebaseAnalyticsEvents.SelectPaymentType,
                data = FirebaseAnalyticsData(
                    userId = user?.mcId.orEmpty(),
                    paymentType = selectedPaymentMethod?.name?.ifEmpty { null }
                        ?: if (isLoyaltyOrder) "loyalty" else "",
                    deliveryType = orderCreated?.type?.toAnalyticsDeliveryType(),
                    channel = if (isLoyaltyOrder && selectedPaymentMethod?.name.isNullOrEmpty().not()) {
                        "loyalty"
                    } else {
                        null
                    }
                )
            )

            setState {
                copy(
                    selectedPaymentMethod = selectedCode
                )
            }
        }
    }


    // Maps each failure to an alert. Restaurant, riders and closed failures get a confirmation
    // alert with a pickup option, and only the first two also send an error event. Pending
    // approval, promotion and other failures have their own handlers.
    private fun manageError(failure: Failure) {
        viewModelScope.launch {
            val countryConfiguration = getCountryConfiguration().orNull().toDeliveryTypeToggleUi()

            // The error configuration is extended with the pickup text from the country
            // configuration. If it is null, the alert helpers below show nothing.
            val errorConfiguration =
                getErrorConfiguration(failure)?.copy(
                    pickupAreaAvailibility = countryConfiguration.pickupText
                )

            when (failure) {
                is EcommerceMiddlewareFailure.DeliveryRestaurantNotAvailable -> {
                    showButtonConfirmationAlert(
                        errorConfiguration?.copy(
                            onAccept = { restaurantNotAvailableAction() }
                        )
                    )

                    sendErrorAnalytics(FirebaseAnalyticsEvents.RestaurantNotAvailable)
                }
                is EcommerceMiddlewareFailure.RidersNotAvailable -> {
                    showButtonConfirmationAlert(
                        errorConfiguration?.copy(
                            onAccept = { ridersNotAvailableAction() }
                        )
                    )

                    sendErrorAnalytics(FirebaseAnalyticsEvents.RidersNotAvailable)
                }
                is EcommerceMiddlewareFailure.RestaurantClosed -> {
                    showButtonConfirmationAlert(
                        errorConfiguration?.copy(
                            onAccept = { restaurantClosedAction() }
                        )
                    )
                }
                is EcommerceMiddlewareFailure.OrderAlreadyPaid -> {
                    showInfoAlert(
                        errorConfiguration?.copy(
                            onAccept = { orderAlreadyPaidAction() }
                        )
                    )
                }
                is EcommerceMiddlewareFailure.CountryNotValid,
                is EcommerceMiddlewareFailure.OrderProductMismatch -> {
                    showInfoAlert(errorConfiguration)
                }
                is EcommerceMiddlewareFailure.PromotionNotAvailable -> {
                    showInfoAlert(
                        errorConfiguration?.copy(
                            onAccept = { promotionNotAvailableAction() }
                        )
                    )
                }
                is EcommerceMiddlewareFailure.PickupAreaProductNotAvailable -> {
                    showInfoAlert(
                        errorConfiguration?.copy(
                            onAccept = {
                                pickupAreaProductNotAvailableAction()
                            }
                        )
                    )
                }
                is EcommerceMiddlewareFailure.PaymentPendingApproval -> {
                    managePaymentPendingApproval()
                }
                is PromotionFailure -> {
                    managePromotionsErrors(failure)
                }
                else -> {
                    manageDefaultErrors(failure)
                }
            }
        }
    }


    // Clears discounts, then reloads the cart view with a fresh user.
    private fun refreshCreatedOrder(): Job = viewModelScope.launch {
        clearDiscounts()

        getCartResumeData(refreshUser = true)
    }


    private fun managePaymentPendingApproval() {
        viewModelScope.launch {
            // The order from args takes priority over the one created on this screen.
            val order = args?.order?.toOrder() ?: orderCreated
            val orderId = order?.id

            // The alert is only shown while the pending order keeps the same status
            getPendingOrder(orderId)
                .orNull()
                ?.takeIf { response -> response.status == order?.status }
                ?.let {
                    showInfoAlert(
                        ErrorConfiguration(
                            title = R.string.ecommerce_payment_pending_approval_title,
                            description = R.string.ecommerce_payment_pending_approval_message
                        )
                    )
                }
        }
    }


    // Immutable screen state; each change is a copy made inside setState.
    data class UiState(
        val isLoading: Boolean = false,
        val isPayButtonEnabled: Boolean = false,
        val budgetState: BudgetState = BudgetState(),
        val address: String? = null,
        val payments: List<PaymentMethodOrder> = emptyList(),
        val deliveryType: DeliveryType? = null,
        val aopCouponDiscount: CouponDiscount? = null,
        val employeeCouponDiscount: CouponDiscount? = null,
        val employeeCouponDiscountChecked: Boolean = false,
        val orderAlreadyCreatedDiscount: CouponDiscount? = null,
        val fiscalDocumentData: FiscalDocumentData = FiscalDocumentData(),
        val tipsOptions: List<TipConfigurationOrder> = emptyList(),
        val activeFiscalFields: Boolean = false,
        val fiscalFieldsData: List<FiscalField> = listOf(),
        val isLoyaltyPointOrder: Boolean = false,
        val dynamicFiscalFields: List<DynamicFiscalFields> = emptyList()
    )


    // Runs the event sending in its own coroutine, passing this view model to
    // addPaymentAndPurchaseAnalytics with the events to send.
    private fun sendAddPaymentAndPurchaseAnalytics(
        firebaseEventList: List<FirebaseSDKEvent>,
        order: Order
    ) {
        viewModelScope.launch {
            addPaymentAndPurchaseAnalytics(order, this@FinalizeOrderViewModel, firebaseEventList)
        }
    }


    // Does nothing for a null configuration. The button text defaults to R.string.entendido and
    // the confirm callback to a no-op.
    private fun showInfoAlert(errorConfiguration: ErrorConfiguration?) {
        errorConfiguration?.let {
            dispatchAction(
                UiAction.ShowInfoAlert(
                    InformationAlert.Configuration(
                        title = stringsProvider(it.title),
                        subtitle = stringsProvider(it.message),
                        confirm = InformationAlert.ConfirmConfiguration(
                            stringsProvider(it.buttonText.orElse { R.string.entendido })
                        ),
                        cancel = InformationAlert.CancelConfiguration.Hide
                    ),
                    onConfirm = it.onConfirm.orElse { {} }
                )
            )
        }
    }


    // The pickup text fills both the message argument and the confirm title, and is empty when
    // absent. Cancel always shows the generic cancel text.
    private fun showButtonConfirmationAlert(errorConfiguration: ErrorConfiguration?) {
        errorConfiguration?.let { errorConfiguration ->
            dispatchAction(
                UiAction.ShowButtonConfirmationAlert(
                    DeliveryConfirmationAlert.Configuration(
                        title = stringsProvider(errorConfiguration.title),
                        message = stringsProvider(
                            errorConfiguration.message,
                            errorConfiguration.pickupText ?: ""
                        ),
                        image = errorConfiguration.icon,
                        confirmConfig = DeliveryConfirmationAlert.ConfirmConfiguration(
                            title = errorConfiguration.pickupText ?: "",
                            subtitle = stringsProvider(R.string.ecommerce_near_restaurant_message)
                        ),
                        cancelConfig = DeliveryConfirmationAlert.CancelConfiguration.Show(
                            text = stringsProvider(R.string.generic_cancel_button)
                        )
                    ),
                    onConfirm = errorConfiguration.onConfirm ?: { }
                )
            )
        }
    }


    // Confirm runs repeat in a new coroutine; the cancel callback navigates home.
    private fun showResumeErrorAlert(repeat: () -> Unit = { }) {
        dispatchAction(
            UiAction.ShowInfoAlert(
                InformationAlert.Configuration(
                    title = stringsProvider(R.string.app_name),
                    subtitle = stringsProvider(R.string.ecommerce_pay_order_wrong_price_error),
                    confirm = InformationAlert.ConfirmConfiguration(
                        stringsProvider(R.string.ecommerce_payment_payment_ko_retry)
                    ),
                    cancel = InformationAlert.CancelConfiguration.Hide
                ),
                onConfirm = {
                    viewModelScope.launch {
                        repeat()
                    }
                },
                onCancel = { dispatchAction(UiAction.NavigateToHome) }
            )
        )
    }


    // Sends the given error event with the user, restaurant city, closing hour, address and
    // delivery type.
    private fun sendErrorAnalytics(event: FirebaseAnalyticsEvents) = viewModelScope.launch {
        val restaurant = getSelectedRestaurant().orNull()
        val state = getDeliveryState().firstOrNull()?.orNull()

        analyticsManager.sendFirebaseEcommerceEvents(
            event, FirebaseAnalyticsData(
                userId = user?.mcId,
                userCity = restaurant?.city,
                hourClose = restaurant?.hourClose,
                deliveryType = state?.type?.toAnalyticsDeliveryType(),
                storeAddress = restaurant?.address
            )
        )
    }


    // Looks up a configured custom error by the failure's numeric code and builds the promotion
    // alert from it; the fallback does nothing.
    private fun managePromotionsErrors(failure: PromotionFailure) {
        val customErrors = configuration?.promotion?.customErrors
        val config =
            PromotionAlertConfig(
                alertConfiguration = getPromotionErrorAlertConfiguration(
                    stringsProvider,
                    customErrors?.getPromotionCustomError(failure.codeInt),
                ),
                defaultFallback = { }
            )
        dispatchAction(UiAction.ShowPromotionAlert(config))
    }


    // Only a missing connection gets the retry label; every other failure gets OK. The dialog has
    // no confirm callback.
    private fun manageDefaultErrors(failure: Failure) {
        val message = stringsProvider(failure.getErrorMessage())
        val buttonText = when (failure) {
            is NetworkFailure.NoInternetConnection -> R.string.ecommerce_payment_payment_ko_retry
            else -> R.string.ok
        }

        dispatchAction(
            UiAction.ShowDialog(
                InformationAlert.Configuration(
                    title = stringsProvider(failure.getErrorTitle()),
                    subtitle = message,
                    confirm = InformationAlert.ConfirmConfiguration(stringsProvider(buttonText)),
                    cancel = InformationAlert.CancelConfiguration.Hide,
                )
            )
        )
    }



    // Screen inputs; manageIntent maps each one to a handler.
    sealed class UiIntent {
        object LoadData : UiIntent()
        object NavigateBack : UiIntent()
        object StartOnPay : UiIntent()
        object CheckIfAlreadyCreateOrder : UiIntent()
        object ClearFiscalFields : UiIntent()
        object OnRequestFiscalFields : UiIntent()
        data class OnPaymentSelected(val selected: PaymentMethod) : UiIntent()
        /**
         * Carries the result of the location permission request.
         */
        data class ManageLocationPermission(val permission: Boolean) : UiIntent()
        data class OnTipSelected(val tip: TipConfigurationOrder) : UiIntent()
        /**
         * Sent when typing ends; validates the tip against the maximum and commits it.
         */
        data class OnDoneChangedTextTip(val tip: TipConfigurationOrder, val textTip: String) : UiIntent()
        /**
         * Sent on each keystroke in the custom tip field.
         */
        data class OnModifiedTipText(val tip: TipConfigurationOrder, val text: String) : UiIntent()
        class ChangeFiscalFields(val fiscalFieldsData : List<FiscalField>) : UiIntent()
        /**
         * The user's answer to the notification permission alert.
         */
        data class ManageRequestPermission(val request : Boolean) : UiIntent()
        data class OnClickInCustomTip(val customTip: TipConfigurationOrder) : UiIntent()
    }




    /* ======================================================================================================================================
   UI Intents
   ====================================================================================================================================== */




    /* ======================================================================================================================================
   UI Actions
   ====================================================================================================================================== */


    sealed class UiAction {
        data class ShowDialog(val config: InformationAlert.Configuration) : UiAction()
        object GoToCartBack : UiAction()
        data class ChangeDeliveryType(val type: DeliveryType) : UiAction()
        /**
         * The parcel bundles the payment URL with the order copy carrying the cart tip amount.
         */
        data class NavigateToPaymentFragment(val payment: PaymentParcel) : UiAction()
        /**
         * The URL is already completed by getFullPaymentUrl.
         */
        data class NavigateToPaymentBrowser(val url: String) : UiAction()
        object GoBack : UiAction()
        data class GoToOrderDetail(val orderDetailArgs: OrderDetailArgs) : UiAction()
        /**
         * Both callbacks default to no-ops.
         */
        data class ShowInfoAlert(val configuration: InformationAlert.Configuration, val onConfirm: () -> Unit = {}, val onCancel: () -> Unit = {}) : UiAction()
        data class NavigateToInRestaurant(val orderId: String) : UiAction()
        object NavigateToHome : UiAction()
        object NavigateToMyOrders : UiAction()
        data class ShowPromotionAlert(val config: PromotionAlertConfig) : UiAction()
        data class ShowButtonConfirmationAlert(
            val config: DeliveryConfirmationAlert.Configuration,
            val onConfirm: () -> Unit
        ) : UiAction()
        // One-off actions the screen reacts to.
        object RequestLocationPermission : UiAction()
        /**
         * Toggles the whole tip section; it is always false for an existing order.
         */
        data class ShowTipsGroup(val showGroup: Boolean) : UiAction()
        data class ShowFiscalFieldsAlert(
            val fiscalFieldsData: List<FiscalField>,
            val dynamicFiscalFields: List<DynamicFiscalFields>
        ) : UiAction()
        object ShowNotificationPermissionAlert : UiAction()
        /**
         * The confirm callback runs createOrderSuccess for the order shown.
         */
        data class ShowPaymentOk(val configuration: InformationAlert.Configuration, val onConfirm: () -> Unit) : UiAction()
    }


}
