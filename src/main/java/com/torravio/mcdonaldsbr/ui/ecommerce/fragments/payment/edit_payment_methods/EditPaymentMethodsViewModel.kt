/*
 * View model for the checkout screen where a user edits their enrolled payment methods. Navigation
 * args are read from the SavedStateHandle when the object is built. Every UI intent goes to the
 * base class first, then to this class's own handlers. Loading fetches the cart resume and hands
 * screen building to the base loader. Enrolling, removing and selecting cards use the base class's
 * methods. The order id is taken from the created order, falling back to the args.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiState
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos.BasePaymentMethodsViewModelWithActions
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.errors.SendCustomErrorAnalyticsUseCase
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoEnrollmentFlowType
import com.norvevex.mcdonalds.payments_usecases.EnrollCardUseCase
import com.norvevex.mcdonalds.payments_usecases.GetEnrolledPaymentMethodsUseCase
import com.norvevex.mcdonalds.payments_usecases.SetSelectedPaymentMethodUseCase
import com.norvevex.mcdonalds.payments_usecases.UnenrollmentPaymentMethodUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.ClearDiscountsInCacheUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * clearDiscounts, screenViewEventUseCase and getCartResume are called in this class; the other
 * dependencies are passed on to the base class.
 */
class EditPaymentMethodsViewModel @Inject constructor(
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val clearDiscounts: ClearDiscountsInCacheUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val getCartResume: GetCartResumeUseCase,
    getUser: RetrieveUserUseCase,
    getPendingOrder: GetPendingOrderUseCase,
    clearCartUseCase: ClearCartUseCase,
    stringsProvider: StringsProvider,
    analyticsManager: AnalyticsManager,
    sendCustomErrorAnalytics: SendCustomErrorAnalyticsUseCase,
    config: GetEcommerceConfigurationUseCase,
    enrollCard: EnrollCardUseCase,
    enrolledPaymentMethods: GetEnrolledPaymentMethodsUseCase,
    unenrolledPaymentMethod: UnenrollmentPaymentMethodUseCase,
    setSelectedPaymentMethod: SetSelectedPaymentMethodUseCase,
    getSelectedRestaurant: GetSelectedRestaurantUseCase,
    savedStateHandle: SavedStateHandle,
) : BasePaymentMethodsViewModelWithActions(
        config,
        stringsProvider,
        analyticsManager,
        enrollCard,
        getUser,
        getDeliveryState,
        getSelectedRestaurant,
        enrolledPaymentMethods,
        setSelectedPaymentMethod,
        unenrolledPaymentMethod,
        clearCartUseCase,
        getPendingOrder,
        sendCustomErrorAnalytics,
        screenViewEventUseCase = screenViewEventUseCase,
    ) {

    /**
     * Cart summary from the latest load; stays null before the first load or when getCartResume
     * fails, because getOrNull turns a failure into null.
     */
    private var cartResume: CartResume? = null

    override val initialViewState: UiState = UiState()

    /**
     * Construction throws IllegalArgumentException when no "args" entry is saved, so the screen
     * must always be opened with EditCardOrderArgs.
     */
    override var args: EditCardOrderArgs? =
        savedStateHandle.get<EditCardOrderArgs>("args") ?: throw IllegalArgumentException()

    override suspend fun manageIntent(intent: UiIntent) {
        // The base class sees each intent before the local when, so an intent handled in both
        // places runs the base logic first.
        super.manageIntent(intent)
        when (intent) {
            // Load from the UI always counts as a first load.
            UiIntent.Load -> load(true)
            // A card added from this screen always uses the plain Enrollment flow type.
            UiIntent.OnAddNewCard -> onAddNewCard(YunoEnrollmentFlowType.Enrollment)
            is UiIntent.OnEnrollmentResult -> checkEnrollmentResult(intent.state)
            is UiIntent.OnRemoveCard -> onRemoveCard(intent.item)
            is UiIntent.OnCardClicked -> {
                onCardClicked(intent.item)
            }
            is UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
            UiIntent.OnBackPressed -> goBack()
            else -> {}
        }
    }

    private fun sendScreenNameEvent() {
        // Tags the screen view as ecommerce, then payment, then the methods screen name.
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.PAYMENT)
                .setContentGroup3(ScreenViewTagAnalytics.METHODS.screenName).build(),
        )
    }

    private suspend fun load(isFirstTime: Boolean = false) {
        // The loading flag is set before any fetch, so the spinner shows during both the cart and
        // payment-method requests.
        setState { copy(isLoading = true) }
        cartResume = getCartResume().getOrNull()
        // The add-card callback starts onAddNewCard in a new viewModelScope coroutine instead of
        // running it inside the loader.
        loadPaymentMethodsScreen(isFirstTime) {
            viewModelScope.launch { onAddNewCard() }
        }
    }

    /**
     * Refreshing the created order on this screen only clears cached discounts, in a coroutine of
     * its own.
     */
    override fun refreshCreatedOrder() {
        viewModelScope.launch { clearDiscounts() }
    }

    /**
     * Prefers the created order's id, then the id in the args, and otherwise an empty string; with
     * no created order and args order id "A1", the result is "A1".
     */
    override val orderId: String
        get() = checkoutViewModelVarStorage.orderCreated?.id
            ?: args?.createOrderParams?.orderId
            ?: ""
}
