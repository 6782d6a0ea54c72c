/*
 * Runs the payment methods screen, a Hilt ViewModel whose card-related work lives in
 * BasePaymentMethodsViewModelWithActions. Each UiIntent from the UI reaches manageIntent, which
 * forwards it to an inherited action such as loading, enrolling, removing or selecting a card. The
 * only logic defined here is the screen-view analytics event. This screen also supplies its own
 * orderId and refreshCreatedOrder.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos.BasePaymentMethodsViewModelWithActions
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.errors.SendCustomErrorAnalyticsUseCase
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase
import com.norvevex.mcdonalds.payments_usecases.EnrollCardUseCase
import com.norvevex.mcdonalds.payments_usecases.GetEnrolledPaymentMethodsUseCase
import com.norvevex.mcdonalds.payments_usecases.SetSelectedPaymentMethodUseCase
import com.norvevex.mcdonalds.payments_usecases.UnenrollmentPaymentMethodUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Hilt injects every dependency. Only getDeliveryState and screenViewEventUseCase are kept as
 * properties here; the rest go straight to the base constructor in the order it declares.
 */
@HiltViewModel
class PaymentMethodsViewModel @Inject constructor(
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    analyticsManager: AnalyticsManager,
    getUser: RetrieveUserUseCase,
    getPendingOrder: GetPendingOrderUseCase,
    clearCartUseCase: ClearCartUseCase,
    stringsProvider: StringsProvider,
    sendCustomErrorAnalytics: SendCustomErrorAnalyticsUseCase,
    config: GetEcommerceConfigurationUseCase,
    enrollCard: EnrollCardUseCase,
    enrolledPaymentMethods: GetEnrolledPaymentMethodsUseCase,
    unenrolledPaymentMethod: UnenrollmentPaymentMethodUseCase,
    setSelectedPaymentMethod: SetSelectedPaymentMethodUseCase,
    getSelectedRestaurant: GetSelectedRestaurantUseCase
) : BasePaymentMethodsViewModelWithActions(
    config, stringsProvider, analyticsManager, enrollCard,
    getUser, getDeliveryState, getSelectedRestaurant,
    enrolledPaymentMethods, setSelectedPaymentMethod,
    unenrolledPaymentMethod, clearCartUseCase,
    getPendingOrder, sendCustomErrorAnalytics,
    screenViewEventUseCase
) {

    /**
     * The base class starts from this default-constructed UiState until an intent changes it.
     */
    override val initialViewState: UiState = UiState()

    /**
     * Dispatches each intent to one handler; handling of the enrollment result depends on the
     * state carried by the intent.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        // Intent types not listed fall into the else branch and are ignored, so a new UiIntent
        // does nothing until a branch is added here.
        when (intent) {
            is UiIntent.Load -> loadPaymentMethodsScreen()
            is UiIntent.OnAddNewCard -> startEnrollment()
            is UiIntent.OnEnrollmentResult -> checkEnrollmentResult(intent.state)
            is UiIntent.OnRemoveCard -> onRemoveCard(
                item = intent.item,
                message = R.string.yuno_payment_delete_card_confirmation
            )
            is UiIntent.OnCardClicked -> onCardClicked(intent.item)
            is UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
            else -> {}
        }
    }

    /**
     * Tags the screen view with three content groups: ECOMMERCE, PAYMENT and the METHODS screen
     * name.
     */
    private fun sendScreenNameEvent() {
        // The third group takes METHODS.screenName, while the first two pass their
        // ScreenViewTagAnalytics values directly.
        val params = ScreenViewAnalyticsParams.Builder()
            .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
            .setContentGroup2(ScreenViewTagAnalytics.PAYMENT)
            .setContentGroup3(
                ScreenViewTagAnalytics.METHODS.screenName
            )
            .build()
        // The use case is invoked directly as a function with the built params.
        screenViewEventUseCase(params)
    }

    /**
     * Overridden as a getter, so emptyString() is called again on every read.
     */
    override val orderId: String
        get() = emptyString()

    override fun refreshCreatedOrder() {

    }
}
