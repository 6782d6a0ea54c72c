/*
 * Base view model for the saved-cards screen and the card payment result. It loads the user's
 * enrolled cards and lets the user add, select or remove one. It turns results from the external
 * payment and enrollment flow into UI actions such as toasts, alerts and navigation. Loaded
 * context (restaurant, configuration, user, ecommerce state, created order) lives in
 * checkoutViewModelVarStorage, which every later step reads for alerts, analytics and navigation
 * arguments. Success and failure paths each clear the loading flag, reset the payment flags and
 * send analytics.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.mappers.analytics.getAppsflyerEcommercePurchaseParams
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.definePaymentType
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.fullScreenAlertArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.getCancelAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.getConfirmAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.getPaymentMethod
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.isSuccessYunoPayment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.isYunoPayment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.PaymentMethodMain
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.facade.CheckoutViewModelVarStorageFactory
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiCheckoutAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiEditCardsAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiPaymentAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.MAX_NUM_CARDS
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EditCardOrderArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EnrolledCardItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.toPresentation
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.updateCarsWithSelected
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview.getFirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.appsflyer.CustomAppsFlyerEvent
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcommerceAppsflyer
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_ui.extensions.toAreaAF
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.errors.SendCustomErrorAnalyticsUseCase
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.DelayTime
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentStatus
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentSubStatus
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.EnrollmentState
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoEnrollmentFlowType
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoFunctionType
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoInfoPayment
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsResult
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.orDefault
import com.norvevex.mcdonalds.payments_usecases.EnrollCardUseCase
import com.norvevex.mcdonalds.payments_usecases.GetEnrolledPaymentMethodsUseCase
import com.norvevex.mcdonalds.payments_usecases.SetSelectedPaymentMethodUseCase
import com.norvevex.mcdonalds.payments_usecases.UnenrollmentPaymentMethodUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Subclasses supply the concrete state handling, can override args and orderDetailArgs, and must
 * have checkoutViewModelVarStorageFactory injected before checkoutViewModelVarStorage is first
 * read.
 */
