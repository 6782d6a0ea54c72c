/*
 * Fills a FullScreenAlertArgsBuilder with everything the payment result alert needs, and serves as
 * the function handed to whatever builds that alert. The constructor captures the Yuno status and
 * sub-status, delivery type, strings, advance-sale messages and loyalty data. invoke copies these
 * onto the builder and reads the selected saved card and created order from the view model's
 * checkoutViewModelVarStorage. The confirm and cancel callbacks route back to the same view model.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.FullScreenAlertArgsBuilder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.PaymentMethodMain
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.MessagesAdvanceSalesDates
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orOne
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentStatus
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentSubStatus
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class FullScreenAlertArgsConfigurer(
    private val status: YunoPaymentStatus,
    private val subStatus: YunoPaymentSubStatus,
    private val deliveryType: DeliveryType,
    private val viewModel: BasePaymentMethodsViewModelWithActions,
    private val stringsProvider: StringsProvider,
    private val message: MessagesAdvanceSalesDates,
    private val loyaltyConfig: LoyaltyConfiguration,
    private val loyaltyPoints: Long?,
    private val loyaltyInfo: BasePaymentMethodsViewModelWithActions.LoyaltyInfo,
    private val paymentMethodMain: PaymentMethodMain,
    private val alertStatus: YunoPaymentStatus,
) :
    (FullScreenAlertArgsBuilder) -> Unit {
    /**
     * Storage is read here, when the builder is filled, not at construction, so values set on the
     * view model after this object is created still reach the alert.
     */
    override fun invoke(fullScreenAlertArgs: FullScreenAlertArgsBuilder) {
        fullScreenAlertArgs.status = status
        fullScreenAlertArgs.subStatus = subStatus
        fullScreenAlertArgs.deliveryType = deliveryType
        fullScreenAlertArgs.mustShowExtraAlert =
            viewModel.checkoutViewModelVarStorage.selectedSavedCard.orFalse()
        fullScreenAlertArgs.stringsProvider = stringsProvider

        val orderCreated = viewModel.checkoutViewModelVarStorage.orderCreated

        // The safe call leaves advanceSalesDates null when no order has been created yet.
        fullScreenAlertArgs.advanceSalesDates = orderCreated?.advanceSaleDates
        fullScreenAlertArgs.messagesAdvanceSalesDates = message
        // Both callbacks pass alertStatus, not status, so the status shown and the status reported
        // back can differ when the caller supplies different values.
        fullScreenAlertArgs.onConfirm = {
            viewModel.onConfirmDialog(
                alertStatus,
                subStatus
            )
        }
        fullScreenAlertArgs.onCancel = { viewModel.onCancelDialog(alertStatus, subStatus) }
        fullScreenAlertArgs.loyaltyConfig = loyaltyConfig
        fullScreenAlertArgs.loyaltyPoints = loyaltyPoints.orOne()
        fullScreenAlertArgs.userLoyalty = loyaltyInfo.isUserLoyalty
        fullScreenAlertArgs.countryLoyalty = loyaltyInfo.isCountryLoyalty
        fullScreenAlertArgs.paymentMethodMain = paymentMethodMain
    }
}
