package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import androidx.lifecycle.viewModelScope
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.Order
import com.torravio.domain.failure.PromotionFailure
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.commons.delivery.mappers.toAnalyticsDeliveryType
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.DeliveryConfirmationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.alert_config.getPromotionErrorAlertConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.BudgetState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.CouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.ErrorConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.FiscalDocumentData
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.FiscalField
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.PromotionAlertConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.epoxy.PaymentMethodOrder
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.extensions.promotions.getPromotionCustomError
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.user_domain.User
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class FinalizeOrderViewModel(
    private val analyticsManager: AnalyticsManager,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val stringsProvider: StringsProvider
) : BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>() {

    /**
     * Held in memory only and null until assigned, so code reading user or configuration must
     * accept null.
     */
    private var user: User? = null
    private var configuration: EcommerceConfiguration? = null

    /**
     * Every field has a default, so UiState() is a valid starting state: not loading, pay button
     * disabled, no payments, tips or fiscal fields.
     */
    class UiState(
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

    /**
     * Launched on viewModelScope so the caller is not blocked, and the analytics work stops if the
     * ViewModel is cleared.
     */
    private fun sendAddPaymentAndPurchaseAnalytics(
        firebaseEventList: List<FirebaseSDKEvent>,
        order: Order
    ) {
        viewModelScope.launch {
            addPaymentAndPurchaseAnalytics(order, this@FinalizeOrderViewModel, firebaseEventList)
        }
    }

    /**
     * A null configuration shows nothing. Missing button text falls back to R.string.entendido and
     * a missing onConfirm to a no-op, so the alert always has a working confirm button and no
     * cancel button.
     */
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

    /**
     * A null configuration shows nothing. When pickupText is null, an empty string fills both the
     * subtitle format argument and the confirm title, so the alert still renders.
     */
    private fun showButtonConfirmationAlert(errorConfiguration: ErrorConfiguration?) {
        errorConfiguration?.let { errorConfiguration ->
            dispatchAction(
                UiAction.ShowButtonConfirmationAlert(
                    DeliveryConfirmationAlert.Configuration(
                        title = stringsProvider(errorConfiguration.title),
                        subtitle = stringsProvider(
                            errorConfiguration.message,
                            errorConfiguration.pickupText ?: ""
                        ),
                        icon = errorConfiguration.icon,
                        confirm = DeliveryConfirmationAlert.ConfirmConfiguration(
                            title = errorConfiguration.pickupText ?: "",
                            subtitle = stringsProvider(R.string.ecommerce_near_restaurant_message)
                        ),
                        cancel = DeliveryConfirmationAlert.CancelConfiguration.Show(
                            title = stringsProvider(R.string.generic_cancel_button)
                        )
                    ),
                    onConfirm = errorConfiguration.onConfirm ?: { }
                )
            )
        }
    }

    /**
     * The retry lambda runs inside viewModelScope.launch, so a suspending retry can be passed in
     * and is cancelled with the ViewModel. Cancel from this alert dispatches NavigateToHome
     * instead of staying on the order screen.
     */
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
                        // Called from a coroutine launched on confirm, not inline, so the alert
                        // callback returns at once and the retry outlives the dialog dismissal.
                        repeat()
                    }
                },
                onCancel = { dispatchAction(UiAction.NavigateToHome) }
            )
        )
    }

    /**
     * Restaurant and delivery state are read once, at send time, and either may be absent; every
     * field they feed is then null instead of failing the event. userId is null until user has
     * been set.
     */
    private fun sendErrorAnalytics(event: FirebaseAnalyticsEvents) = viewModelScope.launch {
        val restaurant = getSelectedRestaurant().orNull()
        // firstOrNull takes only the current emission, so this coroutine does not keep collecting
        // the delivery state flow.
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

    /**
     * Looks up a custom error by the failure's numeric code in the promotion settings. A null
     * configuration, no custom errors or no match passes null to
     * getPromotionErrorAlertConfiguration, and defaultFallback does nothing.
     */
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

    /**
     * Only NetworkFailure.NoInternetConnection gets the retry label. Every other failure gets a
     * plain OK, and the dialog has no cancel button.
     */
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
}