abstract class BasePaymentMethodsViewModelWithActions(
    private val config: GetEcommerceConfigurationUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val enrollCard: EnrollCardUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val enrolledPaymentMethods: GetEnrolledPaymentMethodsUseCase,
    private val setSelectedPaymentMethod: SetSelectedPaymentMethodUseCase,
    private val unenrolledPaymentMethod: UnenrollmentPaymentMethodUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val getPendingOrder: GetPendingOrderUseCase,
    private val sendCustomErrorAnalytics: SendCustomErrorAnalyticsUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase
) : BaseCheckoutViewModelWithActions<UiState, UiIntent, UiPaymentAction>() {

    //region Dagger factory
    @Inject
    lateinit var checkoutViewModelVarStorageFactory: CheckoutViewModelVarStorageFactory
    //endregion

    open var args: EditCardOrderArgs? = null

    /**
     * Only ever set back to false in this class, by onPaymentDone, showYunoAlerts and
     * onPaymentError; subclasses may set it true.
     */
    protected var isPaymentInProgress = false
    /**
     * Cleared when an alert is shown, when the result alert is cancelled, and on payment error, so
     * a later flow can start again.
     */
    var isYunoPayStarted = false
    /**
     * Read once, when checkoutViewModelVarStorage is first created. Overriding it after that has
     * no effect on the storage.
     */
    open val orderDetailArgs: OrderDetailArgs? = null

    /**
     * Lazy, so the factory and the subclass's orderDetailArgs override are read only on first use,
     * after construction has finished. Reading them from the base constructor would see the
     * uninjected lateinit and the subclass's not-yet-initialised value. The setState adapter turns
     * the storage's "replace with this state" calls into this view model's reducer form.
     */
    val checkoutViewModelVarStorage by lazy {
        checkoutViewModelVarStorageFactory.create(
            args = orderDetailArgs,
            viewModelScope = viewModelScope,
            state = state,
            setState = { newState -> setState { newState } }
        )
    }

    /**
     * Shows loading, refreshes the shared context, then fetches the enrolled cards and fills the
     * list or the empty view. On a first visit with no cards, the optional callback runs instead
     * of showing the empty view. If that callback is null, neither happens.
     */
    suspend fun loadPaymentMethodsScreen(isFirstTime: Boolean = false, function: (() -> Unit)? = null) {
        setState { copy(isLoading = true) }

        // Each lookup turns a failure into null with getOrNull rather than stopping, so later code
        // must handle missing restaurant, configuration, user or ecommerce state.
        checkoutViewModelVarStorage.selectedRestaurant = getSelectedRestaurant().getOrNull()
        checkoutViewModelVarStorage.configuration = config.invoke().getOrNull()
        checkoutViewModelVarStorage.user = getUser.invoke().getOrNull()
        // The ecommerce state comes from a flow; only its first emission is taken. An empty flow
        // or a failed value leaves it null.
        checkoutViewModelVarStorage.ecommerceState = getDeliveryState.invoke().firstOrNull()?.getOrNull()

        enrolledPaymentMethods.invoke().fold(
            ifLeft = {
                errorManager.manageError(
                    failure = it,
                    ecommerceState = checkoutViewModelVarStorage.ecommerceState,
                    restaurant = checkoutViewModelVarStorage.selectedRestaurant,
                    config = checkoutViewModelVarStorage.configuration,
                    selectedAddressInformation = null
                )
            },
            ifRight = { paymentMethods ->
                // The cards' screen shows once they are known; a new card while under the limit.
                setState { copy(showInfoLayout = true, isNewCardEnabled = paymentMethods.size < MAX_NUM_CARDS) }
                if (paymentMethods.isEmpty()) {
                    // With isFirstTime = true and no cards, showEmptyView is left unchanged, so
                    // the callback decides what the screen does next.
                    if (isFirstTime) {
                        function?.invoke()
                    } else {
                        // Set only on later reloads that find no cards, for example after removing
                        // the last one.
                        setState { copy(showEmptyView = true) }
                    }
                } else {
                    // Clears showEmptyView here too, so a reload after adding a card replaces an
                    // empty view that was shown before.
                    setState {
                        copy(
                            paymentMethods = paymentMethods.toPresentation(stringsProvider),
                            showEmptyView = false
                        )
                    }
                }
            }
        )

        // Runs on both the success and the failure branch; loading is cleared two seconds later,
        // not at once.
        hideLoading()
    }

    /**
     * Success and user cancellation have their own handlers. Any other state, including null, is
     * treated as a failed enrollment.
     */
    suspend fun checkEnrollmentResult(state: EnrollmentState?) {
        when (state) {
            EnrollmentState.EnrollmentStateSucceeded -> onEnrollmentSuccess()
            EnrollmentState.EnrollmentStateCanceledByUser -> onEnrollmentStateCanceledByUser()
            else -> onEnrollmentFailed()
        }
    }

    /**
     * Takes the last card of a fresh fetch as the newly saved one and makes it the selected
     * method. It sends the save-payment event, shows the saved toast and reloads the list.
     */
    private suspend fun onEnrollmentSuccess() {
        // If the fetch fails or returns no cards, enrolledCard is null. Then no card is selected,
        // but the toast and reload still happen.
        val enrolledCard = enrolledPaymentMethods().getOrNull()?.lastOrNull()

        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseSDKEvent.SAVE_PAYMENT,
            FirebaseAnalyticsData(
                deliveryType = checkoutViewModelVarStorage.ecommerceState?.type?.toAnalyticsDeliveryType(),
                paymentMethod = "card"
            )
        )

        enrolledCard?.let {
            // A card without a vaulted token is selected with an empty string.
            setSelectedPaymentMethod(it.vaultedToken ?: "")
            setState { copy(showEmptyView = false) }
        }

        dispatchAction(
            UiEditCardsAction.ShowToast(
                CustomToastInfo(
                    message = stringsProvider(R.string.yuno_payment_saved_card),
                    type = ToastType.Success,
                    delay = DelayTime.DelayShort,
                    icon = R.drawable.ic_payment_done_yuno_black
                )
            )
        )

        // Called without isFirstTime, so an empty result shows the empty view rather than invoking
        // a callback.
        loadPaymentMethodsScreen()
    }

    /**
     * Only shows a warning toast. The list is not reloaded and the loading flag is not touched
     * here.
     */
    private fun onEnrollmentFailed() {
        dispatchAction(
            UiEditCardsAction.ShowToast(
                CustomToastInfo(
                    message = stringsProvider(R.string.yuno_payment_error_save_card),
                    type = ToastType.WarningError,
                    delay = DelayTime.DelayShort,
                    icon = R.drawable.ic_warning_orange
                )
            )
        )
    }

    /**
     * When the user cancels with no saved cards there is nothing to show, so the screen is left.
     * With cards, the user stays on the list.
     */
    private fun onEnrollmentStateCanceledByUser() {
        hideLoading()
        // Reads the current state directly, so it reflects the latest list loaded by
        // loadPaymentMethodsScreen.
        if (state.value.paymentMethods.isEmpty()) goBack()
    }

    /**
     * Passes the created order, which may be null, so the receiver can tell whether an order
     * already exists.
     */
    fun goBack() {
        dispatchAction(
            UiEditCardsAction.GoBack(checkoutViewModelVarStorage.orderCreated)
        )
    }

    /**
     * Returns the launched Job without waiting for it. Loading stays visible for two seconds after
     * the call, and a later setState(isLoading = true) can still be overwritten when the delay
     * ends.
     */
    private fun hideLoading() = viewModelScope.launch {
        delay(2.seconds.inWholeMilliseconds)
        setState { copy(isLoading = false) }
    }

    /**
     * Requests an enrollment session for a card, then asks the UI to start the external flow. The
     * result comes back through onYunoPaymentsResult, passed as the callback.
     */
    suspend fun startEnrollment() {
        Timber.d("YunoFlow : BasePaymentMethodsViewModelWithActions -> startEnrollment --> ${YunoEnrollmentFlowType.Enrollment}")
        // A failed session request is turned into null, which becomes an empty sessionId below.
        // The same applies to a missing user country.
        val enrollCardResponse = enrollCard("CARD").getOrNull()
        val user = getUser().getOrNull()
        // The add-payment-method event is sent before the flow starts, whatever its outcome.
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.AddPaymentMethod,
            FirebaseAnalyticsData(
                paymentMethod = "card"
            )
        )
        dispatchAction(
            UiPaymentAction.StartYunoPaymentsFlow(
                YunoInfoPayment(
                    type = YunoFunctionType.Enrollment,
                    sessionId = enrollCardResponse?.customerSession ?: "",
                    countryCode = user?.country ?: ""
                ),
                ::onYunoPaymentsResult
            )
        )
    }

    /**
     * Nothing is removed here. The card is unenrolled only from the alert's confirm action.
     * message is an optional string resource id; null leaves the alert without a message.
     */
    fun onRemoveCard(
        item: EnrolledCardItem,
        message: Int? = null
    ) {
        // The confirm lambda captures item, so the card chosen when the alert opened is the one
        // removed.
        dispatchAction(
            UiEditCardsAction.ShowConfirmationAlert(
                alertConfig = InformationAlert.Configuration(
                    title = stringsProvider(R.string.payment_remove_card_alert_title),
                    message = message?.let { stringsProvider(it) },
                    confirmConfig = InformationAlert.ConfirmConfiguration(
                        text = stringsProvider(R.string.alert_error_middleware_ko),
                        textColorRes = R.color.colorSecondary,
                        bgColorRes = R.color.white
                    )
                ),
                onConfirmAction = { removeCard(item = item) }
            )
        )
    }

    /**
     * Unenrolls the card by vaulted token, with an empty string when it has none. A failure shows
     * a generic information alert with no cancel button. A success reloads the list, which also
     * updates isNewCardEnabled and the empty view.
     */
    private fun removeCard(item: EnrolledCardItem) = viewModelScope.launch {
        setState { copy(isLoading = true) }
        unenrolledPaymentMethod(item.vaultedToken ?: "").fold(
            ifLeft = {
                val alertConfig = InformationAlert.Configuration(
                    title = stringsProvider(R.string.app_name),
                    message = stringsProvider(R.string.alert_generic_error_subtitle),
                    confirmConfig = InformationAlert.ConfirmConfiguration(
                        text = stringsProvider(R.string.action_understood)
                    ),
                    cancelConfig = InformationAlert.CancelConfiguration.Hide
                )
                dispatchAction(
                    UiEditCardsAction.ShowInfoAlert(
                        alertConfig = alertConfig
                    )
                )
            },
            ifRight = {
                loadPaymentMethodsScreen()
            }
        )
        // Runs after either branch. On success the reload has already scheduled its own delayed
        // hide, so two hides are pending.
        hideLoading()
    }

    /**
     * The selection is saved only when the card has a vaulted token, but the list always marks the
     * tapped card as selected.
     */
    suspend fun onCardClicked(item: EnrolledCardItem) {
        item.vaultedToken?.let { setSelectedPaymentMethod(it) }
        setState {
            copy(
                paymentMethods = paymentMethods.updateCarsWithSelected(item)
            )
        }
    }

    /**
     * Only continue-payment and go-to-order-detail intents are handled here; every other intent
     * does nothing in this implementation.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.OnContinuePayment -> {
                // Called with the default asyncPayment = false, so a success here sends the
                // purchase analytics events.
                checkPaymentStatus(intent.state)
            }
            UiIntent.GoToOrderDetail -> goToOrderDetail()
            else -> Unit
        }
    }

    /**
     * Leaves the screen only when no cards are loaded and the empty view is not shown, meaning
     * nothing has been displayed yet. Loading is cleared at once here, unlike the delayed hide in
     * onEnrollmentStateCanceledByUser.
     */
    fun checkEnrollmentStateCanceledByUser() {
        if (state.value.paymentMethods.isEmpty() && !state.value.showEmptyView) {
            setState { copy(isLoading = false) }
            goBack()
        }
    }

    /**
     * An explicit flowType wins over the one in args. Both known flow types start the same
     * enrollment, and a null or other value does nothing.
     */
    suspend fun onAddNewCard(flowType: YunoEnrollmentFlowType? = null) {
        Timber.d("YunoFlow : BasePaymentMethodsViewModelWithActions -> onAddNewCard --> $flowType")
        when (flowType ?: args?.flowType) {
            YunoEnrollmentFlowType.Enrollment ->
                startEnrollment()
            YunoEnrollmentFlowType.AddOrEditPaymentMethods ->
                startEnrollment()
            else -> Unit
        }
    }

    /**
     * Shows loading, then chooses the path. Only EnrollmentStateSucceeded counts as a paid order.
     * Null, cancelled or failed states all become a generic failure.
     */
    fun checkPaymentStatus(state: EnrollmentState?, asyncPayment: Boolean = false) {
        setState { copy(isLoading = true) }
        when (state) {
            EnrollmentState.EnrollmentStateSucceeded ->
                onPaymentDone(
                    status = YunoPaymentStatus.Succeeded,
                    subStatus = YunoPaymentSubStatus.Succeeded,
                    asyncPayment = asyncPayment
                )
            else -> onPaymentError(Failure.GenericFailure())
        }
    }

    /**
     * When asyncPayment is true the purchase events are skipped. The success alert and the
     * payment-ok screen event are still sent.
     */
    fun onPaymentDone(
        status: YunoPaymentStatus,
        subStatus: YunoPaymentSubStatus?,
        asyncPayment: Boolean = false
    ) {
        // Runs in a coroutine because showPaymentOk suspends. The result alert is dispatched
        // before any analytics call.
        viewModelScope.launch {
            isPaymentInProgress = false
            showPaymentOk(status, subStatus)

            analyticsManager.setGAScreenEvent(
                event = EcommerceTagAnalytics.NAV_ECO_PAYMENT_OK,
                params = fillNavEcoScreenEvent(getUser, getDeliveryState)
            )

            // Analytics
            if (!asyncPayment) {
                // The purchase event is built from the created order, ecommerce state and
                // configuration held in the shared storage, flagged as a purchase from the
                // external flow.
                analyticsManager.sendFirebaseEcommerceEvents(
                    FirebaseSDKEvent.PURCHASE,
                    getFirebaseAnalyticsData(
                        order = checkoutViewModelVarStorage.orderCreated,
                        ecommerceState = checkoutViewModelVarStorage.ecommerceState,
                        configuration = checkoutViewModelVarStorage.configuration,
                        firebaseEvent = FirebaseSDKEvent.PURCHASE,
                        isPurchaseFromYuno = true
                    )
                )
                // The event name is the purchase event name, an underscore, and the area derived
                // from the delivery type, so each delivery type reports under its own event name.
                val eventAF = EcommerceAppsflyer.AF_ECOM_PURCHASE.eventName +
                        "_" + checkoutViewModelVarStorage.ecommerceState?.type?.toAnalyticsDeliveryType().toAreaAF()
                // A missing configuration sends an empty currency acronym.
                analyticsManager.sendAppsflyersEvent(
                    CustomAppsFlyerEvent(eventAF),
                    getAppsflyerEcommercePurchaseParams(
                        user = checkoutViewModelVarStorage.user,
                        orderState = checkoutViewModelVarStorage.ecommerceState,
                        order = checkoutViewModelVarStorage.orderCreated,
                        currencyAcronym = checkoutViewModelVarStorage.configuration?.currencyAcronym ?: ""
                    )
                )
            }
        }
    }

    /**
     * Clears the cart before showing the result, so the purchased items are no longer in the cart
     * when the alert appears.
     */
    suspend fun showPaymentOk(
        status: YunoPaymentStatus,
        subStatus: YunoPaymentSubStatus?
    ) {

        clearCartUseCase()
        // A 100 ms pause between clearing the cart and hiding the loading indicator.
        delay(100)
        setState { copy(isLoading = false) }
        Timber.d("YunoFlow : BasePaymentMethodsViewModelWithActions -> showPaymentOk")
        showYunoAlerts(status, subStatus)
    }

    /**
     * Resets the payment flags, then dispatches the result alert for any status. Analytics differ
     * by outcome: a failure sends a custom error, a success sends the confirmation screen view.
     */
    fun showYunoAlerts(status: YunoPaymentStatus, subStatus: YunoPaymentSubStatus?) {
        isPaymentInProgress = false
        isYunoPayStarted = false
        setState { copy(isLoading = false) }

        // Whether status and subStatus count as success is decided entirely by
        // isSuccessYunoPayment.
        val isSuccess = isSuccessYunoPayment(status, subStatus)

        if (!isSuccess) {
            // The message is the lowercased status name, an underscore and the lowercased
            // subStatus name. With no subStatus the status name is used twice. For example, status
            // Succeeded with subStatus null gives "succeeded_succeeded".
            sendCustomErrorAnalytics(
                code = "-",
                message = "${status.name.lowercase()}_${subStatus?.name.orElse { status.name }.lowercase()}"
            )
        } else {
            // The screen-view call suspends, so it is launched in its own coroutine and does not
            // hold up the alert below.
            viewModelScope.launch {
                screenViewEventUseCase(
                    ScreenViewAnalyticsParams.Builder()
                        .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                        .setContentGroup2(ScreenViewTagAnalytics.CONFIRMATION)
                        .build()
                )
            }
        }

        // Missing user or configuration loyalty flags count as false through orFalse, and missing
        // expected points pass as null.
        dispatchAction(
            status.showYunoPaymentAlert(
                subStatus = subStatus,
                loyaltyPoints = checkoutViewModelVarStorage.orderCreated?.expectedPoints,
                deliveryType = checkoutViewModelVarStorage.ecommerceState?.type,
                stringsProvider = stringsProvider,
                loyaltyInfo = LoyaltyInfo(
                    isUserLoyalty = checkoutViewModelVarStorage.user?.loyalty.orFalse(),
                    isCountryLoyalty = checkoutViewModelVarStorage.configuration?.loyalty.orFalse()
                ),
                paymentMethodMain = checkoutViewModelVarStorage.selectedPaymentMethod,
                loyaltyConfig = checkoutViewModelVarStorage.loyaltyConfig
            )
        )
    }

    /**
     * Builds the full-screen result alert for this status. The confirm and cancel buttons call
     * back into this view model with the same status and subStatus.
     */
    internal fun YunoPaymentStatus.showYunoPaymentAlert(
        subStatus: YunoPaymentSubStatus?,
        loyaltyPoints: Long?,
        deliveryType: DeliveryType?,
        stringsProvider: StringsProvider,
        loyaltyInfo: LoyaltyInfo,
        paymentMethodMain: PaymentMethodMain?,
        loyaltyConfig: LoyaltyConfiguration?
    ): UiPaymentAction.ShowYunoPaymentAlert {
        // Advance-sale messages differ between delivery and pick-up orders
        val advanceSalesDates = when (deliveryType) {
            // Delivery orders use the delivery advance-sale dates. Every other type, including a
            // null delivery type, uses the mop dates.
            DeliveryType.Delivery -> checkoutViewModelVarStorage.configuration?.messagesAdvanceSalesDates?.dlv
            else -> checkoutViewModelVarStorage.configuration?.messagesAdvanceSalesDates?.mop
        }
        // Inside the builder, this refers to the alert args, so the status is named explicitly as
        // this@showYunoPaymentAlert.
        val alertArgs = fullScreenAlertArgs {
            setYunoPaymentContent(
                status = this@showYunoPaymentAlert,
                subStatus = subStatus,
                deliveryType = deliveryType,
                stringsProvider = stringsProvider,
                advanceSalesDates = advanceSalesDates,
                loyaltyConfig = loyaltyConfig,
                loyaltyPoints = loyaltyPoints,
                loyaltyInfo = loyaltyInfo,
                paymentMethodMain = paymentMethodMain,
                onConfirm = { this@showYunoPaymentAlert.onConfirmDialog(subStatus) },
                onCancel = { this@showYunoPaymentAlert.onCancelDialog(subStatus) }
            )
        }
        // The alert is only built here; dispatching it is left to the caller.
        return UiPaymentAction.ShowYunoPaymentAlert(alertArgs)
    }

    /**
     * Sends the delivery-options event with delivery type and store code, clears loading, and
     * dispatches the action that getConfirmAction picks for this status. Order detail args exist
     * only when an order was created, otherwise null is passed.
     */
    private fun YunoPaymentStatus.onConfirmDialog(subStatus: YunoPaymentSubStatus?) {
        val analyticsData = FirebaseAnalyticsData(
            deliveryType = checkoutViewModelVarStorage.ecommerceState?.type?.toAnalyticsDeliveryType(),
            storeCode = checkoutViewModelVarStorage.selectedRestaurant?.code
        )
        // Sent before navigation, using the context held in storage at the moment the user taps.
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.DeliveryOptions, analyticsData)
        setState { copy(isLoading = false) }
        val args = checkoutViewModelVarStorage.orderCreated?.toParcel()?.let {
            OrderDetailArgs(
                order = it
            )
        }
        val deliveryType = checkoutViewModelVarStorage.ecommerceState?.type
        dispatchAction(
            getConfirmAction(
                status = this,
                subStatus = subStatus,
                args = args,
                deliveryType = deliveryType,
                isAdvanceSale = checkoutViewModelVarStorage.orderCreated?.isAdvanceSale.orFalse(),
                orderId = orderId,
                isLoyaltyOrder = false
            )
        )
    }

    /**
     * Sends the on-way event and clears isYunoPayStarted before getCancelAction picks the
     * follow-up action, so a new payment can start afterwards.
     */
    private fun YunoPaymentStatus.onCancelDialog(subStatus: YunoPaymentSubStatus?) {
        val analyticsData = FirebaseAnalyticsData(
            deliveryType = checkoutViewModelVarStorage.ecommerceState?.type?.toAnalyticsDeliveryType(),
            storeCode = checkoutViewModelVarStorage.selectedRestaurant?.code
        )
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.OnWay, analyticsData)
        isYunoPayStarted = false

        dispatchAction(
            getCancelAction(
                status = this,
                deliveryType = checkoutViewModelVarStorage.ecommerceState?.type,
                subStatus = subStatus,
                orderId = orderId,
                isLoyaltyOrder = false
            )
        )
    }

    /**
     * Resets the payment flags and hides loading at once, then shows a non-dismissable
     * payment-failed alert and reports the failure. Retry calls navigateBack, which goes to order
     * detail when an order exists and to the cart otherwise. Choose-other-method calls goBack.
     */
    fun onPaymentError(failure: Failure) {
        isPaymentInProgress = false
        isYunoPayStarted = false
        Timber.d("YunoFlow : BasePaymentMethodsViewModelWithActions -> onPaymentError --> $failure")
        setState { copy(isLoading = false) }
        // The alert and the analytics call run in a coroutine because sendErrorToAnalytics
        // suspends.
        viewModelScope.launch {
            // This local args shadows the class property args. It holds the created order for
            // analytics and is null when no order exists.
            val args =
                checkoutViewModelVarStorage.orderCreated?.let {
                    OrderDetailArgs(
                        order = it.toParcel()
                    )
                }

            val alertConfig = InformationAlert.Configuration(
                title = stringsProvider(R.string.ecommerce_payment_payment_ko_title),
                message = stringsProvider(R.string.ecommerce_payment_payment_ko_subtitle),
                image = R.drawable.ic_payment_error,
                confirmConfig = InformationAlert.ConfirmConfiguration(
                    text = stringsProvider(R.string.action_retry)
                ),
                cancelConfig = InformationAlert.CancelConfiguration.Show(
                    text = stringsProvider(R.string.payment_action_choose_other_method)
                ),
                isCancelable = false
            )

            dispatchAction(
                UiPaymentAction.ShowInfoAlert(
                    alertConfig = alertConfig,
                    onConfirmAction = { navigateBack() },
                    onCancelAction = { goBack() }
                )
            )
            // A failure without a message is reported with an empty error code. The order counts
            // as a loyalty order when its points are not zero, and as not one when there is no
            // order.
            sendErrorToAnalytics(
                errorCode = failure.message ?: "",
                paymentMethod = args?.order?.paymentMethod,
                isLoyaltyOrder = args?.order?.let { it.points.isNotZero() }.orFalse()
            )
        }
    }

    /**
     * Sends the payment-ko screen event, then the order-failed event. In this method, args is the
     * class property EditCardOrderArgs, not the order args built by the caller.
     */
    private suspend fun sendErrorToAnalytics(
        errorCode: String,
        paymentMethod: String?,
        isLoyaltyOrder: Boolean
    ) {
        analyticsManager.setGAScreenEvent(
            event = EcommerceTagAnalytics.NAV_ECO_PAYMENT_KO,
            params = fillNavEcoScreenEvent(getUser, getDeliveryState)
        )
        // The payment method comes from definePaymentType, applied to the order-params method type
        // name (empty when missing) and the order's payment method. If that gives an empty string,
        // a loyalty order reports "loyalty".
        val analyticsData = FirebaseAnalyticsData(
            errorCode = errorCode,
            paymentMethod = (args?.createOrderParams?.paymentMethodType?.name ?: "").definePaymentType(paymentMethod)
                .ifEmpty { if (isLoyaltyOrder) "loyalty" else "" },
            paymentOption = if (isLoyaltyOrder && !paymentMethod.isNullOrEmpty()) "loyalty" else null,
            paymentType = if (checkoutViewModelVarStorage.orderCreated?.isYunoPayment == true) {
                "front_yuno"
            } else {
                "front"
            }
        )
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.OrderFailed,
            analyticsData
        )
    }

    /**
     * Opens the lite order detail. Without a created order the id is an empty string and the
     * parcel is null.
     */
    private fun goToOrderDetail() {
        setState { copy(isLoading = false) }
        val args = OrderDetailLiteArgs(
            orderId = checkoutViewModelVarStorage.orderCreated?.id.orEmpty(),
            parcelOrder = checkoutViewModelVarStorage.orderCreated?.toParcel()
        )
        dispatchAction(
            UiPaymentAction.GoToOrderDetail(
                orderDetailLiteArgs = args
            )
        )
    }

    /**
     * Routes a result from the external flow, chosen by its function type, into an intent handled
     * by the intent pipeline. Loading is switched on first, so the handler of each intent is
     * responsible for clearing it.
     */
    fun onYunoPaymentsResult(result: YunoPaymentsResult?) {
        setState { copy(isLoading = true) }
        // This local is never reassigned, so each intent below gets the result's state or null.
        var enrollmentState: EnrollmentState? = null
        // A null result or type falls back to whatever orDefault returns, so it still reaches one
        // of the branches.
        when (result?.type.orDefault()) {
            YunoFunctionType.Enrollment -> {
                Timber.d("YunoFlow : BasePaymentMethodsViewModelWithActions -> registerForActivityResult --> Enrollment")
                sendIntent(UiIntent.OnEnrollmentResult(result?.state ?: enrollmentState))
            }
            YunoFunctionType.Payment -> {
                Timber.d("YunoFlow : BasePaymentMethodsViewModelWithActions -> registerForActivityResult --> Payment")
                // The payment branch also forwards the result's ott, which is null when the result
                // is null.
                sendIntent(UiIntent.OnPayAndEnrollResult(result?.ott, result?.state ?: enrollmentState))
            }
            YunoFunctionType.ContinuePayment -> {
                Timber.d("YunoFlow : BasePaymentMethodsViewModelWithActions -> registerForActivityResult --> ContinuePayment")
                sendIntent(UiIntent.OnContinuePayment(result?.state ?: enrollmentState))
            }
            // Not Enrolled
            YunoFunctionType.ContinueNotEnrolledPayment -> {
                Timber.d("YunoFlow : BasePaymentMethodsViewModelWithActions -> registerForActivityResult --> ContinueNotEnrolledPayment")
                // For a payment without a saved card, a succeeded state goes to async payment
                // validation with the whole result. Any other state is treated like a continued
                // payment, which checkPaymentStatus turns into an error.
                when (result?.state) {
                    EnrollmentState.EnrollmentStateSucceeded ->
                        sendIntent(UiIntent.ValidateAsyncPaymentState(result))
                    else -> sendIntent(UiIntent.OnContinuePayment(result?.state ?: enrollmentState))
                }
            }
            YunoFunctionType.PaymentAborted -> {
                Timber.d("YunoFlow : BasePaymentMethodsViewModelWithActions -> registerForActivityResult --> ContinueNotEnrolledPayment/ PaymentAborted")
                // An aborted payment is also validated asynchronously rather than treated as a
                // failure here.
                sendIntent(UiIntent.ValidateAsyncPaymentState(result))
            }
            else -> navigateBack()
        }
    }

    /**
     * The created order decides the destination, so after an order has been placed the user goes
     * to its detail, not back to the cart.
     */
    fun navigateBack() {
        if (checkoutViewModelVarStorage.orderCreated != null) {
            goToOrderDetail()
        } else {
            dispatchAction(UiCheckoutAction.GoToCartBack)
        }
    }

    /**
     * Fetches the pending order and overrides its payment method and payment flag with the method
     * currently selected in storage. It returns null when the fetch fails.
     */
    protected suspend fun getLastPendingOrder(orderId: String): Order? =
        getPendingOrder(orderId).getOrNull()?.copy(
            paymentMethod = checkoutViewModelVarStorage.selectedPaymentMethod?.getPaymentMethod(),
            isYunoPayment = checkoutViewModelVarStorage.selectedPaymentMethod.isYunoPayment()
        )

    /**
     * Carries the two loyalty flags into the result alert: whether the user is enrolled and
     * whether the country's configuration enables loyalty.
     */
    data class LoyaltyInfo(
        val isUserLoyalty: Boolean,
        val isCountryLoyalty: Boolean
    )
}
