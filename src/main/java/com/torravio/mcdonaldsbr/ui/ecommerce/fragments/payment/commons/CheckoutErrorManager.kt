/*
 * Turns a failure from a payment screen into an analytics event and an alert for the owning view
 * model. manageError reports the failure first, then picks the alert by failure type. The alert
 * reaches the screen only as a UiPaymentAction, dispatched through the delegate that the view
 * model handed in when the manager was created. The two function arguments are read when an error
 * arrives, so the order id checked is the current one, and reloading the order is left to the view
 * model.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.PromotionAlertConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiPaymentAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation.ChatSupportMapper
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.ViewModelActionsDelegate
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase
import com.norvevex.mcdonalds.promotions_domain.campaign.failure.PromotionFailure
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Turns a failed order or payment call of a payment screen into what the screen shows: a promotion
 * alert for a promotion failure, otherwise an information alert whose confirm button reloads the order
 * when one was already created. Every error is also sent to analytics as a failed order.
 */
class CheckoutErrorManager<S, I> @AssistedInject constructor(
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getUserUseCase: RetrieveUserUseCase,
    private val getPendingOrder: GetPendingOrderUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val loyaltyTextFactory: LoyaltyTextFactory,
    private val chatSupportMapper: ChatSupportMapper,
    private val getLoyaltyConfiguration: GetLoyaltyConfigurationUseCase,
    @Assisted private val getOrderId: () -> String,
    @Assisted private val refreshCreatedOrder: () -> Unit,
    @Assisted private val vm: ViewModelActionsDelegate<S, I, UiPaymentAction>
) {

    fun manageError(
        failure: Failure,
        ecommerceState: EcommerceState?,
        restaurant: Restaurant?,
        config: EcommerceConfiguration?,
        selectedAddressInformation: String?
    ) {
        // Sent before any alert is built, and for every failure type. A null message becomes an
        // empty error code. The delivery type is null when there is no ecommerce state or when
        // that state has no type.
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.OrderFailed,
            FirebaseAnalyticsData(
                errorCode = failure.message.orEmpty(),
                deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType()
            )
        )
        // PromotionFailure is tested first; every other Failure falls to the generic alert.
        when (failure) {
            is PromotionFailure -> showPromotionAlert(failure)
            else -> showErrorAlert(failure)
        }
    }

    private fun showPromotionAlert(failure: PromotionFailure) {
        // A null failure message falls back to the generic error subtitle. No cancel button is
        // shown, so confirm is the only button.
        val alertConfig = InformationAlert.Configuration(
            title = stringsProvider(R.string.app_name),
            message = failure.message ?: stringsProvider(R.string.alert_generic_error_subtitle),
            confirmConfig = InformationAlert.ConfirmConfiguration(text = stringsProvider(R.string.action_understood)),
            cancelConfig = InformationAlert.CancelConfiguration.Hide
        )
        // The confirm callback is empty: accepting a promotion alert only closes it and does not
        // touch the order.
        vm.dispatchAction(UiPaymentAction.ShowPromotionAlert(PromotionAlertConfig(alertConfig, onConfirmClick = {})))
    }

    /** With an order already created, confirming reloads it, as the failure may have changed it. */
    private fun showErrorAlert(failure: Failure) {
        // An order counts as created when getOrderId returns any non-empty text; an empty id means
        // there is none. The value is taken once, here, so the button text and the confirm
        // behaviour cannot disagree.
        val orderCreated = getOrderId().isNotEmpty()
        val alertConfig = InformationAlert.Configuration(
            title = stringsProvider(R.string.app_name),
            message = failure.message ?: stringsProvider(R.string.alert_generic_error_subtitle),
            confirmConfig = InformationAlert.ConfirmConfiguration(
                text = stringsProvider(if (orderCreated) R.string.action_retry else R.string.action_understood)
            ),
            cancelConfig = InformationAlert.CancelConfiguration.Hide
        )
        // Example: when getOrderId returns an empty string, the button reads understood and
        // confirming does nothing. With any id, the button reads retry and confirming calls
        // refreshCreatedOrder once.
        vm.dispatchAction(
            UiPaymentAction.ShowInfoAlert(
                alertConfig = alertConfig,
                onConfirmAction = { if (orderCreated) refreshCreatedOrder() }
            )
        )
    }
}
